/*
 * Spring configuration with no beans and only a logger, registered unless the property
 * base.ConfigRedisValue is set to a value other than open.
 */
package org.bralarex.base.config.redis.value;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * @param <K>  key
 * @param <HK> field
 * @param <HV> value
 **/
@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigRedisValue", havingValue = "open", matchIfMissing = true)
public class ConfigRedisValue<K, HK, HV> {

    private static final Logger log = LoggerFactory.getLogger(ConfigRedisValue.class);

}
