/*
 * Hosts a single render view inside a FrameLayout, starting with a ThumbTextureRenderView. It
 * passes that view's surface create, change and destroy events to two listener lists. It also
 * relays size, gravity, axis, scale, rotation and ratio settings to the view. Surface events set
 * the ready flag and the current surface or holder, which getRenderObject and getViewSurface then
 * read. resetView swaps in a new view from TPViewFactory and can keep the old one on screen as
 * lastDisplayView until readyRender removes it. Layout requests off the main thread are posted to
 * it.
 */
package com.tencent.bbg.minilive.thumbplayerservice

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.tencent.livesdk.livesdkplayer.renderview.ITPPlayerVideoViewBase
import com.tencent.livesdk.livesdkplayer.renderview.ITPPlayerVideoViewBase.IVideoSurfaceCallback
import com.tencent.livesdk.livesdkplayer.renderview.ITPPlayerVideoViewBase.IVideoViewCallback
import com.tencent.livesdk.livesdkplayer.renderview.ITPViewBase
import com.tencent.livesdk.livesdkplayer.renderview.TPViewFactory
import com.tencent.thumbplayer.utils.TPLogUtil
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Helper for a thumb player view and manage video widget
 */
class ThumbPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ITPPlayerVideoViewBase, ITPViewBase.ViewCreateCallBack {

    companion object {
        private const val TAG = "ThumbPlayerVideoView"
    }

    /**
     * 播放view（TextureView/SurfaceView）
     */
    private var displayView: ITPViewBase? = null

    /**
     * Set by onViewCreated and onViewChanged, and cleared on destroy or reset. getRenderObject
     * hands it out only while viewIsReady is true.
     */
    private var currentSurfaceOrHolder //当前真正的接口对应的surface或holder
            : Any? = null
    /**
     * Assigned only in onViewChanged, which compares against these to drop repeated callbacks;
     * they keep their values across resetView.
     */
    private var videoWidth: Int = 0 //当前播放的视频真实宽（各个surface接口回调时回调）
    private var videoHeight: Int = 0 //当前播放的视频真实高（各个surface接口回调时回调）

    /**
     * Holds the last setXYAxis value so resetView can apply it to a newly created view.
     */
    private var type = 0 //当前的播放填充样式

    /**
     * True from onViewCreated until onViewDestroyed or a reset that recreates the view.
     */
    private var viewIsReady = false // 播放view是否 create 并且 ready
    /**
     * Set by readyRender; resetView recreates the view only when this is true, and clears it when
     * called with viewIsNull.
     */
    private var haveUsedView = false // 是否在之前使用过一次view

    /**
     * These three flags are only read by resetView when it calls TPViewFactory; the first view
     * built in init is always a ThumbTextureRenderView.
     */
    private var isSupportTextureView = true //是否支持textureView, true以textureView的渲染为前提，false以surfaceView为渲染前提
    private var isZOrderOnTop = true//仅surfaceView生效，设置SurfaceView的层次，true: SurfaceView在顶层, false: SurfaceView在底层
    private var isZOderMediaOverlay = true //仅surfaceView生效，SurfaceView是否显示在正常窗口范围内

    /**
     * When false, the replaced view stays attached as lastDisplayView until readyRender removes
     * it, so the old frame remains visible during the switch.
     */
    private var resetDeleteView = false //resetView时，播放View(displayView)是否delete掉,默认为false

    /**
     * Created lazily as a CopyOnWriteArrayList, so a callback can add or remove listeners while a
     * notification loop is running.
     */
    private var viewCallBackList //surface回调给其他模块，包括播放器模块
            : MutableList<IVideoViewCallback?>? = null

    private var videoSurfaceBackList //surface回调给其他模块，包括播放器模块
            : MutableList<IVideoSurfaceCallback?>? = null

    /**
     * At most one old view is kept; each reset removes the earlier one before storing the next.
     */
    private var lastDisplayView //上一个 displayView
            : ITPViewBase? = null

    private var subView: ViewGroup? = null //textureview/surfaceview以外的内容

    /**
     * Random per instance, used only in log lines and getSerialNO to tell instances apart.
     */
    private var serialNO: Int

    init {
        serialNO = Random().nextInt()
        initViewAfterV4()
    }

    override fun isSurfaceReady(): Boolean {
        return viewIsReady
    }

    override fun readyRender() {
        haveUsedView = true

        // View removal and focus must happen on the main thread, so off-main calls post the same
        // steps.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!resetDeleteView) {
                lastDisplayView?.let {
                    removeView(it as View)
                }
            }

