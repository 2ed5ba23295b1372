/*
 * A submodule supplies the target type and the version delegate that registration uses for its
 * ResHub.
 */
package com.tencent.reshubservice

import com.tencent.rdelivery.reshub.api.IResHubVersionDelegate
import com.tencent.rdelivery.reshub.api.TargetType

/**
 * 经 ResHub 服务取资源的子模块
 */
interface ResSubModule {

    fun getTargetType(): TargetType

    fun getSubVersionDelegate(): IResHubVersionDelegate
}
