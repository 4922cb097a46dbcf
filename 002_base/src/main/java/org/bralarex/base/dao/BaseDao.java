package org.bralarex.base.dao;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.NoRepositoryBean;

/**
 *  @TODO 常用持久接口
 *
 */
@NoRepositoryBean
@ConditionalOnClass({JpaRepository.class, JpaSpecificationExecutor.class, QuerydslPredicateExecutor.class})
@ConditionalOnProperty(prefix = "base", name = "BaseDao", havingValue = "open", matchIfMissing = true)
public interface BaseDao<T, K> extends BaseJpaDao<T, K>, BaseQuerydslDao<T, K> {

}
