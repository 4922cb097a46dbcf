/*
 * Publishes a HostnameVerifier under the bean name httpClientHostnameVerifier, built from the
 * project's DefaultHostnameVerifier for use by HttpClient. Only
 * base.ConfigHttpClientHostnameVerifier gates it; there is no class check because HostnameVerifier
 * ships with the JDK.
 */
package org.bralarex.base.config.httpclient;

import javax.net.ssl.HostnameVerifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.oracle.protocol.ssl.security.DefaultHostnameVerifier;

/**
 * 功 能：ConfigHttpClientHostnameVerifier
 */
@Configuration
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientHostnameVerifier", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientHostnameVerifier {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientHostnameVerifier.class);

    /**
     * When another HostnameVerifier bean exists, injection points must qualify by
     * httpClientHostnameVerifier to get this one.
     */
    @Bean("httpClientHostnameVerifier")
    public HostnameVerifier hostnameVerifier(){
        log.info("<<<<<<<<<< Init （HttpClient）'HostnameVerifier' Begin >>>>>>>>>>");
        HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
        log.info("<<<<<<<<<< Init （HttpClient）'HostnameVerifier' End >>>>>>>>>>");
        return hostnameVerifier;
    }
}
