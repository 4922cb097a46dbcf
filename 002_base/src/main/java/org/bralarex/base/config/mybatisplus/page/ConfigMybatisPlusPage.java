/*
 * Moves paging data between the project's PageParam and PageResponse types and MyBatis-Plus Page
 * objects. The page methods that take a PageParam copy request settings onto a Page before a
 * query, optionally adding ORDER BY items. The other two read a queried Page back into a
 * PageResponse, either with the records as they are or converted to a given class.
 */
package org.bralarex.base.config.mybatisplus.page;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.sql.SqlInjectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.Serializable;
import java.util.Map;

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
 * Mybatis-plus 分页配置
 *
 */
@Configuration
@ConditionalOnClass({OrderItem.class, Page.class})
@ConditionalOnProperty(prefix = "base", name = "ConfigMybatisPlusPage", havingValue = "open", matchIfMissing = true)
public class ConfigMybatisPlusPage implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigMybatisPlusPage.class);

    /**
     * 设置分页数据
     *
     */
    public void page(Page<?> page, PageParam pageParam) {
        // Delegates with sort set to false, so any sort mapping in pageParam is ignored.
        this.page(page, pageParam, false);
    }

    /**
     * 设置分页数据
     *
     */
    public void page(Page<?> page, PageParam pageParam, boolean sort) {
         // 当前页
        page.setCurrent(pageParam.getCurrent());
        // 每页显示条数
        page.setSize(pageParam.getSize());
        page.hitCount(pageParam.getHitCount());
        // 查询总数
        page.setSearchCount(pageParam.getSearchCount());

        // 优化 COUNT SQL
        page.setOptimizeCountSql(pageParam.getOptimizeCountSql());

        // 排序
        if (sort && EmptyUtil.isNotNull(pageParam.getSortMapping())) {
            // Orders are appended to the page's existing list in the map's iteration order, so
            // calling this twice on the same Page repeats them.
            for (Map.Entry<String, String> entry : pageParam.getSortMapping().entrySet()) {
                // Keys that are null or that SqlInjectionUtils.check flags are skipped with a
                // warning, because the key becomes a column name in the ORDER BY.
                if (entry.getKey() == null || SqlInjectionUtils.check(entry.getKey())) {
                    log.warn("忽略无效的排序字段");
                    continue;
                }
                // Only a value equal to SortConst.ASC, ignoring case, gives ascending order. Any
                // other value, including a misspelled direction, sorts that column descending.
                page.getOrders().add(entry.getValue().equalsIgnoreCase(SortConst.ASC) ? OrderItem.asc(entry.getKey()) : OrderItem.desc(entry.getKey()));
            }
        }
    }

    /**
     * 获取分页数据
     *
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

    /**
     * 获取分页数据
     *
     */
    public <T> PageResponse<T> page(Page<?> page, Class<T> clazz) {
        PageResponse<T> pageResponse = new PageResponse<>();
        pageResponse.setCurrent(page.getCurrent());
        pageResponse.setSize(page.getSize());
        pageResponse.setTotal(page.getTotal());
        pageResponse.setPages(page.getPages());
        // Records are converted into clazz with FastJsonUtil.toList, so a page of entities can be
        // returned as another type. The paging numbers are copied unchanged.
        pageResponse.setRecords(FastJsonUtil.toList(page.getRecords(), clazz));
        return pageResponse;
    }

}
