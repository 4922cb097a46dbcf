package org.bralarex.base.response.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.base.config.header.i18n.util.I18nUtil;
import org.bralarex.base.response.model.ResponseModel;
import org.bralarex.base.response.status.ResponseStatus;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * Each status has two families of overloads that all end in fullResponseModel. init* methods
 * return a new model, while the verb methods (executeSuccess, invalidParameter, ...) overwrite all
 * three fields of a caller's model in place. Omitted arguments default to null.
 */
public abstract class ResponseUtil {
    /** The instance of {@link Logger} class,used to printf log. */
    private static final Logger log = LoggerFactory.getLogger(ResponseUtil.class);


    /**
     * Note: 初始化响应对象模型
     * @return 响应对象
     */
    public static <T> ResponseModel<T> initResponseModel() {
        return new ResponseModel<T>();
    }

    /**
     * Note: 初始化执行成功的响应对象模型
     * @return 执行成功响应对象
     */
    public static <T> ResponseModel<T> initExecuteSuccessResponseModel() {
        // With a single null argument, this resolves to the (T responseData) overload, so message
        // and data stay null. The message later falls back to the status-code key.
        return ResponseUtil.initExecuteSuccessResponseModel(null);
    }

    /**
     * Note: 初始化执行成功的响应对象模型
     * @param responseData 返回数据
     * @return 执行成功响应对象
     */
    public static <T> ResponseModel<T> initExecuteSuccessResponseModel(T responseData) {
        // A null message makes fullResponseModel look up the i18n text by the status code. For
        // example, 200 gives the key "200".
        return ResponseUtil.initExecuteSuccessResponseModel(null, responseData);
    }

    /**
     * Note: 初始化执行成功的响应对象模型
     * @param responseMessage 返回消息
     * @param responseData 返回数据
     * @return 执行成功响应对象
     */
    public static <T> ResponseModel<T> initExecuteSuccessResponseModel(String responseMessage, T responseData) {
        // Null template parameters are passed to I18nUtil.getMessage unchanged.
        return ResponseUtil.initExecuteSuccessResponseModel(responseMessage, null, responseData);
    }

