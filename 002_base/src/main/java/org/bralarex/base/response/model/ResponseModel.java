/*
 * Generic serializable response envelope that carries a status code, a message and a payload of
 * type T, annotated for the API schema. It can be built at once through the three-argument
 * constructor, or built empty and then filled through the setters. No field is checked or
 * defaulted, so any of them may stay null. EnDecryptWebUtil.encrypt accepts such a model already
 * serialized to a JSON string.
 */
package org.bralarex.base.response.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>标题: 返回模型</p>
 * <p>功能: 返回约定模型</p>
 *
 */
@ApiModel(value = "ResponseModel", description = "返回模型")
public class ResponseModel<T> implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ResponseModel.class);
    /**
     * Boxed Integer, so an unset status is null rather than zero.
     */
    @ApiModelProperty(value = "返回状态")
    private Integer responseStatus;
    @ApiModelProperty(value = "返回信息")
    private String responseMessage;
    @ApiModelProperty(value = "返回数据")
    private T responseData;

    public ResponseModel() {
    }

    /**
     * Stores the arguments as given, with no null checks; the payload reference is kept, not
     * copied.
     */
    public ResponseModel(Integer responseStatus, String responseMessage, T responseData) {
        this.responseStatus = responseStatus;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public T getResponseData() {
        return responseData;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseData(T responseData) {
        this.responseData = responseData;
    }
}
