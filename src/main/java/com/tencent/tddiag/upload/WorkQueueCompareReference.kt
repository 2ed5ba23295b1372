/*
 * Reference bound to a given upload manager companion that calls that companion's compare with two
 * runnables. name, owner and signature describe this target for Kotlin reflection.
 */
package com.tencent.tddiag.upload

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 指向 UploadManager.Companion.compare 的函数引用。
 */
internal class WorkQueueCompareReference(
    obj: UploadManager.Companion
) : FunctionReference(2, obj), Function2<Runnable, Runnable, Any?> {

    override fun invoke(p1: Runnable, p2: Runnable): Int {
        // The bound receiver given to FunctionReference is the Companion, so compare runs on that
        // instance.
        return (receiver as UploadManager.Companion).compare(p1, p2)
    }

    override val name: String
        get() = "compare"

    /**
     * The owner is the companion's class, the same type that invoke casts the receiver to, so
     * reflection resolves compare on it.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(UploadManager.Companion::class.java)

    /**
     * This JVM descriptor takes two Runnable arguments and returns int. It must change if
     * compare's signature changes.
     */
    override fun getSignature(): String = "compare(Ljava/lang/Runnable;Ljava/lang/Runnable;)I"
}
