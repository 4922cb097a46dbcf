/*
 * Holds the application-level interceptor list that ConfigOkHttpClient hands to its OkHttpClient,
 * registered as a bean so the client can inject it. The list begins with a single
 * TLogOkHttpInterceptor; a replacement list set through setInterceptors drops that entry unless
 * the caller adds it again.
 */
package org.bralarex.base.config.okhttp;

import com.yomahub.tlog.okhttp.TLogOkHttpInterceptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类【开箱即用】【List<Interceptor>】<br>
 */
@Configuration
@ConditionalOnClass(Interceptor.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpInterceptor", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpInterceptor implements Serializable {

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpInterceptor.class);

    /**
     * List<Interceptor> 对象
     */
    private List<Interceptor> interceptors = new ArrayList<Interceptor>(){{
        // Double-brace initialization creates an anonymous ArrayList subclass and adds this entry
        // at construction, so the list is neither null nor empty until someone replaces or edits
        // it.
        add(new TLogOkHttpInterceptor());
    }};



    /*==============================================对象属性操作方法==============================================*/

    public List<Interceptor> getInterceptors() {
        return this.interceptors;
    }

    public void setInterceptors(final List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

}
