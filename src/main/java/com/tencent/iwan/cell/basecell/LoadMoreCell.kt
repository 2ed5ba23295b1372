/*
 * Defines a load-more footer cell whose child comes from RvLoadMoreLayoutBinding inside the
 * wrapper built by RVAbsStateCell, with a fixed height that grows when a spacer is requested.
 */
package com.tencent.iwan.cell.basecell

import android.content.Context
import android.view.LayoutInflater

import com.tencent.bbg.kt.getDp
import com.tencent.iwan.cell.adapter.RVBaseViewHolder
import com.tencent.iwan.cell.databinding.RvLoadMoreLayoutBinding
import com.tencent.iwan.cell.databinding.RvStateLayoutBinding

class LoadMoreCell(obj: Any?) :
    RVAbsStateCell<Any?, RvLoadMoreLayoutBinding>(obj) {

    /**
     * Read only when the child binding is built, so showSpaceView must be called before the first
     * onCreateViewHolder to change the height, which is getDp(70) plus getDp(25) when set.
     */
    var mShowSpaceView = false

    companion object{
        const val mDefaultHeight = 70
    }

    override fun getDefaultChildBinding(context: Context): RvLoadMoreLayoutBinding {
        var height = getDp(mDefaultHeight)
        if(mShowSpaceView){
            height += getDp(25)
        }
        setHeight(height)
        return RvLoadMoreLayoutBinding.inflate(LayoutInflater.from(context))
    }

    fun showSpaceView(isShow:Boolean){
        mShowSpaceView = isShow
    }

    override fun getItemType(): Int {
        return 2147483646
    }

    override fun onBindViewHolder(holder: RVBaseViewHolder<RvStateLayoutBinding>, position: Int) {
    }

    override fun releaseResource() {
    }
}
