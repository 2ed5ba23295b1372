/*
 * Hooks the inherited camera-switch module into the prepare activity's listener list and calls
 * openStart once the activity reports it is prepared.
 */
package com.tencent.bbg.minilive.debug.anchor.module.prepare

import android.view.ViewGroup
import com.tencent.bbg.minilive.debug.anchor.OnLivePreparedListener
import com.tencent.bbg.minilive.debug.anchor.PrepareLiveActivity
import com.tencent.bbg.minilive.debug.common.module.BaseSwitchCameraModule

/**
 * root may be null in the signature but is forced non-null for the base class, so a null root
 * throws during construction.
 */
class SwitchCameraModule(activity: PrepareLiveActivity, root: ViewGroup?) : BaseSwitchCameraModule(activity, root!!), OnLivePreparedListener {

    init {
        activity.registerListener(this@SwitchCameraModule)
    }

    override fun onPrepared() {
        openStart()
    }
}
