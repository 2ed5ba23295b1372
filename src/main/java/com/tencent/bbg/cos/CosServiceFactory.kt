/*
 * Builds and caches COS client services, one per upload path, each set for a region over HTTPS
 * with a session credential provider. A cached service keeps the credentials it was built with, so
 * callers pass refresh to rebuild it with new ones; the single-argument overload takes an entry
 * out of the cache.
 */
package com.tencent.bbg.cos

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CredentialResult
import java.util.HashMap

object CosServiceFactory {
    // 默认的 region 和 bucket 信息
    const val DEFAULT_BUCKET = "bbg-pic-APP_ID"

    const val DEFAULT_REGION = "ap-nanjing"
    /*
    * 保存 CosXmlService 对象到 cosXmlServiceMap 当中避免重复创建
    * */
    private val cosXmlServiceMap = HashMap<String, CosXmlService>()

    fun getCosXmlService(
            context: Context?,
            region: String,
            uploadPath: String,
            credentialResult: CredentialResult,
            refresh: Boolean = false
    ): CosXmlService {
        // Removing the entry first forces a new service built with the credentials passed to this
        // call.
        if (refresh) cosXmlServiceMap.remove(uploadPath)
        var cosXmlService: CosXmlService? = cosXmlServiceMap[uploadPath]
        if (cosXmlService == null) {
            val cosXmlServiceConfig: CosXmlServiceConfig = getCosXmlServiceConfig(region)
            // 创建 CosXmlService 和 初始化
            cosXmlService = CosXmlService(context,
                    cosXmlServiceConfig, CosSessionCredentialProvider(credentialResult))
            cosXmlServiceMap.put(uploadPath, cosXmlService)
        }
        return cosXmlService
    }

    fun getCosXmlService(
            context: Context?,
            uploadPath: String,
            credentialResult: CredentialResult,
            refresh: Boolean = false
    ): CosXmlService {
        // Falls back to DEFAULT_REGION when the credential result carries no region.
        return getCosXmlService(context, credentialResult.region ?: DEFAULT_REGION, uploadPath, credentialResult,refresh)
    }

    // 通过 region 获取 CosXmlServiceConfig 对象
    private fun getCosXmlServiceConfig(region: String): CosXmlServiceConfig {
        return CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(false)
                .isHttps(true)
                .builder()
    }


    fun getCosXmlService(uploadPath: String): CosXmlService? {
        // Returns the cached service and drops it, so the next lookup for this path builds a new
        // one; returns null if none is cached.
        return cosXmlServiceMap.remove(uploadPath)
    }

}
