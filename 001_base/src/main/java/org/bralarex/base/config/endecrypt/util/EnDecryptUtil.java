/*
 * Encrypts or decrypts byte arrays using a secret key and an algorithm name read from the
 * ConfigEnDecrypt bean in the Spring context. The two public methods differ only in the direction
 * flag they pass to one shared dispatcher, which picks AES or SM4.
 */
package org.bralarex.base.config.endecrypt.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.endecrypt.ConfigEnDecrypt;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.bralarex.tools.oracle.codec.model.aes.AESParam;
import org.bralarex.tools.oracle.codec.model.sm.SM4Param;
import org.bralarex.tools.oracle.codec.util.AESUtil;
import org.bralarex.tools.oracle.codec.util.SM4Util;

public abstract class EnDecryptUtil {/**
 * log
 */
private static final Logger log = LoggerFactory.getLogger(EnDecryptUtil.class);

    /***
     * 加密
     * @param mode
     * @param bytes
     * @return
     */
    public static byte[] encrypt(String mode, byte[] bytes){
        return enDecrypt(true,mode, bytes);
    }

    /**
     * 解密
     * @param mode
     * @param bytes
     * @return
     */
    public static byte[] decrypt(String mode, byte[] bytes){
        return enDecrypt(false,mode, bytes);
    }


    /***
     * 加解密工具
     * @param isEncrypt
     * @param mode
     * @param bytes
     * @return
     */
    private static byte[] enDecrypt(boolean isEncrypt,String mode, byte[] bytes){
        // The bean is looked up on every call, so it must already be registered in the Spring
        // context before the first use.
        ConfigEnDecrypt configEnDecrypt = SpringContextUtil.getBean(ConfigEnDecrypt.class);
        // The mode is compared case-insensitively with the configured AES name, so "aes" matches
        // "AES"; any other mode, including null, falls through to SM4.
        if(configEnDecrypt.getAlgorithmAes().equalsIgnoreCase(mode)) {
            return AESUtil.executeToBytes(new AESParam(configEnDecrypt.getSecretKey(), bytes,isEncrypt,isEncrypt));
        }
        return SM4Util.executeToBytes(new SM4Param(configEnDecrypt.getSecretKey(), bytes,isEncrypt,isEncrypt));
    }
}
