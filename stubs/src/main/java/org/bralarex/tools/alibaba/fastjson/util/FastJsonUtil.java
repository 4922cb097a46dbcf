/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.alibaba.fastjson.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.util.List;

import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;

/**
 * fastjson 工具类
 */
public abstract class FastJsonUtil {

    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * 按参数中的 FastJsonConfig（日期格式、序列化过滤器、特性）序列化
     */
    public static String toJson(Object obj, FastJsonCoreParam param) {
        if (!param.isUseConfig()) {
            return toJson(obj);
        }
        FastJsonConfig config = param.getFastJsonConfig();
        return JSON.toJSONString(obj, config.getSerializeConfig(), config.getSerializeFilters(), config.getDateFormat(),
                JSON.DEFAULT_GENERATE_FEATURE, config.getSerializerFeatures());
    }

    public static <T> List<T> toList(List<?> list, Class<T> clazz) {
        return JSON.parseArray(JSON.toJSONString(list), clazz);
    }
}
