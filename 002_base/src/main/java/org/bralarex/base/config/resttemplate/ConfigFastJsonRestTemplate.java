/*
 * Builds the RestTemplate bean named fastJsonRestTemplate from two injected beans. A
 * SimpleClientHttpRequestFactory opens its connections, and a FastJsonHttpMessageConverter is put
 * ahead of the template's default converters. The class is registered only while the property
 * base.ConfigFastJsonRestTemplate is "open" or absent, and any other value drops both the class
 * and the bean.
 */
package org.bralarex.base.config.resttemplate;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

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
import org.springframework.web.client.RestTemplate;

@Configuration
@ConditionalOnProperty(prefix = "base", name = "ConfigFastJsonRestTemplate", havingValue = "open", matchIfMissing = true)
public class ConfigFastJsonRestTemplate implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigFastJsonRestTemplate.class);

    /**
     * 用于业务的RestTemplate
     */
    @Bean("fastJsonRestTemplate")
    public RestTemplate fastJsonRestTemplate(
            @Autowired
            @Qualifier("simpleClientHttpRequestFactory")
                    SimpleClientHttpRequestFactory simpleClientHttpRequestFactory,

            @Autowired
            @Qualifier("fastJsonHttpMessageConverter")
                    FastJsonHttpMessageConverter fastJsonHttpMessageConverter
    ) {
        log.info("<<<<<<<<<< Init 'FastJsonRestTemplate' Begin >>>>>>>>>>");
        // 初始化
        RestTemplate fastJsonRestTemplate = new RestTemplate(simpleClientHttpRequestFactory);

        // fastJson
        List<HttpMessageConverter<?>> httpMessageConverterList = fastJsonRestTemplate.getMessageConverters();
        // getMessageConverters returns the template's live list, so inserting at index 0 changes
        // it in place; RestTemplate uses the first converter that accepts a body, so fastjson
        // wins.
        httpMessageConverterList.add(0, fastJsonHttpMessageConverter);

        log.info("<<<<<<<<<< Init 'FastJsonRestTemplate' End >>>>>>>>>>");
        return fastJsonRestTemplate;
    }


}
