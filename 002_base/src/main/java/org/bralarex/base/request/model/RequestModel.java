/*
 * Serializable request type with no fields of its own, annotated so the API schema lists it as the
 * request model.
 */
package org.bralarex.base.request.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>标题: 请求模型</p>
 * <p>功能: 请求模型</p>
 *
 */
@ApiModel(value = "RequestModel", description = "请求模型")
public class RequestModel implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(RequestModel.class);
}
