/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.alibaba.fastjson.model;

import com.alibaba.fastjson.support.config.FastJsonConfig;

/**
 * fastjson 序列化参数：是否使用配置，及 FastJsonConfig
 */
public class FastJsonCoreParam {
    private final boolean useConfig;
    private final FastJsonConfig fastJsonConfig;

    public FastJsonCoreParam(boolean useConfig, FastJsonConfig fastJsonConfig) {
        this.useConfig = useConfig;
        this.fastJsonConfig = fastJsonConfig;
    }

    public boolean isUseConfig() {
        return useConfig;
    }

    public FastJsonConfig getFastJsonConfig() {
        return fastJsonConfig;
    }
}
