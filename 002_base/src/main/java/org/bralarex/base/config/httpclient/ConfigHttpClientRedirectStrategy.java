/*
 * Provides the httpClientRedirectStrategy bean, a DefaultRedirectStrategy that follows redirects
 * for more HTTP methods than the library default. It is active when both redirect types are
 * present and base.ConfigHttpClientRedirectStrategy is open or unset.
 */
package org.bralarex.base.config.httpclient;

import org.apache.http.client.RedirectStrategy;
import org.apache.http.impl.client.DefaultRedirectStrategy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnClass({
        RedirectStrategy.class,
        DefaultRedirectStrategy.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientRedirectStrategy", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientRedirectStrategy {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientRedirectStrategy.class);

    @Bean("httpClientRedirectStrategy")
    public RedirectStrategy redirectStrategy(){
        log.info("<<<<<<<<<< Init （HttpClient）'RedirectStrategy' Begin >>>>>>>>>>");
        // The array lists the methods whose requests may be redirected. The no-argument default
        // covers only GET and HEAD, so listing POST, PUT, DELETE and the rest lets redirects be
        // followed for those requests too.
        RedirectStrategy redirectStrategy = new DefaultRedirectStrategy(new String[]{"GET", "PUT", "POST", "HEAD", "PATCH", "TRACE", "DELETE", "OPTIONS"});
        log.info("<<<<<<<<<< Init （HttpClient）'RedirectStrategy' End >>>>>>>>>>");
        return redirectStrategy;
    }
}
