/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.httpclient.param;

import java.net.InetAddress;
import java.util.Collection;
import org.apache.http.HttpHost;

/**
 * RequestConfig 参数（时间单位毫秒）（按构造参数顺序；为 null 的值不设置）
 */
public class HttpClientRequestConfigParam {
    public final Boolean expectContinueEnabled;
    public final HttpHost proxy;
    public final InetAddress localAddress;
    public final String cookieSpec;
    public final Boolean redirectsEnabled;
    public final Boolean relativeRedirectsAllowed;
    public final Boolean circularRedirectsAllowed;
    public final Integer maxRedirects;
    public final Boolean authenticationEnabled;
    public final Collection<String> targetPreferredAuthSchemes;
    public final Collection<String> proxyPreferredAuthSchemes;
    public final Integer connectionRequestTimeout;
    public final Integer connectTimeout;
    public final Integer socketTimeout;
    public final Boolean contentCompressionEnabled;
    public final Boolean normalizeUri;

    public HttpClientRequestConfigParam(Boolean expectContinueEnabled,
            HttpHost proxy,
            InetAddress localAddress,
            String cookieSpec,
            Boolean redirectsEnabled,
            Boolean relativeRedirectsAllowed,
            Boolean circularRedirectsAllowed,
            Integer maxRedirects,
            Boolean authenticationEnabled,
            Collection<String> targetPreferredAuthSchemes,
            Collection<String> proxyPreferredAuthSchemes,
            Integer connectionRequestTimeout,
            Integer connectTimeout,
            Integer socketTimeout,
            Boolean contentCompressionEnabled,
            Boolean normalizeUri) {
        this.expectContinueEnabled = expectContinueEnabled;
        this.proxy = proxy;
        this.localAddress = localAddress;
        this.cookieSpec = cookieSpec;
        this.redirectsEnabled = redirectsEnabled;
        this.relativeRedirectsAllowed = relativeRedirectsAllowed;
        this.circularRedirectsAllowed = circularRedirectsAllowed;
        this.maxRedirects = maxRedirects;
        this.authenticationEnabled = authenticationEnabled;
        this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
        this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
        this.connectionRequestTimeout = connectionRequestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.contentCompressionEnabled = contentCompressionEnabled;
        this.normalizeUri = normalizeUri;
    }
}
