package org.bralarex.base.response.status;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * These are plain int codes written into ResponseModel.responseStatus. When no message is given,
 * ResponseUtil uses their decimal text as the i18n key, so changing a value changes the message
 * looked up.
 */
public class ResponseStatus {

    /** The instance of {@link Logger} class,used to printf log. */
    private static final Logger log =  LoggerFactory.getLogger(ResponseStatus.class);

    /**
     * 执行成功
     */
    public static final int EXECUTE_SUCCESS = 200;

    /**
     * 频繁请求
     */
    public static final int FREQUENT_REQUEST = 300;

    /**
     * 无效参数
     */
    public static final int INVALID_PARAMETER = 400;

    /**
     * 引发异常
     */
    public static final int CAUSE_EXCEPTION = 500;

    /**
     * 会话超时
     */
    public static final int SESSION_TIMEOUT = 600;

    /**
     * 非法Token
     */
    public static final int ILLEGAL_TOKEN = 600;
}
