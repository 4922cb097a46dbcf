package org.bralarex.base.request.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description
 * 请求工具类
 */
public abstract class RequestUtil {

    /** The instance of {@link Logger} class,used to printf log. */
    private static final Logger log = LoggerFactory.getLogger(RequestUtil.class);


}
