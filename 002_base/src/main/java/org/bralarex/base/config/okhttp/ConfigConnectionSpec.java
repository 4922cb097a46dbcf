/*
 * Holds a list of OkHttp connection specs in a Spring configuration bean. Spring creates the bean
 * only when property base.ConfigConnectionSpec is "open" or is not set.
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.util.List;

import okhttp3.ConnectionSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "base",name = "ConfigConnectionSpec" ,havingValue = "open",matchIfMissing = true)
public class ConfigConnectionSpec implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigConnectionSpec.class);
    /**
     * Stays null until setConnectionSpecs is called. The setter stores the caller's list itself,
     * and the getter returns that same reference.
     */
    private List<ConnectionSpec> connectionSpecs;

    public ConfigConnectionSpec() {
    }

    public List<ConnectionSpec> getConnectionSpecs() {
        return connectionSpecs;
    }

    public void setConnectionSpecs(final List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }
}
