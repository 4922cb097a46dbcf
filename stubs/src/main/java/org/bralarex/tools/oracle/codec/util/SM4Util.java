/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.oracle.codec.util;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bralarex.tools.oracle.codec.model.sm.SM4Param;

/**
 * 国标 SM4 加解密工具类（BouncyCastle）
 */
public abstract class SM4Util {
    private static final Provider PROVIDER = new BouncyCastleProvider();

    public static byte[] executeToBytes(SM4Param param) {
        return CodecUtil.execute("SM4", PROVIDER, param);
    }
}
