/*
 * Shows video through a TextureView and exposes its SurfaceTexture to registered render callbacks
 * and to the player. The nested SurfaceCallback is installed as the view's texture listener; it
 * records the current texture and size and forwards create, change and destroy events to every
 * registered IRenderCallback, wrapping the texture in a new InternalSurfaceHolder each time.
 * InternalSurfaceHolder turns that texture into a Surface and passes it to the player through
 * bindToMediaPlayer. Video size, sample aspect ratio, rotation and aspect-ratio mode are stored in
 * a MeasureHelper, and mode 1 also applies a center-crop transform matrix.
 */
package com.seldevan.base.player.view.render

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import com.tencent.bbg.api.thumbplayer.IBBGPlayer

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class TextureRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), IRenderView {
    private val measureHelper = MeasureHelper(this)
    private val surfaceCallback :SurfaceCallback

    /**
     * The listener is set during construction so it is in place before the texture first becomes
     * available.
     */
    init {
        surfaceCallback = SurfaceCallback(this)
        surfaceTextureListener = surfaceCallback
    }

    /**
     * Non-positive sizes are ignored; post queues the layout request on the view's UI thread.
     */
    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight)
            adjustVideoMode(videoWidth, videoHeight)
            post { requestLayout() }
        }
    }

    /**
     * Only mode 1 changes the transform, using the view's current width and height; other modes
     * keep the existing matrix.
     */
    private fun adjustVideoMode(videoWidth: Int, videoHeight: Int) {
        val ratio = measureHelper.getAspectRatio()
        if (ratio == 1) {
            // 保持宽高比例不变进行缩放至View填充，裁剪多余部分
            updateTextureViewSizeCenterCrop(videoWidth, videoHeight)
        }
    }

    override fun setVideoSampleAspectRatio(videoSarNum: Int, videoSarDen: Int) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen)
            requestLayout()
        }
    }

    /**
     * The degree is both stored for measuring and set as the View rotation, which visually turns
     * the whole view.
     */
    override fun setVideoRotation(degree: Int) {
        measureHelper.setVideoRotation(degree)
        rotation = degree.toFloat()
    }

    override fun setAspectRatio(aspectRatio: Int) {
        measureHelper.setAspectRatio(aspectRatio)
        requestLayout()
    }

    override fun addRenderCallback(callback: IRenderCallback) {
        surfaceCallback.addRenderCallback(callback)
    }

    override fun removeRenderCallback(callback: IRenderCallback) {
        surfaceCallback.removeRenderCallback(callback)
    }

    /**
     * The matrix maps the view-sized texture to the video's pixel size, centers it by translation,
     * then scales it about the view center by the larger of the two fill factors, so one side
     * overflows and is cropped. Example: view 1080 by 1920, video 1920 by 1080: scale max(0.5625,
     * 1.78) = 1.78, so the picture covers about 3413 by 1920 and its sides are cut off.
     */
    private fun updateTextureViewSizeCenterCrop(videoWidth: Int, videoHeight: Int) {
        val viewWidth = width.toFloat()
        val videoWidthF = videoWidth.toFloat()
        val viewHeight = height.toFloat()
        val videoHeightF = videoHeight.toFloat()
        val matrix = Matrix()
        val scaleX = viewWidth / videoWidthF
        val scaleY = viewHeight / videoHeightF
        val scale = scaleX.coerceAtLeast(scaleY)
        // 将视频中心点平移到 View 中心点
        val translateX: Float = (width - videoWidth).toFloat() / 2f
        val translateY: Float = (height - videoHeight).toFloat() / 2f
        matrix.preTranslate(translateX, translateY)
        matrix.preScale(videoWidthF / width, videoHeightF / height)
        // 将视频中心点缩放至 View 中心点
        matrix.postScale(
            scale,
            scale,
            width.toFloat() / 2f,
            height.toFloat() / 2f
        )
        setTransform(matrix)
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        surfaceCallback.willDetachFromWindow()
        super.onDetachedFromWindow()
        surfaceCallback.didDetachFromWindow()
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.className = TextureRenderView::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.className = TextureRenderView::class.java.name
    }

    class InternalSurfaceHolder(
        private val textureRenderView: TextureRenderView,
        private val surfaceTexture: SurfaceTexture?
    ) : ISurfaceHolder {

        private var surface: Surface? = null

        override fun getSurfaceTexture(): SurfaceTexture? {
            return surfaceTexture
        }

        override fun getSurfaceHolder(): SurfaceHolder? {
            return null
        }

        /**
         * Each call releases this holder's previous Surface and creates a new one from the same
         * texture, so only the latest Surface stays valid; with no texture it returns null.
         */
        override fun openSurface(): Surface? {
            if (surfaceTexture == null) return null
            if (surface != null) {
                surface?.release()
            }
            surface = Surface(surfaceTexture)
            return surface
        }

        override fun getRenderView(): IRenderView {
            return textureRenderView
        }

        /**
         * Does nothing for a null player or a holder with no texture; otherwise the player
         * receives a freshly opened Surface.
         */
        override fun bindToMediaPlayer(mp: IBBGPlayer?) {
            if (null == mp) return
            val surface = openSurface()
            if (null != surface) {
                mp.setSurface(surface)
            }
        }

    }

    /**
     * Holds the texture and size last reported by the TextureView and relays them to render
     * callbacks, including ones added later.
     */
    class SurfaceCallback : TextureView.SurfaceTextureListener {
        private var surfaceTexture: SurfaceTexture? = null
        /**
         * Used as a set, each callback mapped to itself; iterating its keys while callbacks are
         * added or removed does not throw.
         */
        private val renderCallBackMap = ConcurrentHashMap<IRenderCallback, Any>()
        private val renderView: TextureRenderView
        private val weekRenderView: WeakReference<TextureRenderView>

        private var width = 0
        private var height = 0
        private var isFormatChanged = false

        private var willDetachFromWindow = false

        private var didDetachFromWindow = false
        /**
         * Returned from onSurfaceTextureDestroyed: true lets the TextureView release the texture,
         * false leaves it alive for the owner to reuse.
         */
        private var ownSurfaceTexture = true

        constructor(renderView: TextureRenderView) {
            this.renderView = renderView
            weekRenderView = WeakReference(renderView)
        }

        fun setOwnSurfaceTexture(ownSurfaceTexture: Boolean) {
            this.ownSurfaceTexture = ownSurfaceTexture
        }

        /**
         * A callback added after the texture exists is replayed onSurfaceCreated, and also
         * onSurfaceChanged with format 0 if a size change was already seen; re-adding the same
         * callback only overwrites its entry.
         */
        fun addRenderCallback(callback: IRenderCallback) {
            renderCallBackMap[callback] = callback
            val renderView = weekRenderView.get()
            if (renderView != null) {
                val surfaceHolder = InternalSurfaceHolder(renderView,surfaceTexture)
                if (surfaceTexture != null) {
                    callback.onSurfaceCreated(surfaceHolder, width, height)
                }
                if (isFormatChanged) {
                    callback.onSurfaceChanged(surfaceHolder, 0, width, height)
                }
            }
        }

        fun removeRenderCallback(callback: IRenderCallback) {
            renderCallBackMap.remove(callback)
        }

        /**
         * Size fields reset to 0, so created callbacks receive 0 by 0; real dimensions arrive only
         * through onSurfaceTextureSizeChanged.
         */
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
            surfaceTexture = surface
            isFormatChanged = false
            width = 0
            height = 0
            val renderView = weekRenderView.get()
            if (renderView != null) {
                val surfaceHolder = InternalSurfaceHolder(renderView, surface)
                for (callback in renderCallBackMap.keys) {
                    callback.onSurfaceCreated(surfaceHolder, width, height)
                }
            }
        }

        /**
         * Records the new size and sets isFormatChanged so later-added callbacks also get a change
         * event.
         */
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
            surfaceTexture = surface
            isFormatChanged = true
            width = w
            height = h
            val renderView = weekRenderView.get()
            if (renderView != null) {
                val surfaceHolder = InternalSurfaceHolder(renderView,surface)
                for (callback in renderCallBackMap.keys) {
                    callback.onSurfaceChanged(surfaceHolder, 0, width, height)
                }
            }
        }

        /**
         * Callbacks are told before the texture is released; the return value decides who releases
         * it.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            surfaceTexture = surface
            isFormatChanged = false
            width = 0
            height = 0
            val renderView = weekRenderView.get()
            if (renderView != null) {
                val surfaceHolder = InternalSurfaceHolder(renderView,surface)
                for (callback in renderCallBackMap.keys) {
                    callback.onSurfaceDestroyed(surfaceHolder)
                }
            }
            return ownSurfaceTexture
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // do nothing.
        }

        fun getSurfaceTexture(): SurfaceTexture? {
            return surfaceTexture
        }


        fun willDetachFromWindow() {
            willDetachFromWindow = true
        }

        fun didDetachFromWindow() {
            didDetachFromWindow = true
        }
    }

    /**
     * Returns a new holder on every call, with a null texture before the first
     * onSurfaceTextureAvailable.
     */
    fun getSurfaceHolder(): ISurfaceHolder {
        return InternalSurfaceHolder(this, surfaceCallback.getSurfaceTexture())
    }

    /**
     * A texture-backed view does not need to wait for a resize before drawing.
     */
    override fun shouldWaitForResize(): Boolean {
        return false
    }

    override fun getView(): View {
        return this
    }
}
