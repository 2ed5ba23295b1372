/*
 * Callback that receives a seat's position and its clicked view.
 */
package com.tencent.bbg.roomlive.player

import android.view.View

interface OnSeatItemClickListener {
    fun onItemClick(position: Int, item: View)
}
