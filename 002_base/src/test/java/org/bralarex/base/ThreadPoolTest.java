/*
 * Checks the thread pool created from the thread-pool.* settings in WebTest: with automatic sizing
 * off, core 2, max 4 and a queue of 10 apply, and a task runs through it.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * thread-pool.enable=true 时按 thread-pool.* 创建线程池
 */
class ThreadPoolTest extends WebTest {

    @Autowired
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Test
    void executorHasConfiguredSizesAndRunsTasks() throws Exception {
        assertThat(threadPoolTaskExecutor.getCorePoolSize()).isEqualTo(2);
        assertThat(threadPoolTaskExecutor.getMaxPoolSize()).isEqualTo(4);
        // An empty queue of capacity 10 reports 10 remaining.
        assertThat(threadPoolTaskExecutor.getThreadPoolExecutor().getQueue().remainingCapacity()).isEqualTo(10);
        assertThat(threadPoolTaskExecutor.submit(() -> 21 * 2).get()).isEqualTo(42);
    }
}
