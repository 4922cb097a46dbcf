/*
 * Abstract base for tests that run one web context on a random port with the alternate settings.
 * Every subclass uses identical configuration, so Spring's test context cache can reuse one
 * context. DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database open for the life of the JVM.
 */
package org.bralarex.base;

import org.bralarex.TestApplication;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * 另一组设置：响应加密、RestTemplate 使用 OkHttp 请求工厂、关闭 MybatisPlusInterceptor（使用旧分页插件）、线程池保持默认（关闭）
 */
@SpringBootTest(classes = TestApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "system.safety.en-decrypt.app=true",
        "system.safety.en-decrypt.secret-key=base-test-key-16",
        "rest-template.client-http-request-factory=okHttp3ClientHttpRequestFactory",
        "base.ConfigMybatisPlus=close",
        "spring.datasource.url=jdbc:h2:mem:alternate;DB_CLOSE_DELAY=-1"
})
public abstract class AlternateTest {

    // Relative URLs passed to this client resolve against the random local port.
    @Autowired
    protected TestRestTemplate http;
}
