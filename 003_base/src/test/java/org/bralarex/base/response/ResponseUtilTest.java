/*
 * Checks ResponseUtil's factory and in-place methods against status, message and data, with the
 * locale fixed to Simplified Chinese so messages come out in one language. Factory methods build a
 * new model, while the in-place methods rewrite all three fields of a model they are given.
 */
package org.bralarex.base.response;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Locale;

import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.status.ResponseStatus;
import org.bralarex.base.response.util.ResponseUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 标准响应：状态码、按编码查找的消息（没有消息时用状态码）、数据
 */
@SpringBootTest
class ResponseUtilTest {

    @BeforeEach
    void chinese() {
        // The locale is held per thread in LocaleContextHolder, so it is set before each test and
        // reset after to keep it from other tests.
        LocaleContextHolder.setLocale(Locale.SIMPLIFIED_CHINESE);
    }

    @AfterEach
    void reset() {
        LocaleContextHolder.resetLocaleContext();
    }

    @Test
    void eachInitMethodSetsItsStatusAndCodeMessage() {
        assertModel(ResponseUtil.initExecuteSuccessResponseModel("data"), 200, "执行成功", "data");
        assertModel(ResponseUtil.initFrequentRequestResponseModel(), 300, "请求过快", null);
        assertModel(ResponseUtil.initInvalidParameterResponseModel(), 400, "无效参数", null);
        assertModel(ResponseUtil.initCauseExceptionResponseModel(), 500, "系统异常", null);
        assertModel(ResponseUtil.initSessionTimeoutResponseModel(), 600, "会话超时", null);
        // The illegal-token factory gives the same text as session timeout, 会话超时.
        assertModel(ResponseUtil.initIllegalTokenResponseModel(), ResponseStatus.ILLEGAL_TOKEN, "会话超时", null);
        // The bare factory leaves status, message and data all null.
        assertModel(ResponseUtil.initResponseModel(), null, null, null);
    }

    @Test
    void inPlaceMethodsOverwriteTheModel() {
        ResponseModel<String> model = ResponseUtil.initExecuteSuccessResponseModel("old");
        // Each call overwrites status, message and data, so the data old becomes null here.
        ResponseUtil.frequentRequest(model);
        assertModel(model, 300, "请求过快", null);
        // 400 is the message code and bad is the data.
        ResponseUtil.invalidParameter(model, "400", "bad");
        assertModel(model, 400, "无效参数", "bad");
        ResponseUtil.causeException(model, "500", null, "boom");
        assertModel(model, 500, "系统异常", "boom");
        ResponseUtil.sessionTimeout(model);
        assertModel(model, 600, "会话超时", null);
        // token is no message code, so it stays as the message.
        ResponseUtil.illegalToken(model, "token");
        assertModel(model, 600, "token", null);
        ResponseUtil.executeSuccess(model, "ok");
        assertModel(model, 200, "执行成功", "ok");
    }

    @Test
    void messageIsLookedUpAndFilledWithParameters() {
        // The code welcome is filled with Tom as its parameter, giving Tom，欢迎, and 1 is the data.
        assertModel(ResponseUtil.initExecuteSuccessResponseModel("welcome", new Object[]{"Tom"}, 1), 200, "Tom，欢迎", 1);
        assertModel(ResponseUtil.initInvalidParameterResponseModel("名称不能为空"), 400, "名称不能为空", null);
        assertModel(ResponseUtil.initCauseExceptionResponseModel("", "x"), 500, "系统异常", "x");
    }

    private static void assertModel(ResponseModel<?> model, Integer status, String message, Object data) {
        assertThat(model.getResponseStatus()).isEqualTo(status);
        assertThat(model.getResponseMessage()).isEqualTo(message);
        assertThat(model.getResponseData()).isEqualTo(data);
    }
}
