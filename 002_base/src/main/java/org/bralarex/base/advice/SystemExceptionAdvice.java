/*
 * Turns any exception thrown from a REST controller into a ResponseModel instead of an error page,
 * and is registered unless base.SystemExceptionAdvice is set to something other than "open". The
 * advice method logs the exception, picks a ResponseUtil category from its type and resolves the
 * text through getMessage. getMessage uses the exception's own message as the I18nUtil key and
 * falls back to the numeric ResponseStatus code.
 */
package org.bralarex.base.advice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.bralarex.base.config.header.i18n.util.I18nUtil;
import org.bralarex.base.exception.FrequentRequestException;
import org.bralarex.base.exception.IllegalTokenException;
import org.bralarex.base.exception.InvalidParameterException;
import org.bralarex.base.exception.SessionTimeoutException;
import org.bralarex.base.exception.SystemRuntimeException;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.status.ResponseStatus;
import org.bralarex.base.response.util.ResponseUtil;
import org.bralarex.tools.apache.log.util.LogUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * 自定义异常捕获增强
 **/
@RestControllerAdvice
@ConditionalOnProperty(prefix = "base", name = "SystemExceptionAdvice", havingValue = "open", matchIfMissing = true)
public class SystemExceptionAdvice {

    private static final Logger log = LoggerFactory.getLogger(SystemExceptionAdvice.class);

    /**
     * Catches Exception, so every uncaught controller exception comes here. The instanceof checks
     * run top to bottom and the first match decides the category.
     */
    @ExceptionHandler(value = Exception.class)
    public ResponseModel<String> advice(Exception e) {

        // 异常消息 打印
        LogUtil.error(" <- Exception Message -> ", e);

        // 异常对象定义
        ResponseModel<String> responseModel = ResponseUtil.initResponseModel();

        // 各自定义触发异常[统一]处理
        if (e instanceof FrequentRequestException) {
            // Each ResponseUtil call gets the localized text and also the raw exception message as
            // its third argument.
            ResponseUtil.frequentRequest(responseModel, getMessage(e.getMessage(), ResponseStatus.FREQUENT_REQUEST), e.getMessage());
        } else if (e instanceof BindException || e instanceof MethodArgumentNotValidException) {
            // Both validation exception types carry a BindingResult, so the branch pulls it out of
            // whichever one was thrown.
            BindingResult bindingResult;
            if (e instanceof BindException) {
                bindingResult = ((BindException) e).getBindingResult();
            } else {
                bindingResult = ((MethodArgumentNotValidException) e).getBindingResult();
            }
            String message = null;
            // getFieldError gives the first field error, or null when only object-level errors
            // exist. In that case, or with an empty default message, message stays null and the
            // generic invalid-parameter text is used.
            FieldError fieldError = bindingResult.getFieldError();
            if (NullUtil.isNotNull(fieldError)) {
                if (EmptyUtil.isNotNull(fieldError.getDefaultMessage())) {
                    message = fieldError.getDefaultMessage();
                }
            }
            ResponseUtil.invalidParameter(responseModel, getMessage(message, ResponseStatus.INVALID_PARAMETER), e.getMessage());
        } else if (e instanceof InvalidParameterException) {
            ResponseUtil.invalidParameter(responseModel, getMessage(e.getMessage(), ResponseStatus.INVALID_PARAMETER), e.getMessage());
        } else if (e instanceof SystemRuntimeException) {
            ResponseUtil.causeException(responseModel, getMessage(e.getMessage(), ResponseStatus.CAUSE_EXCEPTION), e.getMessage());
        } else if (e instanceof SessionTimeoutException) {
            ResponseUtil.sessionTimeout(responseModel, getMessage(e.getMessage(), ResponseStatus.SESSION_TIMEOUT), e.getMessage());
        } else if (e instanceof IllegalTokenException) {
            ResponseUtil.illegalToken(responseModel, getMessage(e.getMessage(), ResponseStatus.ILLEGAL_TOKEN), e.getMessage());
        } else {
            // Unknown exception types pass null on purpose, so the localized text always comes
            // from the CAUSE_EXCEPTION code and never from the raw message.
            ResponseUtil.causeException(responseModel, getMessage(null, ResponseStatus.CAUSE_EXCEPTION), e.getMessage());
        }

        return responseModel;

    }

    /**
     * A non-empty message is used as the lookup key. Otherwise the status code is turned into a
     * string key; for example, getMessage(null, ResponseStatus.SESSION_TIMEOUT) looks up the
     * decimal text of that constant.
     */
    private String getMessage(String message, int defaultMessage) {
        return I18nUtil.getMessage(EmptyUtil.isNotNull(message) ? message : String.valueOf(defaultMessage));
    }

}
