/*
 * Collects OkHttp network interceptors into one list, exposed as a Spring configuration bean when
 * property base.ConfigNetworkInterceptor is "open" or absent.
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "base",name = "ConfigNetworkInterceptor" ,havingValue = "open",matchIfMissing = true)
public class ConfigNetworkInterceptor implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigNetworkInterceptor.class);
    /**
     * Starts empty rather than null.
     */
    private final List<Interceptor> networkInterceptors = new ArrayList<>();

    public ConfigNetworkInterceptor() {
    }

    /**
     * Adds the given interceptors after those already held, so repeated calls accumulate entries.
     * A null argument makes addAll throw NullPointerException.
     */
    public void setNetworkInterceptors(List<Interceptor> networkInterceptors) {
        this.networkInterceptors.addAll(networkInterceptors);
    }

    /**
     * Returns the live list, so changes made by callers alter this bean's contents.
     */
    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }
}
