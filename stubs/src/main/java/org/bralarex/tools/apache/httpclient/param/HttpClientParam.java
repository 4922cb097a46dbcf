/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.httpclient.param;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.client.AuthenticationStrategy;
import org.apache.http.client.BackoffManager;
import org.apache.http.client.ConnectionBackoffStrategy;
import org.apache.http.client.CookieStore;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.RedirectStrategy;
import org.apache.http.client.ServiceUnavailableRetryStrategy;
import org.apache.http.client.UserTokenHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.InputStreamFactory;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Lookup;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.DnsResolver;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.util.PublicSuffixMatcher;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpRequestExecutor;

/**
 * HttpClientBuilder 参数（按构造参数顺序；为 null 的值不设置）
 */
public class HttpClientParam {
    public final HttpRequestExecutor requestExecutor;
    public final HostnameVerifier hostnameVerifier;
    public final LayeredConnectionSocketFactory sslSocketFactory;
    public final SSLContext sslContext;
    public final HttpClientConnectionManager connectionManager;
    public final Boolean connectionManagerShared;
    public final SchemePortResolver schemePortResolver;
    public final ConnectionReuseStrategy connectionReuseStrategy;
    public final ConnectionKeepAliveStrategy keepAliveStrategy;
    public final AuthenticationStrategy targetAuthenticationStrategy;
    public final AuthenticationStrategy proxyAuthenticationStrategy;
    public final UserTokenHandler userTokenHandler;
    public final HttpProcessor httpProcessor;
    public final DnsResolver dnsResolver;
    public final List<HttpRequestInterceptor> requestInterceptorsFirst;
    public final List<HttpRequestInterceptor> requestInterceptorsLast;
    public final List<HttpResponseInterceptor> responseInterceptorsFirst;
    public final List<HttpResponseInterceptor> responseInterceptorsLast;
    public final HttpRequestRetryHandler retryHandler;
    public final HttpRoutePlanner routePlanner;
    public final RedirectStrategy redirectStrategy;
    public final ConnectionBackoffStrategy connectionBackoffStrategy;
    public final BackoffManager backoffManager;
    public final ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy;
    public final Lookup<AuthSchemeProvider> authSchemeRegistry;
    public final Lookup<CookieSpecProvider> cookieSpecRegistry;
    public final Map<String, InputStreamFactory> contentDecoderMap;
    public final CookieStore cookieStore;
    public final CredentialsProvider credentialsProvider;
    public final String userAgent;
    public final HttpHost proxy;
    public final Collection<? extends Header> defaultHeaders;
    public final SocketConfig socketConfig;
    public final ConnectionConfig connectionConfig;
    public final RequestConfig requestConfig;
    public final Boolean evictExpiredConnections;
    public final Boolean evictIdleConnections;
    public final Long maxIdleTime;
    public final Boolean systemProperties;
    public final Boolean redirectHandlingDisabled;
    public final Boolean automaticRetriesDisabled;
    public final Boolean contentCompressionDisabled;
    public final Boolean cookieManagementDisabled;
    public final Boolean authCachingDisabled;
    public final Boolean connectionStateDisabled;
    public final Boolean defaultUserAgentDisabled;
    public final Integer maxConnTotal;
    public final Integer maxConnPerRoute;
    public final Long connectionTimeToLive;
    public final PublicSuffixMatcher publicSuffixMatcher;

