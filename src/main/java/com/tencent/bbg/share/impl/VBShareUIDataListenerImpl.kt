/*
 * Serves the share UI the content fixed at construction. The activity is held weakly, so
 * getActivity returns null once it has been collected, and getShareContent returns the same
 * content whatever icon is passed.
 */
package com.tencent.bbg.share.impl

import android.app.Activity

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDataListener
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon

import java.lang.ref.WeakReference

/**
 * 获取分享内容
 */
class VBShareUIDataListenerImpl(
    activity: Activity,
    private val shareContent: VBShareUIContent
) : IVBShareUIDataListener {

    /**
     * 以弱引用持有activity
     */
    private val activityReference = WeakReference(activity)

    override fun getActivity(): Activity? {
        return activityReference.get()
    }

    override fun getShareContent(icon: VBShareUIIcon?): VBShareUIContent {
        return shareContent
    }
}
