/*
 * Spring configuration, on by default, that provides the X509TrustManager bean named
 * okHttpX509TrustManager. It is active when base.ConfigOkHttpX509TrustManager is missing or equals
 * open. The manager is built from the JDK's default trust store. The SSL socket factory
 * configuration takes it by name, so both use the same trust decisions.
 */
package org.bralarex.base.config.okhttp;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类【开箱即用】【X509TrustManager】<br>
 */
@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpX509TrustManager", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpX509TrustManager {

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpX509TrustManager.class);



    /*==============================================共有方法==============================================*/

    /**
     * 初始化 X509TrustManager 对象（JDK 默认信任库）
     *
     * @return X509TrustManager
     */
    @Bean(value = "okHttpX509TrustManager")
    public X509TrustManager x509TrustManager() throws GeneralSecurityException {
        log.info("<<<<<<<<<< Init （OkHttp）'X509TrustManager' Begin >>>>>>>>>>");
        // Uses the platform's default trust-manager algorithm rather than a fixed name.
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the JDK's default trusted CA
        // certificates.
        trustManagerFactory.init((KeyStore) null);
        // Takes the first manager and casts it; this throws ClassCastException if that element is
        // not an X509TrustManager.
        final X509TrustManager x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        log.info("<<<<<<<<<< Init （OkHttp）'X509TrustManager' End >>>>>>>>>>");
        return x509TrustManager;
    }

}
