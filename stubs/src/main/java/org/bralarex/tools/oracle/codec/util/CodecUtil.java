/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.codec.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bralarex.tools.oracle.codec.model.CodecParam;

/**
 * 对称加解密（ECB/PKCS5Padding），AESUtil 与 SM4Util 共用
 */
abstract class CodecUtil {

    static byte[] execute(String algorithm, Provider provider, CodecParam param) {
        try {
            Cipher cipher = provider == null
                    ? Cipher.getInstance(algorithm + "/ECB/PKCS5Padding")
                    : Cipher.getInstance(algorithm + "/ECB/PKCS5Padding", provider);
            SecretKeySpec key = new SecretKeySpec(param.getSecretKey().getBytes(StandardCharsets.UTF_8), algorithm);
            if (param.isEncrypt()) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                byte[] bytes = cipher.doFinal(param.getBytes());
                return param.isEncode() ? Base64.getEncoder().encode(bytes) : bytes;
            }
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(param.isEncode() ? param.getBytes() : Base64.getDecoder().decode(param.getBytes()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
