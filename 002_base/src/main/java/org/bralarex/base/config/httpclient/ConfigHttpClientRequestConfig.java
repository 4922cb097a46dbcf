/*
 * Builds the shared Apache HttpClient RequestConfig bean, httpClientRequestConfig, from the
 * http-client.request-config properties and two optional beans. Spring fills the fields first;
 * requestConfig() then packs all sixteen into an HttpClientRequestConfigParam, and
 * HttpClientRequestConfigUtil builds the result from it. The class is active when HttpHost and
 * RequestConfig are present and base.ConfigHttpClientRequestConfig is open or unset.
 */
package org.bralarex.base.config.httpclient;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collection;

import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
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
import org.bralarex.tools.apache.httpclient.param.HttpClientRequestConfigParam;
import org.bralarex.tools.apache.httpclient.util.HttpClientRequestConfigUtil;

/**
 * 功 能：配置 HttpClient 请求配置
 */

@Configuration
@ConditionalOnClass({
        HttpHost.class,
        RequestConfig.class
})
@ConditionalOnProperty(prefix = "base", name = "ConfigHttpClientRequestConfig", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientRequestConfig implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientRequestConfig.class);

    // Keys that end in a bare colon have an empty default, so an unset Boolean or Integer property
    // arrives as null and the choice is left to HttpClientRequestConfigUtil.
    @Value("${http-client.request-config.expect-continue-enabled:}")
    private Boolean expectContinueEnabled;
    // Because of required = false and the qualifier, this stays null unless a bean named
    // httpClientRequestConfigHttpHost exists.
    @Autowired(required = false)
    @Qualifier(value = "httpClientRequestConfigHttpHost")
    @Nullable
    private HttpHost httpHost;
    // Likewise null unless a bean named httpClientRequestConfigInetAddress exists; nothing fails
    // at startup without it.
    @Autowired(required = false)
    @Qualifier(value = "httpClientRequestConfigInetAddress")
    @Nullable
    private InetAddress inetAddress;
    @Value("${http-client.request-config.cookie-spec:}")
    private String cookieSpec;
    @Value("${http-client.request-config.redirects-enabled:}")
    private Boolean redirectsEnabled;
    @Value("${http-client.request-config.relative-redirects-allowed:}")
    private Boolean relativeRedirectsAllowed;
    @Value("${http-client.request-config.circular-redirects-allowed:}")
    private Boolean circularRedirectsAllowed;
    @Value("${http-client.request-config.max-redirects:}")
    private Integer maxRedirects;
    @Value("${http-client.request-config.authentication-enabled:}")
    private Boolean authenticationEnabled;
    // Spring splits a comma-separated property into this collection, so a value of Basic,Digest
    // gives two entries.
    @Value("${http-client.request-config.target-preferred-auth-schemes:}")
    private Collection<String> targetPreferredAuthSchemes;
    @Value("${http-client.request-config.proxy-preferred-auth-schemes:}")
    private Collection<String> proxyPreferredAuthSchemes;
    /**
     * milliseconds
     */
    @Value("${http-client.request-config.connection-request-timeout:3000}")
    private Integer connectionRequestTimeout;

    /**
     * milliseconds
     */
    @Value("${http-client.request-config.connect-timeout:6000}")
    private Integer connectTimeout;

    /**
     * milliseconds
     */
    @Value("${http-client.request-config.socket-timeout:6000}")
    private Integer socketTimeout;
    // Like the other empty-default Booleans, this is null when the property is absent rather than
    // false.
    @Value("${http-client.request-config.content-compression-enabled:}")
    private Boolean contentCompressionEnabled;
    @Value("${http-client.request-config.normalize-uri:}")
    private Boolean normalizeUri;

    @Bean("httpClientRequestConfig")
    public RequestConfig requestConfig() {
        log.info("<<<<<<<<<< Init （HttpClient）'RequestConfig' Begin >>>>>>>>>>");
        // The param constructor takes its arguments by position, and many of them share a type:
        // seven Booleans in total and three Integer timeouts in a row. Reordering them here would
        // still compile but feed values into the wrong settings. With no timeout properties set,
        // the timeouts go in as 3000, 6000 and 6000 ms.
        RequestConfig requestConfig = HttpClientRequestConfigUtil.requestConfig(new HttpClientRequestConfigParam(this.expectContinueEnabled,
                this.httpHost,
                this.inetAddress,
                this.cookieSpec,
                this.redirectsEnabled,
                this.relativeRedirectsAllowed,
                this.circularRedirectsAllowed,
                this.maxRedirects,
                this.authenticationEnabled,
                this.targetPreferredAuthSchemes,
                this.proxyPreferredAuthSchemes,
                this.connectionRequestTimeout,
                this.connectTimeout,
                this.socketTimeout,
                this.contentCompressionEnabled,
                this.normalizeUri));
        log.info("<<<<<<<<<< Init （HttpClient）'RequestConfig' End >>>>>>>>>>");
        return requestConfig;
    }

}
