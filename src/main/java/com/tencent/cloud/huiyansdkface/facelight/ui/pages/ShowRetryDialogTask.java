/*
 * Runnable that FaceLiveFragment posts to the UI thread when fetching the flash resource fails.
 * The first time, it builds the retry dialog on the fragment, with the title and message of this
 * failure and button texts from the process's tip texts. It shows the dialog whenever the host
 * activity is still alive. The code, type, message and extra fields are kept for
 * RetryDialogButtonListener, which passes them to quitWithError on quit.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * Shows the retry dialog, creating it on first use and reusing it afterwards.
 */
public class ShowRetryDialogTask implements Runnable {
	public final FaceLiveFragment owner;
	public final String title;
	public final String message;
	public final String code;
	public final String type;
	public final String extra;

	public ShowRetryDialogTask(FaceLiveFragment owner, String title, String message, String code, String type, String extra) {
		this.owner = owner;
		this.title = title;
		this.message = message;
		this.code = code;
		this.type = type;
		this.extra = extra;
	}

	@Override
	public void run() {
		// A dialog already held is shown as it is. This run's title and message are not applied to
		// it.
		if (FaceLiveFragment.getRetryDialog(this.owner) == null) {
			// Without an activity no dialog can be built and nothing is stored, so a later run
			// tries again.
			if (this.owner.getActivity() == null) {
				return;
			}
			// Any pending dialog is dismissed and cleared, so only the retry dialog is on screen.
			if (FaceLiveFragment.getPendingDialog(this.owner) != null) {
				FaceLiveFragment.getPendingDialog(this.owner).dismiss();
				FaceLiveFragment.setPendingDialog(this.owner, null);
			}
			FaceLiveFragment.setRetryDialog(this.owner, new TipDialog(this.owner.getActivity()).setTitleText(title).setMessageText(message).setPositiveText(FaceLiveFragment.getSdkProcess(this.owner).getTipTexts().kyc_try_again).setNegativeText(FaceLiveFragment.getSdkProcess(this.owner).getTipTexts().kyc_no_more));
			// The translucent background is set on the dialog's window once, before its first
			// show.
			FaceLiveFragment.getRetryDialog(this.owner).getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
			FaceLiveFragment.getRetryDialog(this.owner).setOnButtonClickListener(new RetryDialogButtonListener(this));
		}
		// Showing on a missing or finishing activity is skipped. The dialog stays held for the
		// next run.
		if (this.owner.getActivity() != null && !this.owner.getActivity().isFinishing()) {
			WLogger.d(FaceLiveFragment.getLogTag(), "mDialog.show()");
			FaceLiveFragment.getRetryDialog(this.owner).show();
		}
	}
}
