/*
 * Registers a JPAQueryFactory bean built on the container's EntityManager, so Querydsl JPA queries
 * can be written through injection. It applies only when JPAQueryFactory is on the classpath and
 * base.ConfigQuerydsl is "open" or unset.
 */
package org.bralarex.base.config.querydsl;

import com.querydsl.jpa.impl.JPAQueryFactory;

import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 *  @TODO Querydsl
 *
 */
@Configuration
@ConditionalOnClass(JPAQueryFactory.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigQuerydsl", havingValue = "open", matchIfMissing = true)
public class ConfigQuerydsl {

    private static final Logger log = LoggerFactory.getLogger(ConfigQuerydsl.class);

    @Bean
    public JPAQueryFactory jpaQueryFactory(EntityManager entityManager){
        return new JPAQueryFactory(entityManager);
    }
}
