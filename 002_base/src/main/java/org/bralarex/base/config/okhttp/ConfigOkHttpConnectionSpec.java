/*
 * Holds the ConnectionSpec list that ConfigOkHttpClient passes to the OkHttpClient it builds,
 * registered as a bean so the client can inject it. The list starts as null and changes only
 * through setConnectionSpecs, which must run before okHttpClient() to have any effect.
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.util.List;

import okhttp3.ConnectionSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类【开箱即用】【List<ConnectionSpec>】<br>
 */
@Configuration
@ConditionalOnClass(ConnectionSpec.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpConnectionSpec", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpConnectionSpec implements Serializable {


    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpConnectionSpec.class);

    /**
     * List<ConnectionSpec> 对象
     */
    private List<ConnectionSpec> connectionSpecs;



    /*==============================================对象属性操作方法==============================================*/

    public List<ConnectionSpec> getConnectionSpecs() {
        // Returns the stored list itself, not a copy, so a caller's edits made before the client
        // is built show up in what the client receives.
        return this.connectionSpecs;
    }

    public void setConnectionSpecs(final List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

}
