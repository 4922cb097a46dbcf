/*
 * Publishes a FastJsonCoreParam built by FastJsonCoreParamUtil from the FastJsonConfig bean, so it
 * shares that config's date format and value filter. It is active unless
 * base.RegisterFastJsonCoreParam is set to a value other than "open".
 */
package org.bralarex.base.converter;

import com.alibaba.fastjson.support.config.FastJsonConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;
import org.bralarex.tools.alibaba.fastjson.model.util.FastJsonCoreParamUtil;

/**
 * @Description 注册 FastJsonCoreParam 类
*/
@Configuration
@ConditionalOnProperty(prefix = "base",name = "RegisterFastJsonCoreParam",havingValue = "open",matchIfMissing = true)
public class RegisterFastJsonCoreParam {
    private final static Logger log = LoggerFactory.getLogger(RegisterFastJsonCoreParam.class);

    /**
     * Needs a FastJsonConfig bean; if none exists, context startup fails when this bean is
     * created.
     */
    @Bean
    public FastJsonCoreParam fastJsonCoreParam(final FastJsonConfig fastJsonConfig) {
        return FastJsonCoreParamUtil.getFastJsonCoreParam(true,fastJsonConfig);
    }
}
