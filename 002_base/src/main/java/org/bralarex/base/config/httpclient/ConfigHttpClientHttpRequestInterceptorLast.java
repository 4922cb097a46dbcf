/*
 * Holds a second list of Apache HttpClient request interceptors, separate from the one in
 * ConfigHttpClientHttpRequestInterceptorFirst. It is active when HttpRequestInterceptor is present
 * and base.ConfigHttpClientHttpRequestInterceptorLast is open or unset.
 */
package org.bralarex.base.config.httpclient;

import java.io.Serializable;
import java.util.List;

import org.apache.http.HttpRequestInterceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：ConfigHttpClientHttpRequestInterceptorLast
 */

@Configuration
@ConditionalOnClass({
        HttpRequestInterceptor.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientHttpRequestInterceptorLast", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientHttpRequestInterceptorLast implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientHttpRequestInterceptorLast.class);

    // Unlike the First list, this one starts null rather than holding an entry, so readers must
    // handle null until the setter has run.
    private List<HttpRequestInterceptor> httpRequestInterceptors;

    public List<HttpRequestInterceptor> getHttpRequestInterceptors() {
        return httpRequestInterceptors;
    }

    public void setHttpRequestInterceptors(final List<HttpRequestInterceptor> httpRequestInterceptors) {
        this.httpRequestInterceptors = httpRequestInterceptors;
    }

}
