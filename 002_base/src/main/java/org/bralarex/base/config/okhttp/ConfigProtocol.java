/*
 * Holds the OkHttp protocol list in a Spring configuration bean, active when property
 * base.ConfigProtocol is "open" or unset.
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.util.List;

import okhttp3.Protocol;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "base",name = "ConfigProtocol" ,havingValue = "open",matchIfMissing = true)
public class ConfigProtocol implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigProtocol.class);
    /**
     * Null until setProtocols runs. The setter keeps the caller's list itself, so later edits to
     * that list show through getProtocols.
     */
    private List<Protocol> protocols;
    public ConfigProtocol() {
    }

    public List<Protocol> getProtocols() {
        return protocols;
    }

    public void setProtocols(final List<Protocol> protocols) {
        this.protocols = protocols;
    }
}
