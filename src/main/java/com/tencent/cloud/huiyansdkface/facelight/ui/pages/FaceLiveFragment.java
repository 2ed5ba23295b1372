/*
 * Drives the face page. setFragmentView moves the shared FaceVerifyStatus to PREPARE and requests
 * the flash resource. Success moves it to FINDFACE, which this fragment, as the status listener,
 * answers by starting a 20 s timeout; failure posts a ShowRetryDialogTask to the UI thread. The
 * timeout's OUTOFTIME status sends the user to the result page with a local error, while quitting
 * from the retry dialog ends the whole flow through quitWithError. The package-level static
 * accessors let FindFaceTimeoutTimer, RetryDialogButtonListener and ShowRetryDialogTask read and
 * write this fragment's private state.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.common.timer.FaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.facelight.net.FlashResRequest;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * 刷脸页：先拉取炫光资源，拉取失败弹出重试框；拿到资源后开始找脸，找脸超时转到结果页（本地错误，可重试）
 */
public class FaceLiveFragment extends BaseFragment implements FaceVerifyStatus.Listener {
    private static final String TAG = "FaceLiveFragment";

    // 找脸超时时长
    private static final long FIND_FACE_TIMEOUT_MS = 20000;
    /**
     * Tick interval for the timeout. FindFaceTimeoutTimer ignores ticks, so only the 20000 ms
     * total matters, and onFinish fires about 20 s after FINDFACE.
     */
    private static final long FIND_FACE_INTERVAL_MS = 1000;

    // 找脸超时的本地错误码
    public static final String ERROR_CODE_FIND_FACE_TIMEOUT = "41001";

    /**
     * Created with this fragment as its listener, so every setStatus here or in the helper classes
     * runs onStatusChanged synchronously.
     */
    private final FaceVerifyStatus faceStatus = new FaceVerifyStatus(this);
    private FaceVerifyProcess sdkProcess;
    /**
     * Built lazily by ShowRetryDialogTask and reused for later failures; onDestroy dismisses both
     * dialogs.
     */
    private TipDialog retryDialog;
    private TipDialog pendingDialog;
    /**
     * True while a fetch is a retry: it comes from the "isTryAgain" argument, is set by the retry
     * button and is cleared when the resource arrives.
     */
    private boolean retrying;
    /**
     * Holds at most one running timeout; cancelFindFaceTimer nulls it, so a new FINDFACE never
     * leaves an older timer running.
     */
    private FaceCountDownTimer findFaceTimer;

    static String getLogTag() {
        return TAG;
    }

    static FaceVerifyStatus getFaceStatus(FaceLiveFragment fragment) {
        return fragment.faceStatus;
    }

    static TipDialog getRetryDialog(FaceLiveFragment fragment) {
        return fragment.retryDialog;
    }

    static void setRetryDialog(FaceLiveFragment fragment, TipDialog dialog) {
        fragment.retryDialog = dialog;
    }

    static TipDialog getPendingDialog(FaceLiveFragment fragment) {
        return fragment.pendingDialog;
    }

    static void setPendingDialog(FaceLiveFragment fragment, TipDialog dialog) {
        fragment.pendingDialog = dialog;
    }

    static void setRetrying(FaceLiveFragment fragment, boolean retrying) {
        fragment.retrying = retrying;
    }

    static FaceVerifyProcess getSdkProcess(FaceLiveFragment fragment) {
        return fragment.sdkProcess;
    }

    static void retryGetFlashRes(FaceLiveFragment fragment) {
        fragment.getFlashRes();
    }

