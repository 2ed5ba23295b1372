/*
 * Tracks which login types play which role: one main account type, a list of bound (secondary)
 * types, and a separately stored "advance" login type. Every change is written as JSON to a single
 * storage key. The object also listens on that key and reloads whenever storage reports an update.
 * A read-write lock guards the three fields. Public mutators and every method that can reload take
 * the write lock. The private helpers assume the caller already holds it.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginKVListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sentinels used throughout: -1 means no main type, and 0 means no advance type. Neither value is
 * written to the stored JSON.
 */
public class WrapperAccountPattern implements IVBLoginKVListener {
    private static final String TAG = "WrapperAccountPattern";

    public static final int ACCOUNT_TYPE_NONE = 0;
    public static final int ACCOUNT_TYPE_MAIN = 1;
    public static final int ACCOUNT_TYPE_BIND = 2;

    private static final String KEY_ACCOUNT_PATTERN = "vb_wrapperloginservice_account_type";
    private static final String KEY_MAIN_TYPE = "main";
    private static final String KEY_LOGIN_TYPE = "login";
    private static final String KEY_BIND_TYPE_LIST = "bind";


    private int mAdvanceLoginType = 0;
    private int mMainLoginType = -1;

    /**
     * Insertion-ordered list that never holds duplicates, because addBindLoginTypeInner checks for
     * the type first. It should not contain the main type.
     */
    private final ArrayList<Integer> mBindLoginTypeList = new ArrayList<>();

    private final ReadWriteLock accountLock = new ReentrantReadWriteLock();

    /**
     * The listener is registered before the first load, so the instance starts with the persisted
     * state and reloads on later changes to the key.
     */
    public WrapperAccountPattern() {
        //监听数据改变
        WrapperLoginStorage.registerListener(KEY_ACCOUNT_PATTERN, this);
        //从存储中获取已经保存的数据
        loadStorageData();
    }

    public boolean isMainLoginType(int loginType) {
        accountLock.readLock().lock();
        try {
            WrapperLoginLog.i(TAG, "isMainLoginType: type " + loginType + " MainLoginType " + mMainLoginType + " " + this);
            // Returns false for -1, so it never reports that "no type" is the main type, even when
            // no main type is set.
            if (loginType == -1) return false;
            return mMainLoginType == loginType;
        } finally {
            accountLock.readLock().unlock();
        }
    }

    public int getMainLoginType() {
        accountLock.readLock().lock();
        try {
            return mMainLoginType;
        } finally {
            accountLock.readLock().unlock();
        }
    }

    /**
     * Takes the write lock rather than a read lock because a value of 0 triggers a reload from
     * storage, and that reload overwrites all three fields.
     */
    public int getAdvanceLoginType() {
        accountLock.writeLock().lock();

        try {
            WrapperLoginLog.i(TAG, "getAdvanceLoginType: " + mAdvanceLoginType + " " + this);
            if (mAdvanceLoginType == 0) {
                loadStorageData();
            }

            return mAdvanceLoginType;
        } finally {
            accountLock.writeLock().unlock();
        }
    }

    public List<Integer> getBindLoginTypes() {
        accountLock.readLock().lock();

        try {
            // Returns a copy so callers cannot change the internal list. An empty list is reported
            // as null, not as an empty list.
            return mBindLoginTypeList.size() > 0 ? new ArrayList<>(mBindLoginTypeList) : null;
        } finally {
            accountLock.readLock().unlock();
        }
    }

    public void updateAdvanceLoginAccountType(int loginType) {
        accountLock.writeLock().lock();
        try {
            WrapperLoginLog.i(TAG, "updateAdvanceLoginAccountType:" + loginType);

            this.mAdvanceLoginType = loginType;
            writeAccountPattern();
        } finally {
            accountLock.writeLock().unlock();
        }
    }


