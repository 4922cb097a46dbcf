/*
 * Registers loadBalancedStringRestTemplate, built by SpringBeanUtil.copy from the
 * stringRestTemplate bean and marked @LoadBalanced so Spring Cloud resolves service names in
 * request URLs through its load balancer. This class follows
 * base.ConfigLoadBalancedStringRestTemplate ("open" or absent). It also needs stringRestTemplate,
 * which ConfigStringRestTemplate registers only while its own switch is on.
 */
package org.bralarex.base.config.resttemplate;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;
import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;

@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigLoadBalancedStringRestTemplate", havingValue = "open", matchIfMissing = true)
public class ConfigLoadBalancedStringRestTemplate implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigLoadBalancedStringRestTemplate.class);

    /**
     * 用于cloud服务之间接口调用的RestTemplate
     * 提供负载均衡能力
     */
    @Bean("loadBalancedStringRestTemplate")
    @LoadBalanced
    public RestTemplate loadBalancedStringRestTemplate(
            @Autowired
            @Qualifier("stringRestTemplate")
                    RestTemplate stringRestTemplate
    ) {
        // Spring Cloud adds load balancing to whatever this returns, so hosts in its URLs are
        // treated as service names.
        return SpringBeanUtil.copy(stringRestTemplate, RestTemplate.class);
    }


}
