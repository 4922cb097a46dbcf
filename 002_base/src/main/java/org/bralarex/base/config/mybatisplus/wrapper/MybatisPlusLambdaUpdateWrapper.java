/*
 * Adds SET clauses to a LambdaUpdateWrapper from a map keyed by entity getter references. It is
 * active when its MyBatis-Plus classes are present and base.MybatisPlusLambdaUpdateWrapper is
 * missing or set to open.
 */
package org.bralarex.base.config.mybatisplus.wrapper;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 自定义 LambdaUpdateWrapper
 *
 */
@Configuration
@ConditionalOnClass({LambdaUpdateWrapper.class, SFunction.class})
@ConditionalOnProperty(prefix = "base", name = "MybatisPlusLambdaUpdateWrapper", havingValue = "open", matchIfMissing = true)
public class MybatisPlusLambdaUpdateWrapper {

    private static final Logger log = LoggerFactory.getLogger(MybatisPlusLambdaUpdateWrapper.class);

    // Each entry becomes one set call, in the map's iteration order. An empty map leaves the
    // wrapper unchanged.
    public <T> void set(LambdaUpdateWrapper<T> lambdaUpdateWrapper ,Map<SFunction<T, ?>, Object> param){
        for (Map.Entry<SFunction<T, ?>, Object> entry : param.entrySet()) {
            lambdaUpdateWrapper.set(entry.getKey(),entry.getValue());
        }
    }

}
