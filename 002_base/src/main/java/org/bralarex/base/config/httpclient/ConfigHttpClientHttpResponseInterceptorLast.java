/*
 * Holds a second list of Apache HttpClient response interceptors, separate from
 * ConfigHttpClientHttpResponseInterceptorFirst's list. It is active when HttpResponseInterceptor
 * is present and base.ConfigHttpClientHttpResponseInterceptorLast is open or unset.
 */
package org.bralarex.base.config.httpclient;

import java.io.Serializable;
import java.util.List;

import org.apache.http.HttpResponseInterceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：ConfigHttpClientHttpResponseInterceptorLast
 */

@Configuration
@ConditionalOnClass({
        HttpResponseInterceptor.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientHttpResponseInterceptorLast", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientHttpResponseInterceptorLast implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientHttpResponseInterceptorLast.class);

    // Has no initial value, so it is null until setHttpResponseInterceptors runs; after that, the
    // getter hands out the very list passed in.
    private List<HttpResponseInterceptor> httpResponseInterceptors;

    public List<HttpResponseInterceptor> getHttpResponseInterceptors() {
        return httpResponseInterceptors;
    }

    public void setHttpResponseInterceptors(final List<HttpResponseInterceptor> httpResponseInterceptors) {
        this.httpResponseInterceptors = httpResponseInterceptors;
    }
}
