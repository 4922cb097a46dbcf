/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.locale.util;

import java.util.Locale;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * 语言工具类
 */
public abstract class LocaleUtil {

    /**
     * zh_CN 为语言 zh、国家 CN；en 只有语言；为空时使用默认语言
     */
    public static Locale i18nInit(String i18n) {
        if (EmptyUtil.isNull(i18n)) {
            return Locale.getDefault();
        }
        String[] unit = i18n.split("_");
        return unit.length > 1 ? new Locale(unit[0], unit[1]) : new Locale(unit[0]);
    }
}
