/*
 * Checks two things: the JSON written by controllers, and the String to Date conversion service.
 */
package org.bralarex.base;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.ConversionService;

/**
 * fastjson 消息转换（日期格式、Long 转字符串）与 String→Date 转换服务
 */
class ConverterTest extends WebTest {

    @Autowired
    @Qualifier("conversionServiceFactoryBean")
    private ConversionService conversionService;

    @Test
    void controllerJsonUsesDateFormatAndLongIdsAsStrings() {
        // A Long field must be written as the string "123" while count stays numeric. createTime
        // must match epoch zero formatted in the JVM's default time zone.
        String body = http.getForObject("/test/user", String.class);
        assertThat(body).contains("\"userId\":\"123\"", "\"count\":5",
                "\"createTime\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(0)) + "\"");
    }

    @Test
    void conversionServiceParsesDateText() throws Exception {
        // Both the dash and the slash patterns parse to the same instant as the equivalent dash
        // text.
        assertThat(conversionService.convert("2024-05-06 07:08:09", Date.class))
                .isEqualTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-06 07:08:09"));
        assertThat(conversionService.convert("2024/05/06", Date.class))
                .isEqualTo(new SimpleDateFormat("yyyy-MM-dd").parse("2024-05-06"));
        // Whitespace-only input converts to null.
        assertThat(conversionService.convert(" ", Date.class)).isNull();
        // The service wraps the converter's IllegalArgumentException in a
        // ConversionFailedException.
        assertThatThrownBy(() -> conversionService.convert("2024-13-45", Date.class)).isInstanceOf(ConversionFailedException.class);
    }
}
