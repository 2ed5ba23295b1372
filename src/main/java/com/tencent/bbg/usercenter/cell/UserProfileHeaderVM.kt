/*
 * Turns a Block's payload bytes into a UserInfo once, at construction, for the profile header view
 * to read.
 */
package com.tencent.bbg.usercenter.cell

import android.view.View
import android.view.ViewGroup

import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BlockCellVM
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

import trpc.bbg.common_proto.Block

class UserProfileHeaderVM(context: AdapterContext,data:Block) : BlockCellVM(context,data){

    /**
     * Nullable, so readers must handle a missing UserInfo.
     */
    val userInfo:UserInfo?
    init {
        userInfo = ProtoBufUtils.decode(UserInfo::class.java, data.data.value)
    }

    /**
     * Lets the view size itself to its content rather than to a fixed value.
     */
    override fun getViewHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewClick(view: View?, elementId: String?) {

    }


}
