/*
 * Static factories build a CustomizedDialog on dialog_simple_layout and chain its setters into
 * common shapes. The shapes are title and message with two buttons, title and message with one
 * button, a custom view with a button row, or a fully custom view. For title-and-message shapes
 * the title decides where the message goes: an empty title sends it to setMsgWithoutTitle,
 * otherwise to setMsg. Most factories call setCancelable(false), placed last in each chain because
 * it returns void. createCustomizedOneBtnDialog and createFullyCustomizedDialog do not call it, so
 * they keep DialogFragment's cancelable default. Callers still show the returned dialog
 * themselves.
 */
package com.tencent.ilive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class DialogUtil {

    private static final String TAG = "DiaLog";

    /**
     * The single place that chooses the base layout. Every factory starts here, so all of them
     * rely on the view ids that CustomizedDialog.init looks up.
     */
    private static CustomizedDialog createDialogInternal(Context context) {
        return CustomizedDialog.newInstance(context, R.layout.dialog_simple_layout);
    }


    /**
     * 创建一个带标题、信息、两个按钮的对话框
     */
    public static CustomizedDialog createDialog(Context context,
                                                String title,
                                                String msg,
                                                String leftBtnText,
                                                String rightBtnText,
                                                CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener) {

        CustomizedDialog dlg = createDialogInternal(context);

        // setTitle runs before the message is placed. The String setLeftBtn and setRightBtn
        // overloads return the dialog, which keeps the chain going. setCancelable(false) stops
        // back presses and outside touches from cancelling it.
        dlg.setTitle(title)
                .setLeftBtn(leftBtnText, leftBtnClickListener)
                .setRightBtn(rightBtnText, rightBtnClickListener)
                .setCancelable(false);

        // For example, a null or "" title puts msg in the no-title view. A title of "Tip" puts it
        // in mMsgTextView, centered if it measures under the content width.
        if (TextUtils.isEmpty(title)) {
            dlg.setMsgWithoutTitle(msg);
        } else {
            dlg.setMsg(msg);
        }

        return dlg;
    }

    /**
     * 创建一个带标题、信息、两个按钮的对话框
     */
    public static CustomizedDialog createDialog(Context context,
                                                String title,
                                                String msg,
                                                String leftBtnText,
                                                String rightBtnText,
                                                CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener,
                                                boolean autoDismiss) {
        CustomizedDialog dlg = createDialogInternal(context);
        dlg.setTitle(title)
                .setLeftBtn(leftBtnText, leftBtnClickListener)
                .setRightBtn(rightBtnText, rightBtnClickListener)
                .setCancelable(false);
        // With false, clicks only call the listeners, so closing the dialog is up to them, for
        // example through CustomizedDialog.mDismissListener.
        dlg.setAutoDismiss(autoDismiss);
        if (TextUtils.isEmpty(title)) {
            dlg.setMsgWithoutTitle(msg);
        } else {
            dlg.setMsg(msg);
        }

        return dlg;
    }

    /**
     * 创建一个带标题、信息、一个按钮的对话框
     */
    public static CustomizedDialog createOneBtnDialog(Context context,
                                                      String title,
                                                      String msg,
                                                      String btnText,
                                                      CustomizedDialog.OnDialogBtnClickListener btnClickListener) {
        CustomizedDialog dlg = createDialogInternal(context);
        // setOnlyOneBtn turns the right button into the only one, so btnClickListener receives
        // DialogBtn.RIGHT.
        dlg.setTitle(title)
                .setOnlyOneBtn(btnText, btnClickListener)
                .setCancelable(false);

        if (TextUtils.isEmpty(title)) {
            dlg.setMsgWithoutTitle(msg);
        } else {
            dlg.setMsg(msg);
        }

        return dlg;
    }

    /**
     * 创建一个带标题、信息、一个按钮的对话框
     */
    public static CustomizedDialog createOneBtnDialog(Context context,
                                                      String title,
                                                      String msg,
                                                      String btnText,
                                                      boolean dismissWhenBtnClicked) {
        // True passes a listener that calls the Dialog's own dismiss and swallows any exception.
        // False passes null, leaving only CustomizedDialog's own click handling.
        return createOneBtnDialog(context, title, msg, btnText, dismissWhenBtnClicked ? new CustomizedDialog.OnDialogBtnClickListener() {
            @Override
            public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } : null);
    }

    /**
     * 创建一个自定义视外观的对话框
     */
    public static CustomizedDialog createCustomizedDialog(Context context,
                                                          int customizedLayoutRes,
                                                          String title,
                                                          String leftBtnText,
                                                          String rightBtnText,
                                                          CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                          CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener) {
        CustomizedDialog dlg = createDialogInternal(context);
        // The custom view is added to customized_view_layout before the title is set. No message
        // is set, so both message views stay hidden from init.
        dlg.setCustomizedViewResId(customizedLayoutRes)
                .setTitle(title).setLeftBtn(leftBtnText, leftBtnClickListener)
                .setRightBtn(rightBtnText, rightBtnClickListener)
                .setCancelable(false);

        return dlg;
    }

    /**
     * 创建一个自定义视外观的对话框
     */
    public static CustomizedDialog createCustomizedDialog(Context context,
                                                          int customizedLayoutRes,
                                                          String leftBtnText,
                                                          String rightBtnText,
                                                          CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                          CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener) {
        // A null title hides the title view, because setTitle treats null like empty.
        return createCustomizedDialog(context, customizedLayoutRes, null, leftBtnText, rightBtnText, leftBtnClickListener, rightBtnClickListener);
    }

    /**
     * 创建一个自定义视外观的对话框
     */
    public static CustomizedDialog createCustomizedDialog(Context context,
                                                          View customizedView,
                                                          String title,
                                                          String leftBtnText,
                                                          String rightBtnText,
                                                          CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                          CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener) {
        CustomizedDialog dlg = createDialogInternal(context);
        // The passed view is added directly, so it must not already have a parent.
        dlg.setCustomizedViewResId(customizedView)
                .setTitle(title).setLeftBtn(leftBtnText, leftBtnClickListener)
                .setRightBtn(rightBtnText, rightBtnClickListener)
                .setCancelable(false);

        return dlg;
    }

    /**
     * 创建一个自定义视外观的对话框
     */
    public static CustomizedDialog createCustomizedDialog(Context context,
                                                          View customizedView,
                                                          String leftBtnText,
                                                          String rightBtnText,
                                                          CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                          CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener) {
        return createCustomizedDialog(context, customizedView, null, leftBtnText, rightBtnText, leftBtnClickListener, rightBtnClickListener);
    }

    /**
     * 创建一个自定义视外观的对话框，带一个按钮
     */
    public static CustomizedDialog createCustomizedOneBtnDialog(Context context,
                                                                int customizedLayoutRes,
                                                                String title,
                                                                String btnText,
                                                                CustomizedDialog.OnDialogBtnClickListener btnClickListener) {
        CustomizedDialog dlg = createDialogInternal(context);
        // There is no setCancelable call, so this dialog keeps DialogFragment's default and can be
        // cancelled.
        dlg.setCustomizedViewResId(customizedLayoutRes)
                .setTitle(title).setOnlyOneBtn(btnText, btnClickListener);
        return dlg;
    }

    /**
     * 创建一个自定义视外观的对话框，带一个按钮
     */
    public static CustomizedDialog createCustomizedOneBtnDialog(Context context,
                                                                int customizedLayoutRes,
                                                                String btnText,
                                                                CustomizedDialog.OnDialogBtnClickListener btnClickListener) {
        return createCustomizedOneBtnDialog(context, customizedLayoutRes, null, btnText, btnClickListener);
    }

    /**
     * 创建一个完全自定义外观的对话框
     */
    public static CustomizedDialog createFullyCustomizedDialog(Context context, int customizedLayoutRes) {
        CustomizedDialog dlg = createDialogInternal(context);
        // Only the custom layout stays visible: init hides the title and messages, and
        // setFullyCustomized hides the button zone. With no buttons, closing depends on the custom
        // content, the caller, or a user cancel.
        dlg.setFullyCustomized(customizedLayoutRes);
        return dlg;
    }

    /**
     * 创建一个带标题、信息、两个按钮的对话框
     */
    public static CustomizedDialog createFullScreenDialog(Context context,
                                                          String title,
                                                          String msg,
                                                          String leftBtnText,
                                                          String rightBtnText,
                                                          CustomizedDialog.OnDialogBtnClickListener leftBtnClickListener,
                                                          CustomizedDialog.OnDialogBtnClickListener rightBtnClickListener) {

        // Runs the same steps as the first createDialog on the same simple layout; nothing here
        // changes the window size.
        CustomizedDialog dlg = createDialogInternal(context);

        dlg.setTitle(title)
                .setLeftBtn(leftBtnText, leftBtnClickListener)
                .setRightBtn(rightBtnText, rightBtnClickListener)
                .setCancelable(false);

        if (TextUtils.isEmpty(title)) {
            dlg.setMsgWithoutTitle(msg);
        } else {
            dlg.setMsg(msg);
        }

        return dlg;
    }
}
