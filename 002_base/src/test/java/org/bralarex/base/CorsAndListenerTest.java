/*
 * Sends a cross-origin preflight request to check that any origin, method and requested header is
 * allowed without credentials. It also checks that the servlet container called the system
 * listener at startup.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.verify;

import javax.servlet.ServletContextEvent;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * 跨域预检；系统监听注册到 Servlet 容器
 */
class CorsAndListenerTest extends WebTest {

    @Test
    void preflightFromAnotherOriginIsAllowed() {
        HttpHeaders headers = new HttpHeaders();
        headers.setOrigin("http://other.test");
        headers.setAccessControlRequestMethod(HttpMethod.POST);
        headers.set(HttpHeaders.ACCESS_CONTROL_REQUEST_HEADERS, "i18n");
        // The preflight targets an arbitrary path; the test expects 200 OK for it.
        ResponseEntity<String> response = http.exchange("/any/path", HttpMethod.OPTIONS, new HttpEntity<>(headers), String.class);
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
        // A wildcard origin is returned, and credentials are reported as not allowed.
        assertThat(response.getHeaders().getAccessControlAllowOrigin()).isEqualTo("*");
        assertThat(response.getHeaders().getAccessControlAllowCredentials()).isFalse();
        assertThat(response.getHeaders().getAccessControlAllowMethods()).contains(HttpMethod.POST);
        // The requested i18n header must appear among the allowed headers.
        assertThat(response.getHeaders().getAccessControlAllowHeaders()).contains("i18n");
    }

    @Test
    void containerCallsTheSystemListener() {
        // verify only works when systemListener is a Mockito mock or spy, and it must have seen at
        // least one contextInitialized call.
        verify(systemListener).contextInitialized(any(ServletContextEvent.class));
    }
}