    /**
     * Routes the request by accountType, then persists the result. Example: main=3 and bind=[5].
     * updatePattern(5, MAIN) demotes 3 to bound and promotes 5, giving main=5 and bind=[3].
     * updatePattern(3, NONE) then clears 3 from the bound list.
     */
    public boolean updatePattern(final int type, final int accountType) {
        accountLock.writeLock().lock();

        try {
            WrapperLoginLog.i(TAG, "updatePattern:" + type + " accountType " + accountType + " " + this);

            // A type of -1 is rejected before any state changes or storage write.
            if (type == -1) return false;
            boolean update;
            switch (accountType) {
                case ACCOUNT_TYPE_MAIN:
                    //需要如果存在则删除
                    update = setMainLoginType(type);
                    writeAccountPattern();
                    break;
                case ACCOUNT_TYPE_BIND:
                    //需要判断是否已经存在了
                    update = addBindLoginType(type);
                    writeAccountPattern();
                    break;
                case ACCOUNT_TYPE_NONE:
                    update = clearLoginType(type);
                    writeAccountPattern();
                    break;
                // Unknown accountType values change nothing and write nothing.
                default:
                    update = false;
            }
            return update;
        } finally {
            accountLock.writeLock().unlock();
        }
    }

    public boolean containBindLoginType(int loginType) {
        accountLock.readLock().lock();
        try {

            return mBindLoginTypeList.contains(loginType);
        } finally {
            accountLock.readLock().unlock();
        }
    }


    /**
     * An empty or missing stored string leaves the current fields as they are instead of resetting
     * them.
     */
    private void loadStorageData() {
        String pattern = WrapperLoginStorage.getString(KEY_ACCOUNT_PATTERN, null);
        WrapperLoginLog.i(TAG, "readAccountPattern, pattern:" + pattern);
        if (TextUtils.isEmpty(pattern)) {
            return;
        }
        accountPatternFromJSON(pattern);
    }

    /**
     * Writes the whole state on every call. If serialization fails the JSON is null, and that null
     * is what gets stored.
     */
    private void writeAccountPattern() {
        String json = accountPatternToJSON();
        WrapperLoginLog.i(TAG, "writeAccountPattern:" + json);
        WrapperLoginStorage.putString(KEY_ACCOUNT_PATTERN, json);
    }

    /**
     * Returns false only when loginType is already the main type. Passing -1 clears the main type
     * without demoting it to the bound list. Any other value moves the previous main type into the
     * bound list and takes the new type out of it.
     */
    private boolean setMainLoginType(int loginType) {
        if (mMainLoginType == loginType) return false;

        if (loginType == -1) {
            mMainLoginType = -1;
        } else {
            if (mMainLoginType != -1) {
                addBindLoginTypeInner(mMainLoginType);
            }
            mMainLoginType = loginType;
            removeBindLoginTypeInner(loginType);
        }
        return true;
    }

    /**
     * Returns false for -1 or for the current main type. It returns true both when the type is
     * newly added and when it was already bound. If there is no main type yet, the type becomes
     * the main type instead of being bound.
     */
    private boolean addBindLoginType(int loginType) {
        if (loginType == -1) {
            return false;
        }

        if (mMainLoginType == loginType) {
            return false;
        }

        // Callers already hold the write lock. ReentrantReadWriteLock lets the thread holding the
        // write lock also take the read lock, so this nested call does not block.
        if (containBindLoginType(loginType)) {
            return true;
        }

        if (mMainLoginType == -1) {
            mMainLoginType = loginType;
            removeBindLoginTypeInner(loginType);
        } else {
            addBindLoginTypeInner(loginType);
        }
        return true;
    }

    private void addBindLoginTypeInner(int loginType) {
        if (containBindLoginType(loginType)) return;
        mBindLoginTypeList.add(loginType);
    }

