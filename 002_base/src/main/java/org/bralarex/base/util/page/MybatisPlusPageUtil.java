/*
 * Static helpers for MyBatis-Plus paging that hold no logic of their own. Each method forwards to
 * one ConfigMybatisPlusPage bean from the Spring context: the two void overloads fill a Page from
 * a PageParam, and the returning overloads turn a Page into a PageResponse.
 */
package org.bralarex.base.util.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.mybatisplus.page.ConfigMybatisPlusPage;
import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;

/**
 * 此类是对使用「mybatisplus」进行「分页」时，对「分页对象」的使用
 */
public abstract class MybatisPlusPageUtil {
    private static final Logger log = LoggerFactory.getLogger(MybatisPlusPageUtil.class);

    /**
     * Looked up once, when the class is first initialized, so the Spring context must already hold
     * this bean before any method here is called, and every later call reuses that instance.
     */
    private static ConfigMybatisPlusPage configMybatisPlusPage = SpringContextUtil.getBean(ConfigMybatisPlusPage.class);

    /**
     * 分页识别参数，使用须知：
     * 1、如果直接使用，可以「非泛型」，即直接使用如 「Page<?>」将泛型省略;
     * 2、等同于「sort」为「false」时调用 page(page, pageParam, sort);
     */
    public static void page(Page<?> page, PageParam pageParam) {
        configMybatisPlusPage.page(page, pageParam, false);
    }

    /**
     * 分页识别参数，使用须知：
     * 1、如果直接使用，可以「非泛型」，即直接使用如 「Page<?>」将泛型省略;
     * 2、「sort」交由分页配置处理排序
     */
    public static void page(Page<?> page, PageParam pageParam, boolean sort) {
        configMybatisPlusPage.page(page, pageParam, sort);
    }


    /**
     * 将参数「page」转换为分页响应
     * 注意：「Page<ENTITY> page」请根据实际情况勿使用「Page<?>」
     */
    public static <T> PageResponse<T> page(Page<T> page) {
        return configMybatisPlusPage.page(page);
    }


    /**
     * 将参数「page」转换为类型「clazz」的分页响应
     */
    public static <T> PageResponse<T> page(Page<?> page, Class<T> clazz) {
        // The page's own element type is ignored here, and the result is typed only by clazz.
        return configMybatisPlusPage.page(page, clazz);
    }
}
