/*
 * Test-only endpoints that the web tests call: an echo of request headers, a fixed success
 * response, one that throws the exception chosen by a query parameter, and a validated POST.
 * Success responses are built with ResponseUtil, and thrown exceptions are left to the
 * application's exception handling.
 */
package org.bralarex.business.controller;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.bralarex.base.exception.FrequentRequestException;
import org.bralarex.base.exception.IllegalTokenException;
import org.bralarex.base.exception.InvalidParameterException;
import org.bralarex.base.exception.SessionTimeoutException;
import org.bralarex.base.exception.SystemRuntimeException;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 测试用业务接口
 */
@RestController
public class TestController {

    /**
     * 回显调用方的 User-Agent 与 TLog 链路号
     */
    @GetMapping("/test/echo")
    public String echo(HttpServletRequest request) {
        // A missing header is joined as the text null.
        return request.getHeader("User-Agent") + "|" + request.getHeader("tlogTraceId");
    }

    @GetMapping("/test/user")
    public ResponseModel<Map<String, Object>> user() {
        // LinkedHashMap keeps userId, count and createTime in insertion order in the JSON.
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", 123L);
        user.put("count", 5L);
        user.put("createTime", new Date(0));
        return ResponseUtil.initExecuteSuccessResponseModel(user);
    }

    @GetMapping("/test/exception")
    public ResponseModel<Void> exception(@RequestParam String type, @RequestParam(required = false) String message) {
        // Each known type throws its own exception with the given message, which is null when the
        // parameter is absent; any other type, such as other, throws IllegalStateException.
        switch (type) {
            case "frequent":
                throw new FrequentRequestException(message);
            case "invalid":
                throw new InvalidParameterException(message);
            case "timeout":
                throw new SessionTimeoutException(message);
            case "token":
                throw new IllegalTokenException(message);
            case "system":
                throw new SystemRuntimeException(message);
            default:
                throw new IllegalStateException(message);
        }
    }

    @PostMapping("/test/user")
    public ResponseModel<Body> save(@Valid @RequestBody Body body) {
        return ResponseUtil.initExecuteSuccessResponseModel(body);
    }

    public static class Body {
        /**
         * The constraint message 400 is a message code, resolved to the invalid-parameter text.
         */
        @NotBlank(message = "400")
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
