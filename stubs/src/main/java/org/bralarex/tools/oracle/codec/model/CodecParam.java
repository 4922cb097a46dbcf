/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.codec.model;

/**
 * 对称加解密参数：密钥、字节、是否加密、是否 Base64 编码（加密时编码输出，解密时输入未编码则先解码）
 */
public class CodecParam {
    private final String secretKey;
    private final byte[] bytes;
    private final boolean encrypt;
    private final boolean encode;

    public CodecParam(String secretKey, byte[] bytes, boolean encrypt, boolean encode) {
        this.secretKey = secretKey;
        this.bytes = bytes;
        this.encrypt = encrypt;
        this.encode = encode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isEncode() {
        return encode;
    }
}
