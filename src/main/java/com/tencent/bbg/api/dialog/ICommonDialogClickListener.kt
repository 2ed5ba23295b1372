/*
 * Both button callbacks have empty defaults, so implementers override only the ones they need.
 */
package com.tencent.bbg.api.dialog

import android.view.View

interface ICommonDialogClickListener {
    fun onLeftClick(view: View){}
    fun onRightClick(view: View){}
}
