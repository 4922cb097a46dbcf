package org.bralarex.base.dao;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.NoRepositoryBean;

/**
 *  @TODO Querydsl持久接口
 *
 */
@NoRepositoryBean
@ConditionalOnClass({QuerydslPredicateExecutor.class})
@ConditionalOnProperty(prefix = "base", name = "BaseQuerydslDao", havingValue = "open", matchIfMissing = true)
public interface BaseQuerydslDao<T, K> extends QuerydslPredicateExecutor<T> {
}
