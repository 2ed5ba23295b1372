/*
 * Keeps two config snapshots, one for the logged-in user and one common to all, and answers key
 * lookups from them. Until the first non-empty model arrives, it falls back to a local provider.
 * Models reach it through onDataComing, and providers can find this instance via the static
 * Constant.configCenter. Each read also asks the query provider to fetch that key from the server.
 * reloadData resets the snapshots and starts a local load plus a full server fetch, and a login
 * under a different uid triggers it again.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCenter implements ConfigCenterInterface {
    private static final String TAG = "ConfigCenter";

    private ConfigProviderLocal mConfigProviderLocal;
    private ConfigProviderLogin mConfigProviderLogin;
    private ConfigProviderQuery mConfigProviderQuery;

    private ConfigModel mConfigModelUser;

    private ConfigModel mConfigModelCommon;

    /**
     * False until onDataComing accepts a model, and again after each reloadData; while false,
     * reads go to the local provider's pre-init lookup. Volatile, so a change made on one thread
     * is seen by readers on another.
     */
    private volatile boolean mInitialed = false;

    public ConfigCenter(Context context, LiveConfigServiceAdapter adapter) {
        // The statics are assigned ahead of the provider construction and the reloadData call
        // below, and clear() nulls them again.
        Constant.adapter = adapter;
        Constant.context = context.getApplicationContext();
        Constant.configCenter = this;
        mConfigProviderLocal = new ConfigProviderLocal();
        mConfigProviderLogin = new ConfigProviderLogin();
        mConfigProviderQuery = new ConfigProviderQuery();

        // On an app upgrade, the locally stored data is deleted before the first reload.
        if (Utils.isAppUpgrade()) {
            handleAppUpgrade();
        }

        reloadData();
    }

    @Override
    public void clear() {
        Constant.context = null;
        Constant.configCenter = null;
        Constant.adapter = null;
        clearData();
    }

    @Override
    public void reloadData() {
        Utils.logI(TAG, "reloadData");
        mInitialed = false;
        clearData();
        mConfigProviderLocal.initLocalConfigs();
        mConfigProviderQuery.fetchAllServiceConfigs();
    }

    private void clearData() {
        mConfigModelUser = mConfigModelCommon = null;
    }

    public void onDataComing(ConfigModel configModel, boolean needSave) {
        if (configModel == null || configModel.isEmpty()) return;

        // A uid above 0 marks user-specific data; 0 or a negative uid goes to the common snapshot.
        if (configModel.getUid() > 0) {
            onUserDataComing(configModel, needSave);
        } else {
            onCommonDataComing(configModel, needSave);
        }
        mInitialed = true;
    }

    /**
     * The first common model is kept as is and later ones are merged into it; the merged result is
     * what gets saved when needSave is true.
     */
    private void onCommonDataComing(ConfigModel configModel, boolean needSave) {
        Utils.logI(TAG, "onCommonDataComing-> configModel = " + configModel + ", needSave = " + needSave);
        if (mConfigModelCommon == null) {
            mConfigModelCommon = configModel;
        } else {
            mConfigModelCommon = mConfigModelCommon.merge(configModel);
        }

        if (needSave) {
            mConfigProviderLocal.saveConfigs(mConfigModelCommon);
        }
    }

    private void onUserDataComing(ConfigModel configModel, boolean needSave) {
        Utils.logI(TAG, "onUserDataComing-> configModel = " + configModel + ", needSave = " + needSave);
        // Merging only happens for the same uid. A model for another uid replaces the user
        // snapshot outright; for example, data for uid 2 discards what was held for uid 1.
        if (mConfigModelUser != null && mConfigModelUser.getUid() == configModel.getUid()) {
            mConfigModelUser = mConfigModelUser.merge(configModel);
        } else {
            mConfigModelUser = configModel;
            Utils.logI(TAG, "set configModule to configModuleUser");
        }

        if (needSave) {
            mConfigProviderLocal.saveConfigs(mConfigModelUser);
        }
    }

    private void handleAppUpgrade() {
        mConfigProviderLocal.deleteLocalData();
    }

    @Override
    public void handleLoginSuccess(String uid) {
        // Reloads when there is no user snapshot or it belongs to a uid other than
        // Utils.getCurUid(). The reload leaves mInitialed false, so reads use the local provider
        // until new data arrives.
        if (mConfigModelUser == null || mConfigModelUser.getUid() != Utils.getCurUid()) {
           Utils.logI(TAG, "handleLoginSuccess-> " + (mConfigModelUser == null ? "mConfigModelUser is null" : "user is changed, mConfigModelUser.getUid()=" + mConfigModelUser.getUid() + ", Utils.getCurUid()" + Utils.getCurUid()));
           reloadData();
        }
        mConfigProviderLogin.handleLoginSuccess(uid);
    }

    @Override
    public void handleEnterRoomSuccess() {

    }

    public void batchFetchServerConfig(List<String> keys) {
        if (keys == null || keys.isEmpty()) return;

        // Keys pass through filterUpdatedKeys of the user snapshot when its uid matches the
        // current one, otherwise of the common snapshot; with neither, all keys are fetched.
        if (mConfigModelUser != null && mConfigModelUser.getUid() == Utils.getCurUid()) {
            keys = mConfigModelUser.filterUpdatedKeys(keys);
        } else if (mConfigModelCommon != null) {
            keys = mConfigModelCommon.filterUpdatedKeys(keys);
        }
        mConfigProviderQuery.fetchServerConfigs(keys);
    }

    public void fetchServerConfig(String key) {
        if (TextUtils.isEmpty(key)) return;

        List<String> keys = new ArrayList<>();
        keys.add(key);
        batchFetchServerConfig(keys);
    }

    @Override
    public JSONObject getConfigJson(String key) {
        String configString = getConfigString(key);
        // Returns null for an empty value or for text that is not a JSON object.
        if (StringUtil.isEmpty(configString)) return null;

        JSONObject configJson;
        try {
            configJson = new JSONObject(configString);
            return configJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getConfigString(String key, String defaultVal) {
        String value = getConfigString(key);
        if (StringUtil.isEmpty(value)) {
            return defaultVal;
        }
        return value;
    }

    @Override
    public String getConfigString(String key) {
        // An empty key returns null and triggers no server fetch.
        if (TextUtils.isEmpty(key)) return null;

        String value = "";
        if (!mInitialed) {
            Utils.logI(TAG, "getConfigString-> have not initialed");
            value = mConfigProviderLocal.getConfigBeforeInit(key, null);
        } else {
            // User values win: the common snapshot is consulted only when the user snapshot is
            // absent or yields an empty value.
            if (mConfigModelUser != null) {
                value = mConfigModelUser.getConfigString(key);
            } else {
                Utils.logI(TAG, "getConfigString-> mConfigModelUser is null");
            }
            if (TextUtils.isEmpty(value)) {
                Utils.logI(TAG, "getConfigString-> mConfigModelUser=" + mConfigModelUser);
                if (mConfigModelCommon != null) {
                    value = mConfigModelCommon.getConfigString(key);
                }
                if (TextUtils.isEmpty(value)) {
                    Utils.logI(TAG, "getConfigString-> mConfigModelCommon=" + mConfigModelCommon);
                }
            }
        }

        // Every non-empty key lookup, hit or miss, requests a server fetch of that key, filtered
        // as in batchFetchServerConfig.
        fetchServerConfig(key);

        Utils.logI(TAG, "getConfigString-> key=" + key + ", config=" + value);
        return value;
    }
}
