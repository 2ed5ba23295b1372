/*
 * Binds a MutablePropertyReference0 to one AnchorAccompanyWatchLiveCloudLogic, which becomes the
 * receiver; get and set cast it back to read or write its multiLinkMicLiveCase. getName,
 * getSignature and getOwner give kotlin-reflect the metadata that ties this reference to the
 * declared property.
 */
package com.tencent.minisdk.accompanywatchlivecase.anchor

import com.tencent.minisdk.mutillinkmicinterface.IAnchorMultiLinkMicLiveCase
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to the logic's multiLinkMicLiveCase, so code given this object reads and
 * writes that field on the same logic instance it was built with.
 */
class MultiLinkMicLiveCasePropertyReference(logic: AnchorAccompanyWatchLiveCloudLogic) : MutablePropertyReference0(logic) {
    override fun get(): Any? {
        // The cast always succeeds, since the constructor only accepts the logic type as receiver.
        return (receiver as AnchorAccompanyWatchLiveCloudLogic).multiLinkMicLiveCase
    }

    /**
     * A value that is not an IAnchorMultiLinkMicLiveCase or null fails the cast with
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AnchorAccompanyWatchLiveCloudLogic).multiLinkMicLiveCase = value as IAnchorMultiLinkMicLiveCase?
    }

    override fun getName(): String {
        return "multiLinkMicLiveCase"
    }

    /**
     * JVM getter signature of the property, used by reflection to match this reference to its
     * declaration.
     */
    override fun getSignature(): String {
        return "getMultiLinkMicLiveCase()Lcom/tencent/minisdk/mutillinkmicinterface/IAnchorMultiLinkMicLiveCase;"
    }

    override fun getOwner(): KDeclarationContainer {
        // The owner is the logic class, where reflection looks up the property by name and
        // signature.
        return Reflection.getOrCreateKotlinClass(AnchorAccompanyWatchLiveCloudLogic::class.java)
    }
}
