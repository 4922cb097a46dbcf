package org.bralarex.base.request.status;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description Request Status
 * 请求状态
 */
public class RequestStatus {

    /** The instance of {@link Logger} class,used to printf log. */
    private static final Logger log = LoggerFactory.getLogger(RequestStatus.class);
}
