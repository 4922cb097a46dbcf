/*
 * Logs one line when the servlet container initializes the web application and one line when it
 * destroys it. It keeps no state and does nothing else.
 */
package org.bralarex.base.config.listener;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统监听：容器启动与销毁
 */
public class SystemListener implements ServletContextListener {

    private static final Logger log = LoggerFactory.getLogger(SystemListener.class);

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        log.info("==========系统监听：容器启动==========");
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        log.info("==========系统监听：容器销毁==========");
    }
}
