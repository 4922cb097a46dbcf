/*
 * 替身：代替作者的工具库 org.bralarex.tools 中的同名类，只含本项目调用的成员。
 */
package org.bralarex.tools.apache.minio.param;

import io.minio.credentials.Provider;
import java.net.URL;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * MinioClient 参数（按构造参数顺序；为 null 的值不设置）
 */
public class MinioParam {
    public final String endpoint;
    public final Integer port;
    public final Boolean secure;
    public final URL url;
    public final HttpUrl httpUrl;
    public final String region;
    public final String accessKey;
    public final String secretKey;
    public final Provider provider;
    public final OkHttpClient okHttpClient;
    public final Boolean close;

    public MinioParam(String endpoint,
            Integer port,
            Boolean secure,
            URL url,
            HttpUrl httpUrl,
            String region,
            String accessKey,
            String secretKey,
            Provider provider,
            OkHttpClient okHttpClient,
            Boolean close) {
        this.endpoint = endpoint;
        this.port = port;
        this.secure = secure;
        this.url = url;
        this.httpUrl = httpUrl;
        this.region = region;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.provider = provider;
        this.okHttpClient = okHttpClient;
        this.close = close;
    }
}
