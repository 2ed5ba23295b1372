/*
 * Reference bound to a given upload manager companion that calls that companion's newThread for a
 * runnable. name, owner and signature describe this target for Kotlin reflection.
 */
package com.tencent.tddiag.upload

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 指向 UploadManager.Companion.newThread 的函数引用。
 */
internal class WorkThreadFactoryReference(
    obj: UploadManager.Companion
) : FunctionReference(1, obj), Function1<Runnable, Any?> {

    override fun invoke(p1: Runnable): Thread {
        // The call goes to newThread on the bound Companion receiver.
        return (receiver as UploadManager.Companion).newThread(p1)
    }

    /**
     * Must stay equal to the method name that starts the descriptor in getSignature.
     */
    override val name: String
        get() = "newThread"

    /**
     * The owner is the companion's class, the same type that invoke casts the receiver to.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(UploadManager.Companion::class.java)

    /**
     * This JVM descriptor takes a Runnable and returns a Thread. It must change if newThread's
     * signature changes.
     */
    override fun getSignature(): String = "newThread(Ljava/lang/Runnable;)Ljava/lang/Thread;"
}
