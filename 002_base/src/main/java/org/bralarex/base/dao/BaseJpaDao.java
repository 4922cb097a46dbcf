package org.bralarex.base.dao;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.repository.NoRepositoryBean;

/**
 *  @TODO JPA持久接口
 *
 */
@EntityScan(value = {"org.bralarex.business.model","com.wxz.business.model" })
@NoRepositoryBean
@ConditionalOnClass({JpaRepository.class, JpaSpecificationExecutor.class})
@ConditionalOnProperty(prefix = "base", name = "BaseJpaDao", havingValue = "open", matchIfMissing = true)
@EnableJpaRepositories(basePackages = { "org.bralarex.business.dao","com.wxz.business.dao"})
public interface BaseJpaDao<T, K> extends JpaRepository<T, K>, JpaSpecificationExecutor<T>{
}
