/*
 * Computes the size a video render view should take from the parent's measure specs, the video's
 * pixel size, sample aspect ratio, rotation and a numeric aspect-ratio mode. Callers push video
 * properties through the setters, call doMeasure with the specs, then read the result through
 * getMeasuredWidth and getMeasuredHeight, which change only when doMeasure runs. doMeasure swaps
 * the specs for 90 or 270 degree rotation and hands them to resize, whose private helpers each
 * cover one combination of spec modes. Because useFixedMode returns true, resize returns the
 * width-driven 16:9 size from onFixedExactly.
 */
package com.seldevan.base.player.view.render

import android.view.View
import android.view.View.MeasureSpec

import com.tencent.bbg.utils.common.Size

import java.lang.ref.WeakReference

class MeasureHelper(private val videoRenderView: View) {
    private var mWeakView = WeakReference<View>(videoRenderView)
    private var mMeasuredWidth: Int = 0
    private var mMeasuredHeight: Int = 0
    /**
     * Aspect-ratio mode: doMeasure treats 3 specially, and the AT_MOST helpers branch on 0, 1, 2,
     * 4, 5 and everything else; it starts at 0.
     */
    private var mCurrentAspectRatio: Int = 0

    /**
     * Video size in pixels; both must be positive before doMeasure calls resize, which keeps the
     * ratio helpers from dividing by zero.
     */
    var mVideoWidth: Int = 0
    var mVideoHeight: Int = 0
    /**
     * Sample aspect ratio, applied to the pixel ratio only when both parts are positive, so the
     * default 0 leaves the ratio unchanged.
     */
    private var mVideoSarNum: Int = 0
    private var mVideoSarDen: Int = 0
    /**
     * Only 90 and 270 count as rotated; 180 and any other value leave the specs and the fixed 16:9
     * and 4:3 ratios unswapped.
     */
    private var mVideoRotationDegree: Int = 0

