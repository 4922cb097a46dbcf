/*
 * Turns on cross-origin handling for the whole servlet application unless base.ConfigCors is set
 * to something other than open; a missing property counts as open. corsFilter builds the CORS
 * rules and exposes them as a bean. corsFilterRegistrationBean then puts a DelegatingFilterProxy
 * into the servlet chain, and that proxy looks the CorsFilter bean up by name when it first
 * handles a request.
 */
package org.bralarex.base.config.cors;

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
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;
import org.springframework.web.filter.CorsFilter;
import org.springframework.web.filter.DelegatingFilterProxy;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * 功 能：跨域
 */

@Configuration
@ConditionalOnClass({
        FilterRegistrationBean.class,
        CorsConfiguration.class,
        UrlBasedCorsConfigurationSource.class,
        CorsFilter.class,
        DelegatingFilterProxy.class,
        Filter.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigCors", havingValue = "open", matchIfMissing = true)
public class ConfigCors implements Serializable{

    private static final Logger log = LoggerFactory.getLogger(ConfigCors.class);

    // Position in the servlet filter chain, where lower values run earlier; the default 1 sits
    // below ConfigI18nFilter's default 2, so with both defaults CORS is handled before the i18n
    // filter runs.
    @Value("${system.filter.order.cors:1}")
    private int order;

    @Bean(value = "corsFilter")
    public CorsFilter corsFilter(){
        final UrlBasedCorsConfigurationSource urlBasedCorsConfigurationSource = new UrlBasedCorsConfigurationSource();
        final CorsConfiguration corsConfiguration = new CorsConfiguration();
        // The single wildcard on origin, header and method lets a page from any site send any
        // header with any HTTP method.
        corsConfiguration.addAllowedOrigin("*");
        corsConfiguration.addAllowedHeader("*");
        corsConfiguration.addAllowedMethod("*");
        // 允许任意来源时不带凭据（Cookie），其他站点的页面不能以用户身份调用
        corsConfiguration.setAllowCredentials(false);
        urlBasedCorsConfigurationSource.registerCorsConfiguration("/**", corsConfiguration);
        return new CorsFilter(urlBasedCorsConfigurationSource);
    }

    @Bean(value = "corsFilterRegistrationBean")
    public FilterRegistrationBean<Filter> corsFilterRegistrationBean() {
        final FilterRegistrationBean<Filter> corsFilterRegistrationBean = new FilterRegistrationBean<>();
        // The proxy finds its target by bean name, not by type, so the name
        // StringUtil.nameVariable yields for CorsFilter must match the corsFilter bean above, or
        // the proxy has no target to delegate to.
        corsFilterRegistrationBean.setFilter(new DelegatingFilterProxy(StringUtil.nameVariable(CorsFilter.class)));
        corsFilterRegistrationBean.addUrlPatterns("/*");
        corsFilterRegistrationBean.setOrder(order);
        log.info("==========注册 'CorsFilter' 成功==========");
        return corsFilterRegistrationBean;
    }


}
