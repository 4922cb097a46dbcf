/*
 * Turns a "language_COUNTRY" string into a locale held for the current thread, and looks up
 * message codes in the Spring MessageSource for that locale. Call locale before getMessage on the
 * same thread, because getMessage reads the locale from LocaleContextHolder.
 */
package org.bralarex.base.util.i18n;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.i18n.SimpleLocaleContext;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * 国际化工具类
 *
 */
public abstract class I18nUtil {
    private static final Logger log = LoggerFactory.getLogger(I18nUtil.class);

    /**
     * 设置国际化
     *
     * @param i18n 语言_国家，如 zh_CN；为空时使用默认语言
     */
    public static void locale(String i18n) {
        Locale locale;
        if (EmptyUtil.isNull(i18n)) {
            locale = Locale.getDefault();
        } else {
            // Only the first two parts are used: "zh_CN_x" gives zh/CN, and "en" gives a locale
            // with a language only.
            String[] unit = i18n.split("_");
            if (unit.length > 1) {
                locale = new Locale(unit[0], unit[1]);
            } else {
                locale = new Locale(unit[0]);
            }
        }
        LocaleContextHolder.setLocaleContext(new SimpleLocaleContext(locale));
    }

    /**
     * 获取国际化信息
     *
     * @param message 编码
     * @return 国际化信息
     */
    public static String getMessage(String message) {
        return getMessage(message, null);
    }

    /**
     * 获取国际化信息，找不到时返回编码本身
     *
     * @param message       编码
     * @param messageParams 参数
     * @return 国际化信息
     */
    public static String getMessage(String message, Object[] messageParams) {
        // The code is also passed as the default message, so an unknown code such as "err.x" comes
        // back unchanged.
        return SpringContextUtil.getBean(MessageSource.class).getMessage(message, messageParams, message, LocaleContextHolder.getLocale());
    }
}
