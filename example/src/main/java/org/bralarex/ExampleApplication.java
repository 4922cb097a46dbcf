/*
 * Entry point: main hands this class and the command-line arguments to SpringApplication.run,
 * which builds and starts the application context.
 */
package org.bralarex;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：扫描 org.bralarex，加载基础库与业务代码（org.bralarex.business.*）
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
