/*
 * State holding a single mickOpen flag, false by default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class UpdateMickOpenState(
    val mickOpen: Boolean = false
) : State
