/*
 * Property delegate that holds its value through a weak reference, so reads return null once the
 * referent is collected.
 */
package com.tencent.bbg.by

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(
    initializer: () -> T? = { null }
) {
    private var weakReference: WeakReference<T?> = WeakReference(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakReference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakReference = WeakReference(value)
    }
}
