/*
 * Defines a general unchecked exception for system runtime failures. It adds no fields or
 * behaviour, and each constructor delegates straight to the matching RuntimeException constructor.
 */
package org.bralarex.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SystemRuntimeException
 * 系统运行异常
 **/
public class SystemRuntimeException extends RuntimeException {
    private static final Logger log = LoggerFactory.getLogger(SystemRuntimeException.class);

    public SystemRuntimeException() {
        super();
    }

    public SystemRuntimeException(String message) {
        super(message);
    }

    public SystemRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SystemRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * Use this form to turn off suppression or stack-trace capture; both flags mean exactly what
     * they mean in RuntimeException.
     */
    public SystemRuntimeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
