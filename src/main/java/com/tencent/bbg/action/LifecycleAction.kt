/*
 * Six stateless lifecycle stages as singleton Actions; being objects, each stage has one shared
 * instance.
 */
package com.tencent.bbg.action

import com.tencent.bbg.rekotlin.Action

sealed interface LifecycleAction : Action {
    object OnCreate : LifecycleAction
    object OnStart : LifecycleAction
    object OnResume : LifecycleAction
    object OnPause : LifecycleAction
    object OnStop : LifecycleAction
    object OnDestroy : LifecycleAction
}
