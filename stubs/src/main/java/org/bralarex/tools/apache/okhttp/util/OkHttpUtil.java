/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.okhttp.util;

import static org.bralarex.tools.oracle.empty.util.EmptyUtil.ifNotNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.bralarex.tools.apache.okhttp.param.OkHttpParam;

/**
 * OkHttpClient 工具类：设置了的值交给 OkHttpClient.Builder，时间单位秒；
 * CertificateChainCleaner 与 RouteDatabase 由 OkHttp 自己决定（Builder 不对外开放）
 */
public abstract class OkHttpUtil {

    public static OkHttpClient prototypeOkHttpClient(OkHttpParam p) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ifNotNull(p.dispatcher, builder::dispatcher);
        ifNotNull(p.connectionPool, builder::connectionPool);
        ifNotNull(p.interceptors, list -> list.forEach(builder::addInterceptor));
        ifNotNull(p.networkInterceptors, list -> list.forEach(builder::addNetworkInterceptor));
        ifNotNull(p.eventListenerFactory, builder::eventListenerFactory);
        ifNotNull(p.retryOnConnectionFailure, builder::retryOnConnectionFailure);
        ifNotNull(p.authenticator, builder::authenticator);
        ifNotNull(p.followRedirects, builder::followRedirects);
        ifNotNull(p.followSslRedirects, builder::followSslRedirects);
        ifNotNull(p.cookieJar, builder::cookieJar);
        ifNotNull(p.cache, builder::cache);
        ifNotNull(p.dns, builder::dns);
        ifNotNull(p.proxy, builder::proxy);
        ifNotNull(p.proxySelector, builder::proxySelector);
        ifNotNull(p.proxyAuthenticator, builder::proxyAuthenticator);
        ifNotNull(p.socketFactory, builder::socketFactory);
        if (p.sslSocketFactory != null && p.x509TrustManager != null) {
            builder.sslSocketFactory(p.sslSocketFactory, p.x509TrustManager);
        }
        ifNotNull(p.connectionSpecs, builder::connectionSpecs);
        ifNotNull(p.protocols, builder::protocols);
        ifNotNull(p.hostnameVerifier, builder::hostnameVerifier);
        ifNotNull(p.certificatePinner, builder::certificatePinner);
        ifNotNull(p.callTimeout, t -> builder.callTimeout(t, TimeUnit.SECONDS));
        ifNotNull(p.connectTimeout, t -> builder.connectTimeout(t, TimeUnit.SECONDS));
        ifNotNull(p.readTimeout, t -> builder.readTimeout(t, TimeUnit.SECONDS));
        ifNotNull(p.writeTimeout, t -> builder.writeTimeout(t, TimeUnit.SECONDS));
        ifNotNull(p.pingInterval, t -> builder.pingInterval(t, TimeUnit.SECONDS));
        ifNotNull(p.minWebSocketMessageToCompress, size -> builder.minWebSocketMessageToCompress(size));
        return builder.build();
    }
}
