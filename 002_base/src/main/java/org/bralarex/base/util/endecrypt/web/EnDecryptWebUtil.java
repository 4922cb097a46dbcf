/*
 * Encrypts and decrypts payloads for the web layer by delegating to EnDecryptUtil. The enDecrypt
 * argument is passed through untouched. The encrypt path turns a JSON response string into bytes
 * in one charset, encrypts them, and decodes the result as a string in a second charset.
 */
package org.bralarex.base.util.endecrypt.web;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.endecrypt.util.EnDecryptUtil;
import org.bralarex.tools.oracle.type.util.ByteUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * <p>标题: 加密解密Web层工具类</p>
 * <p>功能: 加密解密Web层工具类</p>
 *
 */
public abstract class EnDecryptWebUtil {
    private static final Logger log = LoggerFactory.getLogger(EnDecryptWebUtil.class);

    /**
     * Charset conversion happens on both sides: bytes come from sourceCharsetName before
     * encryption, and the encrypted bytes become text using targetCharsetName.
     */
    public static String encrypt(String enDecrypt, String responseModelJsonString, String sourceCharsetName, String targetCharsetName) {
        return StringUtil.newStr(
                EnDecryptUtil.encrypt(enDecrypt, ByteUtil.strToBytes(responseModelJsonString, sourceCharsetName)),
                targetCharsetName);
    }

    public static byte[] decrypt(String enDecrypt, byte[] bytes) {
        return EnDecryptUtil.decrypt(enDecrypt, bytes);
    }
}
