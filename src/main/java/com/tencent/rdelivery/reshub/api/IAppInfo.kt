/*
 * Identifies a project by app id, target and environment.
 */
package com.tencent.rdelivery.reshub.api

interface IAppInfo {
    fun appId(): String

    fun target(): TargetType

    fun env(): String
}
