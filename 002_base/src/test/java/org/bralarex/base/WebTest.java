/*
 * Boots the whole application on a random port with fixed settings for the thread pool, HTTP
 * client timeouts and a simple discovery entry, which the subclasses' assertions depend on. It
 * also offers a TestRestTemplate bound to that port and helpers that put a TLog trace id on the
 * current thread and remove it after each test.
 */
package org.bralarex.base;

import com.yomahub.tlog.context.SpanIdGenerator;
import com.yomahub.tlog.context.TLogContext;

import org.bralarex.TestApplication;
import org.junit.jupiter.api.AfterEach;
import org.bralarex.base.config.listener.SystemListener;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockReset;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 以业务应用的方式启动（扫描 org.bralarex），本机随机端口
 */
@SpringBootTest(classes = TestApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "thread-pool.enable=true",
        "thread-pool.auto-pool-size=false",
        "thread-pool.core-pool-size=2",
        "thread-pool.max-pool-size=4",
        "thread-pool.queue-capacity=10",
        "http-client.request-config.connect-timeout=1500",
        "okhttp.connect-timeout=7",
        "spring.cloud.discovery.client.simple.instances.base-test[0].uri=http://localhost:0"
})
public abstract class WebTest {

    /**
     * 启动时的调用要保留到测试中，所以不重置
     */
    @SpyBean(reset = MockReset.NONE)
    protected SystemListener systemListener;

    // Relative URLs such as /test/user are resolved against the random server port.
    @Autowired
    protected TestRestTemplate http;

    /**
     * 开始一条 TLog 链路，客户端拦截器随请求传递链路号
     */
    protected static void startTrace(String traceId) {
        TLogContext.putTraceId(traceId);
        SpanIdGenerator.putSpanId("0");
    }

    @AfterEach
    void clearTrace() {
        // Removing the ids after each test keeps one test's trace id from reaching requests of a
        // later test on the same thread.
        TLogContext.removeTraceId();
        SpanIdGenerator.removeSpanId();
    }
}
