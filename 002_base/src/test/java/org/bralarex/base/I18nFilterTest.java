/*
 * Calls the same endpoint with different i18n headers and compares the returned responseMessage,
 * which the success response looks up under code 200.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Locale;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * 每个请求按 i18n 请求头设置语言
 */
class I18nFilterTest extends WebTest {

    @Autowired
    private MessageSource messageSource;

    @Test
    void sameCallAnswersInTheLanguageOfTheHeader() {
        assertThat(message("en")).isEqualTo("Success");
        assertThat(message("zh_CN")).isEqualTo("执行成功");
        // Without the header the text must match code 200 in the JVM default locale, so the
        // expectation is computed rather than fixed.
        assertThat(message(null)).isEqualTo(messageSource.getMessage("200", null, Locale.getDefault()));
    }

    private String message(String i18n) {
        HttpHeaders headers = new HttpHeaders();
        // A null argument leaves the header out entirely, which is the no-header case.
        if (i18n != null) {
            headers.set("i18n", i18n);
        }
        String body = http.exchange("/test/user", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        return JSONObject.parseObject(body).getString("responseMessage");
    }
}
