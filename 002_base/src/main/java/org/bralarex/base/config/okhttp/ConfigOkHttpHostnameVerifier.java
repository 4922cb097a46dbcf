/*
 * Publishes the HostnameVerifier bean named okHttpHostnameVerifier, which ConfigOkHttpClient
 * injects by that name and passes to its client. Unlike the sibling classes it has no class
 * condition, only the property base.ConfigOkHttpHostnameVerifier, which keeps it active when
 * absent or "open".
 */
package org.bralarex.base.config.okhttp;

import javax.net.ssl.HostnameVerifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.oracle.protocol.ssl.security.DefaultHostnameVerifier;

/**
 * 配置类【开箱即用】【HostnameVerifier】<br>
 */
@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpHostnameVerifier", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpHostnameVerifier {

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpHostnameVerifier.class);



    /*==============================================共有方法==============================================*/

    /**
     * 初始化 HostnameVerifier 对象
     *
     * @return HostnameVerifier
     */
    @Bean(value = "okHttpHostnameVerifier")
    public HostnameVerifier hostnameVerifier(){
        log.info("<<<<<<<<<< Init （OkHttp）'HostnameVerifier' Begin >>>>>>>>>>");
        // A new DefaultHostnameVerifier is made on each call of this method; under Spring's
        // default singleton scope the client gets one shared instance.
        final HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
        log.info("<<<<<<<<<< Init （OkHttp）'HostnameVerifier' End >>>>>>>>>>");
        return hostnameVerifier;
    }

}
