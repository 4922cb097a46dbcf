/*
 * Builds the shared FastJsonConfig bean. It starts from FastJsonConfigUtil's config and overrides
 * the date format when fastjson-config.date-format is given. It then installs one ValueFilter that
 * can write Long values as strings. The filter reads the enable and strategy fields each time it
 * runs. The resulting config is injected into the FastJsonCoreParam and
 * FastJsonHttpMessageConverter beans. The whole class is active unless base.RegisterFastJsonConfig
 * is set to a value other than "open".
 */
package org.bralarex.base.converter;

import com.alibaba.fastjson.serializer.ValueFilter;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.bralarex.tools.alibaba.fastjson.model.util.FastJsonConfigUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.regex.RegexUtil;

/**
 * @Description 注册 FastJsonConfig
*/
@Configuration
@ConditionalOnProperty(prefix = "base",name = "RegisterFastJsonConfig",havingValue = "open",matchIfMissing = true)
public class RegisterFastJsonConfig implements Serializable {
    private final static Logger log = LoggerFactory.getLogger(RegisterFastJsonConfig.class);
    /**
     * Defaults to an empty string; the value is applied only when EmptyUtil.isNotNull accepts it,
     * otherwise the utility's date format stays.
     */
    @Value("${fastjson-config.date-format:}")
    private String dateFormat;
    /**
     * 是否启用 long类型 序列化转 string （js精度缺失）
     */
    @Value("${fastjson-config.serialize-filters.value-filter.long-to-string.enable:false}")
    private boolean enable;

    /**
     * Comma-separated field-name patterns; they are split on commas and passed to
     * RegexUtil.asteriskMatch with the field name, so the default gives the two patterns id and
     * *Id.
     */
    @Value("${fastjson-config.serialize-filters.value-filter.long-to-string.strategy:id,*Id}")
    private String strategy;

    @Bean
    public FastJsonConfig fastJsonConfig() {
        FastJsonConfig fastJsonConfig = FastJsonConfigUtil.getFastJsonConfig();
        if(EmptyUtil.isNotNull(dateFormat)){
            fastJsonConfig.setDateFormat(dateFormat);
        }

        // setSerializeFilters replaces the filter list, so this filter is the only one on the
        // config.
        fastJsonConfig.setSerializeFilters(
                new ValueFilter()
                {
                    @Override
                    public Object process(Object o, String name , Object value) {
                        // Null is returned before any type test, so the Long rule never sees it.
                        if(NullUtil.isNull(value))
                            return null;

                        //Long fields whose name matches the strategy patterns are written as strings
                        if (value instanceof Long
                                && enable
                                && (EmptyUtil.isNull(strategy)
                                || RegexUtil.asteriskMatch(strategy.split(","),name)))
                        {
                            // Example: with enable true, a Long 9007199254740993 in a field whose
                            // name matches a strategy pattern is emitted as the string
                            // "9007199254740993". When EmptyUtil.isNull reports strategy as empty,
                            // every Long field is converted regardless of name.
                            return value.toString();
                        }
                        // Non-Long values, and Long values that fail the enable or name test, are
                        // returned unchanged.
                        return value;
                    }
                }
        );

        return  fastJsonConfig;
    }
}