    /**
     * Stops at the first match; since the list never holds duplicates, that one removal takes the
     * type out entirely. The comparison unboxes each Integer and compares it as an int.
     */
    private void removeBindLoginTypeInner(int loginType) {
        if (mBindLoginTypeList.isEmpty()) {
            return;
        }
        Iterator<Integer> iterator = mBindLoginTypeList.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            if (next == loginType) {
                iterator.remove();
                break;
            }
        }
    }


    /**
     * Always returns true, even when the type was neither main nor bound, so callers go on to
     * write the state anyway.
     */
    private boolean clearLoginType(int loginType) {
        if (isMainLoginType(loginType)) {
            setMainLoginType(-1);
        } else {
            removeBindLoginType(loginType);
        }
        return true;
    }

    private void removeBindLoginType(int loginType) {
        if (loginType == -1) return;
        removeBindLoginTypeInner(loginType);
    }


    /**
     * Missing fields fall back to the sentinels, 0 for advance and -1 for main, and the bound list
     * is rebuilt from the array. If parsing fails partway, fields that were already assigned keep
     * their new values.
     */
    private void accountPatternFromJSON(String pattern) {
        WrapperLoginLog.i(TAG, "fromJSON: " + pattern);
        if (TextUtils.isEmpty(pattern)) return;

        try {
            JSONObject root = new JSONObject(pattern);
            mAdvanceLoginType = root.optInt(KEY_LOGIN_TYPE, 0);
            mMainLoginType = root.optInt(KEY_MAIN_TYPE, -1);
            mBindLoginTypeList.clear();
            final JSONArray bindArray = root.optJSONArray(KEY_BIND_TYPE_LIST);
            if (bindArray != null) {
                for (int index = 0; index < bindArray.length(); index++) {
                    final int loginType = bindArray.getInt(index);
                    mBindLoginTypeList.add(loginType);
                }
            }
        } catch (JSONException e) {
            WrapperLoginLog.e(TAG, " fromJson exception:" + e);
        }
    }

    /**
     * Fields holding their sentinel values are left out of the JSON, so a fully empty state
     * serializes to "{}". Reading that back with accountPatternFromJSON produces the same
     * sentinels.
     */
    private String accountPatternToJSON() {
        try {
            JSONObject root = new JSONObject();
            if (mMainLoginType != -1) {
                root.put(KEY_MAIN_TYPE, mMainLoginType);
            }
            if (mAdvanceLoginType != 0) {
                root.put(KEY_LOGIN_TYPE, mAdvanceLoginType);
            }
            if (!mBindLoginTypeList.isEmpty()) {
                JSONArray array = new JSONArray();
                for (Integer type : mBindLoginTypeList) {
                    array.put(type);
                }
                root.put(KEY_BIND_TYPE_LIST, array);
            }

            final String toString = root.toString();
            WrapperLoginLog.i(TAG, "fromJSON: " + toString);
            return toString;
        } catch (JSONException e) {
            WrapperLoginLog.e(TAG, " toJSON exception:" + e);
            return null;
        }
    }

    @NonNull
    @Override
    public String toString() {
        accountLock.readLock().lock();
        try {
            return "[MainType:" + mMainLoginType + " AdvanceLoginType:" + mAdvanceLoginType + " BindTypeList:" + mBindLoginTypeList + "]";
        } finally {
            accountLock.readLock().unlock();
        }
    }


    /**
     * Ignores the value it is given and rereads the key from storage under the write lock, so the
     * in-memory state follows writes made by other instances or processes.
     */
    @Override
    public void onValueUpdateSuccess(String key, Object updateValue) {
        WrapperLoginLog.i(TAG, "onValueUpdateSuccess: " + key + " " + updateValue);

        accountLock.writeLock().lock();
        try {
            loadStorageData();
        } finally {
            accountLock.writeLock().unlock();
        }
    }

    /**
     * Also rereads storage on a failed update, so memory matches whatever storage still holds.
     */
    @Override
    public void onValueUpdateFailure(String key) {
        WrapperLoginLog.i(TAG, "onValueUpdateFailure: " + key);

        accountLock.writeLock().lock();
        try {
            loadStorageData();
        } finally {
            accountLock.writeLock().unlock();
        }
    }
}
