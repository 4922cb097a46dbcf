/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.regex;

import java.util.regex.Pattern;

/**
 * 正则工具类
 */
public abstract class RegexUtil {

    /**
     * 星号匹配：* 匹配任意字符序列，任一模式完整匹配 name 即为 true
     */
    public static boolean asteriskMatch(String[] patterns, String name) {
        for (String pattern : patterns) {
            String regex = ("\\Q" + pattern.trim() + "\\E").replace("*", "\\E.*\\Q");
            if (name != null && Pattern.matches(regex, name)) {
                return true;
            }
        }
        return false;
    }
}
