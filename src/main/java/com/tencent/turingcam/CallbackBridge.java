package com.tencent.turingcam;

public final class CallbackBridge implements TuringFaceEngine.FrameCallback {
    public final TuringCallback callback;

    public CallbackBridge(TuringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void notifyFinish(long errorCode, byte[] message) {
        callback.onFinish(errorCode, message);
    }

    @Override
    public void notifyFinishFrameCheck(long errorCode, byte[] message) {
        callback.onFinishFrameCheck(errorCode, message);
    }
}
