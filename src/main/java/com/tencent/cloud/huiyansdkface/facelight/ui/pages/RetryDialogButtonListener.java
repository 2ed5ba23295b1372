/*
 * Handles the two buttons of the flash-resource retry dialog for the fragment held by its
 * ShowRetryDialogTask. Try again dismisses the dialog, reports the event and restarts the fetch
 * from PREPARE. Quit reports the event and ends the flow with the failure details the task
 * captured. The listener is attached only when the dialog is built, so a reused dialog quits with
 * the details of the failure that created it.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * Buttons of the retry dialog built by ShowRetryDialogTask.
 */
public class RetryDialogButtonListener implements TipDialog.OnButtonClickListener {
	public final ShowRetryDialogTask outer;

	public RetryDialogButtonListener(ShowRetryDialogTask outer) {
		this.outer = outer;
	}

	@Override
	public void onPositiveClick() {
		WLogger.d(FaceLiveFragment.getLogTag(), "click try again");
		if (FaceLiveFragment.getRetryDialog(outer.owner) != null) {
			// Dismissed but kept in the fragment, so the next failure shows this same dialog
			// again.
			FaceLiveFragment.getRetryDialog(outer.owner).dismiss();
		}
		EventReporter.getInstance().report(outer.owner.getActivity(), "facepage_get_flash_res_retry", null, null);
		// The retrying flag and status PREPARE are set before the fetch starts again.
		FaceLiveFragment.setRetrying(outer.owner, true);
		FaceLiveFragment.getFaceStatus(outer.owner).setStatus(FaceVerifyStatus.PREPARE);
		FaceLiveFragment.retryGetFlashRes(outer.owner);
	}

	@Override
	public void onNegativeClick() {
		EventReporter.getInstance().report(outer.owner.getActivity(), "facepage_get_flash_res_quit", null, null);
		// Quits with the code, type, message and extra captured when the dialog was built.
		FaceLiveFragment.quitWithError(outer.owner, outer.code, outer.type, outer.message, outer.extra);
	}
}
