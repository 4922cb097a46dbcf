package org.bralarex.base.request.model;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description Request Model
 * 请求实体模型
 */
public class RequestModel implements Serializable {

    /** The instance of {@link Logger} class,used to printf log. */
    private static final Logger log = LoggerFactory.getLogger(RequestModel.class);


}
