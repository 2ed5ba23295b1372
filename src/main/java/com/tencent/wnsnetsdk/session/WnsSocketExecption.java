/*
 * Checked exception carrying a message and the numeric error code passed to its constructor.
 */
package com.tencent.wnsnetsdk.session;

public class WnsSocketExecption extends Exception {

    private static final long serialVersionUID=3453598896276908694L;

    public int errCode = 0;

    public WnsSocketExecption(String msg, int code) {
        super(msg);
        errCode = code;
    }
}
