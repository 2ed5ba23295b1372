/*
 * Implements the detector step without measuring anything: startDetector reports a passing score
 * of 0 synchronously, so a wrapper waiting on it goes ahead at once.
 */
package com.tencent.assistant.cloudgame.gamematrix.detector;

import com.tencent.assistant.cloudgame.api.detector.IDetector;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.gamematrix.gmcg.api.GmCgPlayNetDetector;

public final class WetestDetector implements IDetector {

    private final static String TAG = "CloudGame.WetestDetector";

    private GmCgPlayNetDetector netDetector;

    private String name;

    public WetestDetector(String name) {
        this.name = name;
    }

    @Override
    public void startDetector(ICgDetectorCallback callback) {
        LogUtils.d(TAG, "startDetector and return");
        callback.onDetectorResult(0);

    }


    @Override
    public void stopDetector() {
        // Does nothing while no SDK net detector is held.
        if (netDetector != null) {
            LogUtils.d(TAG, "stopDetector");
            netDetector.stopDetector();
        }
    }
}
