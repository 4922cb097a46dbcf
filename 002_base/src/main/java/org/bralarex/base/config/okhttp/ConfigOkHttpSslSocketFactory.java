/*
 * Spring configuration, on by default, that builds the SSLSocketFactory bean named
 * okHttpSslSocketFactory. It is active when base.ConfigOkHttpSslSocketFactory is missing or set to
 * open; any other value removes it. The factory comes from a TLS SSLContext that trusts only
 * through the injected okHttpX509TrustManager bean. Because that bean is a required dependency,
 * startup fails if it does not exist.
 */
package org.bralarex.base.config.okhttp;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类【开箱即用】【SSLSocketFactory】<br>
 */
@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpSslSocketFactory", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpSslSocketFactory {

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpSslSocketFactory.class);



    /*==============================================共有方法==============================================*/

    /**
     * 初始化 SSLSocketFactory 对象，与 okHttpX509TrustManager 使用同一个信任管理器（OkHttp 要求二者一致）
     *
     * @return SSLSocketFactory
     */
    @Bean(value = "okHttpSslSocketFactory")
    public SSLSocketFactory sslSocketFactory(@Qualifier("okHttpX509TrustManager") X509TrustManager x509TrustManager) throws GeneralSecurityException {
        log.info("<<<<<<<<<< Init （OkHttp）'SSLSocketFactory' Begin >>>>>>>>>>");
        // Requesting TLS lets the JDK provider choose which protocol versions it supports.
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null key-manager array means no client certificate is presented. A null SecureRandom
        // makes the context use the default source of randomness.
        sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
        // The returned factory trusts exactly the certificates that the given trust manager
        // accepts.
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        log.info("<<<<<<<<<< Init （OkHttp）'SSLSocketFactory' End >>>>>>>>>>");
        return sslSocketFactory;
    }

}
