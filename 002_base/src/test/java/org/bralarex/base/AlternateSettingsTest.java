/*
 * Runs under the alternate settings defined in AlternateTest. The tests check four things:
 * responses are encrypted with the algorithm named in the en-decrypt header, and the outbound
 * RestTemplate uses the OkHttp request factory. They also check that paging still works through
 * the legacy pagination interceptor, and that the custom thread pool bean is absent.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.bralarex.base.util.endecrypt.web.EnDecryptWebUtil;
import org.bralarex.business.mapper.UserMapper;
import org.bralarex.business.model.User;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.client.RestTemplate;

/**
 * system.safety.en-decrypt.app=true 时加密响应；请求工厂设置切换 RestTemplate 的客户端；旧分页插件；线程池默认关闭
 */
class AlternateSettingsTest extends AlternateTest {

    @LocalServerPort
    private int port;

    @Autowired
    @Qualifier("restTemplate")
    private RestTemplate restTemplate;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private UserMapper userMapper;

    @Test
    void responseBodyIsEncryptedWithTheAlgorithmOfTheHeader() {
        // The same endpoint is fetched twice, once with the v1 (AES) header and once with the v2
        // (SM4) header.
        String aes = cipherText("v1");
        String sm4 = cipherText("v2");
        assertThat(aes).isNotEqualTo(sm4);
        for (String[] pair : new String[][]{{"v1", aes}, {"v2", sm4}}) {
            // Each body is decrypted with the tag that produced it, then parsed as JSON.
            String json = new String(EnDecryptWebUtil.decrypt(pair[0], pair[1].getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            JSONObject response = JSON.parseObject(json);
            // The decrypted JSON must carry a responseStatus of 200 and a userId sent as the
            // string "123".
            assertThat(response.getInteger("responseStatus")).isEqualTo(200);
            assertThat(json).contains("\"userId\":\"123\"");
        }
    }

    @Test
    void factorySettingSwitchesRestTemplateToOkHttp() {
        // 没有 en-decrypt 请求头时按 SM4 加密
        String echo = restTemplate.getForObject("http://localhost:" + port + "/test/echo", String.class);
        // With a null tag, decryption uses SM4, matching the server's choice when the header is
        // missing.
        String plain = new String(EnDecryptWebUtil.decrypt(null, echo.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // The endpoint's reply, read as a JSON string, must start with okhttp/, which the test
        // takes as evidence that the OkHttp client made the call.
        assertThat(JSON.parseObject(plain, String.class)).startsWith("okhttp/");
    }

    @Test
    void legacyPaginationInterceptorPagesWithoutMybatisPlusInterceptor() {
        // Three rows share the legacy- prefix, so a page size of 2 must report 3 in total but hold
        // only 2 records.
        for (int i = 0; i < 3; i++) {
            userMapper.insert(new User("legacy-" + i));
        }
        Page<User> page = userMapper.selectPage(new Page<>(1, 2), new QueryWrapper<User>().likeRight("user_name", "legacy-"));
        // A correct total shows that the count query ran; the record count shows that the limit
        // was applied.
        assertThat(page.getTotal()).isEqualTo(3);
        assertThat(page.getRecords()).hasSize(2);
    }

    @Test
    void threadPoolIsOffByDefault() {
        // No bean named threadPoolTaskExecutor exists unless it is switched on.
        assertThat(applicationContext.containsBean("threadPoolTaskExecutor")).isFalse();
        // Spring Boot 自带的执行器不被压制
        assertThat(applicationContext.getBeanNamesForType(ThreadPoolTaskExecutor.class)).containsExactly("applicationTaskExecutor");
    }

    /**
     * Sends GET /test/user with the en-decrypt header set to the given tag and returns the raw
     * body, which is still encrypted.
     */
    private String cipherText(String algorithm) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("en-decrypt", algorithm);
        return http.exchange("/test/user", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
    }
}
