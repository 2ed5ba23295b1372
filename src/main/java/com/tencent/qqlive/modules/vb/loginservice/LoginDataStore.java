/*
 * Stores login account info as JSON strings in LoginStorage, with one entry per login type under a
 * key made of a fixed prefix plus the type number. The constructor subscribes this object to the
 * keys for types 1 and 0. Storage change callbacks for those keys are passed on as (type, value)
 * to the listener given through setKVListener.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 登录数据存储模块，用于存储用户登录数据
 */
public class LoginDataStore implements IVBLoginKVListener {

    /**
     * 存储前缀
     */
    private static final String KEY_ACCOUNT_PREFIX = "vb_loginservice_";

    /**
     * KV 变更监听器
     */
    private ILoginStoreChangeListener mStoreChangeListener;

    private static final String TAG = "LoginDataStore";

    /**
     * Only types 1 and 0 are registered here, so other types can be saved and loaded but never
     * produce change notifications.
     */
    public LoginDataStore() {
        //注册KV监听（登录类型 1 与 0）
        LoginStorage.registerListener(getAccountKey(1), this);
        LoginStorage.registerListener(getAccountKey(0), this);
    }

    /**
     * 加载用户账号信息
     */
    public boolean loadUserAccount(VBLoginAccountInfo accountInfo) {
        if (accountInfo == null) {
            //参数错误
            return false;
        }
        // A missing entry reads as an empty string. The result is whatever fromJSON reports when
        // it parses that text into the given object, which is filled in place.
        String key = getAccountKey(accountInfo.getLoginType());
        String json = LoginStorage.getString(key, "");
        LoginLog.d(TAG, "loadUserAccount, key:" + key);
        boolean ret = accountInfo.fromJSON(json);
        LoginLog.d(TAG, "loadUserAccount, ret:" + ret + "account:" + accountInfo);
        return ret;
    }

    /**
     * 保存用户账号信息
     */
    public void saveUserAccount(VBLoginAccountInfo loginAccount) {
        LoginLog.d(TAG, "saveUserAccount:" + loginAccount);
        // A null account is logged above and then ignored.
        if (loginAccount == null) {
            return;
        }
        String key = getAccountKey(loginAccount.getLoginType());
        String str = loginAccount.toJSON();
        LoginLog.d(TAG, "saveUserAccount, key:" + key + "str:" + str);
        LoginStorage.putString(key, str);
    }

    /**
     * 清除特定账号
     */
    public void clearUserAccount(@IVBLoginConstants.VBLoginType int loginType) {
        // Clearing writes null under the key instead of removing it.
        String key = getAccountKey(loginType);
        LoginLog.d(TAG, "clearUserAccount, type:" + loginType + " key:" + key);
        //清空
        LoginStorage.putString(key, null);
    }

    /**
     * 设置KV变更监听器
     *
     * @param listener 监听器
     */
    public void setKVListener(ILoginStoreChangeListener listener) {
        mStoreChangeListener = listener;
    }

    /**
     * 根据登录类型获取存储key
     *
     * @param type 登录类型
     */
    private String getAccountKey(int type) {
        // For example, type 1 maps to "vb_loginservice_1".
        return KEY_ACCOUNT_PREFIX + type;
    }

    @Override
    public void onValueUpdateSuccess(String key, Object newValue) {
        // Notifications are dropped while no listener is set.
        if (mStoreChangeListener == null) {
            return;
        }
        String value = "";
        // Non-string values, including null, are passed on as an empty string.
        if (newValue instanceof String) {
            value = (String) newValue;
        }
        // Keys for any type other than 1 or 0 are ignored.
        if (getAccountKey(1).equals(key)) {
            mStoreChangeListener.onLoginStoreChange(1, value);
        } else if (getAccountKey(0).equals(key)) {
            mStoreChangeListener.onLoginStoreChange(0, value);
        }
    }

    /**
     * Update failures are not passed on to the listener.
     */
    @Override
    public void onValueUpdateFailure(String key) {

    }
}
