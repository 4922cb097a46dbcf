/*
 * Runs just before each controller response body is written, and is registered unless
 * base.SystemResponseBodyAdvice is set to something other than "open". It can log the body as
 * JSON. When app encryption is on, it replaces the body with an encrypted form of its JSON, using
 * a key or mode read from a request header.
 */
package org.bralarex.base.advice;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;
import org.bralarex.base.config.header.ConfigHeader;
import org.bralarex.base.util.endecrypt.web.EnDecryptWebUtil;
import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;

/**
 * 统一 Response Body 处理
 * <pre>
 *     基于 {@link ResponseBodyAdvice} 风格
 * </pre>
 **/
@RestControllerAdvice
@ConditionalOnProperty(prefix = "base", name = "SystemResponseBodyAdvice", havingValue = "open", matchIfMissing = true)
public class SystemResponseBodyAdvice implements ResponseBodyAdvice<Object> {

    private static final Logger log = LoggerFactory.getLogger(SystemResponseBodyAdvice.class);

    /**
     * Defaults to true, so responses are logged unless this is turned off.
     */
    @Value("${system.print.body.response:true}")
    private boolean print;

    /**
     * Defaults to false, so bodies go out unchanged unless this is switched on.
     */
    @Value("${system.safety.en-decrypt.app:false}")
    private boolean enDecrypt;

    @Value("${system.safety.en-decrypt.charset.source:utf-8}")
    private String source;

    @Value("${system.safety.en-decrypt.charset.target:utf-8}")
    private String target;

    @Resource
    private ConfigHeader configHeader;

    @Resource
    private FastJsonCoreParam fastJsonCoreParam;

    @Override
    public boolean supports(MethodParameter methodParameter, Class<? extends HttpMessageConverter<?>> aClass) {
        // Returning true sends every response, including ResponseModel objects built by the
        // exception advice, through beforeBodyWrite.
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter methodParameter, MediaType mediaType, Class<? extends HttpMessageConverter<?>> aClass, ServerHttpRequest serverHttpRequest, ServerHttpResponse serverHttpResponse) {

        // 响应打印
        if (print) {
            // Logging happens before encryption and uses plain serialization, not
            // fastJsonCoreParam.
            log.info("接口返回：{}", FastJsonUtil.toJson(body));
        }

        // 加密
        return enDecrypt ? EnDecryptWebUtil.encrypt(serverHttpRequest.getHeaders().getFirst(configHeader.getEnDecrypt()), FastJsonUtil.toJson(body, fastJsonCoreParam), source, target) : body;

    }

}
