/*
 * Keyed change callback: a subclass fixes its key through the constructor and reads the changed
 * value from updateValue.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

/**
 * Listens to one key of the platform info store; the store sets the new value before it calls
 * onValueChange.
 */
public abstract class OnVBPlatformInfoKVValueChangeListener {
    public String key;
    /**
     * Untyped, so the reader must cast it to whatever type is stored under key.
     */
    public Object updateValue;

    public OnVBPlatformInfoKVValueChangeListener(String key) {
        this.key = key;
    }

    public abstract void onValueChange();
}
