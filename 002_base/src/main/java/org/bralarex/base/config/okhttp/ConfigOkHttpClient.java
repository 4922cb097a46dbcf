/*
 * Assembles the OkHttpClient bean from thirty values gathered into one OkHttpParam and handed to
 * OkHttpUtil.prototypeOkHttpClient. The pool, SSL socket factory, trust manager and hostname
 * verifier are injected by fixed bean names, and the interceptor, network-interceptor,
 * connection-spec and protocol holder classes by type. Optional parts use qualifiers with
 * required=false and stay null when no such bean exists, while flags, timeouts and WebSocket
 * values come from okhttp.* properties with defaults. Fields are read once, when okHttpClient()
 * runs, so setters only matter before then. The class needs OkHttpClient, RouteDatabase and
 * CertificateChainCleaner on the classpath and base.ConfigOkHttpClient absent or "open".
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.net.Proxy;
import java.net.ProxySelector;

import javax.annotation.Resource;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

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
import org.bralarex.tools.apache.okhttp.param.OkHttpParam;
import org.bralarex.tools.apache.okhttp.util.OkHttpUtil;

/**
 * 配置类【开箱即用】【OkHttpClient】<br>
 */
@Configuration
@ConditionalOnClass({OkHttpClient.class, RouteDatabase.class, CertificateChainCleaner.class})
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpClient", havingValue = "open", matchIfMissing = true)
public class ConfigOkHttpClient implements Serializable{

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpClient.class);

    /**
     * Dispatcher 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientDispatcher")
    @Nullable
    private Dispatcher dispatcher;

    /**
     * ConnectionPool 对象
     */
    @Resource(name = "okHttpConnectionPool", type = ConnectionPool.class)
    private ConnectionPool connectionPool;

    /**
     * ConfigOkHttpInterceptor 对象
     */
    @Resource
    private ConfigOkHttpInterceptor configOkHttpInterceptor;

    /**
     * ConfigOkHttpNetworkInterceptor 对象
     */
    @Resource
    private ConfigOkHttpNetworkInterceptor configOkHttpNetworkInterceptor;

    /**
     * EventListener.Factory 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientEventListenerFactory")
    @Nullable
    private EventListener.Factory eventListenerFactory;

    /**
     * retryOnConnectionFailure（是否需要重试）<br>
     */
    @Value("${okhttp.retry-on-connection-failure:true}")
    private Boolean retryOnConnectionFailure;

    /**
     * Authenticator 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientAuthenticator")
    @Nullable
    private Authenticator authenticator;

    /**
     * followRedirects（是否需要重定向）<br>
     */
    @Value("${okhttp.follow-redirects:true}")
    private Boolean followRedirects;

    /**
     * followSslRedirects（是否需要重定向）<br>
     */
    @Value("${okhttp.follow-ssl-redirects:true}")
    private Boolean followSslRedirects;

    /**
     * CookieJar 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientCookieJar")
    @Nullable
    private CookieJar cookieJar;

    /**
     * Cache 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientCache")
    @Nullable
    private Cache cache;

    /**
     * Dns 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientDns")
    @Nullable
    private Dns dns;

    /**
     * Proxy 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientProxy")
    @Nullable
    private Proxy proxy;

    /**
     * ProxySelector 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientProxySelector")
    @Nullable
    private ProxySelector proxySelector;

    /**
     * Authenticator 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientProxyAuthenticator")
    @Nullable
    private Authenticator proxyAuthenticator;

    /**
     * SocketFactory 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientSocketFactory")
    @Nullable
    private SocketFactory socketFactory;

    /**
     * SSLSocketFactory 对象
     */
    @Resource(name = "okHttpSslSocketFactory")
    private SSLSocketFactory sslSocketFactoryOrNull;

    /**
     * X509TrustManager 对象
     */
    @Resource(name = "okHttpX509TrustManager")
    private X509TrustManager x509TrustManagerOrNull;

    /**
     * ConfigOkHttpConnectionSpec 对象
     */
    @Resource
    private ConfigOkHttpConnectionSpec configOkHttpConnectionSpec;

    /**
     * ConfigOkHttpProtocol 对象
     */
    @Resource
    private ConfigOkHttpProtocol configOkHttpProtocol;

    /**
     * HostnameVerifier 对象
     */
    @Resource(name = "okHttpHostnameVerifier")
    private HostnameVerifier hostnameVerifier;

    /**
     * CertificatePinner 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientCertificatePinner")
    @Nullable
    private CertificatePinner certificatePinner;

    /**
     * CertificateChainCleaner 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientCertificateChainCleaner")
    @Nullable
    private CertificateChainCleaner certificateChainCleaner;

    /**
     * callTimeout（超时时间）<br>
     */
    @Value("${okhttp.call-timeout:0}")
    private Integer callTimeout;

    /**
     * connectTimeout（超时时间）<br>
     */
    @Value("${okhttp.connect-timeout:5}")
    private Integer connectTimeout;

    /**
     * readTimeout（超时时间）<br>
     */
    @Value("${okhttp.read-timeout:5}")
    private Integer readTimeout;

    /**
     * writeTimeout（超时时间）<br>
     */
    @Value("${okhttp.write-timeout:5}")
    private Integer writeTimeout;

    /**
     * pingInterval（ws 的内容）<br>
     */
    @Value("${okhttp.ping-interval:0}")
    private Integer pingInterval;

    /**
     * minWebSocketMessageToCompress（ws 的内容）<br>
     */
    @Value("${okhttp.min-web-socket-message-to-compress:1024}")
    private Integer minWebSocketMessageToCompress;

    /**
     * RouteDatabase 对象
     */
    @Autowired(required= false)
    @Qualifier("okHttpClientRouteDatabase")
    @Nullable
    private RouteDatabase routeDatabase;



    /*==============================================共有方法==============================================*/

    /**
     * 初始化 OkHttpClient 对象
     *
     * @return OkHttpClient
     */
    @Bean
    public OkHttpClient okHttpClient(){
        log.info("<<<<<<<<<< Init 'OkHttpClient' Begin >>>>>>>>>>");
        // Argument order must match the OkHttpParam constructor exactly: neighbours share types,
        // such as the two Authenticators, the three Booleans and the six Integers, so a swap still
        // compiles but sends a value to the wrong setting. The three holder beans are dereferenced
        // here, so each must be injected, though the lists they return may be null when nothing
        // set them. With property defaults the call gets callTimeout 0, connect, read and write
        // timeouts 5 each, pingInterval 0 and minWebSocketMessageToCompress 1024.
        final OkHttpClient okHttpClient = OkHttpUtil.prototypeOkHttpClient(new OkHttpParam(
                this.dispatcher,
                this.connectionPool,
                this.configOkHttpInterceptor.getInterceptors(),
                this.configOkHttpNetworkInterceptor.getNetworkInterceptors(),
                this.eventListenerFactory,
                this.retryOnConnectionFailure,
                this.authenticator,
                this.followRedirects,
                this.followSslRedirects,
                this.cookieJar,
                this.cache,
                this.dns,
                this.proxy,
                this.proxySelector,
                this.proxyAuthenticator,
                this.socketFactory,
                this.sslSocketFactoryOrNull,
                this.x509TrustManagerOrNull,
                this.configOkHttpConnectionSpec.getConnectionSpecs(),
                this.configOkHttpProtocol.getProtocols(),
                this.hostnameVerifier,
                this.certificatePinner,
                this.certificateChainCleaner,
                this.callTimeout,
                this.connectTimeout,
                this.readTimeout,
                this.writeTimeout,
                this.pingInterval,
                this.minWebSocketMessageToCompress,
                this.routeDatabase
                ));
        log.info("<<<<<<<<<< Init 'OkHttpClient' End >>>>>>>>>>");
        // The bean name okHttpClient comes from this method's name and matches the field that
        // ConfigOkHttp3ClientHttpRequestFactory injects with @Resource, so that factory receives
        // this client.
        return okHttpClient;
    }



    /*==============================================对象属性操作方法==============================================*/

    @Nullable
    public Dispatcher getDispatcher() {
        // Null when no bean qualified okHttpClientDispatcher exists, because the field is injected
        // with required=false; every @Nullable getter here behaves the same way under its own
        // qualifier.
        return this.dispatcher;
    }

    public ConnectionPool getConnectionPool() {
        // Comes from the bean named okHttpConnectionPool, which ConfigOkHttpConnectionPool
        // provides while enabled; injection fails at startup if no bean has that name.
        return this.connectionPool;
    }

    public ConfigOkHttpInterceptor getConfigOkHttpInterceptor() {
        // Returns the holder rather than its list; okHttpClient() calls getInterceptors() on it,
        // so replacing the holder through the setter changes which list the client gets.
        return this.configOkHttpInterceptor;
    }

    public ConfigOkHttpNetworkInterceptor getConfigOkHttpNetworkInterceptor() {
        return this.configOkHttpNetworkInterceptor;
    }

    @Nullable
    public EventListener.Factory getEventListenerFactory() {
        return this.eventListenerFactory;
    }

    public Boolean getRetryOnConnectionFailure() {
        // Bound from okhttp.retry-on-connection-failure with a default of true; followRedirects
        // and followSslRedirects default to true the same way from their own properties.
        return this.retryOnConnectionFailure;
    }

    @Nullable
    public Authenticator getAuthenticator() {
        return this.authenticator;
    }

    public Boolean getFollowRedirects() {
        return this.followRedirects;
    }

    public Boolean getFollowSslRedirects() {
        return this.followSslRedirects;
    }

    @Nullable
    public CookieJar getCookieJar() {
        return this.cookieJar;
    }

    @Nullable
    public Cache getCache() {
        return this.cache;
    }

    @Nullable
    public Dns getDns() {
        return this.dns;
    }

    @Nullable
    public Proxy getProxy() {
        return this.proxy;
    }

    @Nullable
    public ProxySelector getProxySelector() {
        return this.proxySelector;
    }

    @Nullable
    public Authenticator getProxyAuthenticator() {
        // Kept apart from getAuthenticator() only by the qualifiers okHttpClientAuthenticator and
        // okHttpClientProxyAuthenticator and by their positions in the OkHttpParam call, since
        // both fields are Authenticator.
        return this.proxyAuthenticator;
    }

    @Nullable
    public SocketFactory getSocketFactory() {
        return this.socketFactory;
    }

    public SSLSocketFactory getSslSocketFactoryOrNull() {
        // Resolved by the bean name okHttpSslSocketFactory, paired with the trust manager bean
        // okHttpX509TrustManager; both names must exist in the context or injection fails.
        return this.sslSocketFactoryOrNull;
    }

    public X509TrustManager getX509TrustManagerOrNull() {
        return this.x509TrustManagerOrNull;
    }

    public ConfigOkHttpConnectionSpec getConfigOkHttpConnectionSpec() {
        // Resolved by @Resource, whose field name matches the default bean name
        // configOkHttpConnectionSpec of that @Configuration class; if its property switches that
        // class off and no other bean of its type exists, injection fails.
        return this.configOkHttpConnectionSpec;
    }

    public ConfigOkHttpProtocol getConfigOkHttpProtocol() {
        return this.configOkHttpProtocol;
    }

    public HostnameVerifier getHostnameVerifier() {
        // Named okHttpHostnameVerifier, the bean that ConfigOkHttpHostnameVerifier publishes.
        return this.hostnameVerifier;
    }

    @Nullable
    public CertificatePinner getCertificatePinner() {
        return this.certificatePinner;
    }

    @Nullable
    public CertificateChainCleaner getCertificateChainCleaner() {
        return this.certificateChainCleaner;
    }

    public Integer getCallTimeout() {
        // Bound from okhttp.call-timeout with default 0, while the connect, read and write
        // timeouts each default to 5; the numbers pass unchanged into OkHttpParam.
        return this.callTimeout;
    }

    public Integer getConnectTimeout() {
        return this.connectTimeout;
    }

    public Integer getReadTimeout() {
        return this.readTimeout;
    }

    public Integer getWriteTimeout() {
        return this.writeTimeout;
    }

    public Integer getPingInterval() {
        // pingInterval defaults to 0 and minWebSocketMessageToCompress to 1024, from
        // okhttp.ping-interval and okhttp.min-web-socket-message-to-compress.
        return this.pingInterval;
    }

    public Integer getMinWebSocketMessageToCompress() {
        return this.minWebSocketMessageToCompress;
    }

    @Nullable
    public RouteDatabase getRouteDatabase() {
        // Optional like the other @Nullable fields, under qualifier okHttpClientRouteDatabase; its
        // OkHttp internal class is one of those the class-level condition requires.
        return this.routeDatabase;
    }

    public void setDispatcher(@Nullable final Dispatcher dispatcher) {
        // Each setter only writes its field; okHttpClient() reads the fields once when Spring
        // creates the bean, so a change made after that leaves the existing client as it was.
        this.dispatcher = dispatcher;
    }

    public void setConnectionPool(final ConnectionPool connectionPool) {
        // Accepts any pool, replacing the one injected from okHttpConnectionPool; okHttpClient()
        // passes whatever is stored at the moment it runs.
        this.connectionPool = connectionPool;
    }

    public void setConfigOkHttpInterceptor(final ConfigOkHttpInterceptor configOkHttpInterceptor) {
        // A null holder here would make okHttpClient() throw NullPointerException when it calls
        // getInterceptors(); the network-interceptor, connection-spec and protocol holders carry
        // the same rule.
        this.configOkHttpInterceptor = configOkHttpInterceptor;
    }

    public void setConfigOkHttpNetworkInterceptor(final ConfigOkHttpNetworkInterceptor configOkHttpNetworkInterceptor) {
        this.configOkHttpNetworkInterceptor = configOkHttpNetworkInterceptor;
    }

    public void setEventListenerFactory(@Nullable final EventListener.Factory eventListenerFactory) {
        this.eventListenerFactory = eventListenerFactory;
    }

    public void setRetryOnConnectionFailure(final Boolean retryOnConnectionFailure) {
        this.retryOnConnectionFailure = retryOnConnectionFailure;
    }

    public void setAuthenticator(@Nullable final Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public void setFollowRedirects(final Boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setFollowSslRedirects(final Boolean followSslRedirects) {
        this.followSslRedirects = followSslRedirects;
    }

    public void setCookieJar(@Nullable final CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    public void setCache(@Nullable final Cache cache) {
        this.cache = cache;
    }

    public void setDns(@Nullable final Dns dns) {
        this.dns = dns;
    }

    public void setProxy(@Nullable final Proxy proxy) {
        this.proxy = proxy;
    }

    public void setProxySelector(@Nullable final ProxySelector proxySelector) {
        this.proxySelector = proxySelector;
    }

    public void setProxyAuthenticator(@Nullable final Authenticator proxyAuthenticator) {
        // Sets the proxy-side Authenticator; setAuthenticator sets the other one, and mixing them
        // up compiles because both take the same type.
        this.proxyAuthenticator = proxyAuthenticator;
    }

    public void setSocketFactory(@Nullable final SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    public void setSslSocketFactoryOrNull(final SSLSocketFactory sslSocketFactoryOrNull) {
        // Replaces the SSL socket factory from bean okHttpSslSocketFactory;
        // setX509TrustManagerOrNull changes its companion, and the two feed adjacent OkHttpParam
        // arguments.
        this.sslSocketFactoryOrNull = sslSocketFactoryOrNull;
    }

    public void setX509TrustManagerOrNull(final X509TrustManager x509TrustManagerOrNull) {
        this.x509TrustManagerOrNull = x509TrustManagerOrNull;
    }

    public void setConfigOkHttpConnectionSpec(final ConfigOkHttpConnectionSpec configOkHttpConnectionSpec) {
        this.configOkHttpConnectionSpec = configOkHttpConnectionSpec;
    }

    public void setConfigOkHttpProtocol(final ConfigOkHttpProtocol configOkHttpProtocol) {
        this.configOkHttpProtocol = configOkHttpProtocol;
    }

    public void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setCertificatePinner(@Nullable final CertificatePinner certificatePinner) {
        this.certificatePinner = certificatePinner;
    }

    public void setCertificateChainCleaner(@Nullable final CertificateChainCleaner certificateChainCleaner) {
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public void setCallTimeout(final Integer callTimeout) {
        // No range check happens here: the value, null included, is stored and later forwarded to
        // OkHttpParam as given.
        this.callTimeout = callTimeout;
    }

    public void setConnectTimeout(final Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(final Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(final Integer writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setPingInterval(final Integer pingInterval) {
        this.pingInterval = pingInterval;
    }

    public void setMinWebSocketMessageToCompress(final Integer minWebSocketMessageToCompress) {
        // Overrides the 1024 default bound from okhttp.min-web-socket-message-to-compress, taking
        // effect only before okHttpClient() runs.
        this.minWebSocketMessageToCompress = minWebSocketMessageToCompress;
    }

    public void setRouteDatabase(@Nullable final RouteDatabase routeDatabase) {
        // A RouteDatabase set here takes the place of the optional okHttpClientRouteDatabase bean,
        // whose absence otherwise leaves the field null.
        this.routeDatabase = routeDatabase;
    }

}
