/*
 * Exercises MyBatis-Plus through the user mapper: a paged query whose total, page count and
 * records are checked, the SQL log captured from standard output, and the wrapper beans that build
 * query and update wrappers and fill set clauses from maps keyed by property names or getter
 * references.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.bralarex.base.config.mybatisplus.wrapper.MybatisPlusLambdaUpdateWrapper;
import org.bralarex.base.config.mybatisplus.wrapper.MybatisPlusUpdateWrapper;
import org.bralarex.base.config.mybatisplus.wrapper.MybatisPlusWrapper;
import org.bralarex.business.mapper.UserMapper;
import org.bralarex.business.model.User;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * MyBatis-Plus：分页、SQL 执行日志、包装器工具
 */
@ExtendWith(OutputCaptureExtension.class)
class MybatisPlusTest extends WebTest {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private MybatisPlusWrapper mybatisPlusWrapper;

    @Autowired
    private MybatisPlusUpdateWrapper mybatisPlusUpdateWrapper;

    @Autowired
    private MybatisPlusLambdaUpdateWrapper mybatisPlusLambdaUpdateWrapper;

    @Test
    void pagedQueryReturnsPageAndTotalAndSqlIsLogged(CapturedOutput output) {
        // Rows mp-0 to mp-4 get rising auto ids, so ascending id also gives name order.
        for (int i = 0; i < 5; i++) {
            userMapper.insert(new User("mp-" + i));
        }
        QueryWrapper<User> query = mybatisPlusWrapper.queryWrapper();
        // Page 2 of size 2 over 5 matching rows skips mp-0 and mp-1 and returns mp-2 and mp-3; 5
        // rows need 3 pages.
        Page<User> page = userMapper.selectPage(new Page<>(2, 2), query.likeRight("user_name", "mp-").orderByAsc("id"));
        assertThat(page.getTotal()).isEqualTo(5);
        assertThat(page.getPages()).isEqualTo(3);
        assertThat(page.getRecords()).extracting(User::getUserName).containsExactly("mp-2", "mp-3");
        // The captured output must hold the SQL log line with the column list derived from the
        // User fields, plus its timing part.
        assertThat(output).contains("SQL执行：SELECT id,user_name,create_time FROM t_user", "耗时");
    }

    @Test
    void setHelpersTurnNamesIntoColumns() {
        UpdateWrapper<User> update = mybatisPlusWrapper.updateWrapper();
        // The property name userName becomes the column user_name in the generated set clause.
        mybatisPlusUpdateWrapper.set(update, Collections.singletonMap("userName", "x"));
        assertThat(update.getSqlSet()).startsWith("user_name=");

        LambdaUpdateWrapper<User> lambdaUpdate = mybatisPlusWrapper.lambdaUpdateWrapper();
        // The getter reference resolves to the same column.
        mybatisPlusLambdaUpdateWrapper.set(lambdaUpdate, Collections.singletonMap(User::getUserName, "y"));
        assertThat(lambdaUpdate.getSqlSet()).startsWith("user_name=");
        assertThat(mybatisPlusWrapper.<User>lambdaQueryWrapper()).isNotSameAs(mybatisPlusWrapper.<User>lambdaQueryWrapper());
    }
}
