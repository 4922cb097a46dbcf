/*
 * Translates message codes into text for the current thread's locale through the Spring
 * MessageSource bean.
 */
package org.bralarex.base.i18n.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;

public abstract class I18nUtil {

    private final static Logger log = LoggerFactory.getLogger(I18nUtil.class);




    public static String getMessage(String message) {
        return getMessage(message, null);
    }

    public static String getMessage(String message, Object[] messageParams) {
        // The code itself is passed as the default message, so an unknown code such as "x.y" comes
        // back unchanged instead of failing.
        return SpringContextUtil.getBean(MessageSource.class).getMessage(
                message,
                messageParams,
                message,
                LocaleContextHolder.getLocale());
    }

}
