/*
 * Exposes a list of ClientHttpRequestInitializer instances as a configuration bean. It is active
 * only when ClientHttpRequestInitializer is on the classpath and
 * base.ConfigClientHttpRequestInitializer is open or absent.
 */
package org.bralarex.base.config.resttemplate;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestInitializer;

@Configuration
@ConditionalOnClass({
        ClientHttpRequestInitializer.class
})
@ConditionalOnProperty(prefix = "base", name = "ConfigClientHttpRequestInitializer", havingValue = "open", matchIfMissing = true)
public class ConfigClientHttpRequestInitializer implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigClientHttpRequestInitializer.class);

    // Starts null and nothing in this class fills it, so the getter returns null until the setter
    // has run.
    private List<ClientHttpRequestInitializer> clientHttpRequestInitializers;

    public List<ClientHttpRequestInitializer> getClientHttpRequestInitializers() {
        return clientHttpRequestInitializers;
    }

    // Keeps the given list reference itself, so later changes to that list show through the
    // getter.
    public void setClientHttpRequestInitializers(final List<ClientHttpRequestInitializer> clientHttpRequestInitializers) {
        this.clientHttpRequestInitializers = clientHttpRequestInitializers;
    }
}
