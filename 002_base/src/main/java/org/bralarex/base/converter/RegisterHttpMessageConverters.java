/*
 * Combines the string converter and the fastjson converter into Spring Boot's
 * HttpMessageConverters bean. Both are injected beans, so their charset and JSON settings come
 * from the other Register classes in this package. The class is active unless
 * base.RegisterHttpMessageConverters is set to a value other than "open".
 */
package org.bralarex.base.converter;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;

/**
 * @Description 注册 HttpMessageConverters 类
*/
@Configuration
@ConditionalOnProperty(prefix = "base",name = "RegisterHttpMessageConverters",havingValue = "open",matchIfMissing = true)
public class RegisterHttpMessageConverters {
    private final static Logger log = LoggerFactory.getLogger(RegisterHttpMessageConverters.class);


    @Bean
    public HttpMessageConverters httpMessageConverters(final StringHttpMessageConverter stringHttpMessageConverter,
                                                       final FastJsonHttpMessageConverter fastJsonHttpMessageConverter) {
        // The true flag keeps Spring's default converters in the combined list alongside these
        // two.
        HttpMessageConverters httpMessageConverters = new HttpMessageConverters(true,new ArrayList<HttpMessageConverter<?>>(){{
            add(stringHttpMessageConverter);
            add(fastJsonHttpMessageConverter);
        }});

        log.info("==========注册 'HttpMessageConverters' 成功==========");
        return httpMessageConverters;
    }
}
