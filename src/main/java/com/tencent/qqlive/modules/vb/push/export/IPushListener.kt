/*
 * Describes a listener by an integer message type and a DeliverThread value.
 */
package com.tencent.qqlive.modules.vb.push.export

import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread

interface IPushListener {

    val deliverThread: DeliverThread

    val msgType: Int
}
