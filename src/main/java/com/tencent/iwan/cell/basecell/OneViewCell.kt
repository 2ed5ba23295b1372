/*
 * Wraps one caller-supplied View as a RecyclerView cell. onCreateViewHolder inflates an empty
 * container that uses parentLayoutParams, and onBindViewHolder moves the held View into it with
 * layoutParams. When there is no View, onBindViewHolder clears the container instead.
 */
package com.tencent.iwan.cell.basecell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.iwan.cell.adapter.RVBaseCell
import com.tencent.iwan.cell.adapter.RVBaseViewHolder
import com.tencent.iwan.cell.databinding.CellContainBinding

class OneViewCell : RVBaseCell<View, CellContainBinding> {
    var layoutParams = ViewGroup.LayoutParams(-1, -2)
    var parentLayoutParams = ViewGroup.LayoutParams(-1, -2)

    private var type: Int = 0

    constructor(type: Int) {
        this.type = type
    }

    constructor(view: View?, type: Int) : super(view) {
        this.type = type
    }

    override fun getItemType(): Int {
        return type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RVBaseViewHolder<CellContainBinding> {
        var itemRecordBinding = CellContainBinding.inflate(LayoutInflater.from(parent.context))
        itemRecordBinding.root.layoutParams = parentLayoutParams
        return RVBaseViewHolder(itemRecordBinding)
    }

    override fun onBindViewHolder(holder: RVBaseViewHolder<CellContainBinding>, position: Int) {
        val recordContain = holder.binding.oneCellContain
        // With no View the container is emptied and given a 1-pixel bottom padding rather than the
        // zero padding used otherwise.
        if (data == null) {
            recordContain.removeAllViews()
            recordContain.setPadding(0,0,0,1)
        } else {
            recordContain.removeAllViews()
            recordContain.setPadding(0,0,0,0)
            // A View may have only one parent, so it is detached from any earlier container, such
            // as a holder it was bound to before, ahead of addView.
            if (data!!.parent != null) {
                (data!!.parent as ViewGroup).removeView(data)
            }
            recordContain.addView(data, layoutParams)
        }
    }
}
