/*
 * Verifies the OkHttpClient bean built from okhttp.* settings and sends a GET to the echo endpoint
 * to see its User-Agent and the TLog trace id arrive together.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.yomahub.tlog.okhttp.TLogOkHttpInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.server.LocalServerPort;

/**
 * 按 okhttp.* 构建的 OkHttpClient：超时、连接池与 TLog 拦截器
 */
class OkHttpTest extends WebTest {

    @LocalServerPort
    private int port;

    @Autowired
    private OkHttpClient okHttpClient;

    @Test
    void getGoesThroughTheBuiltClient() throws Exception {
        // WebTest sets okhttp.connect-timeout=7, so the setting is in seconds: 7 becomes 7000 ms.
        assertThat(okHttpClient.connectTimeoutMillis()).isEqualTo(7000);
        assertThat(okHttpClient.readTimeoutMillis()).isEqualTo(5000);
        assertThat(okHttpClient.interceptors()).hasAtLeastOneElementOfType(TLogOkHttpInterceptor.class);

        startTrace("trace-okhttp");
        // try-with-resources closes the response and frees its connection for reuse.
        try (Response response = okHttpClient.newCall(new Request.Builder().url("http://localhost:" + port + "/test/echo").build()).execute()) {
            assertThat(JSON.parseObject(response.body().string(), String.class)).startsWith("okhttp/").endsWith("|trace-okhttp");
        }
    }
}
