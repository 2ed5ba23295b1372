package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;

import java.util.HashSet;
import java.util.Map;

/**
 * WebView使用到的业务数据或聚合数据
 */
public interface IVBWebViewEnv  {

    /**
     * 获取H5缓存目录
     *
     * @return 缓存目录
     */
    String getWebAppRootPath();

    /**
     * 获取日志器
     * @return 日志器
     */
    IVBWebViewLog getWebViewLog();

    /**
     * 获取Toast
     *
     * @return Toast
     */
    IWebViewToast getWebViewToast();

    /**
     * 获取Ptag开关数据
     *
     * @return Ptag开关数据
     */
    boolean getPtagSwitch();

    /**
     * 获取Ptag黑名单
     * @return
     */
    HashSet<String> getPtagBlackList();

    /**
     * 获取H5拉起Native画面所需的PUBLISH_PARAMS字段
     *
     * @return Map<String, Object>
     */
    Map<String, Object> getH5PublishParams();

    /**
     * 更新UA
     *
     * @param extendPtag       扩展ptag
     * @param omgDisguiseBrand OMG干预的厂商
     * @param websetting       WebView对应的setting
     */
    void appendUserAgent(String extendPtag, String omgDisguiseBrand, IWebSetting websetting);

    /**
     * @return 获取cookie字符串
     */
    String getCookieString();

    /**
     * 获取SharePreferences实例
     *
     * @return SharePreferences
     */
    SharedPreferences getAppSharedPreferences();

    /**
     * 获取外部网址需要黑名单的PPtag数据
     *
     * @return 黑名单Pptag列表
     */
    String getSystemWebHostMapJson();

    /**
     * H5正式环境还是测试环境
     *
     * @return 返回true是走的网关，会自动添加sign和stamp
     */
    boolean isDebugServer();

    /**
     * Url装饰（拼接参数，修改Url等）
     *
     * @param url 网址
     * @return 装饰后的网址
     */
    String decorateUrl(String url);

    /**
     * 获取应用的版本号
     * return appVersionName
     */
    String getAppVersionName();

    /**
     * 是否登录状态
     *
     * @return true:已登录 flase:未登录
     */
    boolean isLogined();

    /**
     * 上一次请求的ptag，用于wx授权登录
     *
     * @return Ptag
     */
    String getLastPtag();

    /**
     * 是否能拦截H5的URL-Scheme
     *
     * @return 能否拦截
     */
    boolean needUrlFilter();

    /**
     * 是否禁止清除内核缓存
     *
     * @return 禁止标识
     */
    boolean forbidClearCache();

    /**
     * 是否启用try..catch Webkit的崩溃
     *
     * @return 启用标识
     */
    boolean needTryCatchKernelCrash();

    /**
     * 切换WebView内核
     *
     * @param applyWebCoreType 内核类型
     */
    void setSwitchUtilWebCore(VBWebViewType applyWebCoreType);

    /**
     * 是否打开全屏开关
     */
    boolean isFullScreenEnable();

    /**
     * 设置X5系统框架中的标记，是否进行新租户设置
     *
     * @param enableFileAccess 开关
     */
    void setX5ExtensionFlag(boolean enableFileAccess);

    /**
     * 是否允许应用加载本地的video文件
     *
     * @return 是否允许
     */
    boolean isAllowFileAccessFromFileURLs();

    /**
     * 判断网络是否可用
     *
     * @param context 上下文context
     * @return 网络是否可用
     */
    boolean isNetworkActive(Context context);
}
