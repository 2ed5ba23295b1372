/*
 * Event contract exposing a head Module, with OnDataUpdate as its nested data-class
 * implementation.
 */
package com.tencent.bbg.event

import trpc.bbg.common_proto.Module

interface MainDiscoveryHeadEvent {

    val headModule: Module

    data class OnDataUpdate(override val headModule: Module) : MainDiscoveryHeadEvent

}
