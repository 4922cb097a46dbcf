/*
 * Wraps the context's OkHttpClient in Spring's OkHttp3ClientHttpRequestFactory and publishes it as
 * a bean, so code that takes a ClientHttpRequestFactory sends its requests through that shared
 * client. The class loads only when both OkHttp and the factory class are on the classpath, and
 * only while the property base.ConfigOkHttp3ClientHttpRequestFactory is absent or equals "open".
 */
package org.bralarex.base.config.okhttp;

import javax.annotation.Resource;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.OkHttp3ClientHttpRequestFactory;

/**
 * 配置类【开箱即用】【OkHttp3ClientHttpRequestFactory】<br>
 */
@Configuration
@ConditionalOnClass({OkHttpClient.class, OkHttp3ClientHttpRequestFactory.class})
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttp3ClientHttpRequestFactory", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttp3ClientHttpRequestFactory {


    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttp3ClientHttpRequestFactory.class);

    /**
     * OkHttpClient 对象
     */
    @Resource
    private OkHttpClient okHttpClient;

    /**
     * 初始化 OkHttp3ClientHttpRequestFactory 对象
     *
     * @return OkHttp3ClientHttpRequestFactory
     */
    @Bean
    public OkHttp3ClientHttpRequestFactory okHttp3ClientHttpRequestFactory(){
        log.info("<<<<<<<<<< Init 'OkHttp3ClientHttpRequestFactory' Begin >>>>>>>>>>");
        // The injected client must already exist at this point; the factory holds that client
        // instead of building its own, so its pool, interceptors and timeouts apply to every
        // request made through the factory.
        final OkHttp3ClientHttpRequestFactory okHttp3ClientHttpRequestFactory = new OkHttp3ClientHttpRequestFactory(this.okHttpClient);
        log.info("<<<<<<<<<< Init 'OkHttp3ClientHttpRequestFactory' End >>>>>>>>>>");
        return okHttp3ClientHttpRequestFactory;
    }



}
