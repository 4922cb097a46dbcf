/*
 * Holds a collection of Apache HttpClient headers as a configuration bean. It is active when the
 * Header type is present and base.ConfigHttpClientHeader is open or unset.
 */
package org.bralarex.base.config.httpclient;

import java.io.Serializable;
import java.util.Collection;

import org.apache.http.Header;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：ConfigHttpClientHeader
 */

@Configuration
@ConditionalOnClass({
        Header.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigHttpClientHeader", havingValue = "open", matchIfMissing = true)
public class ConfigHttpClientHeader implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigHttpClientHeader.class);

    // Null until setHeaders is called; the wildcard type accepts a collection of any Header
    // subtype, but nothing except null can be added through it.
    private Collection<? extends Header> headers;

    public Collection<? extends Header> getHeaders() {
        return headers;
    }

    public void setHeaders(final Collection<? extends Header> headers) {
        this.headers = headers;
    }
}
