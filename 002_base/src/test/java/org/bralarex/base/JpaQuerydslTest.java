/*
 * Saves a user through the JPA repository and finds it again three ways: by id, by a Querydsl
 * predicate passed to the repository, and by a JPAQueryFactory query that selects only its id.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import com.querydsl.jpa.impl.JPAQueryFactory;

import org.bralarex.business.dao.UserDao;
import org.bralarex.business.model.QUser;
import org.bralarex.business.model.User;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * JPA 与 Querydsl：继承 BaseDao 的业务仓库，JPAQueryFactory
 */
class JpaQuerydslTest extends WebTest {

    @Autowired
    private UserDao userDao;

    @Autowired
    private JPAQueryFactory jpaQueryFactory;

    @Test
    void repositorySavesAndFindsAndQuerydslQueryRuns() {
        User saved = userDao.save(new User("querydsl"));
        assertThat(userDao.findById(saved.getId())).get().extracting(User::getUserName).isEqualTo("querydsl");
        assertThat(userDao.findOne(QUser.user.userName.eq("querydsl"))).isPresent();
        // fetchOne fails when more than one row matches, so this relies on a single user named
        // querydsl.
        assertThat(jpaQueryFactory.select(QUser.user.id).from(QUser.user).where(QUser.user.userName.eq("querydsl")).fetchOne())
                .isEqualTo(saved.getId());
    }
}
