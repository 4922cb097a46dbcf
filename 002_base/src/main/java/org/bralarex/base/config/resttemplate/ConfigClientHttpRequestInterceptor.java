/*
 * Keeps the RestTemplate interceptor list, seeded with a TLog interceptor, as a configuration
 * bean. It is active when ClientHttpRequestInterceptor is present and
 * base.ConfigClientHttpRequestInterceptor is open or absent.
 */
package org.bralarex.base.config.resttemplate;

import com.yomahub.tlog.resttemplate.TLogRestTemplateInterceptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestInterceptor;

@Configuration
@ConditionalOnClass({
        ClientHttpRequestInterceptor.class
})
@ConditionalOnProperty(prefix = "base", name = "ConfigClientHttpRequestInterceptor", havingValue = "open", matchIfMissing = true)
public class ConfigClientHttpRequestInterceptor implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigClientHttpRequestInterceptor.class);

    // An anonymous ArrayList subclass whose initializer block adds one
    // TLogRestTemplateInterceptor, so the list starts with exactly that entry.
    private final List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>() {
        {
            add(new TLogRestTemplateInterceptor());
        }
    };

    // Appends rather than replaces, and drops incoming TLog interceptors so the seeded one stays
    // the only one: [tlog, a] on a fresh instance gives [tlog, a], and calling twice with [a]
    // gives [tlog, a, a]; a null list throws NullPointerException.
    public void setInterceptors(List<ClientHttpRequestInterceptor> interceptors) {
        for (ClientHttpRequestInterceptor interceptor : interceptors) {
            if (!(interceptor instanceof TLogRestTemplateInterceptor)) {
                this.interceptors.add(interceptor);
            }
        }
    }

    // Returns the live list, so a caller that modifies it changes this bean's interceptors.
    public List<ClientHttpRequestInterceptor> getInterceptors() {
        return interceptors;
    }

}
