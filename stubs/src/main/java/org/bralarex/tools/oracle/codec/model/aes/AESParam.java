/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.codec.model.aes;

import org.bralarex.tools.oracle.codec.model.CodecParam;

/**
 * AES 加解密参数
 */
public class AESParam extends CodecParam {

    public AESParam(String secretKey, byte[] bytes, boolean encrypt, boolean encode) {
        super(secretKey, bytes, encrypt, encode);
    }
}