    fun getView(): View? {
        return mWeakView.get()
    }


    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        mVideoWidth = videoWidth
        mVideoHeight = videoHeight
    }

    fun setVideoSampleAspectRatio(videoSarNum: Int, videoSarDen: Int) {
        mVideoSarNum = videoSarNum
        mVideoSarDen = videoSarDen
    }

    fun setVideoRotation(videoRotationDegree: Int) {
        mVideoRotationDegree = videoRotationDegree
    }

    /**
     * For a 90 or 270 degree video the specs swap, so the result is in the video's unrotated
     * frame, which the view's rotation then turns upright. Example: rotation 90, width spec
     * EXACTLY 1080, height spec EXACTLY 1920 gives widthSpec 1920, and resize returns 1920 by
     * 1080.
     */
    fun doMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        if (isVideoRotate()) {
            widthSpec = heightMeasureSpec
            heightSpec = widthMeasureSpec
        }
        // Result used while the video size is unknown: View.getDefaultSize returns the spec size
        // for AT_MOST and EXACTLY, and the video dimension (0 before setVideoSize) for
        // UNSPECIFIED.
        var measuredSize = Size(
            View.getDefaultSize(mVideoWidth, widthSpec),
            View.getDefaultSize(mVideoHeight, heightSpec)
        )
        if (mCurrentAspectRatio == 3) {
            // raw measure specs are taken as the measured size
            measuredSize = Size(widthSpec, heightSpec)
        } else if (isVideoSizeAvailable()) {
            measuredSize = resize(widthSpec, heightSpec)
        }
        mMeasuredWidth = measuredSize.width
        mMeasuredHeight = measuredSize.height

    }


    /**
     * Splits both specs into mode and size and picks one helper: fixed mode first, then both
     * AT_MOST, then both EXACTLY, then an EXACTLY width, then an EXACTLY height, and otherwise
     * onMeasureOther.
     */
    private fun resize(widthMeasureSpec: Int, heightMeasureSpec: Int): Size {
        val widthSpecMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        //设置固定尺寸
        val useFixedMode = useFixedMode()
        val measureSize =
            if (useFixedMode) {
                onFixedExactly(widthSpecSize, heightSpecSize)
            } else if (isSpecModeMost(widthSpecMode, heightSpecMode)) {
                onMeasureAtMost(widthSpecSize, heightSpecSize)
            } else if (isSpecModeExactly(widthSpecMode, heightSpecMode)) {
                onMeasureAtExactly(widthSpecSize, heightSpecSize)
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                onMeasureWidthExactly(widthSpecSize, heightSpecMode, heightSpecSize)
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                onMeasureHeightExactly(widthSpecMode, widthSpecSize, heightSpecSize)
            } else {
                onMeasureOther(widthSpecMode, widthSpecSize, heightSpecMode, heightSpecSize)
            }
        return measureSize
    }

    private fun useFixedMode(): Boolean {
        return true
    }

    /**
     * Derives the height from the width alone and ignores the height spec, truncating toward zero:
     * a width of 1080 gives 1080 / 16 * 9 = 607.5, stored as 607.
     */
    private fun onFixedExactly(widthSpecSize: Int, heightSpecSize: Int): Size {
        return Size(widthSpecSize, (widthSpecSize / 16F * 9F).toInt())
    }

    private fun isSpecModeExactly(widthSpecMode: Int, heightSpecMode: Int): Boolean {
        return widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY
    }

    private fun isSpecModeMost(widthSpecMode: Int, heightSpecMode: Int): Boolean {
        return widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST
    }

    /**
     * Guards every ratio path in resize, since each divides by mVideoWidth or mVideoHeight.
     */
    private fun isVideoSizeAvailable(): Boolean {
        return mVideoWidth > 0 && mVideoHeight > 0
    }

    private fun isVideoRotate(): Boolean {
        return mVideoRotationDegree == 90 || mVideoRotationDegree == 270
    }

    /**
     * Starts from the video's own size and shrinks it to fit any AT_MOST limit, height first, with
     * integer truncation. Example: video 1920 by 1080, AT_MOST 1000 by 500: height 1080 > 500
     * gives 1920 * 500 / 1080 = 888 by 500, and 888 fits the width limit.
     */
    private fun onMeasureOther(
        widthSpecMode: Int,
        widthSpecSize: Int, heightSpecMode: Int, heightSpecSize: Int
    ): Size {

        var measureSize: Size = Size(mVideoWidth, mVideoHeight)
        if (heightSpecMode == MeasureSpec.AT_MOST && measureSize.height > heightSpecSize) {
            measureSize = Size(mVideoWidth * heightSpecSize / mVideoHeight, heightSpecSize)
        }
        if (widthSpecMode == MeasureSpec.AT_MOST && measureSize.width > widthSpecSize) {
            measureSize = Size(widthSpecSize, mVideoHeight * widthSpecSize / mVideoWidth)
        }
        return measureSize
    }

    /**
     * Width follows the exact height at the video ratio; if an AT_MOST width is exceeded, the
     * width is clamped and the height kept, so the ratio is not preserved in that case.
     */
    private fun onMeasureHeightExactly(
        widthSpecMode: Int,
        widthSpecSize: Int,
        heightSpecSize: Int
    ): Size {
        var measureSize: Size = Size(
            widthSpecWidth = mVideoWidth * heightSpecSize / mVideoHeight,
            widthSpecHeight = heightSpecSize
        )
        if (widthSpecMode == MeasureSpec.AT_MOST && measureSize.width > widthSpecSize) {
            measureSize = Size(widthSpecWidth = widthSpecSize, widthSpecHeight = heightSpecSize)
        }
        return measureSize
    }

    /**
     * Height follows the exact width at the video ratio; if an AT_MOST height is exceeded, it is
     * clamped and the width kept, so the ratio is not preserved in that case.
     */
    private fun onMeasureWidthExactly(
        widthSpecSize: Int,
        heightSpecMode: Int,
        heightSpecSize: Int
    ): Size {
        var measureSize: Size =
            Size(
                widthSpecWidth = widthSpecSize,
                widthSpecHeight = mVideoHeight * widthSpecSize / mVideoWidth
            )
        if (heightSpecMode == MeasureSpec.AT_MOST && measureSize.height > heightSpecSize) {
            measureSize = Size(widthSpecWidth = widthSpecSize, widthSpecHeight = heightSpecSize)
        }
        return measureSize
    }

    /**
     * Fits the video inside the exact box by comparing cross products, which avoids float
     * division. Example: box 1080 by 1080, video 1920 by 1080: 1920 * 1080 > 1080 * 1080, so the
     * height becomes 1080 * 1080 / 1920 = 607.
     */
    private fun onMeasureAtExactly(widthSpecSize: Int, heightSpecSize: Int):
            Size {
        var measureSize: Size = Size(widthSpecWidth = widthSpecSize, widthSpecHeight = heightSpecSize)
        if (mVideoWidth * measureSize.height < measureSize.width * mVideoHeight) {
            //"image too wide, correcting"
            measureSize = Size(
                widthSpecWidth = measureSize.height * mVideoWidth / mVideoHeight,
                widthSpecHeight = heightSpecSize
            )
        } else if (mVideoWidth * measureSize.height > measureSize.width * mVideoHeight) {
            // image too tall, correcting
            measureSize = Size(
                widthSpecWidth = widthSpecSize,
                widthSpecHeight = measureSize.width * mVideoHeight / mVideoWidth
            )
        }
        return measureSize
    }

    private fun onMeasureAtMost(widthSpecSize: Int, heightSpecSize: Int): Size {

        val specAspectRatio = onMeasureAtMostStep1()
        // True when the displayed video ratio exceeds the box ratio. Example: box 1080 by 1920
        // (0.5625) and ratio 1.78 gives true.
        val specAspectRatioLarge = specAspectRatio > widthSpecSize.toFloat() / heightSpecSize
        return onMeasureAtMostStep2(
            widthSpecSize, heightSpecSize,
            specAspectRatio, specAspectRatioLarge
        )
    }

    /**
     * Mode 0 and modes 4 and 5 fit the whole picture inside the box; mode 1 fills the box and
     * overflows one side; mode 2 and unknown modes fit but never exceed the video's own width or
     * height. With box 1080 by 1920 and ratio 1.78, mode 0 gives 1080 by 607 and mode 1 gives 3413
     * by 1920.
     */
    private fun onMeasureAtMostStep2(
        widthSpecSize: Int,
        heightSpecSize: Int,
        displayAspectRatio: Float,
        shouldBeWider: Boolean
    ): Size {
        val measureSize: Size
        when (mCurrentAspectRatio) {
            0 -> {
                measureSize = if (shouldBeWider) {
                    // too wide, fix width
                    Size(
                        widthSpecWidth = widthSpecSize, widthSpecHeight = (widthSpecSize / displayAspectRatio)
                            .toInt()
                    )
                } else {
                    // too high, fix height
                    Size(
                        widthSpecWidth = (heightSpecSize * displayAspectRatio).toInt(),
                        widthSpecHeight = heightSpecSize
                    )
                }
            }
            1 -> {
                measureSize = if (shouldBeWider) {
                    // not high enough, fix height
                    Size(
                        widthSpecWidth = (heightSpecSize * displayAspectRatio).toInt(),
                        widthSpecHeight = heightSpecSize
                    )
                } else {
                    // not wide enough, fix width
                    Size(
                        widthSpecWidth = widthSpecSize,
                        widthSpecHeight = (widthSpecSize / displayAspectRatio).toInt()
                    )
                }
            }
            4, 5 -> {
                measureSize = if (shouldBeWider) {
                    // fix width
                    Size(
                        widthSpecWidth = widthSpecSize,
                        widthSpecHeight = (widthSpecSize / displayAspectRatio).toInt()
                    )
                } else {
                    // fix height
                    Size(
                        widthSpecWidth = (heightSpecSize * displayAspectRatio).toInt(),
                        widthSpecHeight = heightSpecSize
                    )
                }
            }
            2 -> {
                measureSize = if (shouldBeWider) {
                    // The width is capped at the video width so a small video is not upscaled; for
                    // a 640 by 360 video in a 1080 wide box this gives 640 by 360.
                    val tmpWidth = widthSpecSize.coerceAtMost(mVideoWidth)
                    Size(
                        widthSpecWidth = tmpWidth,
                        widthSpecHeight = (tmpWidth / displayAspectRatio).toInt()
                    )
                } else {
                    val tmpHeight = heightSpecSize.coerceAtMost(mVideoHeight)
                    Size(
                        widthSpecWidth = (tmpHeight * displayAspectRatio).toInt(),
                        widthSpecHeight = tmpHeight
                    )
                }
            }
            else -> {
                measureSize =
                    if (shouldBeWider) {
                        val tmpWidth = widthSpecSize.coerceAtMost(mVideoWidth)
                        Size(widthSpecWidth = tmpWidth, widthSpecHeight = (tmpWidth / displayAspectRatio).toInt())
                    } else {
                        val tmpHeight = heightSpecSize.coerceAtMost(mVideoHeight)
                        Size(widthSpecWidth = (tmpHeight * displayAspectRatio).toInt(), widthSpecHeight = tmpHeight)
                    }
            }
        }
        return measureSize
    }

    /**
     * Modes 4 and 5 use fixed 16:9 and 4:3 ratios, inverted for 90 or 270 degree rotation; all
     * other modes use the pixel ratio times the sample aspect ratio. Example: 720 by 576 with SAR
     * 16:15 gives 1.25 * 16 / 15 = 1.333.
     */
    private fun onMeasureAtMostStep1(): Float {
        val specAspectRatio: Float
        when (mCurrentAspectRatio) {
            0, 1, 2 -> {
                specAspectRatio = mVideoWidth.toFloat() / mVideoHeight
                if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                    return specAspectRatio * mVideoSarNum / mVideoSarDen
                }
            }
            4 -> {
                // 16:9, inverted when the video is rotated
                specAspectRatio = if (isVideoRotate()) 9F / 16F else 16F / 9F
            }
            5 -> {
                // 4:3, inverted when the video is rotated
                specAspectRatio = if (isVideoRotate()) 3F / 4F else 4F / 3F
            }
            else -> {
                specAspectRatio = mVideoWidth.toFloat() / mVideoHeight
                if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                    return specAspectRatio * mVideoSarNum / mVideoSarDen
                }
            }
        }
        return specAspectRatio
    }

    fun getMeasuredWidth(): Int {
        return this.mMeasuredWidth
    }

    fun getMeasuredHeight(): Int {
        return this.mMeasuredHeight
    }

    /**
     * Takes effect only on the next doMeasure; nothing is recomputed here.
     */
    fun setAspectRatio(@AspectRatioMode.AspectRatio aspectRatio: Int) {
        this.mCurrentAspectRatio = aspectRatio
    }

    fun getAspectRatio(): Int {
        return this.mCurrentAspectRatio
    }
}
