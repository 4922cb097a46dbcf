/*
 * Adds SET clauses to a string-based UpdateWrapper from a map of names to values. It is active
 * when UpdateWrapper is present and base.MybatisPlusUpdateWrapper is missing or set to open.
 */
package org.bralarex.base.config.mybatisplus.wrapper;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * 自定义 UpdateWrapper
 *
 */
@Configuration
@ConditionalOnClass({UpdateWrapper.class})
@ConditionalOnProperty(prefix = "base", name = "MybatisPlusUpdateWrapper", havingValue = "open", matchIfMissing = true)
public class MybatisPlusUpdateWrapper {

    private static final Logger log = LoggerFactory.getLogger(MybatisPlusUpdateWrapper.class);

    // Each key is passed through StringUtil.underline and the result is used as the column name,
    // with one set call per entry. An empty map adds nothing.
    public <T> void set(UpdateWrapper<T> updateWrapper , Map<String,Object> param){
        // 字段名转下划线后设置值
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            updateWrapper.set(StringUtil.underline(entry.getKey()),entry.getValue());
        }
    }

}
