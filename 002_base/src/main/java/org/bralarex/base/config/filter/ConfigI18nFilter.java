/*
 * Puts I18nFilter into the servlet chain for every URL through a DelegatingFilterProxy, which
 * resolves the i18nFilter bean by name the first time it is used. Spring creates the filter bean
 * and registers the proxy as two separate beans. The whole class is active unless
 * base.ConfigI18nFilter holds a value other than open.
 */
package org.bralarex.base.config.filter;

import java.io.Serializable;

import javax.servlet.Filter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.filter.DelegatingFilterProxy;
import org.bralarex.tools.oracle.type.util.StringUtil;

@Configuration
@ConditionalOnClass({
        FilterRegistrationBean.class,
        DelegatingFilterProxy.class,
        Filter.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigI18nFilter", havingValue = "open", matchIfMissing = true)
public class ConfigI18nFilter implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigI18nFilter.class);

    // The default 2 places this filter after ConfigCors, whose default is 1, because lower orders
    // run first; changing either property can swap them.
    @Value("${system.filter.order.i18n:2}")
    private int order;

    @Bean(value = "i18nFilter")
    public I18nFilter i18nFilter(){
        return new I18nFilter();
    }

    @Bean(value = "i18nFilterRegistrationBean")
    public FilterRegistrationBean<Filter> i18nFilterRegistrationBean(){
        final FilterRegistrationBean<Filter> i18nFilterRegistrationBean = new FilterRegistrationBean<>();
        // The name StringUtil.nameVariable returns for I18nFilter must equal the bean name
        // i18nFilter, because the proxy looks up its target by that name rather than by type.
        i18nFilterRegistrationBean.setFilter(new DelegatingFilterProxy(StringUtil.nameVariable(I18nFilter.class)));
        i18nFilterRegistrationBean.addUrlPatterns("/*");
        i18nFilterRegistrationBean.setOrder(order);
        log.info("==========注册 'I18nFilter' 成功==========");
        return i18nFilterRegistrationBean;
    }

}
