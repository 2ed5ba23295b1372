/*
 * Eases progress as input minus ratio times input raised to the power 1/ratio.
 */
package androidx.recyclerview.interpolator

import android.view.animation.Interpolator
import kotlin.math.pow

// newX = input - input^(1/ratio) * ratio
class DampingInterpolator @JvmOverloads constructor(private val ratio: Float = 0.5f) : Interpolator {

    /**
     * Zero ratio makes the exponent 0, so output equals input.
     */
    private val factor = if (ratio==0f) 0f else  1/ratio

    override fun getInterpolation(input: Float): Float {
        // Default ratio 0.5: input 1 gives 1 - 0.5 = 0.5.
        return input - (input.toDouble().pow(factor.toDouble()).toFloat() * ratio)
    }
}
