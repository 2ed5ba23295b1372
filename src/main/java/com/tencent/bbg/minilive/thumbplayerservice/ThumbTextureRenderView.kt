/*
 * A TextureView that the live player draws into, passing surface lifecycle events to a registered
 * ViewCreateCallBack and fitting the video inside the view without distortion.
 * setVideoWidthAndHeight stores the video size and hands it to MeasureHelper. onMeasure takes the
 * view size from that helper. adjustVideoContent builds a scale-then-translate Matrix that centres
 * the video with bars on the spare sides. The transform is rebuilt when the surface appears or
 * resizes and after each valid video size, so whichever of the two arrives last applies it.
 */
package com.tencent.bbg.minilive.thumbplayerservice

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import com.seldevan.base.player.view.render.MeasureHelper
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.livesdk.livesdkplayer.renderview.ITPViewBase
import com.tencent.livesdk.livesdkplayer.renderview.ITPViewBase.ViewCreateCallBack
import kotlin.jvm.JvmOverloads

class ThumbTextureRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), ITPViewBase {

    companion object {
        private const val TAG = "ThumbTextureRenderView"
    }

    private var viewCreateCallBack: ViewCreateCallBack? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private val measureHelper: MeasureHelper by lazy {
        MeasureHelper(this)
    }
    /**
     * These start as the window screen size and are later overwritten by setupTransformMatrix with
     * the measured view size, so they hold the area the video is fitted into.
     */
    private var sScreenHeight = 0
    private var sScreenWidth = 0

    /**
     * Declared above init so it is already initialised when init assigns it as the listener.
     */
    private val mTextureListener: SurfaceTextureListener = object : SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            viewCreateCallBack?.onViewCreated(surfaceTexture, width, height)
            Logger.i(TAG," onSurfaceTextureAvailable width:$width $height ")
            adjustVideoContent(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            viewCreateCallBack?.onViewChanged(surfaceTexture, width, height)
            Logger.i(TAG," onSurfaceTextureSizeChanged width:$width $height ")
            adjustVideoContent(width, height)
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            viewCreateCallBack?.onViewDestroyed(surfaceTexture)
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            // This runs for every new frame and reports the view's own width and height, not the
            // video's.
            viewCreateCallBack?.onViewChanged(surfaceTexture,width,height)
        }
    }

    init {
        sScreenHeight = DisplayUtils.getWindowScreenHeight(context)
        sScreenWidth = DisplayUtils.getWindowScreenWidth(context)
        surfaceTextureListener = mTextureListener
    }

    override fun setViewCallBack(viewCallBack: ViewCreateCallBack?) {
        viewCreateCallBack = viewCallBack
    }

    override fun setVideoWidthAndHeight(videoWidth: Int, videoHeight: Int) {
        Logger.i(TAG," setVideoWidthAndHeight width:$videoWidth $videoHeight ")
        // Non-positive sizes are ignored, so the previous video size stays in effect.
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth
            this.videoHeight = videoHeight
            measureHelper.setVideoSize(videoWidth, videoHeight)
            setupTransformMatrix(this.videoWidth, this.videoHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = measureHelper.getMeasuredWidth()
        val measureHeight = measureHelper.getMeasuredHeight()
        Logger.i(TAG," onMeasure width:$measureWidth $measureHeight ")
        setMeasuredDimension(measureWidth, measureHeight)
    }

    /**
     * Both arguments are unused: the helper always gets 1, and requestLayout makes onMeasure run
     * again with it.
     */
    override fun setRadio(radio: Int, scaleType: Int) {
        measureHelper.setAspectRatio(1)
        requestLayout()
    }

    override fun setXYAxis(mXYAxis: Int) {}
    override fun setDegree(rotation: Int): Boolean {
        measureHelper.setVideoRotation(rotation)
        // This rotates the whole view, not just the content matrix.
        setRotation(rotation.toFloat())
        return false
    }
    override fun setOpaqueInfo(mIsOpaque: Boolean) {}
    override fun setScaleParam(mParam: Float) {}

    private fun setupTransformMatrix(videoWidth: Int, videoHeight: Int) {
        // Before the first layout the measured size is 0, so nothing is applied here;
        // onSurfaceTextureAvailable applies the fit later using the surface size.
        if (videoHeight == 0 ||
            videoWidth == 0 ||
            measuredWidth == 0 ||
            measuredHeight == 0
        ) {
            return
        }
        if (measuredWidth != sScreenWidth || measuredHeight != sScreenHeight) {
            sScreenWidth = measuredWidth
            sScreenHeight = measuredHeight
        }
        adjustVideoContent(sScreenWidth, sScreenHeight)
    }

    private fun adjustVideoContent(
        sScreenWidth: Int, sScreenHeight: Int
    ) {
        val surfaceWidth = videoWidth.toFloat()
        val surfaceHeight = videoHeight.toFloat()
        Logger.i(TAG," adjustVideoContent screenWidth:$sScreenWidth screenHeight:$sScreenHeight " +
                "videoWidth:$videoWidth videoHeight:$videoHeight")

        // The video size stays 0 until setVideoWidthAndHeight accepts one, so surface callbacks
        // before that leave the transform unchanged.
        if (surfaceWidth == 0f || surfaceHeight == 0f) {
            return
        }

        // Example, wide view: a 2000x1000 view (rate 2.0) with 1000x1000 video (rate 1.0) gives
        // xScaleRatio 1000*1000/2000/1000 = 0.5 and xOffset (2000 - 1000*1)/2 = 500, a 1000-wide
        // picture centred. Tall view: 1000x2000 with the same video gives videoScaleRatio 1000,
        // yScaleRatio 0.5 and yOffset 500. Equal rates keep the identity matrix.
        val viewRate = sScreenWidth / sScreenHeight.toFloat()
        val surfaceRate = surfaceWidth / surfaceHeight

        var xScaleRatio = 1f
        var yScaleRatio = 1f
        var xOffset = 0f
        var yOffset = 0f
        if (viewRate > surfaceRate) {
            // view is wider than the video, shrink the width to keep the aspect ratio
            val videoScaleRatio = sScreenHeight * surfaceWidth / sScreenWidth / surfaceHeight
            xScaleRatio = videoScaleRatio * 1f
            xOffset = (sScreenWidth - surfaceWidth * (sScreenHeight / surfaceHeight)) / 2
        } else if (viewRate < surfaceRate) {
            // view is narrower than the video, shrink the height to keep the aspect ratio
            val videoScaleRatio = surfaceHeight / surfaceWidth * sScreenWidth
            yScaleRatio = videoScaleRatio / sScreenHeight
            yOffset = (sScreenHeight - videoScaleRatio) / 2
        }
        // Scaling comes before translation, so the offsets are in unscaled view pixels.
        val transformMatrix = Matrix()
        // according to the screen display ratio, determine to use which side
                transformMatrix.postScale(
                    xScaleRatio,
                    yScaleRatio
                )
                transformMatrix.postTranslate(xOffset, yOffset)
                Logger.i(TAG," adjustVideoContent xScaleRatio$xScaleRatio yScaleRatio$yScaleRatio xOffset$xOffset yOffset$yOffset")

        // execute view transform
        setTransformMatrix(transformMatrix)
    }

    private fun setTransformMatrix(mtx: Matrix) {
        setTransform(mtx)
        // Unlike invalidate, postInvalidate may be called from a non-UI thread.
        postInvalidate()
    }
}
