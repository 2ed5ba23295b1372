/*
 * Kinds of local message with integer codes: NOTIFICATION is 1 and MESSAGE is 2.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

enum class LocalMessageType(val value: Int)
{
    NOTIFICATION(1),
    MESSAGE(2);

}
