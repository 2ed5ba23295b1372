/*
 * Plain Int constants 0 to 5 name the modes, alongside an annotation that limits Int values to
 * them.
 */
package com.seldevan.base.player.view.render

import androidx.annotation.IntDef

/**
 * Aspect-ratio modes of a render view, as MeasureHelper applies them.
 */
object AspectRatioMode {
    /** Fit inside the view. */
    const val AR_ASPECT_FIT_PARENT = 0
    /** Fill the view; one side may exceed it. */
    const val AR_ASPECT_FILL_PARENT = 1
    /** Fit, but never larger than the video. */
    const val AR_ASPECT_WRAP_CONTENT = 2
    /** Take the view's size as measured. */
    const val AR_MATCH_PARENT = 3
    /** Fit with a 16:9 ratio. */
    const val AR_16_9_FIT_PARENT = 4
    /** Fit with a 4:3 ratio. */
    const val AR_4_3_FIT_PARENT = 5

    /**
     * IntDef lets lint flag an Int marked with AspectRatio that is not one of these six constants.
     */
    @IntDef(
        AR_ASPECT_FIT_PARENT, AR_ASPECT_FILL_PARENT, AR_ASPECT_WRAP_CONTENT,
        AR_MATCH_PARENT, AR_16_9_FIT_PARENT, AR_4_3_FIT_PARENT
    )
    /**
     * SOURCE retention keeps the annotation out of compiled classes; it only serves build-time
     * checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AspectRatio
}
