/*
 * Abstraction over a tips dialog. Callers provide the title, content, confirm callback and host
 * activity, and get the resulting Dialog from getDialog.
 */
package com.tencent.assistant.cloudgame.api.antiaddiction;

import android.app.Activity;
import android.app.Dialog;

public interface ITipsDialog {

    /**
     * 设置弹窗的标题
     */
    void setDialogTitle(String title);

    /**
     * 设置弹窗的内容信息
     */
    void setDialogContent(String content);

    /**
     * 设置弹窗的点击回调函数
     */
    void setOnConfirmClickCallback(OnConfirmClickCallback callback);

    /**
     * 获取生成的弹窗DIALOG对象
     */
    Dialog getDialog();

    /**
     * 设置弹窗的上下文环境
     */
    void setContext(Activity context);

    /**
     * A nested interface is implicitly static; it receives the confirm click.
     */
    interface OnConfirmClickCallback {
        void onConfirmClick();
    }
}
