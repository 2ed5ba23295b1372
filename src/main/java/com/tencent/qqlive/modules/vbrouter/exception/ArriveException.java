/*
 * Checked exception carrying an arbitrary payload object next to the usual message and cause.
 * AbsRoutePostcard raises it when a route meta has the wrong type, with that meta as the payload.
 */
package com.tencent.qqlive.modules.vbrouter.exception;

public class ArriveException extends Exception {

    private final Object result;

    public ArriveException(Object result) {
        super();
        this.result = result;
    }

    public ArriveException(String detailMessage, Object result) {
        super(detailMessage);
        this.result = result;
    }

    public ArriveException(String detailMessage, Throwable throwable, Object result) {
        super(detailMessage, throwable);
        this.result = result;
    }

    public ArriveException(Throwable throwable, Object result) {
        super(throwable);
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
