/*
 * Checks startup in two ways: a freshly started context must be handed to SpringContextUtil, and
 * both startup runners must print their completion line. It also checks that a property can remove
 * the command-line runner. Each test starts a second context with SpringApplicationBuilder, which
 * changes the static context held by SpringContextUtil. So after each test the injected test
 * context is put back.
 */
package org.bralarex.base.boot;

import static org.assertj.core.api.Assertions.assertThat;

import org.bralarex.TestApplication;
import org.bralarex.base.config.endecrypt.ConfigEnDecrypt;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 启动：刷新后的上下文交给 SpringContextUtil，两个 Runner 打印启动完成
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class BootTest {

    @Autowired
    private ApplicationContext applicationContext;

    @AfterEach
    void restoreContext() {
        // Without this, later tests would look up beans through SpringContextUtil in a context
        // that this test has already closed.
        SpringContextUtil.setApplicationContext(applicationContext);
    }

    @Test
    void startUpHandsContextOverAndBothRunnersLog(CapturedOutput output) {
        // Try-with-resources closes the extra context when the block ends.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(TestApplication.class).run()) {
            // The same-instance check shows that the static utility now resolves beans from the
            // context that was just started, not from the injected one.
            assertThat(SpringContextUtil.getBean(ConfigEnDecrypt.class)).isSameAs(context.getBean(ConfigEnDecrypt.class));
            // The captured output must contain the completion line from each runner type.
            assertThat(output).contains("服务器启动完成（CommandLineRunner）", "服务器启动完成（ApplicationRunner）");
        }
    }

    @Test
    void switchRemovesCommandLineRunner() {
        // Setting base.BootCommandLineRunner to close leaves out only the command-line runner
        // bean.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(TestApplication.class)
                .properties("base.BootCommandLineRunner=close").run()) {
            assertThat(context.getBeansOfType(BootCommandLineRunner.class)).isEmpty();
            // The application runner is unaffected by that property and is still registered
            // exactly once.
            assertThat(context.getBeansOfType(BootApplicationRunner.class)).hasSize(1);
        }
    }
}
