/*
 * Holds the two sort-direction strings, "asc" and "desc", as the values SortParam's sort types and
 * mapping carry.
 */
package org.bralarex.base.sort.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>标题: 排序常量</p>
 * <p>功能: 排序常量</p>
 *
 */
public final class SortConst {
    private static final Logger log = LoggerFactory.getLogger(SortConst.class);
    /**
     * 升序
     */
    public static final String ASC = "asc";

    /**
     * 降序
     */
    public static final String DESC = "desc";
}