            lastDisplayView = null
            // The new view becomes opaque, while resetView had already marked the old view
            // non-opaque.
            displayView?.setOpaqueInfo(true)
            (displayView as? View)?.requestFocus()
        } else {
            post {
                if (!resetDeleteView) {
                    lastDisplayView?.let {
                        removeView(it as View)
                    }
                }

                lastDisplayView = null
                displayView?.setOpaqueInfo(true)
                (displayView as? View)?.requestFocus()
            }
        }

        // Runs on the calling thread right away, before any posted block.
        displayView?.setRadio(0, 0)
    }

    override fun setFixedSize(videoWidth: Int, videoHeight: Int) {

        TPLogUtil.i(
            TAG, "setFixedSize, vW: " + videoWidth + ", vH: " + videoHeight
                    + ", NO: " + serialNO
        )
        // A zero or negative size is ignored, leaving the view's earlier size in place.
        if (videoWidth > 0 && videoHeight > 0) {
            displayView?.setVideoWidthAndHeight(videoWidth, videoHeight)
            if (Looper.getMainLooper() == Looper.myLooper()) {
                (displayView as? View)?.requestLayout()
            } else {
                post {
                    (displayView as? View)?.requestLayout()
                }
            }
        }
    }

    override fun setRenderGravity(gravity: Int) {
        displayView?.apply {
            var lp = (this as View).layoutParams
            // Casts to FrameLayout.LayoutParams, which holds because every display view is added
            // here with that type.
            lp = lp as LayoutParams
            lp.gravity = gravity
            (this as View).layoutParams = lp
        }
    }

    override fun requestRenderLayout() {
        post {
            (displayView as? View)?.requestLayout()
        }
    }

    override fun getRenderObject(): Any? {
        // Returns null before the first onViewCreated and after a destroy, even if a stale surface
        // object still exists.
        return if (viewIsReady) currentSurfaceOrHolder else null
    }

    override fun getViewRenderMode(): Int {
        return type
    }

    override fun setXYAxis(type: Int) {
        displayView?.setXYAxis(type)
        // The mode is stored even when there is no displayView, so getViewRenderMode still reports
        // it.
        this.type = type
        post {
            (displayView as? View)?.requestLayout()
        }
    }

    override fun setScaleParam(scale: Float) {
        displayView?.setScaleParam(scale)
    }

    override fun setDegree(degree: Int): Boolean {
        val ret = displayView?.setDegree(degree)
        post {
            (displayView as? View)?.requestLayout()
        }
        // Returns false when there is no displayView.
        return ret ?: false
    }

    override fun setRadio(num: Int, den: Int) {
        displayView?.setRadio(num, den)
    }

    override fun release() {
        // Detaches all children but leaves the displayView field set.
        removeAllViews()
    }

    override fun resetView(viewIsNull: Boolean) {
        // Re-runs itself on the main thread, because it adds and removes child views.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post {
                resetView(viewIsNull)
            }
            return
        }

        // The view is recreated only if a surface was ready, readyRender has run since the last
        // reset, and the caller asks for it.
        if (viewIsReady && haveUsedView && viewIsNull) {

            //重新创建view
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            lp.gravity = Gravity.CENTER
            viewIsReady = false
            currentSurfaceOrHolder = null
            // Detaching the old view's callback means its later surface events no longer update
            // state or reach listeners.
            displayView?.setViewCallBack(null)

            displayView =
                TPViewFactory.createPlayView(context, isSupportTextureView, isZOrderOnTop, isZOderMediaOverlay).also {
                    it.setViewCallBack(this)
                    (it as View).apply {
                        visibility = VISIBLE
                    }
                    it.setOpaqueInfo(true)
                    it.setXYAxis(type)
                    // Inside also, displayView still refers to the old view, since the assignment
                    // happens after this block.
                    displayView?.setOpaqueInfo(false)

                    // If true, the old view is removed at once; otherwise any earlier leftover is
                    // removed and the current old view is kept until readyRender.
                    if (resetDeleteView) {
                        removeView(displayView as View?)
                        lastDisplayView = null
                    } else {
                        lastDisplayView?.let {
                            removeView(it as View)
                        }
                        lastDisplayView = displayView
                    }

                    // Added last, so the new view is drawn above a retained old view.
                    addView(it, lp)
                }
        }

        // Even without recreation, a viewIsNull reset forces another readyRender before the next
        // recreation.
        if (viewIsNull) {
            haveUsedView = false
            TPLogUtil.i(TAG, "resetView , NO: $serialNO")
        }

        subView?.removeAllViews()
    }

    override fun setMidLayout(view: View?) {
        view?.apply {
            // A ViewStub is inflated here, and its root is assumed to be a ViewGroup; any other
            // View is ignored.
            if (this is ViewStub) {
                subView = inflate() as ViewGroup
            } else if (this is ViewGroup) {
                subView = this
            }
        }
    }

    override fun getMidLayout(): ViewGroup? {
        return subView
    }

    override fun getCurrentDisplayView(): View? {
        return displayView as? View
    }

    override fun onViewCreated(surfaceOrHolder: Any?, width: Int, height: Int) {
        viewIsReady = true
        currentSurfaceOrHolder = surfaceOrHolder
        callOnSurfaceCreate(surfaceOrHolder)
    }


    override fun onViewChanged(surfaceOrHolder: Any?, width: Int, height: Int) {
        // If 1280x720 is reported twice, the second call returns here without updating the surface
        // reference or notifying listeners.
        if (videoWidth == width && videoHeight == height) {
            return
        }

        videoWidth = width
        videoHeight = height
        currentSurfaceOrHolder = surfaceOrHolder
        callOnSurfaceChanged(surfaceOrHolder)
    }

    override fun onViewDestroyed(surfaceOrHolder: Any?) {
        TPLogUtil.i(TAG, "surfaceDestroyed, NO: $serialNO")

        viewIsReady = false
        // Listeners get the surface before it is cleared, so they can release it while it is still
        // referenced.
        callOnSurfaceDestroy(surfaceOrHolder)
        currentSurfaceOrHolder = null
    }

    private fun initViewAfterV4() {
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER

        // WRAP_CONTENT plus CENTER gravity lets the view size itself to the video and sit
        // centered; views built in resetView use MATCH_PARENT.
        displayView = ThumbTextureRenderView(context).apply {
            setViewCallBack(this@ThumbPlayerVideoView)
            addView(this, lp)
        }
    }

    override fun getSerialNO(): String {
        return serialNO.toString()
    }

    override fun getViewSurface(): Surface? {
        return try {
            // readyRender runs first so a retained old view is removed before the surface is
            // handed out.
            readyRender()
            val renderObject = renderObject
            if (renderObject is SurfaceHolder) {
                renderObject.surface
            } else {
                // Any non-holder object is cast to SurfaceTexture and wrapped in a new Surface on
                // each call; a null object (not ready) throws, is logged and yields null.
                Surface(renderObject as SurfaceTexture)
            }
        } catch (e: Exception) {
            TPLogUtil.e(TAG, e)
            null
        }
    }

    override fun addVideoViewCallback(callback: IVideoViewCallback?) {
        // Null callbacks are ignored and duplicates are not added, so each listener is notified
        // once per event.
        if (callback == null) return
        if (viewCallBackList == null) {
            viewCallBackList = CopyOnWriteArrayList()
        }
        if (viewCallBackList?.contains(callback) == false) {
            viewCallBackList?.add(callback)
        }
    }

    override fun removeVideoViewCallback(callback: IVideoViewCallback?) {
        if (callback != null) {
            viewCallBackList?.remove(callback)
        }
    }

    override fun addSurfaceCallback(callBack: IVideoSurfaceCallback?) {
        // Same rules as the view callback list: nulls are skipped and duplicates are not added.
        if (callBack == null) return
        if (videoSurfaceBackList == null) {
            videoSurfaceBackList = CopyOnWriteArrayList()
        }
        if (videoSurfaceBackList?.contains(callBack) == false) {
            videoSurfaceBackList?.add(callBack)
        }
    }

    override fun removeSurfaceCallback(callBack: IVideoSurfaceCallback?) {
        if (callBack != null) {
            videoSurfaceBackList?.remove(callBack)
        }
    }

    override fun getDisplayViewRect(): Rect {
        val rect = Rect()
        // Returns an all-zero Rect when there is no display view.
        if (displayView != null && displayView is View) {
            (displayView as View).getGlobalVisibleRect(rect)
        }
        return rect
    }

    override fun getDisplayViewTop(): Int {
        return if (displayView != null && displayView is View) {
            (displayView as View).top
        } else 0
    }

    private fun callOnSurfaceCreate(obj: Any?) {
        // View callbacks are notified before surface callbacks, in order of registration.
        viewCallBackList?.forEach {
            it?.onSurfaceCreated(obj)
        }
        videoSurfaceBackList?.forEach {
            it?.onSurfaceCreated(obj)
        }
    }

    private fun callOnSurfaceDestroy(obj: Any?) {
        // Uses the same order as creation: view callbacks first, then surface callbacks.
        viewCallBackList?.forEach {
            it?.onSurfaceDestroy(obj)
        }
        videoSurfaceBackList?.forEach {
            it?.onSurfaceDestroy(obj)
        }
    }

    private fun callOnSurfaceChanged(obj: Any?) {
        // Called only when the reported size differs from the last one stored.
        viewCallBackList?.forEach {
            it?.onSurfaceChanged(obj)
        }
        videoSurfaceBackList?.forEach {
            it?.onSurfaceChanged(obj)
        }
    }
}
