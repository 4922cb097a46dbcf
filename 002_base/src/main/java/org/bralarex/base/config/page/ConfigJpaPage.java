/*
 * Converts between the module's one-based PageParam/PageResponse and Spring Data's zero-based
 * Pageable/Page. A caller builds a Pageable with pageable() before a repository query, then wraps
 * the returned Page with page(). The bean is registered only when Spring Data's Page class is on
 * the classpath and base.ConfigJpaPage is "open" or unset. No state is kept between calls.
 */
package org.bralarex.base.config.page;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.bralarex.base.page.PageParam;
import org.bralarex.base.page.PageResponse;
import org.bralarex.base.sort.constant.SortConst;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 *  @TODO JPA 分页支持
 *
 */
@Configuration
@ConditionalOnClass(Page.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigJpaPage", havingValue = "open", matchIfMissing = true)
public class ConfigJpaPage implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigJpaPage.class);

    public Pageable pageable(PageParam pageParam) {
        // With sort false, any sort fields and types in pageParam are ignored.
        return pageable(pageParam, false);
    }

    /**
     * Sorting is applied only when the flag is true and EmptyUtil.isNull reports neither list;
     * otherwise an unsorted request is returned.
     */
    public Pageable pageable(PageParam pageParam, boolean sort) {
        // 根据排序字段排序
        if(sort && !EmptyUtil.isNull(pageParam.getSortFields()) && !EmptyUtil.isNull(pageParam.getSortTypes())) {
            // Each sort field takes the sort type at its index, or the first type when it has none;
            // any value other than "asc" (case ignored) gives descending.
            Sort sorts = Sort.unsorted();
            for (int i = 0; i < pageParam.getSortFields().size(); i++) {
                // For example, fields [name, age] with types [asc] give name ASC and age ASC,
                // because index 1 falls back to type 0.
                String sortType = pageParam.getSortTypes().get(i < pageParam.getSortTypes().size() ? i : 0);
                // Sort.and appends each field, so fields listed earlier take precedence in the
                // resulting order.
                sorts = sorts.and(Sort.by(SortConst.ASC.equalsIgnoreCase(sortType) ? Sort.Direction.ASC : Sort.Direction.DESC, pageParam.getSortFields().get(i)));
            }
            // PageRequest 从 0 计页，PageParam 从 1 计页
            return PageRequest.of(pageParam.getCurrent().intValue() - 1, pageParam.getSize().intValue(), sorts);
        }
        // 不排序
        return PageRequest.of(pageParam.getCurrent().intValue() - 1, pageParam.getSize().intValue());
    }

    /**
     * getNumber is the zero-based page index; current in the response is one-based, e.g. the
     * first page reports 1.
     */
    public <T> PageResponse<T> page(Page<T> page) {
        PageResponse<T> pageResponse = new PageResponse<>();
        pageResponse.setCurrent(new Long(page.getNumber() + 1));
        pageResponse.setSize(new Long(page.getSize()));
        pageResponse.setTotal(page.getTotalElements());
        pageResponse.setPages(new Long(page.getTotalPages()));
        pageResponse.setRecords(page.getContent());
        return pageResponse;
    }

    /**
     * Copies the same paging metadata as page(Page), but the content may be of any type and is
     * mapped into clazz elements.
     */
    public <T> PageResponse<T> page(Page<?> page, Class<T> clazz) {
        PageResponse<T> pageResponse = new PageResponse<>();
        pageResponse.setCurrent(new Long(page.getNumber() + 1));
        pageResponse.setSize(new Long(page.getSize()));
        pageResponse.setTotal(page.getTotalElements());
        pageResponse.setPages(new Long(page.getTotalPages()));
        // The content list goes through FastJsonUtil.toList, so the response holds new clazz-typed
        // records rather than the Page's own list.
        pageResponse.setRecords(FastJsonUtil.toList(page.getContent(), clazz));
        return pageResponse;
    }
}
