/*
 * Host of a web page, supplying its activity, fragment manager and WebConfig, and closing the page
 * on request.
 */
package com.tencent.okweb.framework.core.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.tencent.okweb.framework.config.WebConfig;

public interface IWebParentProxy {

    Activity getParentActivity();

    //获取AndroidX的FragmentManager
    FragmentManager getNormalFragmentManager();

    //创建WebConfig
    WebConfig createWebConfig();

    //关闭当前页面的WebPage
    void closeCurrentPage();
}
