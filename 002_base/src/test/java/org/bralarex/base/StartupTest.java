/*
 * Scans org.bralarex.base for Configuration classes and checks against the started context that
 * each one is a bean and that each of its Bean methods produced a bean of the declared return
 * type, found by the bean's first name or the method name.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.lang.reflect.Method;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * 扫描 org.bralarex 启动后，库里每个配置类及其 Bean 都在上下文中
 */
class StartupTest extends WebTest {

    @Autowired
    private ApplicationContext applicationContext;

    @Test
    void everyConfigurationClassAndItsBeansAreInTheContext() throws Exception {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(Configuration.class));
        Set<BeanDefinition> candidates = scanner.findCandidateComponents("org.bralarex.base");
        // The lower bound catches a scan that finds far too few classes.
        assertThat(candidates).hasSizeGreaterThan(60);
        for (BeanDefinition candidate : candidates) {
            Class<?> clazz = Class.forName(candidate.getBeanClassName());
            // The class name is the assertion description, so a failure names the missing
            // configuration.
            assertThat(applicationContext.getBeanNamesForType(clazz)).as(clazz.getName()).isNotEmpty();
            for (Method method : clazz.getDeclaredMethods()) {
                Bean bean = method.getAnnotation(Bean.class);
                // 旧分页插件只在没有 MybatisPlusInterceptor 时启用
                if (bean != null && !"paginationInterceptor".equals(method.getName())) {
                    // A Bean with an explicit name is registered under its first value; otherwise
                    // the method name is the bean name.
                    String name = bean.value().length > 0 ? bean.value()[0] : method.getName();
                    boolean factory = FactoryBean.class.isAssignableFrom(method.getReturnType());
                    // For a FactoryBean return type the & prefix fetches the factory itself,
                    // because the plain name yields the object it makes.
                    assertThat(applicationContext.getBean(factory ? "&" + name : name)).as(name).isInstanceOf(method.getReturnType());
                }
            }
        }
    }
}
