/*
 * Keeps an OkHttp interceptor list that begins with a TLog tracing interceptor and takes more
 * interceptors through setInterceptors. Spring creates it as a configuration bean when property
 * base.ConfigInterceptor is "open" or missing.
 */
package org.bralarex.base.config.okhttp;

import com.yomahub.tlog.okhttp.TLogOkHttpInterceptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "base",name = "ConfigInterceptor" ,havingValue = "open",matchIfMissing = true)
public class ConfigInterceptor implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigInterceptor.class);
    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass that already holds one
     * TLogOkHttpInterceptor.
     */
    private final List<Interceptor> interceptors = new ArrayList<Interceptor>(){{
        add(new TLogOkHttpInterceptor());
    }};

    public ConfigInterceptor() {
    }
    /**
     * Appends rather than replaces, and skips any TLogOkHttpInterceptor so the built-in one is not
     * doubled: passing [tlog, A] yields [built-in tlog, A]. Repeated calls keep appending, and a
     * null list throws NullPointerException.
     */
    public void setInterceptors(List<Interceptor> interceptors){
        for (Interceptor interceptor : interceptors) {
            if (!(interceptor instanceof TLogOkHttpInterceptor)){
                this.interceptors.add(interceptor);
            }
        }

    }
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }
}
