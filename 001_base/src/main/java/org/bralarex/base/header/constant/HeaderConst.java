/*
 * Holds the names of the request headers used for language, token, knife4j and en-decrypt
 * handling, read from system.header.* properties when Spring loads this configuration class.
 */
package org.bralarex.base.header.constant;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class HeaderConst implements Serializable {

    private final static Logger log = LoggerFactory.getLogger(HeaderConst.class);


    /**
     * When a property is absent, the default after the colon is used, so with nothing configured
     * getToken() returns "token".
     */
    @Value("${system.header.i18n:i18n}")
    private String i18n;
    @Value("${system.header.token:token}")
    private String token;
    @Value("${system.header.knife4j:knife4j}")
    private String knife4j;
    @Value("${system.header.en-decrypt:en-decrypt}")
    private String enDecrypt;

    public String getI18n() {
        return i18n;
    }

    public String getToken() {
        return token;
    }

    public String getKnife4j() {
        return knife4j;
    }

    public String getEnDecrypt() {
        return enDecrypt;
    }

    /**
     * Setters replace the injected name for every user of this shared bean.
     */
    public void setI18n(final String i18n) {
        this.i18n = i18n;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setKnife4j(final String knife4j) {
        this.knife4j = knife4j;
    }

    public void setEnDecrypt(final String enDecrypt) {
        this.enDecrypt = enDecrypt;
    }
}
