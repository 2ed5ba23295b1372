/*
 * Exposes the wrapper login service as a RAFT service implementation by forwarding every call to
 * the WrapperLoginProxy singleton. The constructor has to run first: it wires up logging, storage,
 * threading and the underlying login service, and then creates the proxy. After that, each
 * listener registration, WeChat intent, login, refresh, account query and logout is delegated
 * unchanged, including its returned session id or result.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;
import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.List;

@RServiceImpl(bindInterface = IVBWrapperLoginService.class)
public class VBWrapperLoginService implements IVBWrapperLoginService {
    /**
     * Order matters: the suppliers must be installed by doInit before getInstance creates the
     * proxy that uses them. doInit returns early after its first run, so building several
     * instances sets things up once.
     */
    public VBWrapperLoginService() {
        VBWrapperLoginServiceInitTask.doInit();
        // 调用初始化
        WrapperLoginProxy.getInstance();
    }

    @Override
    public void registerListener(IVBWrapperLoginAccountListener listener) {
        WrapperLoginProxy.getInstance().registerListener(listener);
    }

    @Override
    public void unregisterListener(IVBWrapperLoginAccountListener listener) {
        WrapperLoginProxy.getInstance().unregisterListener(listener);
    }

    @Override
    public void handleWXIntent(Activity activity, Intent intent) {
        WrapperLoginProxy.getInstance().handleWXIntent(activity, intent);
    }

    /**
     * Returns the long produced by the proxy, which is the handle callers use to match later
     * events on the supplied listener.
     */
    @Override
    public long login(int loginType, int accountType,
                      boolean saveToStorage, IVBWrapperLoginEventListener listener) {
        return WrapperLoginProxy.getInstance().login(loginType, accountType, saveToStorage, listener);
    }

    /**
     * Same arguments as login, but routed to the proxy's addLogin path, which is kept separate
     * from the primary login.
     */
    @Override
    public long addLogin(int loginType, int accountType,
                         boolean saveToStorage, IVBWrapperLoginEventListener listener) {
        return WrapperLoginProxy.getInstance().addLogin(loginType, accountType, saveToStorage, listener);
    }

    @Override
    public boolean isLogin() {
        return WrapperLoginProxy.getInstance().isLogin();
    }

    @Override
    public boolean isLogin(int loginType) {
        return WrapperLoginProxy.getInstance().isLogin(loginType);
    }

    @Override
    public IVBLoginBaseAccountInfo getLoginAccountInfo() {
        return WrapperLoginProxy.getInstance().getLoginAccountInfo();
    }

    @Override
    public IVBLoginBaseAccountInfo getLoginAccountInfo(int loginType) {
        return WrapperLoginProxy.getInstance().getLoginAccountInfo(loginType);
    }

    @Override
    public List<IVBLoginBaseAccountInfo> getAllLoginAccountInfos() {
        return WrapperLoginProxy.getInstance().getAllLoginAccountInfos();
    }

    /**
     * The overload without loginType leaves the choice of account to the proxy.
     */
    @Override
    public long refresh(int accountType, IVBWrapperRefreshEventListener refreshEventListener) {
        return WrapperLoginProxy.getInstance().refresh(accountType, refreshEventListener);
    }

    @Override
    public long refresh(int loginType, int accountType, IVBWrapperRefreshEventListener refreshEventListener) {
        return WrapperLoginProxy.getInstance().refresh(loginType, accountType, refreshEventListener);
    }

    @Override
    public int getLoginType() {
        return WrapperLoginProxy.getInstance().getLoginType();
    }

    @Override
    public long logout(IVBWrapperLogoutEventListener logoutEventListener) {
        return WrapperLoginProxy.getInstance().logout(logoutEventListener);
    }

    @Override
    public long logout(int loginType, IVBWrapperLogoutEventListener logoutEventListener) {
        return WrapperLoginProxy.getInstance().logout(loginType, logoutEventListener);
    }
}
