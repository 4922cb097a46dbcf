/*
 * Stores the refreshed Spring ApplicationContext in SpringContextUtil so that code outside Spring
 * beans can look up beans later. The class is registered as a configuration bean unless the
 * property base.BootApplicationListener is set to something other than open; a missing property
 * counts as open. It receives every ApplicationEvent but acts only on ContextRefreshedEvent.
 */
package org.bralarex.base.boot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.ContextRefreshedEvent;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;

/**
 * BootApplicationListener 项目启动初始化:上下文刷新后保存 ApplicationContext
 **/
@Configuration
@ConditionalOnProperty(prefix = "base", name = "BootApplicationListener", havingValue = "open", matchIfMissing = true)
public class BootApplicationListener implements ApplicationListener<ApplicationEvent> {
    private static final Logger log = LoggerFactory.getLogger(BootApplicationListener.class);

    @Override
    public void onApplicationEvent(ApplicationEvent applicationEvent) {
        // Other event types pass through with no effect, and every refresh event hands its context
        // over again.
        if (applicationEvent instanceof ContextRefreshedEvent) {
            log.info("<<<<<<<<<< Init 'ApplicationContext' Begin >>>>>>>>>>");
            ContextRefreshedEvent contextRefreshedEvent = (ContextRefreshedEvent) applicationEvent;
            ApplicationContext applicationContext = contextRefreshedEvent.getApplicationContext();
            // SpringContextUtil is also the helper that I18nUtil.getMessage later asks for its
            // MessageSource bean.
            SpringContextUtil.setApplicationContext(applicationContext);
            log.info("<<<<<<<<<< Init 'ApplicationContext' End >>>>>>>>>>");
        }
    }
}
