/*
 * Spring configuration that publishes a ConversionServiceFactoryBean whose only converter is a
 * DateConverter. It is active unless the property base.RegisterConversionServiceFactoryBean is set
 * to a value other than "open".
 */
package org.bralarex.base.converter;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ConversionServiceFactoryBean;
import org.springframework.core.convert.converter.Converter;

/**
 * @Description 注册 ConversionServiceFactoryBean 类、注册 DateConverter 类
*/
@Configuration
@ConditionalOnProperty(prefix = "base",name = "RegisterConversionServiceFactoryBean",havingValue = "open",matchIfMissing = true)
public class RegisterConversionServiceFactoryBean {
    private final static Logger log = LoggerFactory.getLogger(RegisterConversionServiceFactoryBean.class);

    @Bean
    public ConversionServiceFactoryBean conversionServiceFactoryBean() {
        ConversionServiceFactoryBean conversionServiceFactoryBean = new ConversionServiceFactoryBean();
        Set<Converter<?, ?>> converters = new HashSet<>();

        DateConverter dateConverter = new DateConverter();
        log.info("==========注册 'DateConverter' 成功==========");
        converters.add(dateConverter);

        // The factory reads this set when it initialises, so the set must be filled before it is
        // handed over here.
        conversionServiceFactoryBean.setConverters(converters);

        log.info("==========注册 'ConversionServiceFactoryBean' 成功==========");
        return conversionServiceFactoryBean;
    }
}
