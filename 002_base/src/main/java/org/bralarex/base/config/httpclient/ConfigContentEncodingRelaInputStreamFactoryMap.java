/*
 * Holds a map from content-encoding names to Apache HttpClient InputStreamFactory instances as a
 * configuration bean. It is created only when that HttpClient type is on the classpath and
 * base.ConfigContentEncodingRelaInputStreamFactoryMap is open or unset.
 */
package org.bralarex.base.config.httpclient;

import java.io.Serializable;
import java.util.Map;

import org.apache.http.client.entity.InputStreamFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：ConfigContentEncodingRelaInputStreamFactoryMap （内容编码关联输入流工厂映射）
 */
@Configuration
@ConditionalOnClass({
        InputStreamFactory.class,
})
@ConditionalOnProperty(prefix = "base",name = "ConfigContentEncodingRelaInputStreamFactoryMap", havingValue = "open", matchIfMissing = true)
public class ConfigContentEncodingRelaInputStreamFactoryMap implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigContentEncodingRelaInputStreamFactoryMap.class);

    // Starts null and only setMap assigns it; getMap returns the same reference, so changes made
    // through it are seen by every holder of the bean.
    private Map<String, InputStreamFactory> map;

    public Map<String, InputStreamFactory> getMap() {
        return map;
    }

    public void setMap(final Map<String, InputStreamFactory> map) {
        this.map = map;
    }
}
