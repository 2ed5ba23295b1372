/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: its count-down timer,
 * written from its callers (a wrapper over Android's CountDownTimer).
 */
package com.tencent.cloud.huiyansdkface.facelight.common.timer;

import android.os.CountDownTimer;

public abstract class FaceCountDownTimer {
    private final CountDownTimer timer;

    public FaceCountDownTimer(long allTime, long interval) {
        timer = new CountDownTimer(allTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                FaceCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                FaceCountDownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final FaceCountDownTimer start() {
        timer.start();
        return this;
    }

    public final void cancel() {
        timer.cancel();
    }
}
