/*
 * A base class bound to one key at construction, with empty success and failure hooks that
 * subclasses override as needed. The fields are public so the store can read and fill them.
 */
package com.tencent.qqlive.modules.vb.kv.export;

/**
 * Listens to one key of a store. The store sets updateValue and the calling process's name just
 * before it calls back.
 */
public abstract class OnValueChangeListener {
    public String key;
    public Object updateValue;
    public String mCallerProcessName;

    public OnValueChangeListener(String key) {
        this.key = key;
    }

    public void onValueUpdateSuccess() {
    }

    public void onValueUpdateFail() {
    }
}
