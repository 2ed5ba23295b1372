/*
 * Three mic button states; only OPEN and CLOSE carry a mic-on or mic-off meaning.
 */
package com.tencent.bbg.roomlive.model.livestream

enum class MicButtonState {
    DEFAULT,
    //开麦
    OPEN,
    //闭麦
    CLOSE
}
