/*
 * Creates the fastjson HTTP message converter for application/json bodies. The charset comes from
 * system.body.charset and the JSON settings from the shared FastJsonConfig bean.
 * RegisterHttpMessageConverters injects the result. The class is active unless
 * base.RegisterFastJsonHttpMessageConverter is set to a value other than "open".
 */
package org.bralarex.base.converter;

import com.alibaba.fastjson.support.config.FastJsonConfig;
import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;

/**
 * @Description 注册 FastJsonHttpMessageConverter 类
*/
@Configuration
@ConditionalOnProperty(prefix = "base",name = "RegisterFastJsonHttpMessageConverter",havingValue = "open",matchIfMissing = true)
public class RegisterFastJsonHttpMessageConverter implements Serializable {
    private final static Logger log = LoggerFactory.getLogger(RegisterFastJsonHttpMessageConverter.class);
    /**
     * Defaults to utf-8; the name must be one Charset.forName accepts, otherwise it throws and
     * bean creation fails.
     */
    @Value("${system.body.charset:utf-8}")
    private String charset;

    @Bean
    public FastJsonHttpMessageConverter fastJsonHttpMessageConverter(final FastJsonConfig fastJsonConfig) {
        FastJsonHttpMessageConverter fastJsonHttpMessageConverter = new FastJsonHttpMessageConverter();

        //ContentType
        fastJsonHttpMessageConverter.setSupportedMediaTypes(new ArrayList<MediaType>(){{
            // application/json is the only media type listed, so the converter declines bodies of
            // any other content type.
            add(MediaType.APPLICATION_JSON);
        }});

        fastJsonHttpMessageConverter.setDefaultCharset(Charset.forName(charset));
        // Sharing the config bean means the Long-to-string filter and the date format also apply
        // to bodies written here.
        fastJsonHttpMessageConverter.setFastJsonConfig(fastJsonConfig);
        log.info("==========注册 'FastJsonHttpMessageConverter' 成功==========");
        return fastJsonHttpMessageConverter;
    }
}
