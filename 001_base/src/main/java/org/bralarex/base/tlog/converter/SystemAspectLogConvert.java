/*
 * Turns a logged method's arguments into one string for TLog aspect logging. Each argument is
 * written as JSON, preceded by its class name between full-width colons whenever the check on the
 * builder passes.
 */
package org.bralarex.base.tlog.converter;

import com.yomahub.tlog.core.convert.AspectLogConvert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

public class SystemAspectLogConvert implements AspectLogConvert {
    /**
     * log
     */
    private static final Logger log = LoggerFactory.getLogger(SystemAspectLogConvert.class);


    @Override
    public String convert(Object[] objs) {
        StringBuilder record = new StringBuilder();
        for (Object obj : objs) {
            if (EmptyUtil.isNotNull(record)) {
                record.append("：");
                // For a null argument this writes the text "null", because StringBuilder.append
                // with a null String appends that word.
                record.append(obj == null ? null : obj.getClass().getName());
                record.append("：");
            }
            record.append(FastJsonUtil.toJson(obj));
        }
        return record.toString();
    }
}
