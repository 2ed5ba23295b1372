/*
 * Supports components whose layout merges straight into the parent: the subclass inflates into the
 * given container in onCreateMergeView, and that container is returned as the view, so a group
 * parent does not add it again.
 */
package com.tencent.bbg.base.framework.component.viewcomponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * desc   : 基于 merge 标签的 Component
 */
abstract class AbsMergeComponent : AbsViewComponent() {

    companion object {
        private const val TAG = "AbsMergeComponent"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        onCreateMergeView(inflater, container, savedInstanceState)
        return container
    }

    abstract fun onCreateMergeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
}
