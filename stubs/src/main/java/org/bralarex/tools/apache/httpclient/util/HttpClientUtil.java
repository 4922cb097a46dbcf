/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.httpclient.util;

import static org.bralarex.tools.oracle.empty.util.EmptyUtil.ifNotNull;

import java.util.concurrent.TimeUnit;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.bralarex.tools.apache.httpclient.param.HttpClientParam;

/**
 * HttpClient 工具类：设置了的值交给 HttpClientBuilder，为 true 的开关调用对应方法，时间单位毫秒
 */
public abstract class HttpClientUtil {

    public static CloseableHttpClient prototypeCloseableHttpClient(HttpClientParam p) {
        HttpClientBuilder builder = HttpClientBuilder.create();
        ifNotNull(p.requestExecutor, builder::setRequestExecutor);
        ifNotNull(p.hostnameVerifier, builder::setSSLHostnameVerifier);
        ifNotNull(p.sslSocketFactory, builder::setSSLSocketFactory);
        ifNotNull(p.sslContext, builder::setSSLContext);
        ifNotNull(p.connectionManager, builder::setConnectionManager);
        ifNotNull(p.connectionManagerShared, builder::setConnectionManagerShared);
        ifNotNull(p.schemePortResolver, builder::setSchemePortResolver);
        ifNotNull(p.connectionReuseStrategy, builder::setConnectionReuseStrategy);
        ifNotNull(p.keepAliveStrategy, builder::setKeepAliveStrategy);
        ifNotNull(p.targetAuthenticationStrategy, builder::setTargetAuthenticationStrategy);
        ifNotNull(p.proxyAuthenticationStrategy, builder::setProxyAuthenticationStrategy);
        ifNotNull(p.userTokenHandler, builder::setUserTokenHandler);
        ifNotNull(p.httpProcessor, builder::setHttpProcessor);
        ifNotNull(p.dnsResolver, builder::setDnsResolver);
        ifNotNull(p.requestInterceptorsFirst, list -> list.forEach(builder::addInterceptorFirst));
        ifNotNull(p.requestInterceptorsLast, list -> list.forEach(builder::addInterceptorLast));
        ifNotNull(p.responseInterceptorsFirst, list -> list.forEach(builder::addInterceptorFirst));
        ifNotNull(p.responseInterceptorsLast, list -> list.forEach(builder::addInterceptorLast));
        ifNotNull(p.retryHandler, builder::setRetryHandler);
        ifNotNull(p.routePlanner, builder::setRoutePlanner);
        ifNotNull(p.redirectStrategy, builder::setRedirectStrategy);
        ifNotNull(p.connectionBackoffStrategy, builder::setConnectionBackoffStrategy);
        ifNotNull(p.backoffManager, builder::setBackoffManager);
        ifNotNull(p.serviceUnavailableRetryStrategy, builder::setServiceUnavailableRetryStrategy);
        ifNotNull(p.authSchemeRegistry, builder::setDefaultAuthSchemeRegistry);
        ifNotNull(p.cookieSpecRegistry, builder::setDefaultCookieSpecRegistry);
        ifNotNull(p.contentDecoderMap, builder::setContentDecoderRegistry);
        ifNotNull(p.cookieStore, builder::setDefaultCookieStore);
        ifNotNull(p.credentialsProvider, builder::setDefaultCredentialsProvider);
        ifNotNull(p.userAgent, builder::setUserAgent);
        ifNotNull(p.proxy, builder::setProxy);
        ifNotNull(p.defaultHeaders, builder::setDefaultHeaders);
        ifNotNull(p.socketConfig, builder::setDefaultSocketConfig);
        ifNotNull(p.connectionConfig, builder::setDefaultConnectionConfig);
        ifNotNull(p.requestConfig, builder::setDefaultRequestConfig);
        on(p.evictExpiredConnections, builder::evictExpiredConnections);
        if (Boolean.TRUE.equals(p.evictIdleConnections) && p.maxIdleTime != null) {
            builder.evictIdleConnections(p.maxIdleTime, TimeUnit.MILLISECONDS);
        }
        on(p.systemProperties, builder::useSystemProperties);
        on(p.redirectHandlingDisabled, builder::disableRedirectHandling);
        on(p.automaticRetriesDisabled, builder::disableAutomaticRetries);
        on(p.contentCompressionDisabled, builder::disableContentCompression);
        on(p.cookieManagementDisabled, builder::disableCookieManagement);
        on(p.authCachingDisabled, builder::disableAuthCaching);
        on(p.connectionStateDisabled, builder::disableConnectionState);
        on(p.defaultUserAgentDisabled, builder::disableDefaultUserAgent);
        ifNotNull(p.maxConnTotal, builder::setMaxConnTotal);
        ifNotNull(p.maxConnPerRoute, builder::setMaxConnPerRoute);
        ifNotNull(p.connectionTimeToLive, ttl -> builder.setConnectionTimeToLive(ttl, TimeUnit.MILLISECONDS));
        ifNotNull(p.publicSuffixMatcher, builder::setPublicSuffixMatcher);
        return builder.build();
    }

    private static void on(Boolean flag, Runnable switcher) {
        if (Boolean.TRUE.equals(flag)) {
            switcher.run();
        }
    }
}
