/*
 * Counts down on behalf of one FaceLiveFragment and, at the end, sets that fragment's status to
 * OUTOFTIME, which the fragment's own listener turns into the switch to the result page. The
 * fragment starts it on FINDFACE and cancels it on a new FINDFACE, on OUTOFTIME, on quitting and
 * in onDestroy.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import com.tencent.cloud.huiyansdkface.facelight.common.timer.FaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * Countdown used as a find-face timeout. Only its end matters; ticks do nothing.
 */
public class FindFaceTimeoutTimer extends FaceCountDownTimer {
	public final FaceLiveFragment owner;

    public FindFaceTimeoutTimer(FaceLiveFragment owner, long allTime, long interval) {
		super(allTime, interval);
        this.owner = owner;
    }

	@Override
	public void onFinish() {
		WLogger.d(FaceLiveFragment.getLogTag(), "findface timeoutCdt end!");
		// On timeout the owner's face status moves to OUTOFTIME.
		FaceLiveFragment.getFaceStatus(this.owner).setStatus(FaceVerifyStatus.OUTOFTIME);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
