/*
 * Registers a RestTemplate bean named loadBalancedRestTemplate, built by the injected
 * ConfigRestTemplate. It applies only when the LoadBalanced and RestTemplate classes are present
 * and base.ConfigLoadBalancedRestTemplate is open or absent. The @LoadBalanced qualifier marks the
 * instance so that Spring Cloud's load-balancer auto-configuration can customize it.
 */
package org.bralarex.base.config.resttemplate;

import java.io.Serializable;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
@ConditionalOnClass({
        LoadBalanced.class,
        RestTemplate.class
})
@ConditionalOnProperty(prefix = "base", name = "ConfigLoadBalancedRestTemplate", havingValue = "open", matchIfMissing = true)
public class ConfigLoadBalancedRestTemplate implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigLoadBalancedRestTemplate.class);

    // Injected by @Resource; a matching bean must exist in the context, or creating this
    // configuration fails.
    @Resource
    private ConfigRestTemplate configRestTemplate;

    /**
     * LoadBalancedRestTemplate
     * 带负载均衡的 RestTemplate，Bean 的 name 为 loadBalancedRestTemplate
     *
     * @return /
     */
    @Bean(value = "loadBalancedRestTemplate")
    @LoadBalanced
    public RestTemplate loadBalancedRestTemplate() {
        log.info("<<<<<<<<<< Init 'LoadBalancedRestTemplate' Begin >>>>>>>>>>");
        // Delegates construction to initRestTemplate; the load-balanced behaviour comes from the
        // annotations on this method, not from that call.
        RestTemplate loadBalancedRestTemplate = this.configRestTemplate.initRestTemplate();
        log.info("<<<<<<<<<< Init 'LoadBalancedRestTemplate' End >>>>>>>>>>");
        return loadBalancedRestTemplate;
    }

    public ConfigRestTemplate getConfigRestTemplate() {
        return configRestTemplate;
    }

    // Replacing the collaborator changes the bean only if called before loadBalancedRestTemplate
    // runs.
    public void setConfigRestTemplate(final ConfigRestTemplate configRestTemplate) {
        this.configRestTemplate = configRestTemplate;
    }
}
