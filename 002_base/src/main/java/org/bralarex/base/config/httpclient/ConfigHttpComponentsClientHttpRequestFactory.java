/*
 * Wraps the application's CloseableHttpClient bean in Spring's
 * HttpComponentsClientHttpRequestFactory, so Spring HTTP clients such as RestTemplate send their
 * requests through that same Apache client. It is active when both classes are present and
 * base.ConfigHttpComponentsClientHttpRequestFactory is open or unset.
 */
package org.bralarex.base.config.httpclient;

import javax.annotation.Resource;

import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

/**
 * 功 能： HttpComponentsClientHttpRequestFactory
 */
@Configuration
@ConditionalOnClass({
        CloseableHttpClient.class,
        HttpComponentsClientHttpRequestFactory.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpComponentsClientHttpRequestFactory", havingValue = "open", matchIfMissing = true)
public class ConfigHttpComponentsClientHttpRequestFactory {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpComponentsClientHttpRequestFactory.class);

    // @Resource matches first by the field name closeableHttpClient and then by type; it has no
    // optional flag, so startup fails when no such bean exists.
    @Resource
    private CloseableHttpClient closeableHttpClient;

    // With no explicit name, the bean is called httpComponentsClientHttpRequestFactory after the
    // method, and every caller of the factory shares the single injected client.
    @Bean
    public HttpComponentsClientHttpRequestFactory httpComponentsClientHttpRequestFactory(){
        log.info("<<<<<<<<<< Init 'HttpComponentsClientHttpRequestFactory' Begin >>>>>>>>>>");
        HttpComponentsClientHttpRequestFactory httpComponentsClientHttpRequestFactory = new HttpComponentsClientHttpRequestFactory(closeableHttpClient);
        log.info("<<<<<<<<<< Init 'HttpComponentsClientHttpRequestFactory' End >>>>>>>>>>");
        return  httpComponentsClientHttpRequestFactory;
    }
}
