/*
 * Spring configuration, active unless base.ConfigKnife4jOpenAPIWebhook is set to something other
 * than "open", that holds a map from webhook names to OpenAPI PathItem objects. The map starts
 * null and changes only through its setter.
 */
package org.bralarex.base.config.knife4j;

import io.swagger.v3.oas.models.PathItem;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "base", name = {"ConfigKnife4jOpenAPIWebhook"}, havingValue = "open", matchIfMissing = true)
public class ConfigKnife4jOpenAPIWebhook  implements  Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigKnife4jOpenAPIWebhook.class);

    private Map<String, PathItem> webhooks;

    public Map<String, PathItem> getWebhooks() {
        return webhooks;
    }

    public void setWebhooks(Map<String, PathItem> webhooks) {
        this.webhooks = webhooks;
    }
}
