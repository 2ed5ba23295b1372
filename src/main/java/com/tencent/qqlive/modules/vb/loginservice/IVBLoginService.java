package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tencent.raft.raftannotation.RService;

import java.util.List;

/**
 * A single instance is used across all processes.
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBLoginService {

    /**
     * 登录方法
     *
     * @param loginType      登录方式
     * @param loginMode      登录模式
     * @param newAccount     是否是新账号
     * @param eventListener  监听器
     * @return               请求ID
     */
    long login(@IVBLoginConstants.VBLoginType int loginType, @IVBLoginConstants.VBLoginMode int loginMode, boolean newAccount, IVBLoginEventListener eventListener);

    /**
     * 无需用户手动登录,登录结果由 {@link IVBLoginEventListener#onLoginByLocalAccountOverdue} 或者
     * {@link IVBLoginEventListener#onLoginSuccess} 或者
     * {@link IVBLoginEventListener#onLoginFailure} 进行回调。
     */
    long loginByLocalAccount(VBLocalAccountInfo accountInfo,  IVBLoginEventListener eventListener);

    /**
     * 登出方法
     *
     * @param logoutType     登出方式
     * @param eventListener  监听器
     * @return               请求ID
     */
    long logout(@IVBLoginConstants.VBLoginType int logoutType, IVBLogoutEventListener eventListener);


    /**
     * 刷新方法
     *
     * @param logoutType     刷新方式
     * @param priority       刷新优先级
     * @param eventListener  监听器
     * @return               请求ID
     */
    long refresh(@IVBLoginConstants.VBLoginType int logoutType, @IVBLoginConstants.VBRefreshPriority int priority, IVBRefreshEventListener eventListener);

    /**
     * 获取上次登录的账号类型，即最新的账号类型
     */
    @IVBLoginConstants.VBLoginType
    int getLocalLastLoginType();

    /**
     * 获取所有的本地缓存的账号
     */
    List<VBLocalAccountInfo> getAllLocalAccounts();

    /**
     * 清理掉已过期的
     */
    void clearExpiredLocalAccounts(int limitTimeInSecond);

    /**
     * 刷新所有的本地已登录账号
     */
    void refreshAllLocalAccount();


    /**
     * Listeners are held through weak references, so the caller must keep a strong reference to
     * them.
     */
    void registerListener(@NonNull IVBLoginAccountListener listener);

    void unregisterListener(@NonNull IVBLoginAccountListener listener);

    /**
     * 获取当前已登录的账号
     * @param type
     * @return {@link IVBLoginBaseAccountInfo} or null
     */
    IVBLoginBaseAccountInfo getLoginAccountInfo(int type);

    /**
     * 是否登录
     */
    boolean isLogin(int type);


    /**
     * Passes the intent from the WeChat callback activity to the login flow.
     */
    void handleWXIntent(Activity activity, Intent intets);
}
