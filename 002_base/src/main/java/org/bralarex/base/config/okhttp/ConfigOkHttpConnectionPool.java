/*
 * Builds the OkHttp ConnectionPool bean named okHttpConnectionPool, the name under which
 * ConfigOkHttpClient injects it. Its two limits come from
 * okhttp.connection-pool.max-idle-connections and okhttp.connection-pool.keep-alive-duration, each
 * defaulting to 5, and are handed to OkHttpConnectionPoolUtil through an
 * OkHttpConnectionPoolParam. The class is active while base.ConfigOkHttpConnectionPool is missing
 * or set to "open"; switching it off means some other bean must carry that name, or the client's
 * injection fails.
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;

import okhttp3.ConnectionPool;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.apache.okhttp.param.OkHttpConnectionPoolParam;
import org.bralarex.tools.apache.okhttp.util.OkHttpConnectionPoolUtil;

/**
 * 配置类【开箱即用】【ConnectionPool】<br>
 */
@Configuration
@ConditionalOnClass(ConnectionPool.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpConnectionPool", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpConnectionPool implements Serializable {

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpConnectionPool.class);

    /**
     * maxIdleConnections（最大客户端闲置数）<br>
     */
    @Value("${okhttp.connection-pool.max-idle-connections:5}")
    private Integer maxIdleConnections;

    /**
     * keepAliveDuration（有效时长）<br>
     */
    @Value("${okhttp.connection-pool.keep-alive-duration:5}")
    private Long keepAliveDuration;



    /*==============================================共有方法==============================================*/

    /**
     * 初始化 ConnectionPool 对象
     *
     * @return ConnectionPool
     */
    @Bean(value = "okHttpConnectionPool")
    public ConnectionPool connectionPool(){
        log.info("<<<<<<<<<< Init （OkHttp）'ConnectionPool' Begin >>>>>>>>>>");
        // The two fields are read when this method runs, so setters called after the bean exists
        // do not change the pool already built.
        final ConnectionPool connectionPool = OkHttpConnectionPoolUtil.connectionPool(new OkHttpConnectionPoolParam(
                this.maxIdleConnections,
                this.keepAliveDuration
        ));
        log.info("<<<<<<<<<< Init （OkHttp）'ConnectionPool' End >>>>>>>>>>");
        return connectionPool;
    }

    /*==============================================对象属性操作方法==============================================*/

    public Integer getMaxIdleConnections() {
        return this.maxIdleConnections;
    }

    public Long getKeepAliveDuration() {
        return this.keepAliveDuration;
    }

    /**
     * Overrides the value bound from okhttp.connection-pool.max-idle-connections; it reaches the
     * pool only if set before connectionPool() is invoked.
     */
    public void setMaxIdleConnections(final Integer maxIdleConnections) {
        this.maxIdleConnections = maxIdleConnections;
    }

    public void setKeepAliveDuration(final Long keepAliveDuration) {
        this.keepAliveDuration = keepAliveDuration;
    }

}
