/*
 * Cell that shows a whole RVSimpleAdapter as a nested vertical RecyclerView on a shadow
 * background.
 */
package com.tencent.iwan.cell.basecell

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.iwan.cell.R
import com.tencent.iwan.cell.adapter.RVSimpleAdapter

class CellListWithShadow : BaseOneViewCell<RVSimpleAdapter>() {
    override fun getOneView(context: Context): View {
        val rv = RecyclerView(context)
        rv.background = getDrawable(R.drawable.shadow_contain)
        rv.layoutManager = LinearLayoutManager(context)
        // Read only when the holder is created, so itemDecoration must be set before the cell's
        // view is built.
        itemDecoration?.let {
            rv.addItemDecoration(it)
        }
        return rv
    }

    var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun onBindChildViewHolder(holder: BaseOneViewCell<*>.BaseOneViewHolder, position: Int) {
        val rv: RecyclerView = holder.oneView as RecyclerView
        val adapter = data
        rv.adapter = adapter
    }

    /**
     * Each distinct adapter instance gets its own view type, and a null adapter maps to 0.
     */
    override fun getItemType(): Int = data?.hashCode() ?: 0
}
