/*
 * Servlet filter, run once per request, that picks the request language. It reads the header whose
 * name comes from ConfigHeader and passes that value to I18nUtil.start, which sets
 * LocaleContextHolder. It then hands the rest of the chain a wrapped request whose getLocale
 * reports that same language.
 */
package org.bralarex.base.config.filter;

import java.io.IOException;
import java.util.Locale;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;
import org.bralarex.base.config.header.ConfigHeader;
import org.bralarex.base.config.header.i18n.util.I18nUtil;

/**
 * 国际化过滤器：按国际化请求头设置本次请求的语言，没有该请求头时使用默认语言
 */
public class I18nFilter extends OncePerRequestFilter {

    private static final Logger log = LoggerFactory.getLogger(I18nFilter.class);

    @Resource
    private ConfigHeader configHeader;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain) throws ServletException, IOException {
        // When the header is absent, getHeader returns null and start falls back to the default
        // locale.
        I18nUtil.start(request.getHeader(configHeader.getI18n()));
        // Read after start, so it captures the language that was just chosen, including the
        // fallback.
        final Locale locale = LocaleContextHolder.getLocale();
        // DispatcherServlet 会按请求的语言重新设置 LocaleContextHolder，所以请求的语言也改为该语言
        filterChain.doFilter(new HttpServletRequestWrapper(request) {
            @Override
            public Locale getLocale() {
                // Always returns the captured locale, whatever the client's Accept-Language header
                // says.
                return locale;
            }
        }, response);
    }
}