    /**
     * 以错误结束核身：结果回调给宿主并关闭页面
     */
    static void quitWithError(FaceLiveFragment fragment, String code, String type, String message, String extra) {
        WLogger.d(TAG, "quitWithError: " + code + " " + type + " " + message);
        // The find-face timeout is stopped and the status set to ERROR before the result is
        // delivered, so the timer no longer moves the status to OUTOFTIME.
        fragment.cancelFindFaceTimer();
        fragment.faceStatus.setStatus(FaceVerifyStatus.ERROR);
        FaceVerifyProcess process = fragment.sdkProcess;
        // The process is flagged before onFinish runs. A result listener, if any, gets a failed
        // result whose error carries type as domain, code, message as desc and extra as reason.
        process.setResultReturned(true);
        if (process.getResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(process.getOrderNo());
            WbFaceError err = new WbFaceError();
            err.setDomain(type);
            err.setCode(code);
            err.setDesc(message);
            err.setReason(extra);
            result.setError(err);
            process.getResultListener().onFinish(result);
        }
        // The host activity is finished even when no result listener is set.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkProcess = FaceVerifyProcess.getInstance();
        // A missing arguments bundle counts as a first attempt.
        retrying = getArguments() != null && getArguments().getBoolean("isTryAgain");
        WLogger.d(TAG, "onCreate, retrying=" + retrying);
    }

    @Override
    public void setFragmentView() {
        hideTitleBar();
        // PREPARE is set before the request starts; onStatusChanged does nothing for it.
        faceStatus.setStatus(FaceVerifyStatus.PREPARE);
        getFlashRes();
    }

    private void getFlashRes() {
        sdkProcess.getFlashRes(new FlashResRequest.Callback() {
            @Override
            public void onSuccess(String res) {
                WLogger.d(TAG, "get flash res: " + res);
                retrying = false;
                // A success that arrives after the fragment was detached leaves the status at
                // PREPARE, so no timeout is started for a page that is gone.
                if (isAdded()) {
                    faceStatus.setStatus(FaceVerifyStatus.FINDFACE);
                }
            }

            @Override
            public void onFailed(String code, String type, String message) {
                WLogger.e(TAG, "get flash res failed: " + code + " " + message);
                EventReporter.getInstance().report(getActivity(), "facepage_get_flash_res_failed", code, null);
                if (getActivity() != null) {
                    // The dialog work runs on the UI thread whatever thread delivered the failure;
                    // without an activity the failure is only logged and reported. The server
                    // message serves both as dialog text and as the extra kept for quitWithError.
                    getActivity().runOnUiThread(new ShowRetryDialogTask(FaceLiveFragment.this,
                            getStringRes(R.string.wbcf_request_fail), message, code, type, message));
                }
            }
        });
    }

    @Override
    public void onStatusChanged(int status) {
        if (status == FaceVerifyStatus.FINDFACE) {
            // Cancelling first keeps a single timer when FINDFACE is set more than once, for
            // example after a retry.
            cancelFindFaceTimer();
            findFaceTimer = new FindFaceTimeoutTimer(this, FIND_FACE_TIMEOUT_MS, FIND_FACE_INTERVAL_MS).start();
        } else if (status == FaceVerifyStatus.OUTOFTIME) {
            // Reached from FindFaceTimeoutTimer.onFinish. The user is sent to the result page
            // instead of the flow ending.
            cancelFindFaceTimer();
            showLocalError(ERROR_CODE_FIND_FACE_TIMEOUT, getStringRes(R.string.wbcf_no_face));
        }
    }

    /**
     * 本地错误转到结果页，结果页可重试
     */
    private void showLocalError(String code, String showMsg) {
        // Only FaceVerifyActivity can switch fragments; under any other host the local error is
        // dropped.
        if (!(getActivity() instanceof FaceVerifyActivity)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
        bundle.putBoolean("faceLocalError", true);
        bundle.putString("faceCode", code);
        bundle.putString("faceShowMsg", showMsg);
        bundle.putString("faceMsg", showMsg);
        // The result page gets a failed, local, retryable outcome with the timeout code and the
        // no-face text in both message fields.
        bundle.putString("isRetry", "1");
        ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, bundle);
    }

    private void cancelFindFaceTimer() {
        if (findFaceTimer != null) {
            findFaceTimer.cancel();
            findFaceTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from firing into a destroyed fragment. The dialogs are
        // dismissed, but their fields keep the references.
        cancelFindFaceTimer();
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
    }
}
