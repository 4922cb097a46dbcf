/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.codec.util;

import org.bralarex.tools.oracle.codec.model.aes.AESParam;

/**
 * AES 加解密工具类
 */
public abstract class AESUtil {

    public static byte[] executeToBytes(AESParam param) {
        return CodecUtil.execute("AES", null, param);
    }
}
