/*
 * Gives every abstract callback of PlayerStatusListener an empty body and keeps the interface's
 * default methods as they are, so a subclass overrides only the events it handles.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

/**
 * A player status listener that ignores every report; subclasses override the ones they need.
 */
public class DefaultPlayerStatusListener implements PlayerStatusListener {
    @Override
    public void onReadyCompleted() {
    }

    @Override
    public void onFirstFrameCome() {
    }

    @Override
    public void onPlayCompleted() {
    }

    /**
     * Errors are dropped here too, so a subclass that must react to failures has to override this
     * or they pass silently.
     */
    @Override
    public void onError(int errorCode, String msg) {
    }

    @Override
    public void onPlayPause(long reason) {
    }

    @Override
    public void onPlayResume(long reason) {
    }

    @Override
    public void onPlayCaton() {
    }

    @Override
    public void onPlayCatonRecover() {
    }

    @Override
    public void onPushPlayOver() {
    }

    @Override
    public void onStartBuffer() {
    }

    @Override
    public void onStopBuffer() {
    }

    @Override
    public void onNetworkAnomaly(int errorType, int errorCode) {
    }

    @Override
    public void onNetworkChanged(int netStatus) {
    }
}
