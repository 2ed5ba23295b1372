/*
 * Base for both audience adapters: each one owns its own AudienceListModel, and its row count is
 * the size of that model's viewerList.
 */
package com.tencent.bbg.roomlive.audiencelist

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.roomlive.model.AudienceListModel

abstract class AudienceListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val model: AudienceListModel = AudienceListModel()

    override fun getItemCount(): Int {
        return model.viewerList.size
    }
}
