/*
 * Counterpart of BootApplicationRunner for the CommandLineRunner interface: Spring Boot calls run
 * with the raw command-line strings after startup, and this class only logs a completion line,
 * ignoring them. It is enabled when CommandLineRunner is on the classpath and
 * base.BootCommandLineRunner is open or unset.
 */
package org.bralarex.base.boot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * BootCommandLineRunner 项目启动初始化:服务器启动完成（CommandLineRunner）
 * <p>
 * 区别在于 ApplicationRunner 接收的是 ApplicationArguments，而 CommandLineRunner 接收的是 String 的数组。
 **/
@Configuration
@ConditionalOnClass(CommandLineRunner.class)
@ConditionalOnProperty(prefix = "base", name = "BootCommandLineRunner", havingValue = "open", matchIfMissing = true)
public class BootCommandLineRunner implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(BootCommandLineRunner.class);

    @Override
    public void run(String... args) throws Exception {
        log.info("服务器启动完成（CommandLineRunner）");
    }
}
