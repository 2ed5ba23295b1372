/*
 * Springs progress toward 1: a sine of period factor, damped by 2^(-10*input), plus 1.
 */
package androidx.recyclerview.interpolator

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(private val factor: Float = 0.5f) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        if (input == 0f || input == 1f) return input
        // The factor/4 shift makes input 0 give sin(-π/2) = -1, hence 0.
        return 2.0.pow((-10 * input).toDouble()).toFloat() * sin((input - factor / 4) * (2 * Math.PI) / factor)
            .toFloat() + 1
    }
}
