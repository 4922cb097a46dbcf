/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.protocol.ssl.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 按对端证书校验主机名，交给 HttpClient 的 DefaultHostnameVerifier
 */
public class DefaultHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier delegate = new org.apache.http.conn.ssl.DefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return delegate.verify(hostname, session);
    }
}
