/*
 * Holds the encryption settings bound from the system.safety.en-decrypt properties: a secret key
 * and two tags that label the AES and SM4 algorithms. Spring injects the fields through @Value
 * when the bean is created; the getters return them and the setters can replace them afterwards.
 */
package org.bralarex.base.config.endecrypt;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * ConfigEnDecrypt.java 加解密配置
 **/
@Configuration
public class ConfigEnDecrypt implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ConfigEnDecrypt.class);
    /**
     * 密钥，没有内置默认值：未配置时为空，加解密时报错
     */
    @Value("${system.safety.en-decrypt.secret-key:}")
    private String secretKey;
    /**
     * AES加密标识
     */
    @Value("${system.safety.en-decrypt.algorithm-aes:v1}")
    private String algorithmAes;

    /**
     * 国标SM4加密标识
     */
    @Value("${system.safety.en-decrypt.algorithm-sm4:v2}")
    private String algorithmSm4;


    /**
     * 获取密钥参数：密钥
     */
    public String getSecretKey() {
        // Returns an empty string, not null, when the property is absent, because the
        // placeholder's default after the colon is empty.
        return secretKey;
    }

    /**
     * 获取密钥参数：AES加密标识
     */
    public String getAlgorithmAes() {
        // Returns v1 when the property is unset.
        return algorithmAes;
    }

    /**
     * 获取密钥参数：国标SM4加密标识
     */
    public String getAlgorithmSm4() {
        // Returns v2 when the property is unset, so by default the two tags differ.
        return algorithmSm4;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setAlgorithmAes(String algorithmAes) {
        this.algorithmAes = algorithmAes;
    }

    public void setAlgorithmSm4(String algorithmSm4) {
        this.algorithmSm4 = algorithmSm4;
    }
}
