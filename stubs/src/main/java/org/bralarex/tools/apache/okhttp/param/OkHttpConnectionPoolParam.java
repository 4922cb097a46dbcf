/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.okhttp.param;


/**
 * ConnectionPool 参数（有效时长单位分钟）（按构造参数顺序；为 null 的值不设置）
 */
public class OkHttpConnectionPoolParam {
    public final Integer maxIdleConnections;
    public final Long keepAliveDuration;

    public OkHttpConnectionPoolParam(Integer maxIdleConnections,
            Long keepAliveDuration) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDuration = keepAliveDuration;
    }
}
