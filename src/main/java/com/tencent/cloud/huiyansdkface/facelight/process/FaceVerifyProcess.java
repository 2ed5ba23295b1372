/*
 * Holds the state of the current face verification in one process-wide instance: the order number,
 * the retry count, whether the result has gone back to the host, the host's listener, and its
 * config and dialog texts. start opens a verification and must come before getFlashRes, which
 * sends the stored order number with its request. The config and texts are not reset by start, so
 * they persist across verifications.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

import com.tencent.cloud.huiyansdkface.facelight.api.listener.WbFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.net.FlashResRequest;

/**
 * 一次人脸核身的过程状态：订单、重试次数、结果是否已回调给宿主，以及宿主的配置与提示文案
 */
public class FaceVerifyProcess {
    /**
     * Created eagerly, so every caller shares the same state.
     */
    private static final FaceVerifyProcess INSTANCE = new FaceVerifyProcess();

    private String orderNo;
    private int retryCount;
    private boolean resultReturned;
    private WbFaceVerifyResultListener resultListener;
    private final SdkConfig sdkConfig = new SdkConfig();
    private final TipTexts tipTexts = new TipTexts();

    public static FaceVerifyProcess getInstance() {
        return INSTANCE;
    }

    /**
     * 开始一次新的核身：换订单、清零重试次数与结果标记
     */
    public void start(String orderNo, WbFaceVerifyResultListener listener) {
        this.orderNo = orderNo;
        this.resultListener = listener;
        this.retryCount = 0;
        this.resultReturned = false;
    }

    /**
     * 拉取本次炫光活体的颜色序列
     */
    public void getFlashRes(FlashResRequest.Callback callback) {
        // Before any start, orderNo is still null and is sent as null.
        FlashResRequest.request(orderNo, callback);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isResultReturned() {
        return resultReturned;
    }

    public void setResultReturned(boolean resultReturned) {
        this.resultReturned = resultReturned;
    }

    public WbFaceVerifyResultListener getResultListener() {
        return resultListener;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public TipTexts getTipTexts() {
        return tipTexts;
    }

    /**
     * 宿主的配置
     */
    public static class SdkConfig {
        private boolean returnUserImage;

        public boolean isReturnUserImage() {
            return returnUserImage;
        }

        public void setReturnUserImage(boolean returnUserImage) {
            this.returnUserImage = returnUserImage;
        }
    }

    /**
     * 对话框按钮文案
     */
    public static class TipTexts {
        /**
         * These are public mutable fields, so a host can replace the default button texts
         * directly.
         */
        public String kyc_try_again = "再试一次";
        public String kyc_no_more = "不再尝试";
    }
}
