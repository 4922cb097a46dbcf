package org.bralarex;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 测试应用：与业务应用一样扫描 org.bralarex
 */
@SpringBootApplication
public class TestApplication {
}
