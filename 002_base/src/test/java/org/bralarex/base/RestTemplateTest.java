/*
 * Calls the embedded server through each injected RestTemplate: the plain ones by localhost and
 * the random port, the load-balanced ones by a service name that simple discovery resolves to the
 * same host and port. The echo endpoint shows the User-Agent and trace header a template sent, and
 * the user endpoint shows JSON bodies decode.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.cloud.client.DefaultServiceInstance;
import org.springframework.cloud.client.discovery.simple.SimpleDiscoveryProperties;
import org.springframework.web.client.RestTemplate;

/**
 * 四个 RestTemplate 与其负载均衡副本都能请求本机服务
 */
class RestTemplateTest extends WebTest {

    @LocalServerPort
    private int port;

    @Autowired
    @Qualifier("restTemplate")
    private RestTemplate restTemplate;

    @Autowired
    @Qualifier("fastJsonRestTemplate")
    private RestTemplate fastJsonRestTemplate;

    @Autowired
    @Qualifier("stringRestTemplate")
    private RestTemplate stringRestTemplate;

    @Autowired
    @Qualifier("loadBalancedRestTemplate")
    private RestTemplate loadBalancedRestTemplate;

    @Autowired
    @Qualifier("loadBalancedFastJsonRestTemplate")
    private RestTemplate loadBalancedFastJsonRestTemplate;

    @Autowired
    @Qualifier("loadBalancedStringRestTemplate")
    private RestTemplate loadBalancedStringRestTemplate;

    @Autowired
    private SimpleDiscoveryProperties simpleDiscoveryProperties;

    @Test
    void eachTemplateReachesTheLocalServer() {
        String local = "http://localhost:" + port;
        startTrace("trace-rest");
        // Java/ is the agent prefix of the JDK URL connection, and the trace suffix shows the
        // template passed the trace id on.
        assertThat(restTemplate.getForObject(local + "/test/echo", String.class)).startsWith("Java/").endsWith("|trace-rest");
        assertThat(fastJsonRestTemplate.getForObject(local + "/test/user", JSONObject.class).getInteger("responseStatus")).isEqualTo(200);
        assertThat(stringRestTemplate.getForObject(local + "/test/echo", String.class)).startsWith("Java/");
    }

    @Test
    void loadBalancedTemplatesResolveTheServiceName() {
        // Replaces the base-test instance list set in WebTest's properties with one pointing at
        // the real random port, so the name base-test resolves to this server.
        simpleDiscoveryProperties.getInstances().put("base-test",
                Collections.singletonList(new DefaultServiceInstance("base-test-1", "base-test", "localhost", port, false)));
        assertThat(loadBalancedRestTemplate.getForObject("http://base-test/test/echo", String.class)).startsWith("Java/");
        // Only a non-empty message is checked, since no i18n header is sent and the text depends
        // on the locale.
        assertThat(loadBalancedFastJsonRestTemplate.getForObject("http://base-test/test/user", JSONObject.class).getString("responseMessage")).isNotEmpty();
        assertThat(loadBalancedStringRestTemplate.getForObject("http://base-test/test/echo", String.class)).startsWith("Java/");
    }
}
