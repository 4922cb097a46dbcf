/*
 * Registers the SQL execution interceptor as a Spring bean. This happens only when the
 * ExecutionInterceptor class is on the classpath and the property
 * base.ConfigMybatisPlusExecutionInterceptor is "open" or not set. The factory method just builds
 * the interceptor with its no-argument constructor, logging before and after, and applies no
 * further settings.
 */
package org.bralarex.base.config.mybatisplus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.base.config.mybatisplus.interceptor.ExecutionInterceptor;

/**
 * <p>
 * 插件配置
 * </p>
 *
 */
@ConditionalOnClass(ExecutionInterceptor.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigMybatisPlusExecutionInterceptor", havingValue = "open", matchIfMissing = true)
@Configuration
public class ConfigMybatisPlusExecutionInterceptor {
    private static final Logger log    = LoggerFactory.getLogger(ConfigMybatisPlusExecutionInterceptor.class);

    /**
     * SQL执行插件
     */
    @Bean
    public ExecutionInterceptor executionInterceptor() {
        log.info("<<<<<<<<<< Init 'ExecutionInterceptor' Begin >>>>>>>>>>");
        // Created with no arguments, so any behaviour comes from ExecutionInterceptor's own
        // defaults.
        ExecutionInterceptor executionInterceptor = new ExecutionInterceptor();
        log.info("<<<<<<<<<< Init 'ExecutionInterceptor' End >>>>>>>>>>");
        return executionInterceptor;
    }
}
