/*
 * Builds the RestTemplate bean named stringRestTemplate from an injected
 * SimpleClientHttpRequestFactory and an injected StringHttpMessageConverter. The injected
 * converter replaces the template's built-in string converter. The class is registered only while
 * base.ConfigStringRestTemplate is "open" or absent, and ConfigLoadBalancedStringRestTemplate
 * builds its own bean from this one.
 */
package org.bralarex.base.config.resttemplate;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigStringRestTemplate", havingValue = "open", matchIfMissing = true)
public class ConfigStringRestTemplate implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigStringRestTemplate.class);

    /**
     * 用于业务的RestTemplate
     */
    @Bean("stringRestTemplate")
    public RestTemplate stringRestTemplate(
            @Autowired
            @Qualifier("simpleClientHttpRequestFactory")
                    SimpleClientHttpRequestFactory simpleClientHttpRequestFactory,

            @Autowired
            @Qualifier("stringHttpMessageConverter")
                    StringHttpMessageConverter stringHttpMessageConverter
    ) {
        log.info("<<<<<<<<<< Init 'StringRestTemplate' Begin >>>>>>>>>>");
        // 初始化
        RestTemplate stringRestTemplate = new RestTemplate(simpleClientHttpRequestFactory);

        // string
        List<HttpMessageConverter<?>> httpMessageConverterList = stringRestTemplate.getMessageConverters();
        // Removes each StringHttpMessageConverter the constructor added, so the injected one
        // becomes the only converter for String bodies and no second one with other settings stays
        // in the list.
        httpMessageConverterList.removeIf(StringHttpMessageConverter.class::isInstance);
        // Index 0 gives the injected converter first choice, since RestTemplate uses the first
        // converter that accepts a body.
        httpMessageConverterList.add(0, stringHttpMessageConverter);

        log.info("<<<<<<<<<< Init 'StringRestTemplate' End >>>>>>>>>>");
        return stringRestTemplate;
    }


}
