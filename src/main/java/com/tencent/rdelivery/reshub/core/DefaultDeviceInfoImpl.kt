/*
 * Fallback device info reporting system version 0 and "[NotSet]" for manufacturer and model.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.api.IDeviceInfo

class DefaultDeviceInfoImpl : IDeviceInfo {

    override fun getSystemVersion(): Int = 0

    override fun getManufacturer(): String = "[NotSet]"

    override fun getModelName(): String = "[NotSet]"
}
