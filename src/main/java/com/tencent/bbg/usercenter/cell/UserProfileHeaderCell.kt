/*
 * Plugs a user profile header into the list adapter. getItemView supplies the
 * UserProfileHeaderView, and createVM wraps the incoming Block in a UserProfileHeaderVM that the
 * SingleCell base pairs with that view. The cell spans the full row and has a fixed height.
 */
package com.tencent.bbg.usercenter.cell

import android.content.Context

import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.widget.UserProfileHeaderView
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import com.tencent.qqlive.utils.AppUIUtils

import trpc.bbg.common_proto.Block

class UserProfileHeaderCell constructor(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>, block: Block,
) : SingleCell<UserProfileHeaderView, UserProfileHeaderVM>(context, section, block) {

    override fun getItemView(context: Context) = UserProfileHeaderView(context)

    override fun createVM(data: Block): UserProfileHeaderVM {
        // Passes the adapter context held by the base class, so the VM shares the cell's context.
        return UserProfileHeaderVM(mAdapterContext,data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ONE_FIRST
    }

    /**
     * layoutWidth is ignored, so the height is the same at every width.
     */
    override fun getCellHeight(layoutWidth: Int): Int {
        return AppUIUtils.getDimen(R.dimen.d160)
    }
}
