/*
 * A static facade over the ConfigJpaPage bean, so code that is not injected can still build
 * Pageables and PageResponses.
 */
package org.bralarex.base.util.page;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.bralarex.base.config.page.ConfigJpaPage;
import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;

/**
 *  @TODO JPA分页支持
 *
 */
public abstract class JpaPageUtil {

    private static final Logger log = LoggerFactory.getLogger(JpaPageUtil.class);

    /**
     * The bean is fetched once, when this class is initialized, and every later call reuses that
     * instance. The lookup depends on SpringContextUtil being able to supply ConfigJpaPage at that
     * moment.
     */
    private static ConfigJpaPage configJpaPage = SpringContextUtil.getBean(ConfigJpaPage.class);

    /**
     * Static shortcuts that forward to the ConfigJpaPage bean, with the same one-based page
     * numbering.
     */
    public static Pageable pageable(PageParam pageParam) {
        return configJpaPage.pageable(pageParam);
    }

    public static Pageable pageable(PageParam pageParam, boolean sort) {
        // The sort flag has the same meaning as in ConfigJpaPage.pageable.
        return configJpaPage.pageable(pageParam, sort);
    }

    public static <T> PageResponse<T> page(Page<T> page) {
        return configJpaPage.page(page);
    }

    public static <T> PageResponse<T> page(Page<?> page, Class<T> clazz) {
        // The records are mapped into clazz elements by the bean.
        return configJpaPage.page(page, clazz);
    }
}
