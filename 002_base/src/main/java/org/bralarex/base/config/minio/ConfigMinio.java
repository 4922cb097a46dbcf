/*
 * Builds the MinioClient bean from minio.* properties and from optional beans named minioUrl,
 * minioHttpUrl, minioProvider and minioOkHttpClient. Spring fills every field first. Then
 * minioClient packs the fields into a MinioParam and hands it to MinioUtil.prototypeMinioClient.
 * The getters and setters expose the same fields, but the client is built only once as a
 * singleton, so later setter calls do not change it.
 */
package org.bralarex.base.config.minio;

import io.minio.MinioClient;
import io.minio.credentials.Provider;

import java.io.Serializable;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.lang.Nullable;
import org.bralarex.tools.apache.minio.param.MinioParam;
import org.bralarex.tools.apache.minio.util.MinioUtil;

/**
 * Spring loads this class only when MinioClient, Provider, HttpUrl and OkHttpClient are all on the
 * classpath and base.ConfigMinio is unset or equals open. Any other value disables the client
 * bean.
 */
@Configuration
@ConditionalOnClass({ MinioClient.class, Provider.class, HttpUrl.class, OkHttpClient.class })
@ConditionalOnProperty(prefix = "base",name = "ConfigMinio",havingValue = "open", matchIfMissing = true)
public class ConfigMinio implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ConfigMinio.class);


    /**
     * 主机名
     */
    @Value("${minio.endpoint}")
    private String endpoint;

    /**
     * 端口
     */
    @Value("${minio.port}")
    private Integer port;

    /**
     * 加密连接
     */
    @Value("${minio.secure}")
    private Boolean secure;

    /**
     * 配置服务端地址格式
     */
    @Autowired(required = false)
    @Qualifier("minioUrl")
    @Nullable
    private URL url;

    /**
     * 配置服务端地址格式
     */
    @Autowired(required = false)
    @Qualifier("minioHttpUrl")
    @Nullable
    private HttpUrl httpUrl;

    /**
     * 区域
     */
    @Value("${minio.region}")
    private String region;

    /**
     * 用户名
     */
    @Value("${minio.access-key}")
    private String accessKey;

    /**
     * 用户密码
     */
    @Value("${minio.secret-key}")
    private String secretKey;

    /**
     * 基于BaseUrl生成提供程序
     */
    @Autowired(required = false)
    @Qualifier("minioProvider")
    @Nullable
    private Provider provider;

    /**
     * 设置用户定义的OkHttpClient
     */
    @Autowired(required = false)
    @Qualifier("minioOkHttpClient")
    @Nullable
    private OkHttpClient okHttpClient;

    /**
     * 客户端是否已关闭
     */
    @Value("${minio.close:}")
    private Boolean close;

    // This runs after field injection. The placeholders for minio.endpoint, port, secure, region,
    // access-key and secret-key have no default, so startup fails if any of them is missing. Only
    // minio.close may be left out.
    @Bean
    public MinioClient minioClient(){
        log.info("<<<<<<<<<< Init 'MinioClient' Begin >>>>>>>>>>");
        // The arguments follow the MinioParam constructor order. Any of the four optional beans is
        // passed as null when no bean of that name exists, which @Autowired(required = false)
        // permits.
        MinioClient minioClient = MinioUtil.prototypeMinioClient(new MinioParam(endpoint, port, secure, url, httpUrl, region, accessKey, secretKey, provider, okHttpClient, close));
        log.info("<<<<<<<<<< Init 'MinioClient' End >>>>>>>>>>");
        return minioClient;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Integer getPort() {
        return port;
    }

    public Boolean getSecure() {
        return secure;
    }

    // Returns null unless a bean named minioUrl was injected or setUrl was given a value. The
    // httpUrl, provider and okHttpClient getters behave the same way for their own qualifiers.
    @Nullable
    public URL getUrl() {
        return url;
    }

    @Nullable
    public HttpUrl getHttpUrl() {
        return httpUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    @Nullable
    public Provider getProvider() {
        return provider;
    }

    @Nullable
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Boolean getClose() {
        return close;
    }

    public void setEndpoint(final String endpoint) {
        this.endpoint = endpoint;
    }

    public void setPort(final Integer port) {
        this.port = port;
    }

    public void setSecure(final Boolean secure) {
        this.secure = secure;
    }

    public void setUrl(@Nullable final URL url) {
        this.url = url;
    }

    public void setHttpUrl(@Nullable final HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setAccessKey(final String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
    }

    public void setProvider(@Nullable final Provider provider) {
        this.provider = provider;
    }

    public void setOkHttpClient(@Nullable final OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void setClose(final Boolean close) {
        this.close = close;
    }
}
