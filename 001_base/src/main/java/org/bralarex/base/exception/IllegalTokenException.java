/*
 * Defines an unchecked exception for an illegal token, so callers need not declare or catch it.
 * Each constructor passes its arguments unchanged to the matching RuntimeException constructor.
 */
package org.bralarex.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IllegalTokenException
 * 非法Token
 **/
public class IllegalTokenException extends RuntimeException {
    private static final Logger log = LoggerFactory.getLogger(IllegalTokenException.class);

    public IllegalTokenException() {
        super();
    }

    public IllegalTokenException(String message) {
        super(message);
    }

    public IllegalTokenException(String message, Throwable cause) {
        super(message, cause);
    }

    public IllegalTokenException(Throwable cause) {
        super(cause);
    }

    /**
     * Passing false for writableStackTrace skips filling in the stack trace; passing false for
     * enableSuppression makes addSuppressed ignore any exception added later.
     */
    public IllegalTokenException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
