/*
 * Holds a request's sort order in two forms: older single or list fields with matching types, and
 * a field-to-type map. The list getters fall back from list to single value. getSortMapping
 * prefers the stored map and otherwise builds one by pairing those lists. Callers can therefore
 * read getSortMapping alone, whichever form the request filled. All setters store their argument
 * with no copy or validation.
 */
package org.bralarex.base.sort.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * <p>标题: 排序参数</p>
 * <p>功能: 排序参数</p>
 *
 */
@ApiModel(value = "SortParam", description = "排序参数")
public class SortParam implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(SortParam.class);
    @Deprecated
    @ApiModelProperty(value = "单个排序字段")
    private String sortField;
    @Deprecated
    @ApiModelProperty(value = "单个排序类型")
    private String sortType;
    @Deprecated
    @ApiModelProperty(value = "多个排序字段")
    private List<String> sortFields;
    @Deprecated
    @ApiModelProperty(value = "多个排序类型")
    private List<String> sortTypes;
    @ApiModelProperty(value = "多个排序映射（K=排序字段，V=排序类型）")
    private LinkedHashMap<String, String> sortMapping;

    /**
     * Returns the field list if set, else the single field wrapped as a one-element list, else
     * null; see init.
     */
    public List<String> getSortFields() {
        return init(sortFields, sortField);
    }

    public List<String> getSortTypes() {
        return init(sortTypes, sortType);
    }

    /**
     * The list wins over the single string when both are set. For example, sortTypes [desc] with
     * sortType asc gives [desc].
     */
    private List<String> init(List<String> sortList, String sortStr) {
        if (EmptyUtil.isNotNull(sortList)) {
            return sortList;
        } else if (EmptyUtil.isNotNull(sortStr)) {
            return ListUtil.asList(sortStr);
        } else {
            return null;
        }
    }

    /**
     * The stored mapping takes precedence over the field and type lists. Otherwise fields and
     * types are paired by index; a field without its own type takes the first type. For example,
     * fields [a, b] and types [asc, desc] give {a=asc, b=desc}, and fields [a, b] with the single
     * type desc give {a=desc, b=desc}. Returns null when neither source is set.
     */
    public Map<String, String> getSortMapping() {
        // Returns the stored map object itself, so a caller that changes the result also changes
        // this parameter's state.
        if (EmptyUtil.isNotNull(sortMapping)) {
            return sortMapping;
        }
        // The lists are paired only when both fields and types resolve to non-null; fields without
        // types yield null.
        if (EmptyUtil.isNotNull(getSortFields())) {
            if (EmptyUtil.isNotNull(getSortTypes())) {
                // This local map shadows the sortMapping field, so the built pairing is never
                // stored and is rebuilt on each call.
                Map<String, String> sortMapping = new LinkedHashMap<>();
                for (int i = 0; i < getSortFields().size(); i++) {
                    // LinkedHashMap keeps the field order. A repeated field keeps its first
                    // position but takes the type of its last occurrence. For example, fields [a,
                    // b, a] with types [asc, desc, desc] give {a=desc, b=desc}.
                    sortMapping.put(getSortFields().get(i), getSortTypes().get(i < getSortTypes().size() ? i : 0));
                }
                return sortMapping;
            }
        }
        return null;
    }

    public SortParam() {
    }

    public SortParam(String sortField, String sortType, List<String> sortFields, List<String> sortTypes, LinkedHashMap<String, String> sortMapping) {
        this.sortField = sortField;
        this.sortType = sortType;
        this.sortFields = sortFields;
        this.sortTypes = sortTypes;
        this.sortMapping = sortMapping;
    }
    @Deprecated
    public String getSortField() {
        return sortField;
    }
    @Deprecated
    public String getSortType() {
        return sortType;
    }
    @Deprecated
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
    @Deprecated
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
    @Deprecated
    public void setSortFields(List<String> sortFields) {
        this.sortFields = sortFields;
    }
    @Deprecated
    public void setSortTypes(List<String> sortTypes) {
        this.sortTypes = sortTypes;
    }

    public void setSortMapping(LinkedHashMap<String, String> sortMapping) {
        this.sortMapping = sortMapping;
    }
}
