/*
 * Plain class, not marked State, holding whether the gift dialog shows; false by default.
 */
package com.tencent.bbg.roomlive.model.livestream

class GiftDialogState(
    val showGiftDialog:Boolean = false
)
