/*
 * Logs one message after Spring Boot startup completes, through the ApplicationRunner callback,
 * which receives parsed arguments. The bean is created when the property
 * base.BootApplicationRunner is missing or equals "open"; any other value disables it.
 */
package org.bralarex.base.boot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * Runner[可在项目启动后时进行执行操作]
 *
 * @ CommandLineRunner SpringApplication.run() 在该方法执行完成后执行
 * @ ApplicationRunner SpringApplication.run() 在该方法执行完成后执行
 */
@Configuration
@ConditionalOnProperty(prefix = "base",name = "BootApplicationRunner",havingValue = "open",matchIfMissing = true)
public class BootApplicationRunner implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(BootApplicationRunner.class);

    @Override
    public void run(ApplicationArguments args) throws Exception {
        // Only logs; an exception thrown here would make application startup fail.
        log.info("服务器启动完成（ApplicationRunner）");
    }
}
