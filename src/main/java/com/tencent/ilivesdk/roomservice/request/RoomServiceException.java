/*
 * Checked exception that carries an int error code alongside the message, for failed room
 * requests.
 */
package com.tencent.ilivesdk.roomservice.request;

/**
 * A failed room request: the server's (or the channel's) error code with its message.
 */
public class RoomServiceException extends Exception {
    /**
     * Set once by either constructor.
     */
    private final int errorCode;

    public RoomServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RoomServiceException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
