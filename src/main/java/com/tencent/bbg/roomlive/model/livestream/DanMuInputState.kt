/*
 * Plain class, not marked State, holding whether DanMu input shows; false by default.
 */
package com.tencent.bbg.roomlive.model.livestream

class DanMuInputState(
    val showInput: Boolean = false
)
