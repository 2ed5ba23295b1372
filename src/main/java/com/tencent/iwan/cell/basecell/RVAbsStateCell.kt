/*
 * Base for cells whose content sits inside a RvStateLayoutBinding wrapper. A subclass supplies the
 * child through getDefaultChildBinding, or a caller hands one in with setView. onCreateViewHolder
 * then places that single view in a fresh wrapper sized by mHeight.
 */
package com.tencent.iwan.cell.basecell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.tencent.iwan.cell.adapter.RVBaseCell
import com.tencent.iwan.cell.adapter.RVBaseViewHolder
import com.tencent.iwan.cell.databinding.RvStateLayoutBinding

abstract class RVAbsStateCell<T, VB : ViewBinding>(data: T):RVBaseCell<T,RvStateLayoutBinding>(data) {

    var childBinding: VB? = null
    var mHeight = 0
    var mView: View? = null

    /**
     * Called only while mView is null, so it runs at most once until releaseResource clears mView;
     * a view passed to setView skips it and leaves childBinding null.
     */
    abstract fun getDefaultChildBinding(context: Context): VB
    fun setHeight(mHeight: Int) {
        this.mHeight = mHeight
    }

    fun setView(view: View?) {
        this.mView = view
    }

    override fun releaseResource() {
        if (this.mView != null) {
            this.mView = null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RVBaseViewHolder<RvStateLayoutBinding> {
        if (this.mView == null) {
            val defaultChildBinding = getDefaultChildBinding(parent.context)
            childBinding = defaultChildBinding
            this.mView = defaultChildBinding?.root
        }
        val lv = RvStateLayoutBinding.inflate(LayoutInflater.from(parent.context)).root
        if (this.mView != null) {
            lv.removeAllViews()
            // Every holder shares the one mView, so a later call takes it out of the earlier
            // wrapper.
            if (this.mView?.parent == null) {
                lv.addView(this.mView, -1, -2)
            } else {
                (this.mView?.parent as? ViewGroup)?.removeView(this.mView)
                lv.addView(this.mView, -1, -2)
            }
        }
        val params = ViewGroup.LayoutParams(-1, -2)
        // A height of zero or less keeps wrap-content, while setHeight(200) fixes the wrapper at
        // 200.
        if (this.mHeight > 0) {
            params.height = this.mHeight
        }
        lv.layoutParams = params
        return RVBaseViewHolder<RvStateLayoutBinding>(lv)
    }
}
