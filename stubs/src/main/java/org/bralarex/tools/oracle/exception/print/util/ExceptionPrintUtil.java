/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.exception.print.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常打印工具类
 */
public abstract class ExceptionPrintUtil {

    /**
     * 异常的类名、消息与堆栈文本
     */
    public static String initExceptionPrintModel(Exception e) {
        StringWriter stringWriter = new StringWriter();
        e.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