    public HttpClientParam(HttpRequestExecutor requestExecutor,
            HostnameVerifier hostnameVerifier,
            LayeredConnectionSocketFactory sslSocketFactory,
            SSLContext sslContext,
            HttpClientConnectionManager connectionManager,
            Boolean connectionManagerShared,
            SchemePortResolver schemePortResolver,
            ConnectionReuseStrategy connectionReuseStrategy,
            ConnectionKeepAliveStrategy keepAliveStrategy,
            AuthenticationStrategy targetAuthenticationStrategy,
            AuthenticationStrategy proxyAuthenticationStrategy,
            UserTokenHandler userTokenHandler,
            HttpProcessor httpProcessor,
            DnsResolver dnsResolver,
            List<HttpRequestInterceptor> requestInterceptorsFirst,
            List<HttpRequestInterceptor> requestInterceptorsLast,
            List<HttpResponseInterceptor> responseInterceptorsFirst,
            List<HttpResponseInterceptor> responseInterceptorsLast,
            HttpRequestRetryHandler retryHandler,
            HttpRoutePlanner routePlanner,
            RedirectStrategy redirectStrategy,
            ConnectionBackoffStrategy connectionBackoffStrategy,
            BackoffManager backoffManager,
            ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy,
            Lookup<AuthSchemeProvider> authSchemeRegistry,
            Lookup<CookieSpecProvider> cookieSpecRegistry,
            Map<String, InputStreamFactory> contentDecoderMap,
            CookieStore cookieStore,
            CredentialsProvider credentialsProvider,
            String userAgent,
            HttpHost proxy,
            Collection<? extends Header> defaultHeaders,
            SocketConfig socketConfig,
            ConnectionConfig connectionConfig,
            RequestConfig requestConfig,
            Boolean evictExpiredConnections,
            Boolean evictIdleConnections,
            Long maxIdleTime,
            Boolean systemProperties,
            Boolean redirectHandlingDisabled,
            Boolean automaticRetriesDisabled,
            Boolean contentCompressionDisabled,
            Boolean cookieManagementDisabled,
            Boolean authCachingDisabled,
            Boolean connectionStateDisabled,
            Boolean defaultUserAgentDisabled,
            Integer maxConnTotal,
            Integer maxConnPerRoute,
            Long connectionTimeToLive,
            PublicSuffixMatcher publicSuffixMatcher) {
        this.requestExecutor = requestExecutor;
        this.hostnameVerifier = hostnameVerifier;
        this.sslSocketFactory = sslSocketFactory;
        this.sslContext = sslContext;
        this.connectionManager = connectionManager;
        this.connectionManagerShared = connectionManagerShared;
        this.schemePortResolver = schemePortResolver;
        this.connectionReuseStrategy = connectionReuseStrategy;
        this.keepAliveStrategy = keepAliveStrategy;
        this.targetAuthenticationStrategy = targetAuthenticationStrategy;
        this.proxyAuthenticationStrategy = proxyAuthenticationStrategy;
        this.userTokenHandler = userTokenHandler;
        this.httpProcessor = httpProcessor;
        this.dnsResolver = dnsResolver;
        this.requestInterceptorsFirst = requestInterceptorsFirst;
        this.requestInterceptorsLast = requestInterceptorsLast;
        this.responseInterceptorsFirst = responseInterceptorsFirst;
        this.responseInterceptorsLast = responseInterceptorsLast;
        this.retryHandler = retryHandler;
        this.routePlanner = routePlanner;
        this.redirectStrategy = redirectStrategy;
        this.connectionBackoffStrategy = connectionBackoffStrategy;
        this.backoffManager = backoffManager;
        this.serviceUnavailableRetryStrategy = serviceUnavailableRetryStrategy;
        this.authSchemeRegistry = authSchemeRegistry;
        this.cookieSpecRegistry = cookieSpecRegistry;
        this.contentDecoderMap = contentDecoderMap;
        this.cookieStore = cookieStore;
        this.credentialsProvider = credentialsProvider;
        this.userAgent = userAgent;
        this.proxy = proxy;
        this.defaultHeaders = defaultHeaders;
        this.socketConfig = socketConfig;
        this.connectionConfig = connectionConfig;
        this.requestConfig = requestConfig;
        this.evictExpiredConnections = evictExpiredConnections;
        this.evictIdleConnections = evictIdleConnections;
        this.maxIdleTime = maxIdleTime;
        this.systemProperties = systemProperties;
        this.redirectHandlingDisabled = redirectHandlingDisabled;
        this.automaticRetriesDisabled = automaticRetriesDisabled;
        this.contentCompressionDisabled = contentCompressionDisabled;
        this.cookieManagementDisabled = cookieManagementDisabled;
        this.authCachingDisabled = authCachingDisabled;
        this.connectionStateDisabled = connectionStateDisabled;
        this.defaultUserAgentDisabled = defaultUserAgentDisabled;
        this.maxConnTotal = maxConnTotal;
        this.maxConnPerRoute = maxConnPerRoute;
        this.connectionTimeToLive = connectionTimeToLive;
        this.publicSuffixMatcher = publicSuffixMatcher;
    }
}
