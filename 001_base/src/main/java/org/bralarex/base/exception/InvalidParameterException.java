/*
 * Defines an unchecked exception for an invalid parameter, thrown without any throws clause. Its
 * constructors only forward message, cause and the suppression and stack-trace flags to
 * RuntimeException.
 */
package org.bralarex.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * InvalidParameterException
 * 无效参数
 **/
public class InvalidParameterException extends RuntimeException {
    private static final Logger log = LoggerFactory.getLogger(InvalidParameterException.class);

    public InvalidParameterException() {
        super();
    }

    public InvalidParameterException(String message) {
        super(message);
    }

    public InvalidParameterException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidParameterException(Throwable cause) {
        super(cause);
    }

    /**
     * The two flags work as in RuntimeException: false for writableStackTrace leaves the trace
     * empty, and false for enableSuppression drops suppressed exceptions.
     */
    public InvalidParameterException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
