/*
 * Logs a startup-complete message through the CommandLineRunner callback, which receives raw
 * string arguments. It is enabled when base.BootCommandLineRunner is missing or equals "open".
 */
package org.bralarex.base.boot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 实现Runner[可在项目启动后时进行执行操作]
 *
 * @ CommandLineRunner SpringApplication.run() 在该方法执行完成后执行
 * @ ApplicationRunner SpringApplication.run() 在该方法执行完成后执行
 */
@Configuration
@ConditionalOnProperty(prefix = "base",name = "BootCommandLineRunner",havingValue = "open",matchIfMissing = true)
public class BootCommandLineRunner implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(BootCommandLineRunner.class);

    @Override
    public void run(String... args) throws Exception {
        // This class sets no @Order, so it does not fix when this message appears relative to
        // other runners.
        log.info("服务器启动完成（CommandLineRunner）");
    }
}
