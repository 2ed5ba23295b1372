/*
 * Cell that inflates a shared container layout and places one subclass-made view inside it. The
 * holder's init calls getOneView at creation time and adds the result to the one_cell_contain
 * LinearLayout using layoutParam. Binding then reaches the subclass through onBindChildViewHolder
 * with that holder.
 */
package com.tencent.iwan.cell.basecell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.iwan.cell.R
import com.tencent.iwan.cell.adapter.RVBaseCell
import com.tencent.iwan.cell.adapter.RVBaseViewHolder
import com.tencent.iwan.cell.databinding.CellContainBinding

abstract class BaseOneViewCell<T>() : RVBaseCell<T, CellContainBinding>() {

    constructor(data: T) : this() {
        this.data = data
    }

    /**
     * Read when each holder is created, so changing it later affects only holders created
     * afterwards.
     */
    var layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOneViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.cell_contain, parent, false)
        // Built from a View, so the holder's binding stays unset; subclasses use oneView instead.
        return BaseOneViewHolder(root)
    }

    override fun onBindViewHolder(holder: RVBaseViewHolder<CellContainBinding>, position: Int) {
        if (holder is BaseOneViewCell<*>.BaseOneViewHolder) {
            onBindChildViewHolder(holder, position)
        }
    }

    abstract fun getOneView(context: Context): View?

    abstract fun onBindChildViewHolder(holder: BaseOneViewCell<*>.BaseOneViewHolder, position: Int)

    inner class BaseOneViewHolder(itemView: View) : RVBaseViewHolder<CellContainBinding>(itemView) {
        var oneView: View? = null

        init {
            val layout: LinearLayout = itemView.findViewById(R.id.one_cell_contain)
            val mOneView = getOneView(itemView.context)
            // A null from getOneView leaves oneView null and the container empty.
            if (mOneView != null) {
                oneView = mOneView
                layout.addView(mOneView, layoutParam)
            }
        }
    }

}
