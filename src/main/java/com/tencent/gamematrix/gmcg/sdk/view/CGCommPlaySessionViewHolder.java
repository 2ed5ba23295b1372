/*
 * Builds the views of a play inside the given container and keeps the latest play state that
 * subclasses draw. The constructor lets the subclass add its render view first, then adds the
 * loading view and the overlay, which a FrameLayout draws over earlier children. The on... methods
 * store status, quality, perf and codec data in protected fields, and most of them call
 * showOverlayExtraInfo, through which the subclass renders that state.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.gamematrix.gmcg.api.GmCgPlayStatus;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatusListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameLoadingViewCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;
import com.tencent.gamematrix.gmcg.webrtc.VideoCodecType;

/**
 * Views of a play session inside its container: the render view a subclass supplies, a loading
 * view shown until loading has finished (unless the app brings its own), and the extra info
 * overlay with perf and status lines.
 */
public abstract class CGCommPlaySessionViewHolder {

    protected Context mContext;
    protected FrameLayout mPlayContainerView;
    protected GmCgExtraOverlayView mTvExtraOverlay;
    protected TextView mLoadingView;
    protected GmCgPlayStatusListener mPlayStatusListener;

    protected GmCgPlayPerfInfo mPlayPerfInfo = new GmCgPlayPerfInfo();
    protected GmCgGameStreamQualityCfg mCurGmCgStreamQualityCfg = new GmCgGameStreamQualityCfg();
    protected String mPlayStatusMessage = "";
    protected boolean mPerfDumping;
    protected int mPlayScreenOrientation;
    protected String mUserId = "";
    protected int mStreamCodecAbility;
    protected VideoCodecType mStreamVideoCodecType = VideoCodecType.UNKNOWN;

    /**
     * Leaves every view null; the null checks in the methods below keep such a holder from
     * failing.
     */
    public CGCommPlaySessionViewHolder() {
    }

    public CGCommPlaySessionViewHolder(@NonNull FrameLayout playContainerView, boolean useCustomLoadingView,
                                       boolean showExtraOverlay, boolean overlayRightOrLeft, boolean overlayBottomOrTop) {
        mPlayContainerView = playContainerView;
        mContext = playContainerView.getContext();
        // Called before the other views are added, so the render view sits beneath them.
        setupPlayRenderView();
        // With a custom loading view, mLoadingView stays null and the loading methods below do
        // nothing.
        if (!useCustomLoadingView) {
            mLoadingView = new TextView(mContext);
            mLoadingView.setGravity(Gravity.CENTER);
            mPlayContainerView.addView(mLoadingView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mTvExtraOverlay = new GmCgExtraOverlayView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Example: right and top give END|TOP, the top corner on the end side, which is the right
        // in a left-to-right layout.
        params.gravity = (overlayRightOrLeft ? Gravity.END : Gravity.START)
                | (overlayBottomOrTop ? Gravity.BOTTOM : Gravity.TOP);
        mPlayContainerView.addView(mTvExtraOverlay, params);
        showExtraOverlay(showExtraOverlay);
    }

    public abstract void setupPlayRenderView();

    public abstract void showOverlayExtraInfo();

    /** Picture of the last frame for the loading view of a reconnect, if the holder keeps one. */
    public abstract String getLastFrameImgToLoading();

    public void setPlayStatusListener(GmCgPlayStatusListener listener) {
        mPlayStatusListener = listener;
    }

    public void setPlayScreenOrientation(int orientation) {
        mPlayScreenOrientation = orientation;
    }

    public void onBaseInfoUpdate(String userId, String extraInfo) {
        mUserId = userId;
    }

    public void onGameLoadingViewCfgGot(GmCgGameLoadingViewCfg cfg) {
        if (mLoadingView == null || cfg == null) {
            return;
        }
        // Missing or malformed colors fall back to a black background and white text; only the
        // first tip is shown.
        mLoadingView.setBackgroundColor(parseColor(cfg.pLoadingPictureColor, Color.BLACK));
        mLoadingView.setTextColor(parseColor(cfg.pLoadingTipsColor, Color.WHITE));
        if (cfg.pLoadingTips != null && !cfg.pLoadingTips.isEmpty()) {
            mLoadingView.setText(cfg.pLoadingTips.get(0));
        }
    }

    public void onStreamConfigGot(int codecAbility, VideoCodecType codecType) {
        mStreamCodecAbility = codecAbility;
        mStreamVideoCodecType = codecType;
    }

    public void onGameStreamQualityChanged(GmCgGameStreamQualityCfg cfg) {
        // A null level keeps the one already held, but the overlay is still refreshed.
        if (cfg != null) {
            mCurGmCgStreamQualityCfg = cfg;
        }
        showOverlayExtraInfo();
    }

    public void onPerfInfoUpdate(GmCgPlayPerfInfo perfInfo) {
        // The reference is kept, not copied, so the overlay shows whatever the sender's object
        // holds when it is drawn.
        mPlayPerfInfo = perfInfo;
        showOverlayExtraInfo();
    }

    /**
     * The loading view goes once loading has finished, and stays gone after an error.
     */
    public void onStatusUpdate(GmCgPlayStatus status, int errorCode, int progress) {
        // Example: a status with error code 3 gives the status's string form followed by (3); code
        // 0 adds nothing.
        mPlayStatusMessage = status + (errorCode == 0 ? "" : " (" + errorCode + ")");
        if (mLoadingView != null && (status == GmCgPlayStatus.StatusLoadingFinished
                || status == GmCgPlayStatus.StatusErrorHappen)) {
            mLoadingView.setVisibility(View.GONE);
        }
        showOverlayExtraInfo();
    }

    public void toggleExtraOverlay() {
        showExtraOverlay(!isExtraOverlayShowing());
    }

    public void showExtraOverlay(boolean show) {
        // Without an overlay the call returns without refreshing the info.
        if (mTvExtraOverlay == null) {
            return;
        }
        mTvExtraOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
        showOverlayExtraInfo();
    }

    public boolean isExtraOverlayShowing() {
        // A holder without an overlay reports it as hidden, so toggleExtraOverlay then asks to
        // show it and nothing happens.
        return mTvExtraOverlay != null && mTvExtraOverlay.getVisibility() == View.VISIBLE;
    }

    private static int parseColor(String color, int fallback) {
        try {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on others, e.g. #12, which returns the fallback.
            return color == null ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
