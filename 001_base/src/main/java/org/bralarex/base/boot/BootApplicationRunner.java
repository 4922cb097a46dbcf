/*
 * Logs one startup-complete line when Spring Boot calls ApplicationRunner beans after the context
 * has started. The bean is registered only when ApplicationRunner is on the classpath and
 * base.BootApplicationRunner is open or unset. The parsed arguments are ignored, so the log line
 * is its only effect; BootCommandLineRunner does the same through the String-array interface.
 */
package org.bralarex.base.boot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * BootApplicationRunner 项目启动初始化:服务器启动完成（ApplicationRunner）
 * <p>
 * 区别在于 ApplicationRunner 接收的是 ApplicationArguments，而 CommandLineRunner 接收的是 String 的数组。
 **/
@Configuration
@ConditionalOnClass(ApplicationRunner.class)
@ConditionalOnProperty(prefix = "base", name = "BootApplicationRunner", havingValue = "open", matchIfMissing = true)
public class BootApplicationRunner implements ApplicationRunner {
    private static final Logger log = LoggerFactory.getLogger(BootApplicationRunner.class);

    @Override
    public void run(ApplicationArguments args) throws Exception {
        log.info("服务器启动完成（ApplicationRunner）");
    }
}
