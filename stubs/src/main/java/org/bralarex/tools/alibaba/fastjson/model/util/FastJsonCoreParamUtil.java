/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.alibaba.fastjson.model.util;

import com.alibaba.fastjson.support.config.FastJsonConfig;

import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;

/**
 * FastJsonCoreParam 工具类
 */
public abstract class FastJsonCoreParamUtil {

    public static FastJsonCoreParam getFastJsonCoreParam(boolean useConfig, FastJsonConfig fastJsonConfig) {
        return new FastJsonCoreParam(useConfig, fastJsonConfig);
    }
}
