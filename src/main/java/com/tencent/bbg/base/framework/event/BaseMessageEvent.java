/*
 * Plain message holder that pairs an integer code in what with an optional payload in data; both
 * fields are public and mutable.
 */
package com.tencent.bbg.base.framework.event;

public class BaseMessageEvent {
    public int what;
    public Object data;

    public BaseMessageEvent() {}

    public BaseMessageEvent(int what) {
        this.what = what;
    }

    public BaseMessageEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
