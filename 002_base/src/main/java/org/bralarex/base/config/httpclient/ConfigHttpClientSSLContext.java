/*
 * Publishes the SSLContext returned by SSLContextUtil.init() as the bean httpClientSSLContext for
 * HttpClient's HTTPS setup. Only base.ConfigHttpClientSSLContext gates it; SSLContext is part of
 * the JDK and needs no class check.
 */
package org.bralarex.base.config.httpclient;

import javax.net.ssl.SSLContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.oracle.protocol.ssl.util.SSLContextUtil;

/**
 * 功 能：SSLContext
 */
@Configuration
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientSSLContext", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientSSLContext {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientSSLContext.class);

    /**
     * When other SSLContext beans exist, injection points must qualify by httpClientSSLContext to
     * get this one.
     */
    @Bean("httpClientSSLContext")
    public SSLContext sslContext(){
        log.info("<<<<<<<<<< Init （HttpClient）'SSLContext' Begin >>>>>>>>>>");
        SSLContext sslContext = SSLContextUtil.init();
        log.info("<<<<<<<<<< Init （HttpClient）'SSLContext' End >>>>>>>>>>");
        return sslContext;
    }

}
