/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.spring.context.util;

import java.util.Locale;

import org.springframework.context.ApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.i18n.SimpleLocaleContext;

/**
 * Spring 上下文工具类：保存上下文并按类型取 Bean，设置当前线程的语言
 */
public abstract class SpringContextUtil {

    private static volatile ApplicationContext applicationContext;

    public static void setApplicationContext(ApplicationContext applicationContext) {
        SpringContextUtil.applicationContext = applicationContext;
    }

    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }

    public static void setSimpleLocaleContext(Locale locale) {
        LocaleContextHolder.setLocaleContext(new SimpleLocaleContext(locale));
    }
}
