/*
 * Unchecked exception signalling that a request came too often. It adds no state, and each
 * constructor passes its arguments unchanged to RuntimeException, so callers need not declare it.
 */
package org.bralarex.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FrequentRequestException
 * 请求过快
 **/
public class FrequentRequestException extends RuntimeException {
    private static final Logger log = LoggerFactory.getLogger(FrequentRequestException.class);

    public FrequentRequestException() {
        super();
    }

    public FrequentRequestException(String message) {
        super(message);
    }

    public FrequentRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public FrequentRequestException(Throwable cause) {
        super(cause);
    }

    /**
     * Lets the thrower turn off suppressed exceptions or stack-trace capture, which makes repeated
     * throws cheaper.
     */
    public FrequentRequestException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
