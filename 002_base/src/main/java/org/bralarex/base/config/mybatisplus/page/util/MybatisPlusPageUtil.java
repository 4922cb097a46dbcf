/*
 * Static facade over the ConfigMybatisPlusPage bean, fetched once through SpringContextUtil.
 * Callers use it to turn a PageParam into paging settings on a MyBatis-Plus Page. They also use it
 * to turn a queried Page into a PageResponse, either keeping the element type or converting to a
 * given class.
 */
package org.bralarex.base.config.mybatisplus.page.util;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.mybatisplus.page.ConfigMybatisPlusPage;
import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;

/**
 * MybatisPlusPageUtil
 */
public abstract class MybatisPlusPageUtil {
    private static final Logger log    = LoggerFactory.getLogger(MybatisPlusPageUtil.class);

    /**
     * Fetched once during static initialization, so the class must first be used only after the
     * Spring context can supply this bean.
     */
    private static ConfigMybatisPlusPage configMybatisPlusPage = SpringContextUtil.getBean(ConfigMybatisPlusPage.class);

    /**
     * page
     *
     * @param page 框架默认分页参数
     * @param pageParam 自定义分页参数
     */
    public static void page(Page<?> page, PageParam pageParam){
        // The two-argument form always passes sort as false.
        configMybatisPlusPage.page(page,pageParam,false);
    }
    public static void page(Page<?> page, PageParam pageParam, boolean sort){
        configMybatisPlusPage.page(page,pageParam,sort);
    }

    /**
     * page
     *
     * @param page mybatis-plus默认分页返回
     * @return 自定义分页返回
     */
    public static <T> PageResponse<T> page(Page<T> page){
        return configMybatisPlusPage.page(page);
    }

    /**
     * page
     *
     * @param page mybatis-plus默认分页返回
     * @param clazz 返回分页结果转换的JavaBean
     * @return 自定义分页返回
     */
    public static <T> PageResponse<T> page(Page<?> page, Class<T> clazz){
        // The clazz argument picks the element type of the returned PageResponse;
        // ConfigMybatisPlusPage does the conversion.
        return configMybatisPlusPage.page(page,clazz);
    }
}
