/*
 * Registers Easy-Es mapper interfaces found in the two listed packages so they can be injected as
 * beans. It applies only when Easy-Es is on the classpath and base.ConfigEs is open or unset; the
 * class declares no beans of its own.
 */
package org.bralarex.base.config.es;

import java.io.Serializable;

import org.dromara.easyes.spring.annotation.EsMapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 功 能：ConfigEs
 */
@EsMapperScan({
        "org.bralarex.business.esmapper",
        "com.wxz.business.esmapper"
})
@Configuration
@ConditionalOnClass({
        EsMapperScan.class
})
@ConditionalOnProperty(prefix = "base",name = "ConfigEs", havingValue = "open", matchIfMissing = true)
public class ConfigEs implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigEs.class);

}
