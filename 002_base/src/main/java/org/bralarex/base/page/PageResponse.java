/*
 * Generic result of a paged query: the page number, the page count, the total count, the page size
 * and the records of type T on that page. It only holds values. Nothing here derives the page
 * count from total and size, or checks that they agree, so whoever fills it must keep them
 * consistent. For example, a total of 45 with a size of 20 should give 3 pages.
 */
package org.bralarex.base.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 分页返回对象
*/
@ApiModel(value = "PageResponse",description = "分页返回对象")
public class PageResponse<T> implements Serializable {
    private final static Logger log = LoggerFactory.getLogger(PageResponse.class);
    @ApiModelProperty(value = "当前页")
    private Long current;
    @ApiModelProperty(value = "总页数")
    private Long pages;
    @ApiModelProperty(value = "总数量")
    private Long total;
    @ApiModelProperty(value = "页大小")
    private Long size;
    @ApiModelProperty(value = "记录数")
    private List<T> records;

    /**
     * All fields start as null, including records, until they are set.
     */
    public PageResponse() {
    }

    /**
     * Stores the arguments as given; the records list is kept by reference, not copied.
     */
    public PageResponse(final Long current, final Long pages, final Long total, final Long size, final List<T> records) {
        this.current = current;
        this.pages = pages;
        this.total = total;
        this.size = size;
        this.records = records;
    }

    public Long getCurrent() {
        return current;
    }

    public Long getPages() {
        return pages;
    }

    public Long getTotal() {
        return total;
    }

    public Long getSize() {
        return size;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setCurrent(final Long current) {
        this.current = current;
    }

    public void setPages(final Long pages) {
        this.pages = pages;
    }

    public void setTotal(final Long total) {
        this.total = total;
    }

    public void setSize(final Long size) {
        this.size = size;
    }

    public void setRecords(final List<T> records) {
        this.records = records;
    }
}
