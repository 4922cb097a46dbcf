/*
 * Sets the request locale and translates message codes through the application's MessageSource
 * bean. start turns a language name into a locale through LocaleUtil.i18nInit and passes it to
 * SpringContextUtil. getMessage then resolves against whatever locale LocaleContextHolder
 * currently holds.
 */
package org.bralarex.base.config.header.i18n.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.bralarex.tools.oracle.locale.util.LocaleUtil;

/**
 * I18nUtil.java 国际化工具类
 **/
public abstract class I18nUtil {
    private static final Logger log = LoggerFactory.getLogger(I18nUtil.class);

    /**
     * 设置请求的语言参数
     */
    public static void start(String name) {
        SpringContextUtil.setSimpleLocaleContext(LocaleUtil.i18nInit(name));
    }

    /**
     * 获取国际化消息，找不到时返回 message 本身
     *
     * @param message message
     *
     * @return String
     */
    public static String getMessage(String message) {
        // Delegates with null parameters, so the message is looked up without any argument
        // substitution.
        return getMessage(message, null);
    }

    /**
     * 获取国际化消息，找不到时返回 message 本身
     *
     * @param message       message
     * @param messageParams messageParams
     *
     * @return String
     */
    public static String getMessage(String message, Object[] messageParams) {
        // Because the code itself is passed as the default, a missing key returns the code
        // unchanged; for example, getMessage("user.missing") gives "user.missing" when no bundle
        // defines it, instead of throwing NoSuchMessageException.
        return SpringContextUtil.getBean(MessageSource.class).getMessage(message, messageParams, message, LocaleContextHolder.getLocale());
    }
}