    /**
     * Note: 初始化执行成功的响应对象模型
     * @param responseMessage 返回消息
     * @param responseMessageParams 返回消息模板参数
     * @param responseData 返回数据
     * @return 执行成功响应对象
     */
    public static <T> ResponseModel<T> initExecuteSuccessResponseModel(String responseMessage, Object[] responseMessageParams, T responseData) {
        // A caller-supplied message is not used verbatim. It is passed to I18nUtil.getMessage as
        // the key or template, with responseMessageParams filling it.
        return ResponseUtil.fullResponseModel(ResponseStatus.EXECUTE_SUCCESS, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 执行成功
     * @param responseModel 响应对象
     */
    public static <T> void executeSuccess(ResponseModel<T> responseModel) {
        // The null argument binds to the (responseModel, T responseData) overload, which clears
        // any existing data on the model.
        ResponseUtil.executeSuccess(responseModel, null);
    }

    /**
     * Note: 执行成功
     * @param responseModel 响应模型
     * @param responseData 响应数据
     */
    public static <T> void executeSuccess(ResponseModel<T> responseModel, T responseData) {
        // A null message here means the stored message becomes the i18n text for key "200".
        ResponseUtil.executeSuccess(responseModel, null, responseData);
    }

    /**
     * Note: 执行成功
     * @param responseModel 响应模型
     * @param responseMessage 返回消息
     * @param responseData 响应数据
     */
    public static <T> void executeSuccess(ResponseModel<T> responseModel, String responseMessage, T responseData) {
        ResponseUtil.executeSuccess(responseModel, responseMessage, null, responseData);
    }

    /**
     * Note: 执行成功
     * @param responseModel 响应模型
     * @param responseMessage 返回消息
     * @param responseMessageParams 返回消息参数
     * @param responseData 响应数据
     */
    public static <T> void executeSuccess(ResponseModel<T> responseModel, String responseMessage, Object[] responseMessageParams, T responseData) {
        // Writes into the given model instead of allocating a new one. The caller keeps ownership
        // of the object.
        ResponseUtil.fullResponseModel(responseModel, ResponseStatus.EXECUTE_SUCCESS, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 初始化频繁请求的响应对象模型
     * @return 频繁请求响应模型
     */
    public static <T> ResponseModel<T> initFrequentRequestResponseModel() {
        // The null argument resolves to the (String responseMessage) overload, so the key falls
        // back to "300".
        return ResponseUtil.initFrequentRequestResponseModel(null);
    }

    /**
     * Note: 初始化频繁请求的响应对象模型
     * @param responseMessage 响应消息
     * @return 频繁请求响应模型
     */
    public static <T> ResponseModel<T> initFrequentRequestResponseModel(String responseMessage) {
        return ResponseUtil.initFrequentRequestResponseModel(responseMessage, null);
    }

    /**
     * Note: 初始化频繁请求的响应对象模型
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     * @return 频繁请求响应模型
     */
    public static <T> ResponseModel<T> initFrequentRequestResponseModel(String responseMessage, T responseData) {
        return ResponseUtil.initFrequentRequestResponseModel(responseMessage, null, responseData);
    }

    /**
     * Note: 初始化频繁请求的响应对象模型
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息模板参数
     * @param responseData 响应数据
     * @return 频繁请求响应模型
     */
    public static <T> ResponseModel<T> initFrequentRequestResponseModel(String responseMessage, Object[] responseMessageParams, T responseData) {
        return ResponseUtil.fullResponseModel(ResponseStatus.FREQUENT_REQUEST, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 频繁请求
     * @param responseModel 频繁请求响应模型
     */
    public static <T> void frequentRequest(ResponseModel<T> responseModel) {
        // Resolves to the (model, String) overload, so the message key becomes "300" and the data
        // becomes null.
        ResponseUtil.frequentRequest(responseModel, null);
    }

    /**
     * Note: 频繁请求
     * @param responseModel 频繁请求响应模型
     * @param responseMessage 响应消息
     */
    public static <T> void frequentRequest(ResponseModel<T> responseModel, String responseMessage) {
        ResponseUtil.frequentRequest(responseModel, responseMessage, null);
    }

    /**
     * Note: 频繁请求
     * @param responseModel 频繁请求模型
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     */
    public static <T> void frequentRequest(ResponseModel<T> responseModel, String responseMessage, T responseData) {
        ResponseUtil.frequentRequest(responseModel, responseMessage, null, responseData);
    }

    /**
     * Note: 频繁请求
     * @param responseModel 频繁请求模型
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息参数
     * @param responseData 响应数据
     */
    public static <T> void frequentRequest(ResponseModel<T> responseModel, String responseMessage, Object[] responseMessageParams, T responseData) {
        ResponseUtil.fullResponseModel(responseModel, ResponseStatus.FREQUENT_REQUEST, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 初始化无效参数的请求响应对象模型
     * @return 无效参数的请求响应对象
     */
    public static <T> ResponseModel<T> initInvalidParameterResponseModel() {
        // Resolves to the (String) overload, so the message is looked up under key "400".
        return ResponseUtil.initInvalidParameterResponseModel(null);
    }

    /**
     * Note: 初始化无效参数的请求响应对象模型
     * @param responseMessage 响应消息
     * @return 无效参数的请求响应对象
     */
    public static <T> ResponseModel<T> initInvalidParameterResponseModel(String responseMessage) {
        return ResponseUtil.initInvalidParameterResponseModel(responseMessage, null);
    }

    /**
     * Note: 初始化无效参数的请求响应对象模型
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     * @return 无效参数的请求响应对象
     */
    public static <T> ResponseModel<T> initInvalidParameterResponseModel(String responseMessage, T responseData) {
        return ResponseUtil.initInvalidParameterResponseModel(responseMessage, null, responseData);
    }

    /**
     * Note: 初始化无效参数的请求响应对象模型
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息模板参数
     * @param responseData 响应数据
     * @return 无效参数的请求响应对象
     */
    public static <T> ResponseModel<T> initInvalidParameterResponseModel(String responseMessage, Object[] responseMessageParams, T responseData) {
        return ResponseUtil.fullResponseModel(ResponseStatus.INVALID_PARAMETER, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 无效参数
     * @param responseModel 响应对象
     */
    public static <T> void invalidParameter(ResponseModel<T> responseModel) {
        // Resolves to the (model, String) overload. Any earlier message and data on the model are
        // replaced.
        ResponseUtil.invalidParameter(responseModel, null);
    }

    /**
     * Note: 无效参数
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     */
    public static <T> void invalidParameter(ResponseModel<T> responseModel, String responseMessage) {
        ResponseUtil.invalidParameter(responseModel, responseMessage, null);
    }

    /**
     * Note: 无效参数
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     */
    public static <T> void invalidParameter(ResponseModel<T> responseModel, String responseMessage, T responseData) {
        ResponseUtil.invalidParameter(responseModel, responseMessage, null, responseData);
    }

    /**
     * Note: 无效参数
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息模板参数
     * @param responseData 响应数据
     */
    public static <T> void invalidParameter(ResponseModel<T> responseModel, String responseMessage, Object[] responseMessageParams, T responseData) {
        ResponseUtil.fullResponseModel(responseModel, ResponseStatus.INVALID_PARAMETER, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 初始化会话超时的响应对象模型
     * @return 会话超时的响应对象
     */
    public static <T> ResponseModel<T> initSessionTimeoutResponseModel() {
        // Resolves to the (String) overload, so the message is looked up under key "600".
        return ResponseUtil.initSessionTimeoutResponseModel(null);
    }

    /**
     * Note: 初始化会话超时的响应对象模型
     * @param responseMessage 响应消息
     * @return 会话超时的响应对象
     */
    public static <T> ResponseModel<T> initSessionTimeoutResponseModel(String responseMessage) {
        return ResponseUtil.initSessionTimeoutResponseModel(responseMessage, null);
    }

    /**
     * Note: 初始化会话超时的响应对象模型
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     * @return 会话超时的响应对象
     */
    public static <T> ResponseModel<T> initSessionTimeoutResponseModel(String responseMessage, T responseData) {
        return ResponseUtil.initSessionTimeoutResponseModel(responseMessage, null, responseData);
    }

    /**
     * Note: 初始化会话超时的响应对象模型
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息模板参数
     * @param responseData 响应数据
     * @return 会话超时的响应对象
     */
    public static <T> ResponseModel<T> initSessionTimeoutResponseModel(String responseMessage, Object[] responseMessageParams, T responseData) {
        return ResponseUtil.fullResponseModel(ResponseStatus.SESSION_TIMEOUT, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 会话超时
     * @param responseModel 响应对象
     */
    public static <T> void sessionTimeout(ResponseModel<T> responseModel) {
        // Resolves to the (model, String) overload. The model's status, message and data are all
        // overwritten.
        ResponseUtil.sessionTimeout(responseModel, null);
    }

    /**
     * Note: 会话超时
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     */
    public static <T> void sessionTimeout(ResponseModel<T> responseModel, String responseMessage) {
        ResponseUtil.sessionTimeout(responseModel, responseMessage, null);
    }

    /**
     * Note: 会话超时
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     */
    public static <T> void sessionTimeout(ResponseModel<T> responseModel, String responseMessage, T responseData) {
        ResponseUtil.sessionTimeout(responseModel, responseMessage, null, responseData);
    }

    /**
     * Note: 会话超时
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息参数
     * @param responseData 响应数据
     */
    public static <T> void sessionTimeout(ResponseModel<T> responseModel, String responseMessage, Object[] responseMessageParams, T responseData) {
        ResponseUtil.fullResponseModel(responseModel, ResponseStatus.SESSION_TIMEOUT, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 初始化非法token的响应对象模型
     * @return 非法token的响应对象
     */
    public static <T> ResponseModel<T> initIllegalTokenResponseModel() {
        // Resolves to the (String) overload. The fallback message key is the decimal text of
        // ILLEGAL_TOKEN.
        return ResponseUtil.initIllegalTokenResponseModel(null);
    }

    /**
     * Note: 初始化非法token的响应对象模型
     * @param responseMessage 响应消息
     * @return 非法token的响应对象
     */
    public static <T> ResponseModel<T> initIllegalTokenResponseModel(String responseMessage) {
        return ResponseUtil.initIllegalTokenResponseModel(responseMessage, null);
    }

    /**
     * Note: 初始化非法token的响应对象模型
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     * @return 非法token的响应对象
     */
    public static <T> ResponseModel<T> initIllegalTokenResponseModel(String responseMessage, T responseData) {
        return ResponseUtil.initIllegalTokenResponseModel(responseMessage, null, responseData);
    }

    /**
     * Note: 初始化非法token的响应对象模型
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息模板参数
     * @param responseData 响应数据
     * @return 非法token的响应对象
     */
    public static <T> ResponseModel<T> initIllegalTokenResponseModel(String responseMessage, Object[] responseMessageParams, T responseData) {
        return ResponseUtil.fullResponseModel(ResponseStatus.ILLEGAL_TOKEN, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 非法token
     * @param responseModel 响应对象
     */
    public static <T> void illegalToken(ResponseModel<T> responseModel) {
        // Resolves to the (model, String) overload. The fallback key is the decimal text of
        // ILLEGAL_TOKEN.
        ResponseUtil.illegalToken(responseModel, null);
    }

    /**
     * Note: 非法token
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     */
    public static <T> void illegalToken(ResponseModel<T> responseModel, String responseMessage) {
        ResponseUtil.illegalToken(responseModel, responseMessage, null);
    }

    /**
     * Note: 非法token
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     */
    public static <T> void illegalToken(ResponseModel<T> responseModel, String responseMessage, T responseData) {
        ResponseUtil.illegalToken(responseModel, responseMessage, null, responseData);
    }

    /**
     * Note: 非法token
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息参数
     * @param responseData 响应数据
     */
    public static <T> void illegalToken(ResponseModel<T> responseModel, String responseMessage, Object[] responseMessageParams, T responseData) {
        ResponseUtil.fullResponseModel(responseModel, ResponseStatus.ILLEGAL_TOKEN, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 初始化引发异常的响应对象模型
     * @return 引发异常的响应对象
     */
    public static <T> ResponseModel<T> initCauseExceptionResponseModel() {
        // Resolves to the (String) overload, so the message is looked up under key "500".
        return ResponseUtil.initCauseExceptionResponseModel(null);
    }

    /**
     * Note: 初始化引发异常的响应对象模型
     * @param responseMessage 响应消息
     * @return 引发异常的响应对象
     */
    public static <T> ResponseModel<T> initCauseExceptionResponseModel(String responseMessage) {
        return ResponseUtil.initCauseExceptionResponseModel(responseMessage, null);
    }

    /**
     * Note: 初始化引发异常的响应对象模型
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     * @return 引发异常的响应对象
     */
    public static <T> ResponseModel<T> initCauseExceptionResponseModel(String responseMessage, T responseData) {
        return ResponseUtil.initCauseExceptionResponseModel(responseMessage, null, responseData);
    }

    /**
     * Note: 初始化引发异常的响应对象模型
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息模板参数
     * @param responseData 响应数据
     * @return 引发异常的响应对象
     */
    public static <T> ResponseModel<T> initCauseExceptionResponseModel(String responseMessage, Object[] responseMessageParams, T responseData) {
        return ResponseUtil.fullResponseModel(ResponseStatus.CAUSE_EXCEPTION, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 引发异常
     * @param responseModel 响应对象
     */
    public static <T> void causeException(ResponseModel<T> responseModel) {
        // Resolves to the (model, String) overload. Any data already on the model is cleared.
        ResponseUtil.causeException(responseModel, null);
    }

    /**
     * Note: 引发异常
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     */
    public static <T> void causeException(ResponseModel<T> responseModel, String responseMessage) {
        ResponseUtil.causeException(responseModel, responseMessage, null);
    }

    /**
     * Note: 引发异常
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseData 响应数据
     */
    public static <T> void causeException(ResponseModel<T> responseModel, String responseMessage, T responseData) {
        ResponseUtil.causeException(responseModel, responseMessage, null, responseData);
    }

    /**
     * Note: 引发异常
     * @param responseModel 响应对象
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息参数
     * @param responseData 响应数据
     */
    public static <T> void causeException(ResponseModel<T> responseModel, String responseMessage, Object[] responseMessageParams, T responseData) {
        ResponseUtil.fullResponseModel(responseModel, ResponseStatus.CAUSE_EXCEPTION, responseMessage, responseMessageParams, responseData);
    }

    /**
     * Note: 填充响应对象模型
     * @param responseStatus 响应状态
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息参数
     * @param responseData 响应数据
     * @return 填充响应对象
     */
    private static <T> ResponseModel<T> fullResponseModel(Integer responseStatus, String responseMessage, Object[] responseMessageParams, T responseData) {
        ResponseModel<T> responseModel = ResponseUtil.initResponseModel();
        // The freshly built model is filled through the same path as the in-place variants, so
        // both families produce identical field values.
        ResponseUtil.fullResponseModel(responseModel, responseStatus, responseMessage, responseMessageParams,responseData);
        return responseModel;
    }

    /**
     * Note: 填充响应对象模型
     * @param responseModel 响应对象
     * @param responseStatus 响应状态
     * @param responseMessage 响应消息
     * @param responseMessageParams 响应消息参数
     * @param responseData 响应数据
     */
    private static <T> void fullResponseModel(ResponseModel<T> responseModel, Integer responseStatus, String responseMessage, Object[] responseMessageParams, T responseData) {
        // responseModel must be non-null, or this throws NullPointerException. All three fields
        // are replaced, so anything set on the model before this call is lost.
        responseModel.setResponseStatus(responseStatus);
        // Without a message, the status code serves as the i18n message key
        responseModel.setResponseMessage(I18nUtil.getMessage(EmptyUtil.isNull(responseMessage) ? String.valueOf(responseStatus) : responseMessage, responseMessageParams));
        // The data is stored as given, with no null check and no copying.
        responseModel.setResponseData(responseData);
    }

}
