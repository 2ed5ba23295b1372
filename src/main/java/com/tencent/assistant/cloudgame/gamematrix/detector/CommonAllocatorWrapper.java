/*
 * Puts a detection step in front of another allocator. Allocation starts only when the detector
 * reports a score of 0, any other score fails with error -1010, and detector errors pass straight
 * to the allocation callback. Stopping stops both the detector and the wrapped allocator,
 * whichever phase is running.
 */
package com.tencent.assistant.cloudgame.gamematrix.detector;

import androidx.annotation.NonNull;

import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.detector.IDetector;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

public final class CommonAllocatorWrapper implements IAllocator {

    private static final String TAG = "CommonAllocatorWrapper";

    private IDetector detector;
    private IAllocator allocator;

    public CommonAllocatorWrapper(IDetector detector,
            IAllocator allocator) {
        this.detector = detector;
        this.allocator = allocator;
    }

    @Override
    public <DEVICE_INFO> void startAllocate(
            @NonNull final ICgDeviceAllocatorInnerCallback<DEVICE_INFO> allocatorCallback) {
        detector.startDetector(new IDetector.ICgDetectorCallback() {
            @Override
            public void onDetectorResult(int score) {
                LogUtils.d(TAG, "onDetectorResult : " + score);
                if (score == 0) {
                    // The caller's callback is handed on unchanged, so the wrapped allocator
                    // reports straight to the caller.
                    allocator.startAllocate(allocatorCallback);
                } else {
                    allocatorCallback.onError(CGCommonError.create(-1010, "测速不达标"));
                }
            }

            @Override
            public void onError(CGCommonError error) {
                allocatorCallback.onError(error);
            }

            @Override
            public void onDetectorUpdate(int progress) {

            }
        });

    }

    @Override
    public void stopAllocate() {
        LogUtils.d(TAG, "stopAllocate");
        // Both are stopped every time, even if detection has finished or allocation never began.
        detector.stopDetector();
        allocator.stopAllocate();
    }


}
