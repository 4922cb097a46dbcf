package org.bralarex.base.response.model;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description Response Model
 * 响应实体模型
 */
public class ResponseModel<T> implements Serializable {

    /** The instance of {@link Logger} class,used to printf log. */
    private static final Logger log = LoggerFactory.getLogger(ResponseModel.class);

    /**
     * Note: 响应状态
     */
    private Integer responseStatus;

    /**
     * Note: 响应消息
     */
    private String responseMessage;

    /**
     * Note: 响应数据
     */
    private T responseData;

    /**
     * Creates a new instance of {@link ResponseModel} class.
     */
    public ResponseModel() {
    }

    /**
     * Creates a new instance of {@link ResponseModel} class.
     *
     * @param responseStatus  响应状态
     * @param responseMessage 响应消息
     * @param responseData    响应数据
     */
    public ResponseModel(final Integer responseStatus, final String responseMessage, final T responseData) {
        // Values are stored exactly as passed, with no null or range check. A status not taken
        // from ResponseStatus is accepted.
        this.responseStatus = responseStatus;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    /**
     * Note: 获取响应状态
     * @return 响应状态
     */
    public Integer getResponseStatus() {
        // Returns null for a model built with the no-argument constructor until a status is set.
        // Callers unboxing it to int would then throw NullPointerException.
        return this.responseStatus;
    }

    /**
     * Note: 获取响应消息
     * @return 响应消息
     */
    public String getResponseMessage() {
        return this.responseMessage;
    }

    /**
     * Note: 获取响应数据
     * @return 响应数据
     */
    public T getResponseData() {
        // Returns null unless data was supplied. ResponseUtil passes null by default.
        return this.responseData;
    }

    /**
     * Note: 设置响应状态
     * @param responseStatus 响应状态
     */
    public void setResponseStatus(final Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Note: 设置响应消息
     * @param responseMessage 响应消息
     */
    public void setResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Note: 设置响应数据
     * @param responseData 响应数据
     */
    public void setResponseData(final T responseData) {
        this.responseData = responseData;
    }


}
