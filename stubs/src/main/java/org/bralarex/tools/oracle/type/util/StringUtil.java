/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.type.util;

import java.io.UnsupportedEncodingException;

/**
 * 字符串工具类
 */
public abstract class StringUtil {

    /**
     * 类的简单名称，首字母小写：CorsFilter → corsFilter
     */
    public static String nameVariable(Class<?> clazz) {
        String name = clazz.getSimpleName();
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * 驼峰转下划线：userName → user_name
     */
    public static String underline(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    public static String newStr(byte[] bytes, String charsetName) {
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
