/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.okhttp.util;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

import org.bralarex.tools.apache.okhttp.param.OkHttpConnectionPoolParam;

/**
 * ConnectionPool 工具类：最大空闲连接数，有效时长（分钟）
 */
public abstract class OkHttpConnectionPoolUtil {

    public static ConnectionPool connectionPool(OkHttpConnectionPoolParam p) {
        return new ConnectionPool(p.maxIdleConnections, p.keepAliveDuration, TimeUnit.MINUTES);
    }
}
