/*
 * Registers a StringHttpMessageConverter under the name stringHttpMessageConverter. Its default
 * charset comes from system.body.charset. RegisterHttpMessageConverters receives it by injection.
 * The class is active unless base.RegisterStringHttpMessageConverter is set to a value other than
 * "open".
 */
package org.bralarex.base.converter;

import java.io.Serializable;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.StringHttpMessageConverter;

/**
 * @Description 注册 StringHttpMessageConverter 类
*/
@Configuration
@ConditionalOnProperty(prefix = "base",name = "RegisterStringHttpMessageConverter",havingValue = "open",matchIfMissing = true)
public class RegisterStringHttpMessageConverter implements Serializable {
    private final static Logger log = LoggerFactory.getLogger(RegisterStringHttpMessageConverter.class);

    @Value("${system.body.charset:utf-8}")
    private String charset;

    @Bean(value="stringHttpMessageConverter")
    public StringHttpMessageConverter stringHttpMessageConverter() {
        StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
        // The default charset is used when a content type names none; an unknown name makes
        // Charset.forName throw and bean creation fail.
        stringHttpMessageConverter.setDefaultCharset(Charset.forName(charset));
        log.info("==========注册 'StringHttpMessageConverter' 成功==========");
        return stringHttpMessageConverter;
    }
}
