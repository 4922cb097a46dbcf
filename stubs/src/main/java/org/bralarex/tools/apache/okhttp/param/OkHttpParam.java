/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.okhttp.param;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * OkHttpClient.Builder 参数（时间单位秒）（按构造参数顺序；为 null 的值不设置）
 */
public class OkHttpParam {
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final Boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final Boolean followRedirects;
    public final Boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager x509TrustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CertificateChainCleaner certificateChainCleaner;
    public final Integer callTimeout;
    public final Integer connectTimeout;
    public final Integer readTimeout;
    public final Integer writeTimeout;
    public final Integer pingInterval;
    public final Integer minWebSocketMessageToCompress;
    public final RouteDatabase routeDatabase;

    public OkHttpParam(Dispatcher dispatcher,
            ConnectionPool connectionPool,
            List<Interceptor> interceptors,
            List<Interceptor> networkInterceptors,
            EventListener.Factory eventListenerFactory,
            Boolean retryOnConnectionFailure,
            Authenticator authenticator,
            Boolean followRedirects,
            Boolean followSslRedirects,
            CookieJar cookieJar,
            Cache cache,
            Dns dns,
            Proxy proxy,
            ProxySelector proxySelector,
            Authenticator proxyAuthenticator,
            SocketFactory socketFactory,
            SSLSocketFactory sslSocketFactory,
            X509TrustManager x509TrustManager,
            List<ConnectionSpec> connectionSpecs,
            List<Protocol> protocols,
            HostnameVerifier hostnameVerifier,
            CertificatePinner certificatePinner,
            CertificateChainCleaner certificateChainCleaner,
            Integer callTimeout,
            Integer connectTimeout,
            Integer readTimeout,
            Integer writeTimeout,
            Integer pingInterval,
            Integer minWebSocketMessageToCompress,
            RouteDatabase routeDatabase) {
        this.dispatcher = dispatcher;
        this.connectionPool = connectionPool;
        this.interceptors = interceptors;
        this.networkInterceptors = networkInterceptors;
        this.eventListenerFactory = eventListenerFactory;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        this.authenticator = authenticator;
        this.followRedirects = followRedirects;
        this.followSslRedirects = followSslRedirects;
        this.cookieJar = cookieJar;
        this.cache = cache;
        this.dns = dns;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
        this.proxyAuthenticator = proxyAuthenticator;
        this.socketFactory = socketFactory;
        this.sslSocketFactory = sslSocketFactory;
        this.x509TrustManager = x509TrustManager;
        this.connectionSpecs = connectionSpecs;
        this.protocols = protocols;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
        this.certificateChainCleaner = certificateChainCleaner;
        this.callTimeout = callTimeout;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pingInterval = pingInterval;
        this.minWebSocketMessageToCompress = minWebSocketMessageToCompress;
        this.routeDatabase = routeDatabase;
    }
}
