/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.httpclient.util;

import static org.bralarex.tools.oracle.empty.util.EmptyUtil.ifNotNull;

import org.apache.http.client.config.RequestConfig;
import org.bralarex.tools.apache.httpclient.param.HttpClientRequestConfigParam;

/**
 * RequestConfig 工具类：设置了的值交给 RequestConfig.custom()
 */
public abstract class HttpClientRequestConfigUtil {

    public static RequestConfig requestConfig(HttpClientRequestConfigParam p) {
        RequestConfig.Builder builder = RequestConfig.custom();
        ifNotNull(p.expectContinueEnabled, builder::setExpectContinueEnabled);
        ifNotNull(p.proxy, builder::setProxy);
        ifNotNull(p.localAddress, builder::setLocalAddress);
        ifNotNull(p.cookieSpec, builder::setCookieSpec);
        ifNotNull(p.redirectsEnabled, builder::setRedirectsEnabled);
        ifNotNull(p.relativeRedirectsAllowed, builder::setRelativeRedirectsAllowed);
        ifNotNull(p.circularRedirectsAllowed, builder::setCircularRedirectsAllowed);
        ifNotNull(p.maxRedirects, builder::setMaxRedirects);
        ifNotNull(p.authenticationEnabled, builder::setAuthenticationEnabled);
        ifNotNull(p.targetPreferredAuthSchemes, builder::setTargetPreferredAuthSchemes);
        ifNotNull(p.proxyPreferredAuthSchemes, builder::setProxyPreferredAuthSchemes);
        ifNotNull(p.connectionRequestTimeout, builder::setConnectionRequestTimeout);
        ifNotNull(p.connectTimeout, builder::setConnectTimeout);
        ifNotNull(p.socketTimeout, builder::setSocketTimeout);
        ifNotNull(p.contentCompressionEnabled, builder::setContentCompressionEnabled);
        ifNotNull(p.normalizeUri, builder::setNormalizeUri);
        return builder.build();
    }
}
