/*
 * Base class that holds the watched key and, for each change, the new value and the writing
 * process's name. Subclasses override onValueUpdate, which does nothing by default.
 */
package com.tencent.qqlive.modules.vb.personalize.impl;

/**
 * Listens to one key of the personalize store; the store sets the new value and the writing
 * process before it calls onValueUpdate.
 */
public abstract class OnPersonalizeChangeListener {
    public String key;
    public Object updateValue;
    public String mCallerProcessName;

    public OnPersonalizeChangeListener(String key) {
        this.key = key;
    }

    public void onValueUpdate() {
    }
}
