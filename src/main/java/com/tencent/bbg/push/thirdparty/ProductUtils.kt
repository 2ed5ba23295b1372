/*
 * Detects the phone vendor by matching upper-case vendor names against the device's brand, model
 * and manufacturer strings. Each of the three strings is read, upper-cased and logged only once,
 * on first use, and later checks reuse the cached value. Meizu detection also accepts a positive
 * answer from the push SDK's channel helper.
 */
package com.tencent.bbg.push.thirdparty

import android.os.Build
import com.tencent.bbg.logger.Logger
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.tpns.baseapi.base.util.ChannelUtils

object ProductUtils {
    private const val TAG = "PushService_ProductUtils"
    
    /**
     * Brand and model match by substring, but manufacturer matches only by exact equality. For
     * example, a model "OPPO A5" counts as OPPO, while a manufacturer "OPPO LTD" on its own does
     * not.
     */
    private const val HUAWEI = "HUAWEI"
    private const val HONOR = "HONOR"
    private const val XIAOMI = "XIAOMI"
    private const val BLACKSHARK = "BLACKSHARK"
    private const val MEIZU = "MEIZU"
    private const val OPPO = "OPPO"
    private const val REALME = "REALME"
    private const val VIVO = "VIVO"
    private const val ONEPLUS = "ONEPLUS"

    /**
     * A null model becomes empty and so matches no vendor. Kotlin's uppercase() is
     * locale-invariant, so matching does not depend on the device language.
     */
    private val productModel by lazy {
        val model = DeviceInfoMonitor.getModel().orEmpty()
        model.uppercase().also {
            Logger.i(TAG, "MODEL=$it")
        }
    }

    /**
     * A null Build.BRAND becomes empty, so brand matching fails quietly instead of throwing.
     */
    private val productBrand by lazy {
        val brand = Build.BRAND.orEmpty()
        brand.uppercase().also {
            Logger.i(TAG, "BRAND=$it")
        }
    }

    private val productManufacturer by lazy {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        manufacturer.uppercase().also {
            Logger.i(TAG, "MANUFACTURER=$it")
        }
    }

    /**
     * 判断当前手机是否为魅族手机
     */
    fun isMeizu(): Boolean = checkProduct(MEIZU) || ChannelUtils.isBrandMeiZu()

    /**
     * 判断当前手机是否为OPPO手机
     */
    fun isOppo(): Boolean = checkProduct(OPPO)

    /**
     * 判断当前手机是否为REALME手机
     */
    fun isRealme(): Boolean = checkProduct(REALME)

    /**
     * 判断当前手机是否为一加手机
     */
    fun isOnePlus(): Boolean = checkProduct(ONEPLUS)

    /**
     * 判断当前手机是否为vivo手机
     */
    fun isVivo(): Boolean = checkProduct(VIVO)

    /**
     * 判断当前手机是否为小米手机
     */
    fun isXiaomi(): Boolean = checkProduct(XIAOMI)

    /**
     * 判断当前手机是否为BLACKSHARK手机
     */
    fun isBlackShark(): Boolean = checkProduct(BLACKSHARK)

    /**
     * 判断当前手机是否为华为手机
     */
    fun isHuawei(): Boolean = checkProduct(HUAWEI)

    /**
     * 判断当前手机是否为荣耀手机
     */
    fun isHonor(): Boolean = checkProduct(HONOR)

    // Brand, model and manufacturer are upper-cased, so names must be upper case too
    private fun checkProduct(name: String): Boolean =
        productBrand.contains(name) || productModel.contains(name) || productManufacturer == name
}
