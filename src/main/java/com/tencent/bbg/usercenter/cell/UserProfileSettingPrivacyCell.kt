/*
 * Plugs the privacy-settings view into the list adapter. getItemView builds the
 * UserProfileSettingPrivacyView, and createVM wraps the Block in a UserProfileSettingPrivacyVM
 * that the SingleCell base pairs with the view. It uses the same full-row span and fixed d160
 * height as the header cell.
 */
package com.tencent.bbg.usercenter.cell

import android.content.Context

import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.widget.UserProfileSettingPrivacyView
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import com.tencent.qqlive.utils.AppUIUtils

import trpc.bbg.common_proto.Block

class UserProfileSettingPrivacyCell constructor(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>, block: Block,
) : SingleCell<UserProfileSettingPrivacyView, UserProfileSettingPrivacyVM>(context, section, block) {

    override fun getItemView(context: Context) = UserProfileSettingPrivacyView(context)

    override fun createVM(data: Block): UserProfileSettingPrivacyVM {
        // The VM decodes the block payload itself, so this cell passes the Block through
        // untouched.
        return UserProfileSettingPrivacyVM(mAdapterContext,data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ONE_FIRST
    }

    /**
     * The cell height does not depend on layoutWidth, while the VM reports WRAP_CONTENT as its
     * view height.
     */
    override fun getCellHeight(layoutWidth: Int): Int {
        return AppUIUtils.getDimen(R.dimen.d160)
    }
}
