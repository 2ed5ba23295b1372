/*
 * Extends the Lottie animation view with its own play state, a URL download flow and forwarding of
 * animator events. setAnimationFromUrl records the URL and hands this view to VBLottieDownloader
 * as its listener. onSuccess or onFailure then match the returned URL against mAnimationUrl,
 * install the composition, optionally start playback and notify the load listener. The overridden
 * play, resume, pause and cancel methods and the Animator callbacks keep mState in step, and
 * isPlaying, isPausing and isCancel read it. The view registers itself as animator listener on
 * attach, removes itself on detach, and saves progress there to restore on the next attach.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieComposition;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieDownloadListener;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieReport;

import java.lang.ref.WeakReference;

@TargetApi(16)
public class VBLottieAnimationView extends LottieAnimationView implements IVBLottieDownloadListener,
                                                         Animator.AnimatorListener {

    private static final String TAG = "VBLottieAnimationView";

    /**
     * Receives the load outcome: code 0 with a null message on success, -1 for an empty URL, -3
     * when installing the composition fails, or the downloader's code and message on failure.
     */
    public interface OnLoadFinishedListener {
        void onFinish(VBLottieAnimationView view, int code, String msg);
    }

    /**
     * Held weakly, so once nothing else references the listener it can be collected and callbacks
     * stop without error; every forwarding site checks both the reference and its target.
     */
    private WeakReference<VBLottieAnimatorListener> mLottieAnimatorListener; // 对外动画监听

    /**
     * URL of the current URL load; onSuccess and onFailure compare against it to drop results for
     * other URLs, and it gates play reporting. reset sets it to null.
     */
    private String mAnimationUrl;

    /**
     * Progress captured on detach; -1 means nothing is saved, so onAttachedToWindow skips
     * restoring. reset puts it back to -1.
     */
    private float mProgressOnDetached = -1;

    // 联网下载状态
    public enum DownloadState {
        IDLE,
        DOWNLOADING,
        DOWNLOAD_FAILED,
        DOWNLOAD_SUCCESS
    }

    // 动画当前状态
    public enum STATE {
        INIT,   // 初始化状态
        PLAY,   // 播放中
        PAUSE,  // 暂停播放
        CANCEL, // 取消
    }

    /**
     * Selects the branch in setAnimationFromUrl when the same URL is passed again:
     * DOWNLOAD_SUCCESS replays, IDLE or DOWNLOAD_FAILED downloads again, and DOWNLOADING waits for
     * the pending callback.
     */
    private DownloadState mDownloadState = DownloadState.IDLE;
    /**
     * Read by processDowloadSuccess and cleared after every matched onSuccess or onFailure, so it
     * applies to one load.
     */
    private boolean mIsAutoPlayAfterLoadSuccess;
    /**
     * Cleared after a matched download result, so a listener is not called again by a later
     * download.
     */
    private WeakReference<OnLoadFinishedListener> mLoadFinishedListener = null;

    /**
     * When true, the default, onAttachedToWindow restores mProgressOnDetached.
     */
    private boolean mIsResumeOnAttached = true;

    /**
     * Play-report timer: 0 means not started, a positive uptime means started and awaiting report,
     * and -1 means already reported for this load. setAnimationFromUrl and clearUrlData reset it
     * to 0.
     */
    private long mAnimationStartTime = 0;

    /**
     * Kept apart from isAnimating() so callers can tell paused from cancelled from finished;
     * onAnimationEnd returns it to INIT.
     */
    private STATE mState = STATE.INIT;

    @TargetApi(14)
    public VBLottieAnimationView(Context context) {
        this(context, null);
    }

    @TargetApi(14)
    public VBLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(14)
    public VBLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass receives the application context rather than the given one, so
        // getContext() on this view returns the application context.
        super(context.getApplicationContext(), attrs, defStyleAttr);
    }

    /**
     * 设置动画播放次数，实际设置的重复次数为 loopTimes - 1
     * @param loopTimes 播放次数
     */
    public void setLoopTimes(@IntRange(from = 0) int loopTimes) {
        // The repeat count excludes the first play: loopTimes 3 gives repeat count 2, three plays
        // in total; loopTimes 0 gives -1, the value of ValueAnimator.INFINITE.
        setRepeatCount(loopTimes - 1);
    }

    /**
     * 设置是否在ViewAttachWindow的时候恢复到上次在Deattach的进度
     * @param isResume true: 是; false: 否
     */
    public void setIsResumeOnAttached(boolean isResume) {
        mIsResumeOnAttached = isResume;
    }

    /**
     * 对外监听动画的回调
     */
    public void setAnimatorListener(VBLottieAnimatorListener listener) {
        // Replaces any earlier listener; passing null stores a reference whose get() is null,
        // which turns forwarding off.
        mLottieAnimatorListener = new WeakReference<>(listener);
    }

    /**
     * 是否加载完成之后自动播放
     * @deprecated use {@link #setAnimationFromUrl(String, boolean, boolean, OnLoadFinishedListener)}
     */
    @Deprecated
    public void setIsAutoPlayAfterLoaded(boolean autoPlay) {
        mIsAutoPlayAfterLoadSuccess = autoPlay;
    }

    /**
     * 设置加载完成监听器
     * @deprecated use {@link #setAnimationFromUrl(String, boolean, boolean, OnLoadFinishedListener)}
     */
    @Deprecated
    public void setOnLoadFinishedListener(@Nullable OnLoadFinishedListener listener) {
        mLoadFinishedListener = new WeakReference<>(listener);
    }

    /**
     * 重写一些(暂停/播放/取消)接口，做一些状态标记和上报
     */

    @Override
    public void playAnimation() {
        VBLottieLog.d(TAG, "playAnimation " + hashCode());
        // A null global setting leaves the render mode untouched; otherwise it is applied before
        // every play, true giving AUTOMATIC and false SOFTWARE.
        if(VBLottie.isEnableHardwareAccelerate() != null){
            if(VBLottie.isEnableHardwareAccelerate()){
                setRenderMode(RenderMode.AUTOMATIC);
            } else {
                setRenderMode(RenderMode.SOFTWARE);
            }
        }
        super.playAnimation();
        // If the superclass did not start animating, mState keeps its previous value.
        if (isAnimating()) {
            mState = STATE.PLAY;
        }
    }

    @Override
    public void resumeAnimation() {
        VBLottieLog.d(TAG, "resumeAnimation " + hashCode());
        super.resumeAnimation();
        if (isAnimating()) {
            mState = STATE.PLAY;
        }
    }

    @Override
    public void cancelAnimation() {
        VBLottieLog.d(TAG, "cancelAnimation " + hashCode());
        // Sampled before the call so the state changes only on a real running-to-stopped
        // transition.
        boolean wasAnimating = isAnimating();
        super.cancelAnimation();
        // A cancel while a download is pending also counts, so processDowloadSuccess will not
        // auto-play when that download lands.
        if ((wasAnimating && !isAnimating()) || mDownloadState == DownloadState.DOWNLOADING) {
            mState = STATE.CANCEL;
        }
    }

    @Override
    public void pauseAnimation() {
        VBLottieLog.d(TAG, "pauseAnimation " + hashCode());
        boolean wasAnimating = isAnimating();
        super.pauseAnimation();
        if (wasAnimating && !isAnimating()) {
            mState = STATE.PAUSE;
        }
    }

    public void releaseAnimation() {
        VBLottieLog.d(TAG, "releaseAnimation " + hashCode());
        // Marking CANCEL also blocks auto-play of a pending download, since processDowloadSuccess
        // skips play in that state.
        mState = STATE.CANCEL;
        setImageResource(0);
    }

    /**
     * 清除URL类型设置
     */
    public void clearUrlData() {
        // Forgets the URL, so the next setAnimationFromUrl, even with the same URL, starts a fresh
        // download; mState and the current animation are untouched.
        mDownloadState = DownloadState.IDLE;
        mLoadFinishedListener = null;
        mIsAutoPlayAfterLoadSuccess = false;
        mAnimationUrl = null;
        mAnimationStartTime = 0;
    }

    /**
     * 重置一下状态，用于复用
     */
    private void reset() {
        // Runs before raw or asset loads so that URL state, saved progress and an asset delegate
        // from an earlier URL composition do not carry over. A download still pending for the old
        // URL is then ignored when it returns, because its URL no longer equals mAnimationUrl.
        VBLottieLog.d(TAG, "reset " + hashCode());
        mProgressOnDetached = -1;
        mState = STATE.INIT;
        clearUrlData();
        setImageAssetDelegate(null);
    }

    /**
     * 外部判断是否正在播放的接口
     */
    public boolean isPlaying() {
        return mState == STATE.PLAY;
    }

    /**
     * 外部判断是否暂停的接口
     */
    public boolean isPausing() {
        return mState == STATE.PAUSE;
    }

    /**
     * 外部判断是否取消的接口
     */
    public boolean isCancel() {
        return mState == STATE.CANCEL;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Set here as well, so isPlaying is true however the animator was started.
        mState = STATE.PLAY;
        if (mLottieAnimatorListener != null && mLottieAnimatorListener.get() != null) {
            mLottieAnimatorListener.get().onAnimationStart(this, animation);
        }
        // Timing starts only for URL animations with a reporter present, and only while the timer
        // is 0, meaning nothing has been timed or reported for this load.
        if (null != mAnimationUrl && mAnimationStartTime == 0 && VBLottie.getReporter() != null) {
            mAnimationStartTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every end returns the state to INIT, so the view reads as neither playing nor paused.
        mState = STATE.INIT;
        // Reports on the first end or repeat after start; reportPlayCondition then sets the timer
        // to -1 so later ends and repeats skip.
        if (mAnimationStartTime > 0) {
            reportPlayCondition(animation);
        }
        if (mLottieAnimatorListener != null && mLottieAnimatorListener.get() != null && !isCancel()) {
            mLottieAnimatorListener.get().onAnimationEnd(this, animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (mLottieAnimatorListener != null && mLottieAnimatorListener.get() != null) {
            mLottieAnimatorListener.get().onAnimationCancel(this, animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (mAnimationStartTime > 0) {
            reportPlayCondition(animation);
        }
        if (mLottieAnimatorListener != null && mLottieAnimatorListener.get() != null) {
            mLottieAnimatorListener.get().onAnimationRepeat(this, animation);
        }
    }

    private void reportPlayCondition(Animator animation) {
        // 播放上报
        IVBLottieReport reporter = VBLottie.getReporter();
        if (mAnimationStartTime > 0 && reporter != null && !TextUtils.isEmpty(mAnimationUrl)) {
            // Passes the URL's hashCode rather than the URL, the animator duration and the time
            // since start; for example, a start at 10000 ms and a first repeat at 12500 ms reports
            // 2500.
            reporter.reportUrlPlayCondition(2, mAnimationUrl.hashCode(), animation.getDuration(),
                    SystemClock.uptimeMillis() - mAnimationStartTime);
            // -1 marks this load as reported; onAnimationStart restarts timing only from 0, which
            // setAnimationFromUrl restores.
            mAnimationStartTime = -1;
        }
    }

    /**
     * 重置动画状态为空闲状态
     * Load used local raw animation
     * @param rawRes raw - R.raw.demo
     */
    @Override
    public void setAnimation(int rawRes) {
        reset();
        super.setAnimation(rawRes);
    }

    /**
     * 重置动画状态为空闲状态
     * Load used local assets animation
     * @param fileName file - Lottie/demo.json
     */
    @Override
    public void setAnimation(String fileName) {
        reset();
        super.setAnimation(fileName);
    }

    /**
     * 使用VBLottieCompositionImpl设置动画，类型不匹配时返回false
     * @param composition
     */
    public boolean setAnimationFromComposition(@NonNull IVBLottieComposition composition) {
        // Only the adapter's own implementation carries a Lottie composition and delegate; any
        // other implementation returns false without touching the view.
        if (!(composition instanceof VBLottieCompositionImpl)) {
            return false;
        }
        VBLottieCompositionImpl vbComposition = (VBLottieCompositionImpl) composition;
        VBLottieLog.d(TAG, "setAnimationFromComposition " + vbComposition.getLottieComposition() + " " + vbComposition.getAssetDelegate());
        // A null delegate leaves any delegate set earlier in place; reset clears it when switching
        // to raw or asset sources.
        if (vbComposition.getAssetDelegate() != null) {
            setImageAssetDelegate(vbComposition.getAssetDelegate());
        }
        setComposition(vbComposition.getLottieComposition());
        return true;
    }


    /**
     * 取消之前正在下载的动画，启动远程下载动画；
     * 如果已经下载过则缓存到本地；
     * 下载成功后自动播放
     * Load animation from network
     */
    @Override
    public void setAnimationFromUrl(@NonNull String url) {
        // Defaults: auto-play after success and use the cache.
        setAnimationFromUrl(url, true, true, null);
    }

    /**
     * 取消之前正在下载的动画，启动远程下载动画；
     * 如果已经下载过则缓存到本地；
     * 下载成功后自动播放
     * Load animation from network
     */
    public void setAnimationFromUrl(@NonNull String url, @Nullable OnLoadFinishedListener listener) {
        setAnimationFromUrl(url, true, true, listener);
    }

    /**
     * @deprecated 无用。使用{@link #setAnimationFromUrl(String url)}代替
     * @param url
     * @param cacheKey
     */
    @Deprecated
    @Override
    public void setAnimationFromUrl(@NonNull String url, @Nullable String cacheKey) {
        // cacheKey is ignored.
        setAnimationFromUrl(url, true, true, null);
    }

    /**
     * 取消之前正在下载的动画，启动远程下载动画；
     * 如果已经下载过则缓存到本地；
     *
     * @param cache 是否使用本地缓存
     * @param isPlayOnLoadSuccess 是否在下载成功后自动播放
     * @param listener 动画下载完成的回调
     */
    public void setAnimationFromUrl(@NonNull String url, boolean isPlayOnLoadSuccess, boolean cache, @Nullable OnLoadFinishedListener listener) {

        // An empty or null URL reports -1 to the listener and leaves all state, including any
        // earlier URL load, unchanged.
        if(TextUtils.isEmpty(url)){
            if(listener != null){
                listener.onFinish(this, -1, "ERROR:url is empty");
            }
            return;
        }

        VBLottieLog.d(TAG, "startAnimationFileUrl url:" + url + " " + hashCode());
        mIsAutoPlayAfterLoadSuccess = isPlayOnLoadSuccess;
        // Replaced even for the same URL, so a download already pending will notify this new
        // listener rather than the earlier one.
        mLoadFinishedListener = new WeakReference<>(listener);
        // Resets play timing so the next start of this load is timed and reported again.
        mAnimationStartTime = 0;

        // URL与当前不同则重新下载，相同则按下载状态处理
        if (!url.equals(mAnimationUrl)) {
            // Stops current playback before switching; during a pending download this also marks
            // CANCEL, which the state assignment below overrides with INIT.
            cancelAnimation();
            mAnimationUrl = url;
            mState = STATE.INIT;
            mDownloadState = DownloadState.DOWNLOADING;
            VBLottieLog.d(TAG, "startAnimationFileUrl load");
            // Passes this view as the download listener; a result for the previous URL that
            // arrives later fails the URL check in onSuccess and onFailure.
            VBLottieDownloader.getInstance().loadLottie(url, cache, this);
        } else if (mDownloadState == DownloadState.DOWNLOAD_SUCCESS) {
            // 已经下载过了， 直接开始播放或结束加载即可
            if (mIsAutoPlayAfterLoadSuccess) {
                // Same URL already installed: replays without downloading, and the listener is
                // called directly because no download callback will follow.
                playAnimation();
            }
            if (listener != null) {
                listener.onFinish(this, 0, null);
            }
        } else if (mDownloadState == DownloadState.IDLE || mDownloadState == DownloadState.DOWNLOAD_FAILED) {
            // 没下载过 或者 下载失败再次传入相同的URL链接，则重新下载
            mDownloadState = DownloadState.DOWNLOADING;
            mState = STATE.INIT;
            VBLottieDownloader.getInstance().loadLottie(url, cache, this);
        } else if (mDownloadState == DownloadState.DOWNLOADING){
            // Same URL still downloading: no second request is made, and INIT lifts a prior CANCEL
            // so the pending success can auto-play.
            mState = STATE.INIT;
        }
    }

    @Override
    public void onFailure(String url, int code, String message) {
        VBLottieLog.d(TAG, "onFailure: animationFileUrl:" + mAnimationUrl + " " + hashCode());
        // Results for any URL other than the current one are ignored.
        if (url != null && url.equals(mAnimationUrl)) {
            mDownloadState = DownloadState.DOWNLOAD_FAILED;
            if (mLoadFinishedListener != null && mLoadFinishedListener.get() != null) {
                mLoadFinishedListener.get().onFinish(this, code, message);
            }
            mLoadFinishedListener = null;
            mIsAutoPlayAfterLoadSuccess = false;
        }
    }

    @Override
    public void onSuccess(String url, @NonNull IVBLottieComposition composition) {
        VBLottieLog.d(TAG, "onSuccess: url:" + url + " " + hashCode());
        if (url != null && url.equals(mAnimationUrl)) {
            // An exception while installing the composition or starting play is reported to the
            // listener as -3 with its stack trace instead of reaching the downloader.
            try {
                processDowloadSuccess(composition);
            } catch (Exception exception) {
                VBLottieLog.e(TAG, exception);
                if (mLoadFinishedListener != null && mLoadFinishedListener.get() != null) {
                    mLoadFinishedListener.get().onFinish(this, -3, Log.getStackTraceString(exception));
                }
            }
            // The listener and auto-play flag are cleared whether installing succeeded or threw.
            mLoadFinishedListener = null;
            mIsAutoPlayAfterLoadSuccess = false;
        }
    }

    private void processDowloadSuccess(@NonNull IVBLottieComposition composition) {
        // The download state becomes DOWNLOAD_SUCCESS only once the composition is installed;
        // otherwise it stays DOWNLOADING.
        if (setAnimationFromComposition(composition)) {
            VBLottieLog.d(TAG, "setAnimationFromComposition success");
            mDownloadState = DownloadState.DOWNLOAD_SUCCESS;
            // Auto-play is skipped after a cancel during the download, but the listener is still
            // told of success.
            if (mIsAutoPlayAfterLoadSuccess && mState != STATE.CANCEL) {
                playAnimation();
            }
            if (mLoadFinishedListener != null && mLoadFinishedListener.get() != null) {
                mLoadFinishedListener.get().onFinish(this, 0, null);
            }
        } else {
            if (mLoadFinishedListener != null && mLoadFinishedListener.get() != null) {
                mLoadFinishedListener.get().onFinish(this, -3, "IVBLottieComposition must is instanceof VBLottieCompositionImpl");
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Added before super.onAttachedToWindow(), so animator events raised during the superclass
        // attach already reach this view.
        addAnimatorListener(this);
        super.onAttachedToWindow();
        // Restores the frame saved on detach; for example, 0.4 saved means the view reopens at 40%
        // of the animation.
        if (mIsResumeOnAttached && mProgressOnDetached >= 0) {
            setProgress(mProgressOnDetached);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeAnimatorListener(this);
        // Read before the superclass detach, so it records the frame shown at detach time.
        mProgressOnDetached = getProgress();
        super.onDetachedFromWindow();
    }
}
