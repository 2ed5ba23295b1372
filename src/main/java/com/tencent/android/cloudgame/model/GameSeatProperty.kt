/*
 * Integer ids that GameSeatModel's setters pass to notifyPropertyChanged, one per bindable
 * property.
 */
package com.tencent.android.cloudgame.model

object GameSeatProperty {
    const val VOLUME = 1
    const val STATUS = 2
    const val MIC_STATE = 3
}
