/*
 * Binds the names of the request headers the application reads, taken from the system.header
 * properties: language, token, knife4j and encryption. When a property is absent, each name
 * defaults to the same text as its key suffix; for example, leaving system.header.en-decrypt unset
 * gives en-decrypt. The getters expose the bound names, and the setters overwrite them after
 * injection.
 */
package org.bralarex.base.config.header;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * ConfigHeader.java 请求头配置
 **/
@Configuration
public class ConfigHeader implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigHeader.class);
    /**
     * 国际化请求头
     */
    @Value("${system.header.i18n:i18n}")
    private String i18n;
    /**
     * TOKEN请求头
     */
    @Value("${system.header.token:token}")
    private String token;
    /**
     * knife4j请求头
     */
    @Value("${system.header.knife4j:knife4j}")
    private String knife4j;
    /**
     * 加解密请求头
     */
    @Value("${system.header.en-decrypt:en-decrypt}")
    private String enDecrypt;

    /**
     * 获取 国际化请求头的参数
     */
    public String getI18n() {
        return i18n;
    }

    /**
     * 获取 TOKEN请求头
     */
    public String getToken() {
        // Returns the header name, not a token value; the value itself has to be read from the
        // request under this name.
        return token;
    }

    /**
     * 获取 knife4j请求头
     */
    public String getKnife4j() {
        return knife4j;
    }

    /**
     * 获取 加解密请求头
     */
    public String getEnDecrypt() {
        return enDecrypt;
    }


    public void setI18n(String i18n) {
        this.i18n = i18n;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setKnife4j(String knife4j) {
        this.knife4j = knife4j;
    }

    public void setEnDecrypt(String enDecrypt) {
        this.enDecrypt = enDecrypt;
    }
}
