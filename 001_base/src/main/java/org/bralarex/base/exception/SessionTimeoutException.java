/*
 * Defines an unchecked exception that signals a session timeout. It holds no state of its own, and
 * every constructor hands its arguments directly to RuntimeException.
 */
package org.bralarex.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SessionTimeoutException
 * 会话超时
 **/
public class SessionTimeoutException extends RuntimeException {
    private static final Logger log = LoggerFactory.getLogger(SessionTimeoutException.class);

    public SessionTimeoutException() {
        super();
    }

    public SessionTimeoutException(String message) {
        super(message);
    }

    public SessionTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public SessionTimeoutException(Throwable cause) {
        super(cause);
    }

    /**
     * With writableStackTrace false no stack trace is recorded, which makes construction cheaper;
     * with enableSuppression false, addSuppressed has no effect.
     */
    public SessionTimeoutException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
