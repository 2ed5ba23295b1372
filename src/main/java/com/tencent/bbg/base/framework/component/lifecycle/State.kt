/*
 * Orders lifecycle events by an integer code. The high nibble is the depth, from 1 for attach up
 * to 5 for resume, and the low nibble is 1 for entering and 0 for leaving.
 */
package com.tencent.bbg.base.framework.component.lifecycle

object State {

    const val OnAttach = 1 shl 4 or 0x1

    const val OnCreate = 2 shl 4 or 0x1

    const val OnCreateView = 3 shl 4 or 0x1

    const val OnViewCreated = 3 shl 4 or 0x2

    const val OnStart = 4 shl 4 or 0x1

    const val OnResume = 5 shl 4 or 0x1

    const val OnPause = 5 shl 4 or 0x0

    const val OnStop = 4 shl 4 or 0x0

    const val OnDestroyView = 3 shl 4 or 0x0

    const val OnDestroy = 2 shl 4 or 0x0

    const val OnDetach = 1 shl 4 or 0x0
}
