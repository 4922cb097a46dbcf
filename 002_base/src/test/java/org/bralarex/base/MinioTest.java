/*
 * Round-trips a small UTF-8 text object through the MinioClient bean: makes sure the bucket
 * exists, uploads the bytes, then downloads them and compares.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import io.minio.BucketExistsArgs;
import io.minio.GetObjectArgs;
import io.minio.MakeBucketArgs;
import io.minio.MinioClient;
import io.minio.PutObjectArgs;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 按 minio.* 构建的 MinioClient 对本机 S3 兼容服务建桶、上传、下载
 */
class MinioTest extends WebTest {

    @Autowired
    private MinioClient minioClient;

    @Test
    void bucketPutAndGet() throws Exception {
        String bucket = "base-test";
        // Creating the bucket only when missing lets the test run again against a bucket left by
        // an earlier run.
        if (!minioClient.bucketExists(BucketExistsArgs.builder().bucket(bucket).build())) {
            minioClient.makeBucket(MakeBucketArgs.builder().bucket(bucket).build());
        }
        byte[] content = "minio 内容".getBytes(StandardCharsets.UTF_8);
        minioClient.putObject(PutObjectArgs.builder().bucket(bucket).object("a.txt")
                .stream(new ByteArrayInputStream(content), content.length, -1).contentType("text/plain").build());
        // try-with-resources closes the download stream even when the assertion fails.
        try (InputStream in = minioClient.getObject(GetObjectArgs.builder().bucket(bucket).object("a.txt").build())) {
            assertThat(in.readAllBytes()).isEqualTo(content);
        }
    }
}
