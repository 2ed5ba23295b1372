/*
 * Action kinds for a local message, each with a fixed integer code from 0 to 4.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

enum class LocalMessageActionType(val value: Int)
{
    NO_ACTION(0),
    ACTIVITY(1),
    BROWSER(2),
    INTENT(3),
    PACKAGE(4);

}
