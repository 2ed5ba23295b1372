/*
 * Public IVBLoginService entry point, registered through @RServiceImpl as the implementation bound
 * to that interface. Every operation is forwarded unchanged to the VBLoginCenter singleton, and
 * each result comes straight from it: listeners, WX intent handling, login, refresh, logout, local
 * accounts and the last login type. Construction sets up the login core's platform suppliers
 * before the center instance is first obtained.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.List;

@RServiceImpl(bindInterface = IVBLoginService.class)
public class VBLoginService implements IVBLoginService {

    public VBLoginService() {
        // This runs first so that the log, storage, PB and executor suppliers reach
        // VBLoginInitTask before this constructor calls VBLoginCenter.getInstance.
        VBLoginServiceInitTask.doInit();

        // 提前创建VBLoginCenter实例
        VBLoginCenter.getInstance();
    }

    @Override
    public void registerListener(@NonNull IVBLoginAccountListener listener) {
        VBLoginCenter.getInstance().registerListener(listener);
    }

    @Override
    public void unregisterListener(@NonNull IVBLoginAccountListener listener) {
        VBLoginCenter.getInstance().unregisterListener(listener);
    }

    @Override
    public void handleWXIntent(@NonNull Activity activity, @NonNull Intent intent) {
        VBLoginCenter.getInstance().handleWXIntent(activity, intent);
    }

    @Override
    public long login(
            @VBLoginAccountProviderType int providerType,
            @VBLoginAccountGrantType int grantType,
            boolean supportRefresh,
            @NonNull IVBLoginEventListener listener) {
        // The returned long is the center's value, passed through untouched. The same holds for
        // refresh, logout and loginByLocalAccount.
        return VBLoginCenter.getInstance().login(providerType, grantType, supportRefresh, listener);
    }

    @Override
    public boolean isLogin(@VBLoginAccountProviderType int providerType) {
        return VBLoginCenter.getInstance().isLogin(providerType);
    }

    @Nullable
    @Override
    public IVBLoginBaseAccountInfo getLoginAccountInfo(@VBLoginAccountProviderType int providerType) {
        return VBLoginCenter.getInstance().getLoginAccountInfo(providerType);
    }

    @Override
    public long refresh(
            @VBLoginAccountProviderType int providerType,
            @VBLoginRefreshStrategyType int refreshStrategy,
            @NonNull IVBRefreshEventListener listener) {
        return VBLoginCenter.getInstance().refresh(providerType, refreshStrategy, listener);
    }

    @Override
    public long logout(@VBLoginAccountProviderType int providerType, @Nullable IVBLogoutEventListener listener) {
        return VBLoginCenter.getInstance().logout(providerType, listener);
    }

    @Override
    public long loginByLocalAccount(@NonNull VBLocalAccountInfo data, @NonNull IVBLoginEventListener listener) {
        return VBLoginCenter.getInstance().loginByLocalAccount(data, listener);
    }

    @Override
    public void refreshAllLocalAccount() {
        VBLoginCenter.getInstance().refreshAllLocalAccount();
    }

    @NonNull
    @Override
    public List<VBLocalAccountInfo> getAllLocalAccounts() {
        return VBLoginCenter.getInstance().getAllLocalAccounts();
    }

    @Override
    public void clearExpiredLocalAccounts(@VBLoginLocalAccountSupplyingRegionType int region) {
        VBLoginCenter.getInstance().clearExpiredLocalAccounts(region);
    }

    @Override
    public @VBLoginAccountProviderType int getLocalLastLoginType() {
        return VBLoginCenter.getInstance().getLocalLastLoginType();
    }

}
