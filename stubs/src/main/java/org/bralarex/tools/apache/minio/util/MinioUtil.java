/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.minio.util;

import static org.bralarex.tools.oracle.empty.util.EmptyUtil.ifNotNull;

import io.minio.MinioClient;

import org.bralarex.tools.apache.minio.param.MinioParam;

/**
 * MinioClient 工具类：地址取 HttpUrl、URL 或 主机+端口+是否加密，凭据取 Provider 或 用户名+密码
 */
public abstract class MinioUtil {

    public static MinioClient prototypeMinioClient(MinioParam p) {
        MinioClient.Builder builder = MinioClient.builder();
        if (p.httpUrl != null) {
            builder.endpoint(p.httpUrl);
        } else if (p.url != null) {
            builder.endpoint(p.url);
        } else {
            builder.endpoint(p.endpoint, p.port, p.secure);
        }
        ifNotNull(p.region, builder::region);
        if (p.provider != null) {
            builder.credentialsProvider(p.provider);
        } else {
            builder.credentials(p.accessKey, p.secretKey);
        }
        if (p.okHttpClient != null) {
            builder.httpClient(p.okHttpClient, Boolean.TRUE.equals(p.close));
        }
        return builder.build();
    }
}
