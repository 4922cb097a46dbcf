/*
 * Builds the application's single CloseableHttpClient bean from injected collaborators and
 * http-client properties. It does so only when the listed Apache HttpClient classes are on the
 * classpath and base.ConfigHttpClient is either absent or set to open. Spring fills every field
 * before the bean method runs: optional qualified beans may be null, named @Resource beans must
 * exist, and plain values come from properties. The bean method packs all of them, plus the lists
 * and maps read from companion holder beans, into one HttpClientParam and lets
 * HttpClientUtil.prototypeCloseableHttpClient do the building. The getters and setters only read
 * and replace fields.
 */
package org.bralarex.base.config.httpclient;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpHost;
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
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpRequestExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.lang.Nullable;
import org.bralarex.tools.apache.httpclient.param.HttpClientParam;
import org.bralarex.tools.apache.httpclient.util.HttpClientUtil;

/**
 * HttpClient设定
 */
@Configuration
@ConditionalOnClass({ConnectionReuseStrategy.class, HttpHost.class,
        AuthSchemeProvider.class, RequestConfig.class,
        ConnectionConfig.class, Lookup.class,
        SocketConfig.class, ConnectionKeepAliveStrategy.class,
        DnsResolver.class, HttpClientConnectionManager.class,
        SchemePortResolver.class, HttpRoutePlanner.class,
        LayeredConnectionSocketFactory.class,
        PublicSuffixMatcher.class, CookieSpecProvider.class,
        CloseableHttpClient.class, HttpProcessor.class,
        HttpRequestExecutor.class})
