/*
 * Registers a SystemListener with the servlet container when ServletListenerRegistrationBean is on
 * the classpath and base.ConfigSystemListener is either unset or equal to open. One bean method
 * creates the listener. The other receives that bean as a parameter, wraps it in a registration
 * bean and logs the result, and Spring Boot then adds the listener to the embedded container at
 * startup.
 */
package org.bralarex.base.config.listener;

import java.util.EventListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.ServletListenerRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 配置系统监听
 *
 */
@Configuration
@ConditionalOnClass({ServletListenerRegistrationBean.class})
@ConditionalOnProperty(prefix = "base",name = "ConfigSystemListener",havingValue = "open", matchIfMissing = true)
public class ConfigSystemListener  {

    private static final Logger log = LoggerFactory.getLogger(ConfigSystemListener.class);

    @Bean("systemListener")
    public SystemListener systemListener(){
        return new SystemListener();
    }
    // Spring resolves the parameter to the systemListener bean, so the registered listener is the
    // same singleton that other beans can inject.
    @Bean("systemServletListenerRegistrationBean")
    public ServletListenerRegistrationBean<EventListener> systemServletListenerRegistrationBean(SystemListener systemListener) {
        ServletListenerRegistrationBean<EventListener> systemServletListenerRegistrationBean = new ServletListenerRegistrationBean<>();
        systemServletListenerRegistrationBean.setListener(systemListener);
        log.info("==========注册 'SystemListener' 成功==========");
        return systemServletListenerRegistrationBean;
    }
}
