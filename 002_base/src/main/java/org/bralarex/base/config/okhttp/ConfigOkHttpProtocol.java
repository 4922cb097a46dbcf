/*
 * Holds the Protocol list that ConfigOkHttpClient passes to the OkHttpClient it builds, exposed as
 * a bean that the client injects under its default name configOkHttpProtocol. It loads only when
 * okhttp3.Protocol is present and base.ConfigOkHttpProtocol is absent or "open".
 */
package org.bralarex.base.config.okhttp;

import java.io.Serializable;
import java.util.List;

import okhttp3.Protocol;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * 配置类【开箱即用】【List<Protocol>】<br>
 */
@Configuration
@ConditionalOnClass(Protocol.class)
@ConditionalOnProperty(prefix = "base", name = "ConfigOkHttpProtocol", havingValue = "open", matchIfMissing = true)
public class  ConfigOkHttpProtocol implements Serializable {

    /*==============================================对象==============================================*/

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigOkHttpProtocol.class);

    /**
     * List<Protocol> 对象
     */
    private List<Protocol> protocols;



    /*==============================================对象属性操作方法==============================================*/

    public List<Protocol> getProtocols() {
        return this.protocols;
    }

    /**
     * The field starts as null; a list stored here counts only if set before okHttpClient() reads
     * it.
     */
    public void setProtocols(final List<Protocol> protocols) {
        this.protocols = protocols;
    }

}