@ConditionalOnProperty(prefix = "base", name = "ConfigHttpClient", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClient implements Serializable {
    /**
     * log
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClient.class);

    // With required = false and no bean named httpClientHttpRequestExecutor, this field stays null
    // and that null is handed to HttpClientParam unchanged. The same pattern holds for every
    // @Autowired(required = false) field below. The @Qualifier narrows matching to that name, so
    // an HttpRequestExecutor bean under another name is not picked up.
    @Autowired(required = false)
    @Qualifier(value = "httpClientHttpRequestExecutor")
    @Nullable
    private HttpRequestExecutor httpRequestExecutor;
    // Required: @Resource resolves by this name, so the context fails to start if no bean called
    // httpClientHostnameVerifier exists. Unlike the optional fields, this one is non-null whenever
    // closeableHttpClient runs.
    @Resource(name = "httpClientHostnameVerifier")
    private HostnameVerifier hostnameVerifier;
    // Optional socket factory, passed beside the hostname verifier and SSL context. This class
    // never chooses between the three; all go to HttpClientParam as given.
    @Autowired(required = false)
    @Qualifier(value = "httpClientLayeredConnectionSocketFactory")
    @Nullable
    private LayeredConnectionSocketFactory layeredConnectionSocketFactory;
    // Required like the hostname verifier: a bean named httpClientSSLContext must exist or startup
    // fails.
    @Resource(name = "httpClientSSLContext")
    private SSLContext sslContext;
    // Optional connection manager. The connManagerShared flag below is a separate property and is
    // not derived from whether this bean exists.
    @Autowired(required = false)
    @Qualifier(value = "httpClientHttpClientConnectionManager")
    @Nullable
    private HttpClientConnectionManager httpClientConnectionManager;
    // Read from http-client.conn-manager-shared. Unlike the pool limits further down, the
    // placeholder supplies no true or false default of its own.
    @Value("${http-client.conn-manager-shared:}")
    private Boolean connManagerShared;
    @Autowired(required = false)
    @Qualifier(value = "httpClientSchemePortResolver")
    @Nullable
    private SchemePortResolver schemePortResolver;
    @Autowired(required = false)
    @Qualifier(value = "httpClientConnectionReuseStrategy")
    @Nullable
    private ConnectionReuseStrategy connectionReuseStrategy;
    @Autowired(required = false)
    @Qualifier(value = "httpClientConnectionKeepAliveStrategy")
    @Nullable
    private ConnectionKeepAliveStrategy connectionKeepAliveStrategy;
    // This field and the next share the AuthenticationStrategy type, so only the qualifier names
    // tell them apart. Without the qualifiers Spring could not decide which of several such beans
    // goes into which field.
    @Autowired(required = false)
    @Qualifier(value = "httpClientTargetAuthenticationStrategy")
    @Nullable
    private AuthenticationStrategy targetAuthenticationStrategy;
    @Autowired(required = false)
    @Qualifier(value = "httpClientProxyAuthenticationStrategy")
    @Nullable
    private AuthenticationStrategy proxyAuthenticationStrategy;
    @Autowired(required = false)
    @Qualifier(value = "httpClientUserTokenHandler")
    @Nullable
    private UserTokenHandler userTokenHandler;
    // Optional processor. It is passed beside the four interceptor lists below rather than built
    // from them here.
    @Autowired(required = false)
    @Qualifier(value = "httpClientHttpProcessor")
    @Nullable
    private HttpProcessor httpProcessor;
    @Autowired(required = false)
    @Qualifier(value = "httpClientDnsResolver")
    @Nullable
    private DnsResolver dnsResolver;
    // Required holder resolved by @Resource, first by field name and then by type. Its request
    // interceptor list is read when closeableHttpClient runs, not when this field is injected.
    @Resource
    private ConfigHttpClientHttpRequestInterceptorFirst configHttpClientHttpRequestInterceptorFirst;
    // The four holders form first and last request and response groups. Their lists go to
    // HttpClientParam in this order: request first, request last, response first, response last.
    @Resource
    private ConfigHttpClientHttpRequestInterceptorLast configHttpClientHttpRequestInterceptorLast;
    @Resource
    private ConfigHttpClientHttpResponseInterceptorFirst configHttpClientHttpResponseInterceptorFirst;
    @Resource
    private ConfigHttpClientHttpResponseInterceptorLast configHttpClientHttpResponseInterceptorLast;
    // Optional retry handler, passed separately from automaticRetriesDisabled; this class does not
    // reconcile the two.
    @Autowired(required = false)
    @Qualifier(value = "httpClientHttpRequestRetryHandler")
    @Nullable
    private HttpRequestRetryHandler httpRequestRetryHandler;
    @Autowired(required = false)
    @Qualifier(value = "httpClientHttpRoutePlanner")
    @Nullable
    private HttpRoutePlanner httpRoutePlanner;
    // Resolved by both name and type, so the bean must be called httpClientRedirectStrategy and be
    // a RedirectStrategy. A bean with that name but another type makes startup fail.
    @Resource(name = "httpClientRedirectStrategy", type = RedirectStrategy.class)
    private RedirectStrategy redirectStrategy;
    // The backoff strategy and the backoff manager below are independent optional beans; either,
    // both or neither may be null when passed on.
    @Autowired(required = false)
    @Qualifier(value = "httpClientConnectionBackoffStrategy")
    @Nullable
    private ConnectionBackoffStrategy connectionBackoffStrategy;
    @Autowired(required = false)
    @Qualifier(value = "httpClientBackoffManager")
    @Nullable
    private BackoffManager backoffManager;
    @Autowired(required = false)
    @Qualifier(value = "httpClientServiceUnavailableRetryStrategy")
    @Nullable
    private ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy;
    // Spring matches the generic type as well as the qualifier, so a Lookup with a different
    // element type does not fill this field.
    @Autowired(required = false)
    @Qualifier(value = "httpClientAuthSchemeProviderLookup")
    @Nullable
    private Lookup<AuthSchemeProvider> authSchemeProviderLookup;
    @Autowired(required = false)
    @Qualifier(value = "httpClientCookieSpecProviderLookup")
    @Nullable
    private Lookup<CookieSpecProvider> cookieSpecProviderLookup;
    // Required holder. Its getMap() result, not the holder itself, goes into HttpClientParam, and
    // it is read when the bean method runs.
    @Resource
    private ConfigContentEncodingRelaInputStreamFactoryMap configContentEncodingRelaInputStreamFactoryMap;
    // Optional cookie store, passed independently of cookieManagementDisabled.
    @Autowired(required = false)
    @Qualifier(value = "httpClientCookieStore")
    @Nullable
    private CookieStore cookieStore;
    @Autowired(required = false)
    @Qualifier(value = "httpClientCredentialsProvider")
    @Nullable
    private CredentialsProvider credentialsProvider;
    // Read from http-client.user-agent and passed as given, together with
    // defaultUserAgentDisabled. Neither value is chosen over the other here.
    @Value("${http-client.user-agent:}")
    private String userAgent;
    // Optional HttpHost bean passed as is; this class never builds one from properties.
    @Autowired(required = false)
    @Qualifier(value = "httpClientHttpHost")
    @Nullable
    private HttpHost httpHost;
    // Required holder whose getHeaders() result is passed on when the bean method runs.
    @Resource
    private ConfigHttpClientHeader configHttpClientHeader;
    @Autowired(required = false)
    @Qualifier(value = "httpClientSocketConfig")
    @Nullable
    private SocketConfig socketConfig;
    @Autowired(required = false)
    @Qualifier(value = "httpClientConnectionConfig")
    @Nullable
    private ConnectionConfig connectionConfig;
    // Required and resolved by name and type, like the redirect strategy. Unlike socketConfig and
    // connectionConfig, it is never null when the client is built.
    @Resource(name = "httpClientRequestConfig", type = RequestConfig.class)
    private RequestConfig requestConfig;
    // This field and the Boolean and Long switches that follow all use placeholders with no
    // concrete default. Only the three pool settings at the end carry numeric defaults.
    @Value("${http-client.evict-expired-connections:}")
    private Boolean evictExpiredConnections;
    @Value("${http-client.evict-idle-connections:}")
    private Boolean evictIdleConnections;
    // Read as a Long; this class applies no unit conversion to it.
    @Value("${http-client.max-idle-time:}")
    private Long maxIdleTime;
    @Value("${http-client.system-properties:}")
    private Boolean systemProperties;
    @Value("${http-client.redirect-handling-disabled:}")
    private Boolean redirectHandlingDisabled;
    @Value("${http-client.automatic-retries-disabled:}")
    private Boolean automaticRetriesDisabled;
    @Value("${http-client.content-compression-disabled:}")
    private Boolean contentCompressionDisabled;
    @Value("${http-client.cookie-management-disabled:}")
    private Boolean cookieManagementDisabled;
    @Value("${http-client.auth-caching-disabled:}")
    private Boolean authCachingDisabled;
    @Value("${http-client.connection-state-disabled:}")
    private Boolean connectionStateDisabled;
    @Value("${http-client.default-user-agent-disabled:}")
    private Boolean defaultUserAgentDisabled;
    // Defaults to 200 when http-client.max-conn-total is unset. A non-numeric value fails Integer
    // conversion and stops startup. With the per-route default of 50, 200 / 50 = 4, so four routes
    // each at their own cap would together reach this total.
    @Value("${http-client.max-conn-total:200}")
    private Integer maxConnTotal;
    @Value("${http-client.max-conn-per-route:50}")
    private Integer maxConnPerRoute;
    // Defaults to 30000 and is passed as a Long without unit conversion. A value outside the Long
    // range fails conversion at startup.
    @Value("${http-client.conn-time-to-live:30000}")
    private Long connTimeToLive;
    // Optional suffix matcher; it is the last positional argument to HttpClientParam.
    @Autowired(required = false)
    @Qualifier(value = "httpClientPublicSuffixMatcher")
    @Nullable
    private PublicSuffixMatcher publicSuffixMatcher;

    // Runs after the container has injected every field above, so the required holders are
    // non-null here. Calls through the @Configuration proxy return the same cached instance
    // instead of building a second client. Because the result is a CloseableHttpClient, Spring's
    // inferred destroy method calls close() when the context shuts down.
    @Bean
    public CloseableHttpClient closeableHttpClient() {
        // Paired with the End log. If building throws, the exception propagates, the End line is
        // never written, and the context fails to start.
        log.info("<<<<<<<<<< Init 'CloseableHttpClient' Begin >>>>>>>>>>");
        // Arguments reach HttpClientParam's constructor purely by position, and many neighbours
        // share a type: the run of Boolean flags, the two AuthenticationStrategy values and the
        // two Integer limits. Swapping two of them still compiles but silently changes behaviour.
        // Any new setting must be inserted at exactly its matching position.
        CloseableHttpClient closeableHttpClient =
                HttpClientUtil.prototypeCloseableHttpClient(
                        new HttpClientParam(
                                this.httpRequestExecutor,
                                this.hostnameVerifier,
                                this.layeredConnectionSocketFactory,
                                this.sslContext,
                                this.httpClientConnectionManager,
                                this.connManagerShared,
                                this.schemePortResolver,
                                this.connectionReuseStrategy,
                                this.connectionKeepAliveStrategy,
                                this.targetAuthenticationStrategy,
                                this.proxyAuthenticationStrategy,
                                this.userTokenHandler,
                                this.httpProcessor,
                                this.dnsResolver,
                                this.configHttpClientHttpRequestInterceptorFirst.getHttpRequestInterceptors(),
                                this.configHttpClientHttpRequestInterceptorLast.getHttpRequestInterceptors(),
                                this.configHttpClientHttpResponseInterceptorFirst.getHttpResponseInterceptors(),
                                this.configHttpClientHttpResponseInterceptorLast.getHttpResponseInterceptors(),
                                this.httpRequestRetryHandler,
                                this.httpRoutePlanner,
                                this.redirectStrategy,
                                this.connectionBackoffStrategy,
                                this.backoffManager,
                                this.serviceUnavailableRetryStrategy,
                                this.authSchemeProviderLookup,
                                this.cookieSpecProviderLookup,
                                this.configContentEncodingRelaInputStreamFactoryMap.getMap(),
                                this.cookieStore,
                                this.credentialsProvider,
                                this.userAgent,
                                this.httpHost,
                                this.configHttpClientHeader.getHeaders(),
                                this.socketConfig,
                                this.connectionConfig,
                                this.requestConfig,
                                this.evictExpiredConnections,
                                this.evictIdleConnections,
                                this.maxIdleTime,
                                this.systemProperties,
                                this.redirectHandlingDisabled,
                                this.automaticRetriesDisabled,
                                this.contentCompressionDisabled,
                                this.cookieManagementDisabled,
                                this.authCachingDisabled,
                                this.connectionStateDisabled,
                                this.defaultUserAgentDisabled,
                                this.maxConnTotal,
                                this.maxConnPerRoute,
                                this.connTimeToLive,
                                this.publicSuffixMatcher
                        )
                );
        log.info("<<<<<<<<<< Init 'CloseableHttpClient' End >>>>>>>>>>");
        return closeableHttpClient;
    }

    // Returns the injected value, which is null when no qualifying bean existed.
    @Nullable
    public HttpRequestExecutor getHttpRequestExecutor() {
        return httpRequestExecutor;
    }

    // Non-null after startup, because the field is a required @Resource, unless a setter has
    // replaced it since.
    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    @Nullable
    public LayeredConnectionSocketFactory getLayeredConnectionSocketFactory() {
        return layeredConnectionSocketFactory;
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    @Nullable
    public HttpClientConnectionManager getHttpClientConnectionManager() {
        return httpClientConnectionManager;
    }

    // Returns the raw property value; no default is applied on read.
    public Boolean getConnManagerShared() {
        return connManagerShared;
    }

    @Nullable
    public SchemePortResolver getSchemePortResolver() {
        return schemePortResolver;
    }

    @Nullable
    public ConnectionReuseStrategy getConnectionReuseStrategy() {
        return connectionReuseStrategy;
    }

    @Nullable
    public ConnectionKeepAliveStrategy getConnectionKeepAliveStrategy() {
        return connectionKeepAliveStrategy;
    }

    @Nullable
    public AuthenticationStrategy getTargetAuthenticationStrategy() {
        return targetAuthenticationStrategy;
    }

    @Nullable
    public AuthenticationStrategy getProxyAuthenticationStrategy() {
        return proxyAuthenticationStrategy;
    }

    @Nullable
    public UserTokenHandler getUserTokenHandler() {
        return userTokenHandler;
    }

    @Nullable
    public HttpProcessor getHttpProcessor() {
        return httpProcessor;
    }

    @Nullable
    public DnsResolver getDnsResolver() {
        return dnsResolver;
    }

    // Returns the holder rather than its list, so callers reach the interceptors through it the
    // same way closeableHttpClient does.
    public ConfigHttpClientHttpRequestInterceptorFirst getConfigHttpClientHttpRequestInterceptorFirst() {
        return configHttpClientHttpRequestInterceptorFirst;
    }

    public ConfigHttpClientHttpRequestInterceptorLast getConfigHttpClientHttpRequestInterceptorLast() {
        return configHttpClientHttpRequestInterceptorLast;
    }

    public ConfigHttpClientHttpResponseInterceptorFirst getConfigHttpClientHttpResponseInterceptorFirst() {
        return configHttpClientHttpResponseInterceptorFirst;
    }

    public ConfigHttpClientHttpResponseInterceptorLast getConfigHttpClientHttpResponseInterceptorLast() {
        return configHttpClientHttpResponseInterceptorLast;
    }

    @Nullable
    public HttpRequestRetryHandler getHttpRequestRetryHandler() {
        return httpRequestRetryHandler;
    }

    @Nullable
    public HttpRoutePlanner getHttpRoutePlanner() {
        return httpRoutePlanner;
    }

    // Backed by a required field, so it carries no @Nullable mark, unlike its neighbours.
    public RedirectStrategy getRedirectStrategy() {
        return redirectStrategy;
    }

    @Nullable
    public ConnectionBackoffStrategy getConnectionBackoffStrategy() {
        return connectionBackoffStrategy;
    }

    @Nullable
    public BackoffManager getBackoffManager() {
        return backoffManager;
    }

    @Nullable
    public ServiceUnavailableRetryStrategy getServiceUnavailableRetryStrategy() {
        return serviceUnavailableRetryStrategy;
    }

    @Nullable
    public Lookup<AuthSchemeProvider> getAuthSchemeProviderLookup() {
        return authSchemeProviderLookup;
    }

    @Nullable
    public Lookup<CookieSpecProvider> getCookieSpecProviderLookup() {
        return cookieSpecProviderLookup;
    }

    // Returns the holder; the map given to the client comes from its getMap().
    public ConfigContentEncodingRelaInputStreamFactoryMap getConfigContentEncodingRelaInputStreamFactoryMap() {
        return configContentEncodingRelaInputStreamFactoryMap;
    }

    @Nullable
    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Nullable
    public CredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    // Returns the property text exactly as injected.
    public String getUserAgent() {
        return userAgent;
    }

    @Nullable
    public HttpHost getHttpHost() {
        return httpHost;
    }

    public ConfigHttpClientHeader getConfigHttpClientHeader() {
        return configHttpClientHeader;
    }

    @Nullable
    public SocketConfig getSocketConfig() {
        return socketConfig;
    }

    @Nullable
    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    // Backed by a required name-and-type resource, so it is not marked @Nullable.
    public RequestConfig getRequestConfig() {
        return requestConfig;
    }

    public Boolean getEvictExpiredConnections() {
        return evictExpiredConnections;
    }

    public Boolean getEvictIdleConnections() {
        return evictIdleConnections;
    }

    public Long getMaxIdleTime() {
        return maxIdleTime;
    }

    public Boolean getSystemProperties() {
        return systemProperties;
    }

    public Boolean getRedirectHandlingDisabled() {
        return redirectHandlingDisabled;
    }

    public Boolean getAutomaticRetriesDisabled() {
        return automaticRetriesDisabled;
    }

    public Boolean getContentCompressionDisabled() {
        return contentCompressionDisabled;
    }

    public Boolean getCookieManagementDisabled() {
        return cookieManagementDisabled;
    }

    public Boolean getAuthCachingDisabled() {
        return authCachingDisabled;
    }

    public Boolean getConnectionStateDisabled() {
        return connectionStateDisabled;
    }

    public Boolean getDefaultUserAgentDisabled() {
        return defaultUserAgentDisabled;
    }

    // Returns 200 unless the property overrides it or a setter has replaced it.
    public Integer getMaxConnTotal() {
        return maxConnTotal;
    }

    public Integer getMaxConnPerRoute() {
        return maxConnPerRoute;
    }

    // Returns 30000 unless the property overrides it or a setter has replaced it.
    public Long getConnTimeToLive() {
        return connTimeToLive;
    }

    @Nullable
    public PublicSuffixMatcher getPublicSuffixMatcher() {
        return publicSuffixMatcher;
    }

    // Replacing a field after the bean exists does not rebuild or alter the client, because the
    // values were already handed to HttpClientParam. This holds for every setter below.
    public void setHttpRequestExecutor(@Nullable final HttpRequestExecutor httpRequestExecutor) {
        this.httpRequestExecutor = httpRequestExecutor;
    }

    // Performs no null check, so the non-null guarantee covers only the value Spring injected.
    public void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setLayeredConnectionSocketFactory(@Nullable final LayeredConnectionSocketFactory layeredConnectionSocketFactory) {
        this.layeredConnectionSocketFactory = layeredConnectionSocketFactory;
    }

    public void setSslContext(final SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setHttpClientConnectionManager(@Nullable final HttpClientConnectionManager httpClientConnectionManager) {
        this.httpClientConnectionManager = httpClientConnectionManager;
    }

    public void setConnManagerShared(final Boolean connManagerShared) {
        this.connManagerShared = connManagerShared;
    }

    public void setSchemePortResolver(@Nullable final SchemePortResolver schemePortResolver) {
        this.schemePortResolver = schemePortResolver;
    }

    public void setConnectionReuseStrategy(@Nullable final ConnectionReuseStrategy connectionReuseStrategy) {
        this.connectionReuseStrategy = connectionReuseStrategy;
    }

    public void setConnectionKeepAliveStrategy(@Nullable final ConnectionKeepAliveStrategy connectionKeepAliveStrategy) {
        this.connectionKeepAliveStrategy = connectionKeepAliveStrategy;
    }

    public void setTargetAuthenticationStrategy(@Nullable final AuthenticationStrategy targetAuthenticationStrategy) {
        this.targetAuthenticationStrategy = targetAuthenticationStrategy;
    }

    public void setProxyAuthenticationStrategy(@Nullable final AuthenticationStrategy proxyAuthenticationStrategy) {
        this.proxyAuthenticationStrategy = proxyAuthenticationStrategy;
    }

    public void setUserTokenHandler(@Nullable final UserTokenHandler userTokenHandler) {
        this.userTokenHandler = userTokenHandler;
    }

    public void setHttpProcessor(@Nullable final HttpProcessor httpProcessor) {
        this.httpProcessor = httpProcessor;
    }

    public void setDnsResolver(@Nullable final DnsResolver dnsResolver) {
        this.dnsResolver = dnsResolver;
    }

    // Swaps the holder; its list is read only when closeableHttpClient runs.
    public void setConfigHttpClientHttpRequestInterceptorFirst(final ConfigHttpClientHttpRequestInterceptorFirst configHttpClientHttpRequestInterceptorFirst) {
        this.configHttpClientHttpRequestInterceptorFirst = configHttpClientHttpRequestInterceptorFirst;
    }

    public void setConfigHttpClientHttpRequestInterceptorLast(final ConfigHttpClientHttpRequestInterceptorLast configHttpClientHttpRequestInterceptorLast) {
        this.configHttpClientHttpRequestInterceptorLast = configHttpClientHttpRequestInterceptorLast;
    }

    public void setConfigHttpClientHttpResponseInterceptorFirst(final ConfigHttpClientHttpResponseInterceptorFirst configHttpClientHttpResponseInterceptorFirst) {
        this.configHttpClientHttpResponseInterceptorFirst = configHttpClientHttpResponseInterceptorFirst;
    }

    public void setConfigHttpClientHttpResponseInterceptorLast(final ConfigHttpClientHttpResponseInterceptorLast configHttpClientHttpResponseInterceptorLast) {
        this.configHttpClientHttpResponseInterceptorLast = configHttpClientHttpResponseInterceptorLast;
    }

    public void setHttpRequestRetryHandler(@Nullable final HttpRequestRetryHandler httpRequestRetryHandler) {
        this.httpRequestRetryHandler = httpRequestRetryHandler;
    }

    public void setHttpRoutePlanner(@Nullable final HttpRoutePlanner httpRoutePlanner) {
        this.httpRoutePlanner = httpRoutePlanner;
    }

    // Like the hostname verifier setter, this performs no null check on a field Spring injects as
    // required.
    public void setRedirectStrategy(final RedirectStrategy redirectStrategy) {
        this.redirectStrategy = redirectStrategy;
    }

    public void setConnectionBackoffStrategy(@Nullable final ConnectionBackoffStrategy connectionBackoffStrategy) {
        this.connectionBackoffStrategy = connectionBackoffStrategy;
    }

    public void setBackoffManager(@Nullable final BackoffManager backoffManager) {
        this.backoffManager = backoffManager;
    }

    public void setServiceUnavailableRetryStrategy(@Nullable final ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy) {
        this.serviceUnavailableRetryStrategy = serviceUnavailableRetryStrategy;
    }

    public void setAuthSchemeProviderLookup(@Nullable final Lookup<AuthSchemeProvider> authSchemeProviderLookup) {
        this.authSchemeProviderLookup = authSchemeProviderLookup;
    }

    public void setCookieSpecProviderLookup(@Nullable final Lookup<CookieSpecProvider> cookieSpecProviderLookup) {
        this.cookieSpecProviderLookup = cookieSpecProviderLookup;
    }

    // Swaps the holder; its getMap() is consulted only when closeableHttpClient runs.
    public void setConfigContentEncodingRelaInputStreamFactoryMap(final ConfigContentEncodingRelaInputStreamFactoryMap configContentEncodingRelaInputStreamFactoryMap) {
        this.configContentEncodingRelaInputStreamFactoryMap = configContentEncodingRelaInputStreamFactoryMap;
    }

    public void setCookieStore(@Nullable final CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    public void setCredentialsProvider(@Nullable final CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setUserAgent(final String userAgent) {
        this.userAgent = userAgent;
    }

    public void setHttpHost(@Nullable final HttpHost httpHost) {
        this.httpHost = httpHost;
    }

    public void setConfigHttpClientHeader(final ConfigHttpClientHeader configHttpClientHeader) {
        this.configHttpClientHeader = configHttpClientHeader;
    }

    public void setSocketConfig(@Nullable final SocketConfig socketConfig) {
        this.socketConfig = socketConfig;
    }

    public void setConnectionConfig(@Nullable final ConnectionConfig connectionConfig) {
        this.connectionConfig = connectionConfig;
    }

    // Performs no null check; the non-null guarantee covers only the injected resource.
    public void setRequestConfig(final RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public void setEvictExpiredConnections(final Boolean evictExpiredConnections) {
        this.evictExpiredConnections = evictExpiredConnections;
    }

    public void setEvictIdleConnections(final Boolean evictIdleConnections) {
        this.evictIdleConnections = evictIdleConnections;
    }

    // No range check is made, so zero or negative values pass through unchanged.
    public void setMaxIdleTime(final Long maxIdleTime) {
        this.maxIdleTime = maxIdleTime;
    }

    public void setSystemProperties(final Boolean systemProperties) {
        this.systemProperties = systemProperties;
    }

    public void setRedirectHandlingDisabled(final Boolean redirectHandlingDisabled) {
        this.redirectHandlingDisabled = redirectHandlingDisabled;
    }

    public void setAutomaticRetriesDisabled(final Boolean automaticRetriesDisabled) {
        this.automaticRetriesDisabled = automaticRetriesDisabled;
    }

    public void setContentCompressionDisabled(final Boolean contentCompressionDisabled) {
        this.contentCompressionDisabled = contentCompressionDisabled;
    }

    public void setCookieManagementDisabled(final Boolean cookieManagementDisabled) {
        this.cookieManagementDisabled = cookieManagementDisabled;
    }

    public void setAuthCachingDisabled(final Boolean authCachingDisabled) {
        this.authCachingDisabled = authCachingDisabled;
    }

    public void setConnectionStateDisabled(final Boolean connectionStateDisabled) {
        this.connectionStateDisabled = connectionStateDisabled;
    }

    public void setDefaultUserAgentDisabled(final Boolean defaultUserAgentDisabled) {
        this.defaultUserAgentDisabled = defaultUserAgentDisabled;
    }

    // The value is not compared with maxConnPerRoute, so a per-route limit above the total is
    // accepted here.
    public void setMaxConnTotal(final Integer maxConnTotal) {
        this.maxConnTotal = maxConnTotal;
    }

    public void setMaxConnPerRoute(final Integer maxConnPerRoute) {
        this.maxConnPerRoute = maxConnPerRoute;
    }

    // No range check is made; any Long, including zero or negative, is stored as given.
    public void setConnTimeToLive(final Long connTimeToLive) {
        this.connTimeToLive = connTimeToLive;
    }

    // Accepts null, matching the optional injection of the field.
    public void setPublicSuffixMatcher(@Nullable final PublicSuffixMatcher publicSuffixMatcher) {
        this.publicSuffixMatcher = publicSuffixMatcher;
    }
}
