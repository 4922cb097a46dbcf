/*
 * Request parameters for a paged query: the sort options inherited from SortParam plus page
 * number, page size and three query flags. Field initialisers give the defaults: page 1, 20 rows
 * per page, hitCount false, searchCount true and optimizeCountSql true. The no-argument
 * constructor keeps those defaults, and setters may change them. The five-argument constructor
 * assigns every value as given, including nulls, so callers who use it bypass the defaults.
 */
package org.bralarex.base.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.sort.param.SortParam;

/**
 * @Description 分页参数
*/
@ApiModel(value = "PageParam",description = "分页参数")
public class PageParam extends SortParam implements Serializable {
    private final static Logger log = LoggerFactory.getLogger(PageParam.class);

    @ApiModelProperty(value = "当前页")
    private Long  current = 1L;

    @ApiModelProperty(value = "页数量")
    private Long  size = 20L;


    @ApiModelProperty(value = "是否标缓技数")
    private Boolean hitCount = Boolean.FALSE;


    @ApiModelProperty(value = "是否查询总数")
    private Boolean searchCount = Boolean.TRUE;

    @ApiModelProperty(value = "是否优化计数语句")
    private Boolean optimizeCountSql = Boolean.TRUE;

    /**
     * Leaves every field at its initialiser default.
     */
    public PageParam() {
    }

    /**
     * No value is checked; a null argument replaces the default, and the matching getter then
     * returns null.
     */
    public PageParam(final Long current, final Long size, final Boolean hitCount, final Boolean searchCount, final Boolean optimizeCountSql) {
        this.current = current;
        this.size = size;
        this.hitCount = hitCount;
        this.searchCount = searchCount;
        this.optimizeCountSql = optimizeCountSql;
    }

    public Long getCurrent() {
        return current;
    }

    public Long getSize() {
        return size;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setCurrent(final Long current) {
        this.current = current;
    }

    public void setSize(final Long size) {
        this.size = size;
    }

    public void setHitCount(final Boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setSearchCount(final Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setOptimizeCountSql(final Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }
}
