/*
 * Sends requests with the Chinese i18n header to the test controller and checks that each thrown
 * exception becomes a JSON body with the expected responseStatus and responseMessage. The get
 * helper chooses the exception type and its message through query parameters, while post sends a
 * JSON body to the validated endpoint.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * 控制器抛出的异常转为 ResponseModel
 */
class ExceptionAdviceTest extends WebTest {

    @Test
    void eachExceptionGetsItsStatusAndMessage() {
        assertResponse(get("frequent", ""), 300, "请求过快");
        assertResponse(get("invalid", ""), 400, "无效参数");
        assertResponse(get("system", ""), 500, "系统异常");
        assertResponse(get("timeout", ""), 600, "会话超时");
        assertResponse(get("token", ""), 600, "会话超时");
        // An empty body fails the NotBlank check on userName, whose message 400 resolves to the
        // invalid-parameter text.
        assertResponse(post(Collections.emptyMap()), 400, "无效参数");
    }

    @Test
    void ownMessageIsTheKeyExceptForUnknownExceptions() {
        // The exception's own message is read as a message code: 400 keeps status 300 but takes
        // the text stored under 400, while text that is no code comes back unchanged.
        assertResponse(get("frequent", "400"), 300, "无效参数");
        assertResponse(get("token", "令牌无效"), 600, "令牌无效");
        // An exception type with no case of its own becomes status 500 with the generic text, and
        // its message moves into responseData.
        JSONObject other = get("other", "boom");
        assertResponse(other, 500, "系统异常");
        assertThat(other.getString("responseData")).isEqualTo("boom");
        assertResponse(post(Collections.singletonMap("userName", "a")), 200, "执行成功");
    }

    private JSONObject get(String type, String message) {
        return exchange(HttpMethod.GET, "/test/exception?type=" + type + "&message=" + message, null);
    }

    private JSONObject post(Map<String, String> body) {
        return exchange(HttpMethod.POST, "/test/user", body);
    }

    private JSONObject exchange(HttpMethod method, String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        // The zh_CN header makes message lookup answer in Chinese, which every expected text
        // relies on.
        headers.set("i18n", "zh_CN");
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(http.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    private static void assertResponse(JSONObject response, int status, String message) {
        assertThat(response.getInteger("responseStatus")).isEqualTo(status);
        assertThat(response.getString("responseMessage")).isEqualTo(message);
    }
}
