/*
 * Builds the text that TLog records for a method's arguments by appending each argument's fastjson
 * form, preceded by its class name between full-width colons.
 */
package org.bralarex.base.converter;

import com.yomahub.tlog.core.convert.AspectLogConvert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * 自定义需要保存在日志中的参数属性
 */
public class SystemAspectLogConvert implements AspectLogConvert {
    private static final Logger log = LoggerFactory.getLogger(SystemAspectLogConvert.class);

    @Override
    public String convert(Object[] objs) {
        StringBuilder record = new StringBuilder();
        // A null element has no class, so "null" stands in for its class name.
        for (Object obj : objs) {
            // The builder is never null, so every element, including the first, gets the prefix:
            // ("a", 1) yields ：java.lang.String："a"：java.lang.Integer：1.
            if (EmptyUtil.isNotNull(record)) {
                record.append("：");
                record.append(obj == null ? null : obj.getClass().getName());
                record.append("：");
            }
            record.append(FastJsonUtil.toJson(obj));
        }
        return record.toString();
    }
}
