/*
 * A message-type value with a single entry, ALL, whose code is Integer.MAX_VALUE.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

enum class PushMessageType(val value: Int)
{
    ALL(Integer.MAX_VALUE);
}
