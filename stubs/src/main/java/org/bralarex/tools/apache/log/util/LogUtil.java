/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.log.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志工具类
 */
public abstract class LogUtil {
    private static final Logger log = LoggerFactory.getLogger(LogUtil.class);

    public static void error(Throwable throwable) {
        error(throwable.getMessage(), throwable);
    }

    public static void error(String message, Throwable throwable) {
        log.error(message, throwable);
    }
}
