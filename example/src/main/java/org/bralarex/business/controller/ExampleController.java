/*
 * Exposes demo endpoints under /example that exercise the shared success wrapper and the error
 * path. GET /user wraps a fixed map with ResponseUtil, and POST /user echoes a validated UserParam
 * body the same way. GET /exception never returns normally: it throws the exception chosen by its
 * type parameter, so only the error handling runs. No method keeps state between calls.
 */
package org.bralarex.business.controller;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.bralarex.base.exception.FrequentRequestException;
import org.bralarex.base.exception.IllegalTokenException;
import org.bralarex.base.exception.InvalidParameterException;
import org.bralarex.base.exception.SessionTimeoutException;
import org.bralarex.base.exception.SystemRuntimeException;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.business.param.UserParam;

/**
 * 示例接口
 */
@RestController
@RequestMapping("/example")
public class ExampleController {

    /**
     * 返回数据
     */
    @GetMapping("/user")
    public ResponseModel<Map<String, Object>> user() {
        // LinkedHashMap keeps insertion order, so iterating the map yields userId, userName,
        // createTime in that order.
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", 123L);
        user.put("userName", "bralarex");
        // new Date(0) is the Unix epoch, a fixed instant, so date rendering can be checked against
        // a known value.
        user.put("createTime", new Date(0));
        return ResponseUtil.initExecuteSuccessResponseModel(user);
    }

    /**
     * 按参数抛出异常
     */
    @GetMapping("/exception")
    public ResponseModel<Void> exception(@RequestParam String type) {
        // Matching is exact and case-sensitive, so type=token throws IllegalTokenException but
        // type=Token falls to the default branch; the parameter is required by default, so a
        // request without it is rejected before this method runs.
        switch (type) {
            case "frequent":
                throw new FrequentRequestException();
            case "invalid":
                throw new InvalidParameterException();
            case "timeout":
                throw new SessionTimeoutException();
            case "token":
                throw new IllegalTokenException();
            case "system":
                throw new SystemRuntimeException();
            default:
                // Any unlisted value ends here, e.g. type=abc throws IllegalStateException with
                // the message abc.
                throw new IllegalStateException(type);
        }
    }

    /**
     * 校验请求体
     */
    @PostMapping("/user")
    public ResponseModel<UserParam> save(@Valid @RequestBody UserParam userParam) {
        // @Valid checks the body before this method is entered, so a blank userName is rejected
        // and never echoed back.
        return ResponseUtil.initExecuteSuccessResponseModel(userParam);
    }
}
