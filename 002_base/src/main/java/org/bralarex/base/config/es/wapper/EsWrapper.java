/*
 * Exposes a Spring bean from which callers obtain new Easy-Es lambda query and update wrappers. It
 * is active when both wrapper classes are present and base.EsWrapper is open or unset.
 */
package org.bralarex.base.config.es.wapper;

import org.dromara.easyes.core.conditions.select.LambdaEsQueryWrapper;
import org.dromara.easyes.core.conditions.update.LambdaEsUpdateWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：EsWrapper
 */
@Configuration
@ConditionalOnClass({
        LambdaEsQueryWrapper.class,
        LambdaEsUpdateWrapper.class
})
@ConditionalOnProperty(prefix = "base",name = "EsWrapper", havingValue = "open", matchIfMissing = true)
public class EsWrapper {
    private static final Logger log = LoggerFactory.getLogger(EsWrapper.class);

    // These are plain methods, not @Bean methods, so each call builds a new wrapper with T
    // inferred from the caller's target type, and no wrapper is shared between queries.
    public <T> LambdaEsQueryWrapper<T> lambdaEsQueryWrapper(){
        return new LambdaEsQueryWrapper<T>();
    }

    public <T> LambdaEsUpdateWrapper<T> lambdaEsUpdateWrapper(){
        return new LambdaEsUpdateWrapper<T>();
    }



}
