/*
 * Declares activity-level events; Finish is the only one, and it carries no data.
 */
package com.tencent.bbg.base.framework.component.event

sealed interface ActivityEvent {

    object Finish : ActivityEvent
}
