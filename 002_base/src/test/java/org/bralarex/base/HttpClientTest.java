/*
 * Verifies the Apache HttpClient bean built from http-client.* settings: its default request
 * config is the shared config bean, and a call to the echo endpoint carries both the client's
 * User-Agent and the TLog trace id.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.Configurable;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.web.server.LocalServerPort;

/**
 * 按 http-client.* 构建的 HttpClient：请求配置与 TLog 拦截器
 */
class HttpClientTest extends WebTest {

    @LocalServerPort
    private int port;

    @Autowired
    private CloseableHttpClient closeableHttpClient;

    @Autowired
    @Qualifier("httpClientRequestConfig")
    private RequestConfig requestConfig;

    @Test
    void getGoesThroughTheBuiltClient() throws Exception {
        // 1500 comes from the connect-timeout override in WebTest; the socket and
        // connection-request values are the ones in effect without an override.
        assertThat(requestConfig.getConnectTimeout()).isEqualTo(1500);
        assertThat(requestConfig.getSocketTimeout()).isEqualTo(6000);
        assertThat(requestConfig.getConnectionRequestTimeout()).isEqualTo(3000);
        assertThat(requestConfig.getCookieSpec()).isNull();
        // The client must hold this very RequestConfig instance as its default.
        assertThat(((Configurable) closeableHttpClient).getConfig()).isSameAs(requestConfig);

        startTrace("trace-httpclient");
        // The echo reply is parsed as a JSON string, giving the agent text, a bar and the trace
        // id.
        String echo = JSON.parseObject(closeableHttpClient.execute(new HttpGet("http://localhost:" + port + "/test/echo"),
                response -> EntityUtils.toString(response.getEntity())), String.class);
        assertThat(echo).startsWith("Apache-HttpClient/").endsWith("|trace-httpclient");
    }
}
