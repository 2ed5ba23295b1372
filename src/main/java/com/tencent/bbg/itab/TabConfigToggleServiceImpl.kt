/*
 * Holds one SDK instance in a volatile field. init creates and starts it on the first call and
 * only switches the guid on later calls. Every getter reads the toggle or config object from that
 * field and uses the local default tables while the field is null.
 */
package com.tencent.bbg.itab

import android.app.Application
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.tab.sdk.core.export.config.TabEnvironment
import com.tencent.tab.sdk.core.impl.TabSDK
import com.tencent.tab.sdk.core.impl.TabSDKConfigSetting
import com.tencent.tab.sdk.core.impl.TabSDKFactory
import com.tencent.tab.sdk.core.impl.TabSDKSetting
import com.tencent.tab.sdk.core.impl.TabSDKToggleSetting

/**
 * Remote toggles and configs through the TAB SDK. The device's qimei36 is the TAB guid; the app's
 * package name is its TAB app id. Until init has run (the Qimei callback) every getter answers
 * from tabToggleDefaultValues / tabConfigDefaultValues, as the SDK itself does for a key it has
 * no data for.
 */
@RServiceImpl(bindInterface = ITabConfigToggleService::class)
class TabConfigToggleServiceImpl : ITabConfigToggleService {

    @Volatile
    private var tabSDK: TabSDK? = null

    /**
     * Synchronized so that two concurrent init calls cannot both see null and create two
     * instances; the getters read the volatile field without locking.
     */
    @Synchronized
    override fun init(app: Application, qimei36: String) {
        val sdk = tabSDK
        if (sdk != null) {
            sdk.switchGuid(qimei36)
            return
        }
        val setting = TabSDKSetting.Builder()
            .appId(app.packageName)
            .appKey("")
            .guid(qimei36)
            .environment(TabEnvironment.RELEASE)
            .toggleSetting(TabSDKToggleSetting.Builder().defaultToggleOnKeys(tabToggleDefaultValues).build())
            .configSetting(TabSDKConfigSetting.Builder().defaultConfigValues(tabConfigDefaultValues).build())
            .build()
        // The field is set only after start() has run. If create returns null, tabSDK stays null,
        // the getters keep using the defaults, and the next init tries to create it again.
        tabSDK = TabSDKFactory.singleton().create(setting)?.also { it.start() }
    }

    override fun getToggleValueByKey(key: String): Boolean {
        // In the fallback a key is on exactly when it is listed in tabToggleDefaultValues.
        val toggle = tabSDK?.tabToggle ?: return tabToggleDefaultValues.contains(key)
        return toggle.isOnByKey(key)
    }

    override fun getIntConfigValue(key: String): Int {
        // A missing key or a default of another type gives 0; for example, a Long stored under
        // this key fails the as? Int cast and yields 0.
        val config = tabSDK?.tabConfig ?: return tabConfigDefaultValues[key] as? Int ?: 0
        return config.getIntByKey(key)
    }

    override fun getLongConfigValue(key: String): Long {
        val config = tabSDK?.tabConfig ?: return tabConfigDefaultValues[key] as? Long ?: 0L
        return config.getLongByKey(key)
    }

    override fun getFloatConfigValue(key: String): Float {
        val config = tabSDK?.tabConfig ?: return tabConfigDefaultValues[key] as? Float ?: 0F
        return config.getFloatByKey(key)
    }

    override fun getBoolConfigValue(key: String): Boolean {
        val config = tabSDK?.tabConfig ?: return tabConfigDefaultValues[key] as? Boolean ?: false
        return config.getBoolByKey(key)
    }

    override fun getDoubleConfigValue(key: String): Double {
        val config = tabSDK?.tabConfig ?: return tabConfigDefaultValues[key] as? Double ?: 0.0
        return config.getDoubleByKey(key)
    }

    override fun getStringConfigValue(key: String): String? {
        // Unlike the other getters there is no non-null fallback, so a missing or non-String
        // default gives null.
        val config = tabSDK?.tabConfig ?: return tabConfigDefaultValues[key] as? String
        return config.getStringByKey(key)
    }
}
