/*
 * Holds the list of Apache HttpClient request interceptors, pre-filled with TLog's HttpClient
 * interceptor. It is active when HttpRequestInterceptor is present and
 * base.ConfigHttpClientHttpRequestInterceptorFirst is open or unset.
 */
package org.bralarex.base.config.httpclient;

import com.yomahub.tlog.httpclient.TLogHttpClientInterceptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpRequestInterceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：ConfigHttpClientHttpRequestInterceptorFirst
 */

@Configuration
@ConditionalOnClass({
        HttpRequestInterceptor.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientHttpRequestInterceptorFirst", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientHttpRequestInterceptorFirst implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientHttpRequestInterceptorFirst.class);

    // The double-brace initializer builds an anonymous ArrayList subclass holding one
    // TLogHttpClientInterceptor. The list is mutable, so anything added to it lands after that
    // interceptor, while setHttpRequestInterceptors replaces the whole list, TLog entry included.
    private List<HttpRequestInterceptor> httpRequestInterceptors = new ArrayList<HttpRequestInterceptor>(){{
        add(new TLogHttpClientInterceptor());
    }};

    public List<HttpRequestInterceptor> getHttpRequestInterceptors() {
        return httpRequestInterceptors;
    }

    public void setHttpRequestInterceptors(final List<HttpRequestInterceptor> httpRequestInterceptors) {
        this.httpRequestInterceptors = httpRequestInterceptors;
    }
}
