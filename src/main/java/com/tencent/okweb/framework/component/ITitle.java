/*
 * Contract for the title bar that the host supplies. TitleController hands it the web client and
 * drives setTitle, passing the page title on change and an empty string on error or timeout.
 */
package com.tencent.okweb.framework.component;

import android.content.res.ColorStateList;
import android.view.View;

import com.tencent.okweb.framework.core.client.BaseWebClient;

/**
 * 业务方需要实现该接口，完成标题相关操作<br/>
 */
public interface ITitle {
    /**
     * 设置页面的WebClient
     *
     * @param webClient 页面的WebClient
     */
    void setWebClient(BaseWebClient webClient);

    String getSubTitleText();

    /**
     * 设置标题
     */
    void setTitle(CharSequence title);

    /**
     * 获取标题
     */
    String getTitleText();

    /**
     * 设置副标题
     */
    void setSubTitle(CharSequence title);

    /**
     * 设置标题栏背景
     */
    void setActionBarBackground(int resId);

    /**
     * 设置标题栏背景色
     */
    void setBackgroundColor(int color);

    /**
     * 禁用分割线
     *
     */
    void disableDividerLine();

    /**
     * 左侧点击事件
     */
    void setLeftListener(View.OnClickListener listener);

    /**
     * 设置左侧按钮文字
     *
     */
    void setLeftText(CharSequence name);

    void setLeftImage(int resId);

    void setLeftImageVisible(boolean visible);

    void leftBtnPerformClick();

    /**
     * 右侧点击事件
     */
    void setRightListener(View.OnClickListener listener);

    void setRightText(CharSequence name);

    /**
     * Overload of setRightText that also takes the colours for the text as a ColorStateList.
     */
    void setRightText(CharSequence text, ColorStateList color);

    void setRightImage(int resid);

    void setRightImageVisible(boolean visible);

    void enableRightButton(boolean enable);

    /**
     * 隐藏右侧按钮
     */
    void hideRightButton();

    /**
     * 隐藏左侧按钮
     */
    void hideLeftButton();

    /**
     * 是否启用左侧按钮
     */
    void enableLeftButton(boolean enable);

    View getTitleView();
}
