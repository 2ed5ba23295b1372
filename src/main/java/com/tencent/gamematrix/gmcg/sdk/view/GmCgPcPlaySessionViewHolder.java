/*
 * Holds the PC play session views: it puts a render view in the play container and fills the extra
 * overlay with streaming stats. Most of the state it reads comes from the superclass: the
 * container, context, overlay text view, perf info, status message, quality config and
 * perf-dumping flag. It adds only the render view and the hardware codec and instance type values,
 * which onOtherInfoUpdate stores before it redraws the overlay. getPcPlayRenderView returns null
 * until setupPlayRenderView has run with a non-null container.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.gamematrix.gmcg.tcg.GmCgPcPlayView;

public class GmCgPcPlaySessionViewHolder extends CGCommPlaySessionViewHolder {

    /**
     * Set only by setupPlayRenderView, which replaces it with a new instance on each call that has
     * a container.
     */
    private GmCgPcPlayView mPcPlayRenderView;
    /**
     * Shown on the overlay as the instance type, reading "unknown" until onOtherInfoUpdate sets
     * it; a null passed in is shown as the text null.
     */
    private String mInstanceType = "unknown";
    private boolean mEnableHwCodec;

    public GmCgPcPlayView getPcPlayRenderView() {
        return mPcPlayRenderView;
    }

    public GmCgPcPlaySessionViewHolder() {
        super();
    }

    public GmCgPcPlaySessionViewHolder(@NonNull FrameLayout playContainerView, boolean playControlEnable,
                                       boolean streamMonEnable, boolean showRecommendExitDefault, boolean showDefaultGuideShortcutGuideDefault) {
        super(playContainerView, playControlEnable, streamMonEnable, showRecommendExitDefault, showDefaultGuideShortcutGuideDefault);
    }

    /**
     * Redraws at once, so the new values appear without waiting for the next stats update; nothing
     * is drawn if the overlay is missing or not visible.
     */
    public void onOtherInfoUpdate(boolean enableHwCodec, String type) {
        mEnableHwCodec = enableHwCodec;
        mInstanceType = type;
        showOverlayExtraInfo();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showOverlayExtraInfo() {
        // The whole text is built only when the overlay exists and is VISIBLE, so a hidden overlay
        // costs nothing. Lines marked (V) read video fields of mPlayPerfInfo and lines marked (A)
        // read audio fields. Floating values use %.1f with the default locale, so a frame rate of
        // 59.94 shows as 59.9.
        if (mTvExtraOverlay != null && mTvExtraOverlay.getVisibility() == View.VISIBLE) {
            StringBuilder builder = new StringBuilder();
            builder.append("(V) frameRcv/dec/drop: ").append(mPlayPerfInfo.pVideoFramesReceived).append("/")
                    .append(mPlayPerfInfo.pVideoFramesDecoded).append("/").append(mPlayPerfInfo.pVideoFramesDropped)
                    .append("\n(V) decTimeMs/decFrameRate: ").append(mPlayPerfInfo.pVideoDecodeTimeMs).append("/")
                    .append(String.format("%.1f", mPlayPerfInfo.pVideoFramerate)).append("fps")
                    .append("\n(V) bitrate/vBitrate: ").append(mPlayPerfInfo.pBitrate).append("kbps/").append(mPlayPerfInfo.pVideoBitrate).append("kbps")
                    .append("\n(V) pckRcv/pckLost: ").append(mPlayPerfInfo.pVideoPacketsReceived).append("/").append(mPlayPerfInfo.pVideoPacketsLost)
                    .append("\n(V) frameRes: ").append(mPlayPerfInfo.pVideoFrameWidth).append(" x ").append(mPlayPerfInfo.pVideoFrameHeight)
                    .append("\n(V) 1stRenderedDelay: ").append(mPlayPerfInfo.pVideoFirstFrameRenderDelay).append("ms")
                    .append("\n(V) rtt/sLatency: ").append(mPlayPerfInfo.pVideoRtt).append("ms/").append(mPlayPerfInfo.pVideoStutterLatency).append("ms")
                    .append("\n(V) freezeCnt/duration/last10s: ").append(mPlayPerfInfo.pVideoFreezeCount).append("/")
                    .append(String.format("%.1f", mPlayPerfInfo.pVideoTotalFreezesDuration)).append("/")
                    .append(String.format("%.1f", mPlayPerfInfo.pVideoFreezeDuringLast10s))
                    .append("\n(A) pckRcv/lost/percent: ").append(mPlayPerfInfo.pAudioPacketsReceived).append("/")
                    .append(mPlayPerfInfo.pAudioPacketsLost).append("/").append(mPlayPerfInfo.pAudioPacketsLossPercentage)
                    .append("\n(A) bitrate: ").append(mPlayPerfInfo.pAudioBitrate).append("\n(G) status: ").append(mPlayStatusMessage)
                    .append("\n(G) stream quality: ").append(mCurGmCgStreamQualityCfg.pBandwidthMin).append(",").append(mCurGmCgStreamQualityCfg.pBandwidthMax)
                    .append("  ").append(mCurGmCgStreamQualityCfg.pResWidth).append("x").append(mCurGmCgStreamQualityCfg.pResHeight)
                    .append("\n(G) perf dumping: ").append(mPerfDumping)
                    .append("\n(G) enable hw codec: ").append(mEnableHwCodec)
                    .append("\n(G) instance type: ").append(mInstanceType)
            ;
            // Replaces the previous text in one call, so the overlay never shows a mix of old and
            // new lines.
            mTvExtraOverlay.setText(builder.toString());
        }
    }

    /**
     * PC sessions offer no last-frame image to the loading view.
     */
    @Override
    public String getLastFrameImgToLoading() {
        return null;
    }

    @Override
    public void setupPlayRenderView() {
        // With no container there is nowhere to attach the view, so any earlier render view is
        // kept.
        if (mPlayContainerView == null)
            return;
        // Removes only the first GmCgPcPlayView it finds. The break is needed because removeViewAt
        // shifts the indices of later children.
        for (int i = 0; i < mPlayContainerView.getChildCount(); i++) {
            View view = mPlayContainerView.getChildAt(i);
            if (view instanceof GmCgPcPlayView) {
                mPlayContainerView.removeViewAt(i);
                break;
            }
        }
        mPcPlayRenderView = new GmCgPcPlayView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                // 宽高按内容自适应
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 居中显示
        params.gravity = Gravity.CENTER;
        // Margins are in pixels, one on each side.
        params.setMargins(1, 1, 1, 1);
        // Index 0 places the render view below every other child, so overlays and controls in the
        // container are drawn on top of it.
        mPlayContainerView.addView(mPcPlayRenderView, 0, params);
    }
}
