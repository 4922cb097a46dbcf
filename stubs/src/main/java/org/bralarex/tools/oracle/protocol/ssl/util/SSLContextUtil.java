/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.protocol.ssl.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * SSLContext 工具类
 */
public abstract class SSLContextUtil {

    /**
     * 使用 JDK 默认信任库初始化的 TLS 上下文
     */
    public static SSLContext init() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            return sslContext;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
