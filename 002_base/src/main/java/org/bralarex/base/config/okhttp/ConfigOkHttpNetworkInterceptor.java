/*
 * Holds the network-interceptor list that ConfigOkHttpClient passes to its OkHttpClient as an
 * argument separate from the application interceptors in ConfigOkHttpInterceptor. The field starts
 * null and is filled only by setNetworkInterceptors, which counts only if it runs before the
 * client bean is built.
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.util.List;

import okhttp3.Interceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类【开箱即用】【List<NetworkInterceptor>】<br>
 */
@Configuration
@ConditionalOnClass(Interceptor.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpNetworkInterceptor", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpNetworkInterceptor implements Serializable {


    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpNetworkInterceptor.class);

    /**
     * List<NetworkInterceptor> 对象
     */
    private List<Interceptor> networkInterceptors;



    /*==============================================对象属性操作方法==============================================*/

    public List<Interceptor> getNetworkInterceptors() {
        // The same list instance is returned, so edits made to it before okHttpClient() runs are
        // part of what the client is given.
        return this.networkInterceptors;
    }

    public void setNetworkInterceptors(final List<Interceptor> networkInterceptors) {
        this.networkInterceptors = networkInterceptors;
    }

}
