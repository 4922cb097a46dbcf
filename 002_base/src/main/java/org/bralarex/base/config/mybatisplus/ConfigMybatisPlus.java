/*
 * Defines the MybatisPlusInterceptor bean with pagination support. It is active when the
 * MyBatis-Plus interceptor classes are present and base.ConfigMybatisPlus is missing or set to
 * open.
 */
package org.bralarex.base.config.mybatisplus;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Mybatis-plus 配置
 *
 */
@Configuration
@ConditionalOnClass({ MybatisPlusInterceptor.class, PaginationInnerInterceptor.class })
@ConditionalOnProperty(prefix = "base", name = "ConfigMybatisPlus", havingValue = "open", matchIfMissing = true)
public class ConfigMybatisPlus {

    private static final Logger log = LoggerFactory.getLogger(ConfigMybatisPlus.class);

    // The PaginationInnerInterceptor arrives as a parameter and is not created here, so a bean of
    // that type must exist in the context or this bean cannot be built. It is the only inner
    // interceptor added.
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor(PaginationInnerInterceptor paginationInnerInterceptor){
        log.info("<<<<<<<<<< Init 'MybatisPlusInterceptor' Begin >>>>>>>>>>");
        MybatisPlusInterceptor mybatisPlusInterceptor = new MybatisPlusInterceptor();
        // 分页插件
        mybatisPlusInterceptor.addInnerInterceptor(paginationInnerInterceptor);

        log.info("<<<<<<<<<< Init 'MybatisPlusInterceptor' End >>>>>>>>>>");
        // 返回
        return mybatisPlusInterceptor;
    }

}
