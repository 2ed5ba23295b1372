/*
 * Lists three screen capture states: none, landscape and portrait.
 */
package com.tencent.bbg.minilive.room.case_

enum class ScreenCaptureState {
    NONE,
    LANDSCAPE,
    PORTRAIT
}
