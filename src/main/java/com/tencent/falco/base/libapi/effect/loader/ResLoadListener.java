/*
 * Adapter over IResLoadListener: onStart, onEnd and onProgress are empty here, so a subclass must
 * write only onSuccess and onFail.
 */
package com.tencent.falco.base.libapi.effect.loader;

/**
 * A load listener that only has to answer success and failure; start, end and progress are
 * ignored unless a subclass overrides them.
 */
public abstract class ResLoadListener implements IResLoadListener {
    /**
     * Redeclared abstract so the compiler makes every subclass supply both outcome handlers.
     */
    public abstract void onSuccess();
    public abstract void onFail();

    /**
     * Left empty so subclasses need not implement it; override it to react.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onProgress(int progress) {
    }
}
