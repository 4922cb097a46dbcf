/*
 * 替身：MyBatis-Plus 3.4.2 没有此类（3.4.3.x 起才有，而那时 Page.hitCount 已被删除），
 * 这里只提供 ConfigMybatisPlusPage 调用的 check 方法。
 */
package com.baomidou.mybatisplus.core.toolkit.sql;

import java.util.regex.Pattern;

/**
 * SQL 注入检查
 */
public abstract class SqlInjectionUtils {

    /**
     * 普通列名（可带一个表别名前缀，如 u.name）
     */
    private static final Pattern COLUMN = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?");

    /**
     * 不是普通列名时返回 true
     */
    public static boolean check(String value) {
        return !COLUMN.matcher(value).matches();
    }
}
