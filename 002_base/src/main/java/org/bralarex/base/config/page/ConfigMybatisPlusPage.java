/*
 * Fills a MyBatis-Plus Page from a PageParam and turns a queried Page back into a PageResponse.
 * The caller passes a Page to page(page, pageParam[, sort]), which mutates it in place before the
 * query. The caller then calls page(page) or page(page, clazz) to build the response. Both sides
 * count pages from 1, so unlike the JPA variant nothing is shifted. The bean is named
 * pageConfigMybatisPlusPage and is registered when MyBatis-Plus's Page is present and
 * base.ConfigMybatisPlusPage is "open" or unset.
 */
package org.bralarex.base.config.page;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.sort.constant.SortConst;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 *  @TODO MybatisPlus 分页支持
 *
 */
@Configuration("pageConfigMybatisPlusPage")
@ConditionalOnClass(Page.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigMybatisPlusPage", havingValue = "open", matchIfMissing = true)
public class ConfigMybatisPlusPage implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigMybatisPlusPage.class);

    public void page(Page<?> page, PageParam pageParam) {
        // Delegates with sort false, so only current and size are set.
        page(page, pageParam, false);
    }

    public void page(Page<?> page, PageParam pageParam, boolean sort) {
        // Current is copied unchanged because MyBatis-Plus pages are one-based, like PageParam.
        page.setCurrent(pageParam.getCurrent());
        page.setSize(pageParam.getSize());
        // 根据排序字段排序
        if(sort && EmptyUtil.isNotNull(pageParam.getSortFields()) && EmptyUtil.isNotNull(pageParam.getSortTypes())) {
            // Each sort field takes the sort type at its index, or the first type when it has none;
            // the orders are appended, so calling this twice on one page adds them twice.
            for (int i = 0; i < pageParam.getSortFields().size(); i++) {
                String sortType = pageParam.getSortTypes().get(i < pageParam.getSortTypes().size() ? i : 0);
                // For example, fields [a, b] with types [desc, ASC] add desc(a) then asc(b); any
                // type other than "asc" (case ignored) gives descending.
                page.getOrders().add(SortConst.ASC.equalsIgnoreCase(sortType) ? OrderItem.asc(pageParam.getSortFields().get(i)) : OrderItem.desc(pageParam.getSortFields().get(i)));
            }
        }
    }

    /**
     * Every metadata field is taken directly from the queried Page, and the record list is set as
     * is, without conversion.
     */
    public <T> PageResponse<T> page(Page<T> page) {
        PageResponse<T> pageResponse = new PageResponse<>();
        pageResponse.setCurrent(page.getCurrent());
        pageResponse.setSize(page.getSize());
        pageResponse.setTotal(page.getTotal());
        pageResponse.setPages(page.getPages());
        pageResponse.setRecords(page.getRecords());
        return pageResponse;
    }

    public <T> PageResponse<T> page(Page<?> page, Class<T> clazz) {
        PageResponse<T> pageResponse = new PageResponse<>();
        pageResponse.setCurrent(page.getCurrent());
        pageResponse.setSize(page.getSize());
        pageResponse.setTotal(page.getTotal());
        pageResponse.setPages(page.getPages());
        // Records are converted into clazz elements by FastJsonUtil.toList; the metadata is copied
        // the same way as in page(Page).
        pageResponse.setRecords(FastJsonUtil.toList(page.getRecords(), clazz));
        return pageResponse;
    }

}
