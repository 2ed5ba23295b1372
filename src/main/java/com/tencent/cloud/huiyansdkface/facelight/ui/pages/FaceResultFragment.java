/*
 * Shows the outcome of a face verification and reports it as a WbFaceVerifyResult to the shared
 * process's result listener. onCreate reads the outcome from the fragment arguments and takes the
 * FaceVerifyProcess singleton. setFragmentView then inflates the result layout and picks the
 * success, local-failure or remote-failure view. Complete, exit and Back each build a result, mark
 * the process's result as returned and finish the activity, while retry raises the process's retry
 * count and switches to the live page. The finished flag and the process's returned flag keep
 * onStop and onDestroy from reporting again after a button or Back has already acted.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

public class FaceResultFragment extends BaseFragment {
    private ImageView successImage;
    private ImageView failImage;
    private TextView completeButton;
    private TextView retryButton;
    private TextView exitButton;
    private TextView tipType;
    private LinearLayout reasonLayout;
    private TextView reason1Text;
    private TextView reason2Text;
    private TextView reason3Text;

    /**
     * Set by the first complete, retry, exit or Back action. After that, later taps, Back presses
     * and sendResult from onStop or onDestroy do nothing.
     */
    private boolean finished;
    private boolean uploadSuccess;
    /**
     * localError is checked before uploadSuccess both when choosing the view and when choosing the
     * error domain.
     */
    private boolean localError;
    private boolean retrying;
    private int errorCode;
    private String faceCode;
    private String faceMsg;
    private String sign;
    private String showMsg;
    private RiskInfo riskInfo;
    private String liveRate;
    private String similarity;
    private String userImage;
    /**
     * A string flag from the arguments: "0" removes the retry option and restyles exit as the main
     * quit button.
     */
    private String isRetry;
    private FaceVerifyProcess sdkProcess;

    private void initViews() {
        WLogger.d("FaceResultFragment", "init");
        successImage = findView(R.id.verify_result_sucess);
        failImage = findView(R.id.verify_result_fail);
        tipType = findView(R.id.tip_type);
        reasonLayout = findView(R.id.reasonLl);

        reason1Text = findView(R.id.reason);
        reason2Text = findView(R.id.reason2);
        reason3Text = findView(R.id.reason3);
        // All three buttons route their clicks to this fragment's onClick; which of them become
        // visible is decided by the view chosen below.
        completeButton = findClickableView(R.id.complete_button);
        retryButton = findClickableView(R.id.retry_button);
        exitButton = findClickableView(R.id.exit_button);
        // This runs inside setFragmentView, after onCreate has filled the flags, so the local,
        // success or remote choice here reflects the arguments.
        if (localError) {
            showLocalFailView();
        } else if (uploadSuccess) {
            showSuccessView();
        } else {
            showRemoteFailView();
        }
    }

    private void showSuccessView() {
        tipType.setText(R.string.wbcf_verify_success);
        successImage.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    private void showLocalFailView() {
        tipType.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);
        // With isRetry "0", retry is never offered and exit gets the quit text in white on the
        // button background. Otherwise retry shows only while fewer than 3 retries have been used:
        // a count of 2 shows it and a count of 3 hides it.
        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorRes(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (sdkProcess.getRetryCount() < 3){
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);
        WLogger.d("FaceResultFragment", "本地错误！errorCode=" + faceCode + "; errorMsg=" + faceMsg + "; showMsg=" + showMsg);
        // showMsg is split on semicolons into up to three reason lines. "a;b;c;d" gives "a", "b"
        // and "cd", with every later semicolon dropped. "a;b" gives "a" and "b" with line three
        // hidden. Text with no semicolon fills line one and hides lines two and three.
        if (showMsg.contains(";")) {
            int i = showMsg.indexOf(";");
            String reason1 = showMsg.substring(0, i);
            String temp = showMsg.substring(i + 1);
            WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                int j = temp.indexOf(";");
                String reason2 = temp.substring(0, j);
                temp = temp.substring(j + 1);
                WLogger.d("FaceResultFragment", "i=" + j + " ;reason2=" + reason2 + " ;temp=" + temp);
                String reason3 = temp.replaceAll(";", "");
                WLogger.d("FaceResultFragment", "i=" + j + " ;reason3=" + reason3);
                this.reason1Text.setText(reason1);
                this.reason2Text.setText(reason2);
                this.reason3Text.setText(reason3);
                // Returning here skips the hide at the end, so line three stays visible only in
                // the three-part case.
                return;
            } else {
                WLogger.d("FaceResultFragment", "no more msg! reason2=" + temp);
                this.reason1Text.setText(reason1);
                this.reason2Text.setText(temp);
            }
        } else {
            this.reason1Text.setText(showMsg);
            this.reason2Text.setVisibility(View.GONE);
        }
        this.reason3Text.setVisibility(View.GONE);
    }

    private void showRemoteFailView() {
        tipType.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);
        // Same retry and exit button rules as the local failure view.
        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorRes(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (sdkProcess.getRetryCount() < 3){
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);
        // The reason lines come from faceMsg, split on semicolons the same way as showMsg in the
        // local view. A null faceCode or a null faceMsg falls back to the generic error string.
        // Codes 51100 and 51200 show the request-failure string instead of any message.
        if (this.faceCode != null) {
            if (!this.faceCode.equals("51100") && !this.faceCode.equals("51200")) {
                if (this.faceMsg != null) {
                    WLogger.d("FaceResultFragment", "faceMsg=" + this.faceMsg);
                    if (this.faceMsg.contains(";")) {
                        int i = this.faceMsg.indexOf(";");
                        String reason1 = this.faceMsg.substring(0, i);
                        String temp = this.faceMsg.substring(i + 1);
                        WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
                        if (temp.contains(";")) {
                            int j = temp.indexOf(";");
                            String reason2 = temp.substring(0, j);
                            temp = temp.substring(j + 1);
                            WLogger.d("FaceResultFragment", "i=" + j + " ;reason2=" + reason2 + " ;temp=" + temp);
                            String reason3 = temp.replaceAll(";", "");
                            WLogger.d("FaceResultFragment", "i=" + j + " ;reason3=" + reason3);
                            this.reason1Text.setText(reason1);
                            this.reason2Text.setText(reason2);
                            this.reason3Text.setText(reason3);
                            return;
                        } else {
                            WLogger.d("FaceResultFragment", "no more msg! reason2=" + temp);
                            this.reason1Text.setText(reason1);
                            this.reason2Text.setText(temp);
                        }
                    } else {
                        this.reason1Text.setText(this.faceMsg);
                        this.reason2Text.setVisibility(View.GONE);
                    }
                } else {
                    WLogger.e("FaceResultFragment", "faseMsg is null！");
                    this.reason1Text.setText(getStringRes(R.string.wbcf_error_msg));
                    this.reason2Text.setVisibility(View.GONE);
                }
            } else {
                WLogger.d("FaceResultFragment", "faceCode=" + this.faceCode + ";faceMsg=" + this.faceMsg);
                this.reason1Text.setText(getStringRes(R.string.wbcf_request_fail));
                this.reason2Text.setVisibility(View.GONE);
            }
        } else {
            WLogger.e("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
            this.reason1Text.setText(getStringRes(R.string.wbcf_error_msg));
            this.reason2Text.setVisibility(View.GONE);
        }
        this.reason3Text.setVisibility(View.GONE);
    }

    private void registerBackKey() {
        // The root view must be focusable in touch mode and hold focus to receive key events.
        // onResume calls this each time the page comes back to the foreground.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                // Only the key-up of Back is handled, so one press acts once, and returning true
                // consumes it. Once finished is set, Back falls through as unhandled (false).
                if ((keyEvent.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (!finished) {
                        finished = true;
                        // On success, Back reports the same fields as the complete button except
                        // the user image.
                        if (uploadSuccess) {
                            sdkProcess.setResultReturned(true);
                            
                            if (sdkProcess.getResultListener() != null) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult();
                                result.setIsSuccess(true);
                                result.setOrderNo(sdkProcess.getOrderNo());
                                result.setSign(sign);
                                result.setRiskInfo(riskInfo);
                                result.setLiveRate(liveRate);
                                result.setSimilarity(similarity);
                                result.setError(null);
                                sdkProcess.getResultListener().onFinish(result);
                            }
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            return true;
                        } else {
                            // On failure, the result is built and sent only while the activity is
                            // present; showMsg is the description and faceMsg the reason.
                            if (getActivity() != null) {

                                sdkProcess.setResultReturned(true);
                                
                                if (sdkProcess.getResultListener() != null) {
                                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                                    result.setIsSuccess(false);
                                    result.setOrderNo(sdkProcess.getOrderNo());
                                    result.setSign(sign);
                                    result.setRiskInfo(riskInfo);
                                    result.setLiveRate(liveRate);
                                    result.setSimilarity(similarity);
                                    WbFaceError err = new WbFaceError();
                                    err.setDomain(!"51100".equals(faceCode) && !"51200".equals(faceCode) ? "WBFaceErrorDomainCompareServer" : faceCode);
                                    err.setCode(faceCode);
                                    err.setDesc(showMsg);
                                    err.setReason(faceMsg);
                                    result.setError(err);
                                    sdkProcess.getResultListener().onFinish(result);
                                }
                                getActivity().finish();
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int viewId = v.getId();
        // Each branch checks finished first, so repeated taps, or a tap after Back, do nothing.
        if (viewId == R.id.complete_button) {
            WLogger.d("FaceResultFragment", "complete_button click:" + finished);
            if (!finished) {
                finished = true;
                WLogger.d("FaceResultFragment", "complete_button click return");
                // Marking the result as returned before finishing lets onDestroy skip its own
                // report.
                sdkProcess.setResultReturned(true);
                
                if (sdkProcess.getResultListener() != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.setIsSuccess(true);
                    result.setOrderNo(sdkProcess.getOrderNo());
                    result.setSign(sign);
                    result.setLiveRate(liveRate);
                    result.setSimilarity(similarity);
                    result.setRiskInfo(riskInfo);
                    // The user image is attached only when the SDK config asks for it; the failure
                    // paths never attach it.
                    if (sdkProcess.getSdkConfig().isReturnUserImage()) {
                        result.setUserImageString(userImage);
                    }
                    result.setError(null);
                    sdkProcess.getResultListener().onFinish(result);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else if (viewId == R.id.retry_button) {
            WLogger.d("FaceResultFragment", "retry_button click:" + finished);
            if (!finished) {
                // Setting finished here keeps this page's onStop and onDestroy from reporting a
                // result while the flow restarts on the live page.
                finished = true;
                retrying = true;
                // The count lives on the shared process, so it outlasts this fragment. For
                // example, 2 becomes 3, and the next result page then hides retry.
                int retryCount = sdkProcess.getRetryCount();
                WLogger.d("FaceResultFragment", "origin retryCount="+retryCount);
                retryCount++;
                WLogger.d("FaceResultFragment", "after click retryCount="+retryCount);
                sdkProcess.setRetryCount(retryCount);
                EventReporter.getInstance().report(getActivity(), "resultpage_retry_clicked", "retryCount="+retryCount, null);
                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity)getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, bundle);
            }
        } else if (viewId == R.id.exit_button) {
            WLogger.d("FaceResultFragment", "exit_button click:" + finished);
            if (!finished) {
                finished = true;
                if (getActivity() != null) {

                    sdkProcess.setResultReturned(true);
                    
                    if (sdkProcess.getResultListener() != null) {
                        WbFaceVerifyResult result = new WbFaceVerifyResult();
                        result.setIsSuccess(false);
                        result.setOrderNo(sdkProcess.getOrderNo());
                        result.setSign(sign);
                        result.setLiveRate(liveRate);
                        result.setSimilarity(similarity);
                        result.setRiskInfo(riskInfo);

                        WbFaceError err = new WbFaceError();
                        // Local errors use the native-process domain with showMsg as the
                        // description. Remote codes 51100 and 51200 use the network domain,
                        // described by the request-failure string. Any other remote code uses the
                        // server domain, described by faceMsg. faceMsg is the reason in every
                        // case.
                        if (localError) {
                            err.setDomain("WBFaceErrorDomainNativeProcess");
                            err.setCode(faceCode);
                            err.setDesc(showMsg);
                        } else {
                            if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                                err.setDomain("WBFaceErrorDomainCompareNetwork");
                                err.setCode(faceCode);
                                err.setDesc(getStringRes(R.string.wbcf_request_fail));
                            } else {
                                err.setDomain("WBFaceErrorDomainCompareServer");
                                err.setCode(faceCode);
                                err.setDesc(faceMsg);
                            }
                        }
                        err.setReason(faceMsg);
                        result.setError(err);
                        sdkProcess.getResultListener().onFinish(result);
                    }
                    getActivity().finish();
                }
            }
        }
        // Click reporting runs for every click, including repeats that the finished checks ignore.
        EventCollector.getInstance().onViewClicked(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLogger.d("FaceResultFragment", "onCreate");
        // Without arguments every field keeps its default. The similarity is read from the key
        // "similiraty", so senders must use that exact key.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            this.uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            this.localError = bundle.getBoolean("faceLocalError");
            this.showMsg = bundle.getString("faceShowMsg");
            this.errorCode = bundle.getInt("errorCode");
            this.faceCode = bundle.getString("faceCode");
            this.faceMsg = bundle.getString("faceMsg");

            this.sign = bundle.getString("sign");
            this.riskInfo = (RiskInfo) bundle.getSerializable("riskInfo");
            
            this.liveRate = bundle.getString("liveRate");
            this.similarity = bundle.getString("similiraty");
            this.isRetry = bundle.getString("isRetry");
            this.userImage = bundle.getString("userImage");
        }
        // The shared process is fetched here so it is ready before onCreateView runs initViews,
        // which reads its retry count.
        sdkProcess = FaceVerifyProcess.getInstance();
        WLogger.d("FaceResultFragment", "onCreate finish");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d("FaceResultFragment", "onDestroy");
        // Skipped when a button, Back or onStop has already marked the result as returned.
        if (!sdkProcess.isResultReturned()) {
            if (sendResult()) {
                WLogger.d("FaceResultFragment", "onDestroy return");
            }
        }
    }
    /**
     * Sends the outcome shown on the page when no button or Back has acted, and returns false only
     * in that already-handled case. Local errors report a native-process failure, a successful
     * upload reports success with the optional user image, and anything else reports a failure. It
     * returns true even with no listener registered, so onStop still finishes the activity.
     */
    private boolean sendResult() {
        WLogger.d("FaceResultFragment", "checkIsNeedReturn");
        if (finished) {
            WLogger.d("FaceResultFragment", "click page btn,no more operates!");
            return false;
        }
        // The returned flag is set before any listener call, so onDestroy does not report a second
        // time after onStop has.
        sdkProcess.setResultReturned(true);
        if (localError) {
            if (sdkProcess.getResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdkProcess.getOrderNo());
                result.setSign(sign);
                result.setRiskInfo(riskInfo);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                WbFaceError err = new WbFaceError();
                err.setDomain("WBFaceErrorDomainNativeProcess");
                err.setCode(faceCode);
                err.setDesc(showMsg);
                err.setReason(faceMsg);
                result.setError(err);
                sdkProcess.getResultListener().onFinish(result);
            }
        } else {
            if (uploadSuccess) {
                if (sdkProcess.getResultListener() != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.setIsSuccess(true);
                    result.setOrderNo(sdkProcess.getOrderNo());
                    result.setSign(sign);
                    result.setRiskInfo(riskInfo);
                    result.setLiveRate(liveRate);
                    result.setSimilarity(similarity);
                    if (sdkProcess.getSdkConfig().isReturnUserImage()) {
                        result.setUserImageString(userImage);
                    }
                    result.setError(null);
                    sdkProcess.getResultListener().onFinish(result);
                    return true;
                } else {
                    return true;
                }
            } else if (sdkProcess.getResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdkProcess.getOrderNo());
                result.setSign(sign);
                result.setRiskInfo(riskInfo);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                WbFaceError err = new WbFaceError();
                err.setDomain(!"51100".equals(faceCode) && !"51200".equals(faceCode) ? "WBFaceErrorDomainCompareServer" : faceCode);
                err.setCode(faceCode);
                err.setDesc(showMsg);
                err.setReason(faceMsg);
                result.setError(err);
                sdkProcess.getResultListener().onFinish(result);
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        WLogger.d("FaceResultFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceResultFragment", "onResume");
        registerBackKey();
    }

    @Override
    public void onStop() {
        super.onStop();
        WLogger.d("FaceResultFragment", "onStop");
        // Leaving the page without a button or Back, for example by moving the app to the
        // background, reports the shown outcome and ends the activity. After a button or Back,
        // sendResult returns false and nothing happens here.
        if (sendResult()) {
            WLogger.d("FaceResultFragment", "onStop return");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void setFragmentView() {
        WLogger.d("FaceResultFragment", "setFragmentView");
        // The result layout must be in the base container before initViews runs so its views can
        // be found; the title bar is hidden on this page.
        inflateContent(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews();
    }

}
