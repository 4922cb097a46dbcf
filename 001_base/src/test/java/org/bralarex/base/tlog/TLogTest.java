/*
 * Runs without a Spring context. It checks that both SystemAspectLogConvert classes turn method
 * arguments into a string of class-name and JSON pairs. It also checks that TLogInheritableTask
 * carries the caller's MDC trace ID and InheritableThreadLocal values into a pool thread. Those
 * values must be gone once the task has finished.
 */
package org.bralarex.base.tlog;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bralarex.base.tlog.converter.SystemAspectLogConvert;
import org.bralarex.base.tlog.thread.TLogInheritableTask;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

/**
 * TLog：参数日志转换；任务把调用线程的 MDC 与可继承线程变量带到线程池线程
 */
class TLogTest {

    /**
     * A per-thread value that is inherited only when a thread is created. That is why the pool
     * thread is created before the value is set.
     */
    private static final InheritableThreadLocal<String> TENANT = new InheritableThreadLocal<>();

    /**
     * One thread, so every submit in a test runs on the same reused thread.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    /**
     * Stops the pool and clears the caller's MDC and TENANT so that no values reach the next test.
     */
    @AfterEach
    void shutdown() {
        pool.shutdownNow();
        MDC.clear();
        TENANT.remove();
    }

    @Test
    void argumentsBecomeClassAndJsonRecords() {
        // Worked example: "a" becomes ：java.lang.String：\"a\", and 1 becomes ：java.lang.Integer：1.
        // The pairs are joined with no separator beyond the leading ：.
        String expected = "：java.lang.String：\"a\"：java.lang.Integer：1";
        assertThat(new SystemAspectLogConvert().convert(new Object[]{"a", 1})).isEqualTo(expected);
        assertThat(new org.bralarex.base.converter.SystemAspectLogConvert().convert(new Object[]{"a", 1})).isEqualTo(expected);

        // A null argument yields null for both the class name and the JSON value.
        String withNull = "：java.lang.String：\"a\"：null：null";
        assertThat(new SystemAspectLogConvert().convert(new Object[]{"a", null})).isEqualTo(withNull);
        assertThat(new org.bralarex.base.converter.SystemAspectLogConvert().convert(new Object[]{"a", null})).isEqualTo(withNull);
    }

    @Test
    void poolThreadSeesCallersTraceIdAndInheritableLocalsThenDropsThem() throws Exception {
        // 先创建线程池线程，使其不在创建时继承调用线程的值
        pool.submit(() -> null).get();
        // These values are set after the pool thread already exists, so the thread cannot inherit
        // them at creation.
        MDC.put("tlogTraceId", "trace-1");
        TENANT.set("tenant-1");

        String seen = pool.submit(new TLogInheritableTask<String>() {
            @Override
            public String todo() {
                return MDC.get("tlogTraceId") + "/" + TENANT.get();
            }
        }).get();

        assertThat(seen).isEqualTo("trace-1/tenant-1");
        // A plain task on the same thread sees neither value, which shows the earlier task removed
        // them when it finished.
        assertThat(pool.submit(() -> MDC.get("tlogTraceId") + "/" + TENANT.get()).get()).isEqualTo("null/null");
    }
}
