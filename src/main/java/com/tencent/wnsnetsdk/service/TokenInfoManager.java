/*
 * Process-wide store of one TokenInfo per account uin, created eagerly at class load and backed by
 * a ConcurrentHashMap, so put, get and remove need no extra locking. Putting for an existing uin
 * replaces the old entry, and get returns null for an unknown uin.
 */
package com.tencent.wnsnetsdk.service;

import com.tencent.wnsnetsdk.data.TokenInfo;

import java.util.concurrent.ConcurrentHashMap;

public class TokenInfoManager {

    private static TokenInfoManager gInstance = new TokenInfoManager();
    private ConcurrentHashMap<Long, TokenInfo> mTokenInfoMap;

    public static TokenInfoManager getInstance() {
        return gInstance;
    }

    private TokenInfoManager() {
        mTokenInfoMap = new ConcurrentHashMap<Long, TokenInfo>();
    }

    public void putTokenInfo(long accountUin, TokenInfo tokenInfo) {
        // Null is dropped here because ConcurrentHashMap rejects null values and would throw.
        if (tokenInfo == null) {
            return;
        }
        mTokenInfoMap.put(accountUin, tokenInfo);
    }

    public void removeTokenInfo(long accountUin) {
        mTokenInfoMap.remove(accountUin);
    }

    public TokenInfo getTokenInfo(long accountUin) {
        return mTokenInfoMap.get(accountUin);
    }
}
