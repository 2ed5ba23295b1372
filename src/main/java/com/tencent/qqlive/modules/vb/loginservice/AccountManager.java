/*
 * Caches one account per registered login type and keeps that cache in step with a LoginDataStore.
 * Registering a type builds an AccountData, which loads the stored account at once; reads hand out
 * clones of the cached account. Writes go two separate ways: saveUserAccount persists to the store
 * without touching the cache, and updataUserAccount replaces the cache without persisting. When
 * the store reports a change through onLoginStoreChange, the JSON is parsed into a fresh account
 * and swapped into the cache, and the listener gets both the new and the previous account. Calls
 * for an unregistered type are ignored or return null.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;

import java.util.concurrent.ConcurrentHashMap;

public class AccountManager implements ILoginStoreChangeListener {

    private static final String TAG = "AccountManager";
    private final LoginDataStore mDataStore = new LoginDataStore();
    /**
     * Keyed by login type. ConcurrentHashMap lets lookups run alongside registration, while each
     * AccountData guards its own account.
     */
    private final ConcurrentHashMap<Integer, AccountData> mType2AccountMap = new ConcurrentHashMap<>(4);
    private IAccountChangeListener mAccountChangeListener;

    public AccountManager() {
        // Registers this manager as the store's listener, so store changes arrive in
        // onLoginStoreChange.
        mDataStore.setKVListener(this);
    }

    public void registerAccountType(int loginType, IVBLoginAccountInfoFactory<? extends VBLoginAccountInfo> creator) {
        // Registering the same type again replaces the earlier entry and reloads its account from
        // the store.
        mType2AccountMap.put(loginType, new AccountData(loginType, creator, mDataStore));
    }

    public VBLoginAccountInfo createAccountFormParcel(int loginType, Parcel parcel) {
        AccountData accountData = mType2AccountMap.get(loginType);
        if (accountData == null) {
            return null;
        }
        return accountData.createAccountFromParcel(parcel);
    }

    public VBLoginAccountInfo getUserAccount(int loginType) {
        AccountData accountData = mType2AccountMap.get(loginType);
        if (accountData == null) {
            return null;
        }
        return accountData.getUserAccount();
    }

    public void setAccountOverdue(int loginType) {
        AccountData accountData = mType2AccountMap.get(loginType);
        if (accountData == null) {
            return;
        }
        accountData.setAccountOverdue(true);
        // Reads back a clone of the now-overdue account. If nothing is cached, this is null, and
        // saveUserAccount below clears the stored entry instead.
        VBLoginAccountInfo userAccount = accountData.getUserAccount();
        saveUserAccount(loginType, userAccount);
    }

    public void setAccountChangeListener(IAccountChangeListener listener) {
        mAccountChangeListener = listener;
    }


    public void saveUserAccount(int loginType, VBLoginAccountInfo userAccount) {
        AccountData accountData = mType2AccountMap.get(loginType);
        if (accountData == null) {
            return;
        }
        // Only the store is written here; the cached account in AccountData is left as is.
        if (userAccount != null) {
            mDataStore.saveUserAccount(userAccount);
        } else {
            mDataStore.clearUserAccount(loginType);
        }
    }

    public void updataUserAccount(int loginType, VBLoginAccountInfo userAccount) {
        AccountData accountData = mType2AccountMap.get(loginType);
        if (accountData == null) {
            return;
        }
        // Only the cache changes; nothing is written to the store.
        accountData.setUserAccount(userAccount);
    }

    @Override
    public void onLoginStoreChange(int loginType, String jsonData) {
        LoginLog.i(TAG, "onLoginStoreChange type: " + loginType);
        AccountData accountData = mType2AccountMap.get(loginType);
        if (accountData == null) {
            return;
        }
        VBLoginAccountInfo accountInfo = accountData.createAccount();
        accountInfo.fromJSON(jsonData);
        // Taken before the swap, so the listener can compare the new account against the old one.
        VBLoginAccountInfo userAccount = accountData.getUserAccount();
        accountData.setUserAccount(accountInfo);
        if (mAccountChangeListener != null) {
            mAccountChangeListener.checkAccountChange(loginType, accountInfo, userAccount);
        }
    }

    public static class AccountData {

        private final int mLoginType;
        private final IVBLoginAccountInfoFactory<? extends VBLoginAccountInfo> mFactory;
        private VBLoginAccountInfo mAccount;

        public AccountData(int loginType, IVBLoginAccountInfoFactory<? extends VBLoginAccountInfo> creator, LoginDataStore dataStore) {
            mLoginType = loginType;
            mFactory = creator;
            // Each AccountData starts with a fresh instance from the factory, which is handed to
            // loadUserAccount before any use.
            mAccount = createAccount();
            dataStore.loadUserAccount(mAccount);
            LoginLog.i(TAG, "loadUserAccount mAccount: " + mAccount);
        }

        public int getLoginType() {
            return mLoginType;
        }

        /**
         * The synchronized methods share this AccountData's lock, so overdue marking, replacement
         * and cloning of mAccount do not interleave.
         */
        public synchronized void setAccountOverdue(boolean overdue) {
            if (mAccount != null) {
                mAccount.setOverdue(overdue);
            }
        }

        private synchronized void setUserAccount(VBLoginAccountInfo account) {
            mAccount = account;
        }

        public synchronized VBLoginAccountInfo getUserAccount() {
            if (mAccount == null) {
                return null;
            }
            // Hands out a clone instead of the cached reference.
            return (VBLoginAccountInfo) mAccount.clone();
        }

        public VBLoginAccountInfo createAccount() {
            if (mFactory == null) {
                return null;
            }
            VBLoginAccountInfo account = mFactory.createAccount();
            // Every account made here is stamped with this entry's login type;
            // createAccountFromParcel does not do this.
            account.setLoginType(mLoginType);
            return account;
        }

        public VBLoginAccountInfo createAccountFromParcel(Parcel parcel) {
            if (parcel != null && mFactory != null) {
                return mFactory.createAccountFromParcel(parcel);
            }
            return null;
        }
    }
}
