package org.bralarex.base.util.endecrypt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.endecrypt.ConfigEnDecrypt;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.bralarex.tools.oracle.codec.model.aes.AESParam;
import org.bralarex.tools.oracle.codec.model.sm.SM4Param;
import org.bralarex.tools.oracle.codec.util.AESUtil;
import org.bralarex.tools.oracle.codec.util.SM4Util;

/**
 * 类说明：加解密工具类
 *
 */
public abstract class EnDecryptUtil {
    private static final Logger log = LoggerFactory.getLogger(EnDecryptUtil.class);

    /**
     * 加密
     *
     * @param enDecrypt 算法
     * @param bytes     字节码
     * @return 加密后的字节码
     */
    public static byte[] encrypt(String enDecrypt, byte[] bytes) {
        return enDecrypt(true, enDecrypt, bytes);
    }

    /**
     * 解密
     *
     * @param enDecrypt 算法
     * @param bytes     字节码
     * @return 解密后的字节码
     */
    public static byte[] decrypt(String enDecrypt, byte[] bytes) {
        return enDecrypt(false, enDecrypt, bytes);
    }

    /**
     * 加解密，算法与配置的 AES 算法一致时使用 AES，否则使用 SM4
     *
     * @param enDecrypt 是否加密
     * @param algorithm 算法
     * @param bytes     字节码
     * @return 处理后的字节码
     */
    private static byte[] enDecrypt(boolean enDecrypt, String algorithm, byte[] bytes) {
        // The config bean is looked up on every call, so this only works once the Spring context
        // is up; before that the lookup fails.
        ConfigEnDecrypt configEnDecrypt = SpringContextUtil.getBean(ConfigEnDecrypt.class);
        // Algorithm names match case-insensitively; any name other than the configured AES one,
        // including null, falls through to SM4.
        if (configEnDecrypt.getAlgorithmAes().equalsIgnoreCase(algorithm)) {
            // The same flag is passed twice, so both flag parameters always agree: true on
            // encrypt, false on decrypt.
            return AESUtil.executeToBytes(new AESParam(configEnDecrypt.getSecretKey(), bytes, enDecrypt, enDecrypt));
        }
        // SM4 uses the same configured secret key as AES, so changing the key affects both paths.
        return SM4Util.executeToBytes(new SM4Param(configEnDecrypt.getSecretKey(), bytes, enDecrypt, enDecrypt));
    }
}
