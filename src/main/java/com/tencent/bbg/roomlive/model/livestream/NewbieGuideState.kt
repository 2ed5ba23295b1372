/*
 * Redux State flagging whether the newbie guide needs showing; false by default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class NewbieGuideState(
    val needShowNewbieGuide: Boolean = false,
) : State
