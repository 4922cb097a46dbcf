/*
 * Holds a map of default URI template variables as a configuration bean, enabled unless
 * base.ConfigDefaultUriVariable is set to a value other than open.
 */
package org.bralarex.base.config.resttemplate;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigDefaultUriVariable", havingValue = "open", matchIfMissing = true)
public class ConfigDefaultUriVariable implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigDefaultUriVariable.class);

    /**
     * Null until set; the wildcard value type accepts maps of any value type, but nothing can be
     * put into it through this reference.
     */
    private Map<String, ?> defaultUriVariables;


    public Map<String, ?> getDefaultUriVariables() {
        return defaultUriVariables;
    }

    public void setDefaultUriVariables(final Map<String, ?> defaultUriVariables) {
        this.defaultUriVariables = defaultUriVariables;
    }
}
