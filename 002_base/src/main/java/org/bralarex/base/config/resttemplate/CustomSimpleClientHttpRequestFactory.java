/*
 * Registers a configuration bean, qualified as simpleClientHttpRequestFactory, that is a
 * SimpleClientHttpRequestFactory subclass with no overrides. It therefore behaves like Spring's
 * plain HttpURLConnection-based factory. Setting base.CustomSimpleClientHttpRequestFactory to
 * anything other than open removes it.
 */
package org.bralarex.base.config.resttemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * 自定义 {@link SimpleClientHttpRequestFactory}（JDK 的 HttpURLConnection），RestTemplate 默认的请求工厂
 */
@Configuration(proxyBeanMethods = false)
@Qualifier("simpleClientHttpRequestFactory")
@ConditionalOnProperty(prefix = "base", name = "CustomSimpleClientHttpRequestFactory", havingValue = "open", matchIfMissing = true)
public class CustomSimpleClientHttpRequestFactory extends SimpleClientHttpRequestFactory {

    private static final Logger log = LoggerFactory.getLogger(CustomSimpleClientHttpRequestFactory.class);

}
