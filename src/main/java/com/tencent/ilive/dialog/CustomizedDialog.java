/*
 * Builds a dialog fragment whose whole view is inflated up front in init, so chained setters can
 * edit the title, message text, up to three buttons and an optional custom view before it is
 * shown. newInstance must run first, because every setter reaches into views found by init. The
 * layout id kept in mLayoutRes lets onCreateView inflate the layout again after the framework
 * recreates the fragment. A button click calls its stored listener with the matching DialogBtn,
 * then closes the fragment while autoDismiss holds, and the dismiss overrides notify the optional
 * OnDismissListener. A static paint and width, shared by all instances, decide whether a short
 * message is centered.
 */
package com.tencent.ilive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector;

/**
 * 能灵活定制action的对话框，显示标题、留言和按钮
 */
public class CustomizedDialog extends DialogFragment {
    /**
     * Pixel width read from the content-width dimension. It is static, so the latest init of any
     * instance sets it for all of them; setMsg compares measured message width against it.
     */
    public static int sContentWidth;

    private TextView mTitleTextView;

    private TextView mMsgTextView;

    private TextView mMsgWithoutTitleTextView;

    private Button mLeftBtn;

    private Button mMiddleBtn;

    /**
     * Vertical divider beside the middle button. setMiddleBtnVisible shows and hides it together
     * with that button, and setOnlyOneBtn hides it.
     */
    public View mDividerRightView;
    private Button mRightBtn;

    /**
     * Root of the inflated layout. It stays null until init runs, and onCreateView uses that to
     * tell a framework-recreated instance from one built by newInstance.
     */
    private View mContent;

    /**
     * Layout id given to init. It is written to the saved-state bundle under "layout" so the same
     * layout is inflated on recreation.
     */
    private int mLayoutRes;

    /**
     * Shared paint used only to measure message width. init sets its text size from the content
     * text-size dimension.
     */
    public static Paint sContentPaint = new Paint();

    /**
     * 对话框中按钮的分布位置，从左到右分别为:左、中、右
     */
    public enum DialogBtn {
        LEFT,
        MIDDLE,
        RIGHT
    }

    /**
     * 对话框中按钮点击的事件
     */
    public interface OnDialogBtnClickListener {
        void onClick(Dialog dialog, DialogBtn dialogBtn);
    }

    /**
     * The click handlers read these when a button is clicked, not when it is bound, so setting or
     * replacing them after init takes effect. A null listener means the click only dismisses (when
     * autoDismiss is set) and reports.
     */
    private OnDialogBtnClickListener mLeftClickListener;
    private OnDialogBtnClickListener mMiddleClickListener;
    private OnDialogBtnClickListener mRightClickListener;

    /**
     * Checked on every click. It defaults to true, so buttons close the dialog unless
     * setAutoDismiss(false) is called.
     */
    private boolean autoDismiss = true;

    private OnDismissListener mOnDismissListener;

    /**
     * 对话框关闭时的事件
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    //----------------------------------------------------------------------------

    public static CustomizedDialog newInstance(Context context, int layoutRes) {
        // Inflation happens here instead of in onCreateView, so setters can be chained right after
        // construction.
        CustomizedDialog cd = new CustomizedDialog();
        cd.init(context, layoutRes);
        return cd;
    }

    public void init(final Context context, int layoutRes) {
        // Both static values are overwritten on every init, taking the resources of whichever
        // context called last.
        sContentPaint.setTextSize(context.getResources().getDimension(R.dimen.customized_dialog_content_text_size));
        sContentWidth = context.getResources().getDimensionPixelSize(R.dimen.customized_dialog_content_width);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; this same view is later returned from onCreateView.
        View view = inflater.inflate(layoutRes, null, false);
        mTitleTextView = (TextView) view.findViewById(R.id.dialog_title);
        mMsgTextView = (TextView) view.findViewById(R.id.dialog_msg_text);
        mMsgWithoutTitleTextView = (TextView) view.findViewById(R.id.dialog_msg_text_without_title);
        mLeftBtn = (Button) view.findViewById(R.id.dialog_left_btn);
        mMiddleBtn = (Button) view.findViewById(R.id.dialog_middle_btn);
        mDividerRightView = view.findViewById(R.id.dialog_right_vert_divider);
        mRightBtn = (Button) view.findViewById(R.id.dialog_right_btn);

        // All three handlers follow the same order. The caller's listener runs first with the
        // current Dialog, then the fragment is dismissed when autoDismiss is set, then the click
        // is reported to EventCollector.
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(getDialog(), DialogBtn.LEFT);
                }
                if (autoDismiss) {
                    dismissAllowingStateLoss();
                }
                EventCollector.getInstance().onViewClicked(v);
            }
        });
        mMiddleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMiddleClickListener != null) {
                    mMiddleClickListener.onClick(getDialog(), DialogBtn.MIDDLE);
                }
                if (autoDismiss) {
                    dismissAllowingStateLoss();
                }
                EventCollector.getInstance().onViewClicked(v);
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(getDialog(), DialogBtn.RIGHT);
                }
                if (autoDismiss) {
                    dismissAllowingStateLoss();
                }
                EventCollector.getInstance().onViewClicked(v);
            }
        });

        // The title and both message views start hidden. setTitle, setMsg and setMsgWithoutTitle
        // reveal them only for non-empty text, so an unused field takes no space.
        mTitleTextView.setVisibility(View.GONE);
        mMsgTextView.setVisibility(View.GONE);
        mMsgWithoutTitleTextView.setVisibility(View.GONE);

        this.mLayoutRes = layoutRes;
        this.mContent = view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window uses the AppDialog theme; its content is supplied separately by onCreateView.
        return new SafeDialog(getActivity(), R.style.AppDialog);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        // 被回收了之后重建需要重新获取参数
        if (mContent == null) {
            // mContent is null only when this fragment was rebuilt through the no-arg constructor.
            // The layout id comes back from the "layout" key written in onSaveInstanceState,
            // falling back to dialog_simple_layout. Only the layout is restored: titles, messages
            // and listeners set earlier are not in the bundle, and init hides the text views
            // again.
            int layoutRes = savedInstanceState.getInt("layout", R.layout.dialog_simple_layout);
            init(inflater.getContext(), layoutRes);
        }
        // Registers the content view with the reporting collector before handing it to the
        // fragment.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, mContent);
        return mContent;
    }

    @Override
    public void onSaveInstanceState(Bundle outInstanceState) {
        super.onSaveInstanceState(outInstanceState);
        // Pairs with the read of the same key in onCreateView.
        outInstanceState.putInt("layout", mLayoutRes);
    }

    /**
     * 设置自定义视图
     */
    public CustomizedDialog setCustomizedViewResId(int customizedLayoutRes) {
        // Needs init to have run, because mContent must be set. Inflating with a null root drops
        // the layout_ parameters on the custom layout's root. Each call appends another child to
        // customized_view_layout rather than replacing the one before.
        View customizedView = ((LayoutInflater) mContent.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(customizedLayoutRes, null);
        LinearLayout customizedViewLayout = (LinearLayout) mContent.findViewById(R.id.customized_view_layout);
        customizedViewLayout.setVisibility(View.VISIBLE);
        customizedViewLayout.addView(customizedView);
        return this;
    }

    public CustomizedDialog setCustomizedViewResId(View customizedView) {
        LayoutInflater inflater = (LayoutInflater) mContent.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view must not already have a parent, or addView throws. As with the int overload,
        // repeated calls stack views.
        LinearLayout customizedViewLayout = (LinearLayout) mContent.findViewById(R.id.customized_view_layout);
        customizedViewLayout.setVisibility(View.VISIBLE);
        customizedViewLayout.addView(customizedView);
        return this;
    }

    /**
     * 只显示自定义视图
     */
    public CustomizedDialog setFullyCustomized(int customizedLayoutRes) {
        setCustomizedViewResId(customizedLayoutRes);
        // Only the bottom button area is hidden. The title and messages keep whatever state they
        // have, and init left them hidden.
        mContent.findViewById(R.id.dialog_bottom_btn_zone).setVisibility(View.GONE);
        return this;
    }

    /**
     * 自定义背景
     */
    public CustomizedDialog setCustomizedBackground(Drawable bgDrawable) {
        // Replaces the background of dialog_root_view inside the content, not the window's
        // background.
        mContent.findViewById(R.id.dialog_root_view).setBackgroundDrawable(bgDrawable);

        return this;
    }

    public CustomizedDialog setCustomizedBackground(int bgRes) {
        // Resolves the drawable through the content view's resources, that is, those of the
        // context given to init.
        setCustomizedBackground(mContent.getResources().getDrawable(bgRes));

        return this;
    }

    /**
     * 设置标题
     */
    public CustomizedDialog setTitle(String title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
            // Null and empty both hide the title, because TextUtils.isEmpty treats them alike.
            mTitleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * Returns void, so unlike the String overload it ends a setter chain.
     */
    public void setTitle(int stringRes) {
        final String title = mContent.getResources().getString(stringRes);
        setTitle(title);
    }

    /**
     * 设置对话框消息
     */
    public CustomizedDialog setMsg(String msg) {
        // The two message views exclude each other. This method shows mMsgTextView and hides the
        // no-title view, and setMsgWithoutTitle does the reverse, so the last call decides which
        // one is visible.
        if (mMsgTextView != null) {
            if (TextUtils.isEmpty(msg)) {
                mMsgTextView.setVisibility(View.GONE);
            } else {
                String limitLengthmsg = limitLength(msg);
                // Only text narrower than sContentWidth is centered. For example, with a 600px
                // width a message measuring 300px is centered, while one measuring 900px keeps the
                // layout's own gravity.
                if (sContentPaint.measureText(limitLengthmsg) < sContentWidth) {
                    mMsgTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                mMsgTextView.setText(limitLengthmsg);
                mMsgTextView.setVisibility(View.VISIBLE);
            }
        }
        if (mMsgWithoutTitleTextView != null) {
            mMsgWithoutTitleTextView.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomizedDialog setMsg(int stringRes) {
        final String msg = mContent.getResources().getString(stringRes);
        setMsg(msg);
        return this;
    }

    public CustomizedDialog setMsgWithoutTitle(int stringRes) {
        final String msg = mContent.getResources().getString(stringRes);
        return setMsgWithoutTitle(msg);
    }

    public CustomizedDialog setMsgWithoutTitle(String msg) {
        if (mMsgWithoutTitleTextView != null) {
            // Visibility follows the untrimmed msg, while the text shown is the trimmed one.
            mMsgWithoutTitleTextView.setText(limitLength(msg));
            mMsgWithoutTitleTextView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
        if (mMsgTextView != null) {
            mMsgTextView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置左按钮点击事件
     */
    public CustomizedDialog setLeftBtnClickListener(OnDialogBtnClickListener l) {
        mLeftClickListener = l;
        return this;
    }

    /**
     * 设置右按钮点击事件
     */
    public CustomizedDialog setRightBtnClickListener(OnDialogBtnClickListener l) {
        mRightClickListener = l;
        return this;
    }

    /**
     * 设置中间按钮的点击事件
     */
    public CustomizedDialog setMiddleBtnClickListener(OnDialogBtnClickListener l) {
        mMiddleClickListener = l;
        return this;
    }

    /**
     * Strings longer than 512 characters become their first 511 characters; strings of 512 or
     * fewer pass unchanged. Both message setters use it.
     */
    public String limitLength(String msg) {
        return msg.length() > 512 ? msg.substring(0, 511) : msg;
    }

    /**
     * 单独设置左按钮文字
     */
    public CustomizedDialog setLeftBtnText(String leftBtnText) {
        if (mLeftBtn != null) {
            mLeftBtn.setText(leftBtnText);
        }
        return this;
    }

    /**
     * Returns void, like setTitle(int). The string is resolved through the content view's
     * resources.
     */
    public void setLeftBtnText(int stringRes) {
        final String leftBtnText = mContent.getResources().getString(stringRes);
        setLeftBtnText(leftBtnText);
    }

    /**
     * 设置中间按钮及其右侧分隔线是否可见
     */
    public CustomizedDialog setMiddleBtnVisible(boolean visible) {
        if (mMiddleBtn != null) {
            // The divider is toggled with the button, so no stray separator remains when the
            // middle button is gone.
            mMiddleBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            mDividerRightView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * 单独设置中间按钮文字
     */
    public CustomizedDialog setMiddleBtnText(String middleBtnText) {
        if (mMiddleBtn != null) {
            mMiddleBtn.setText(middleBtnText);
        }
        return this;
    }

    public void setMiddleBtnText(int stringRes) {
        final String middleBtnText = mContent.getResources().getString(stringRes);
        setMiddleBtnText(middleBtnText);
    }

    /**
     * 单独设置右按钮文字
     */
    public CustomizedDialog setRightBtnText(String rightBtnText) {
        if (mRightBtn != null) {
            mRightBtn.setText(rightBtnText);
        }
        return this;
    }

    public void setRightBtnText(int stringRes) {
        final String rightBtnText = mContent.getResources().getString(stringRes);
        setRightBtnText(rightBtnText);
    }

    /**
     * 设置左按钮文字和事件
     */
    public CustomizedDialog setLeftBtn(String text, OnDialogBtnClickListener l) {
        setLeftBtnText(text);
        setLeftBtnClickListener(l);
        return this;
    }

    public void setLeftBtn(int stringRes, OnDialogBtnClickListener l) {
        setLeftBtnText(stringRes);
        setLeftBtnClickListener(l);
    }

    public CustomizedDialog setMiddleBtn(String text, OnDialogBtnClickListener l) {
        setMiddleBtnText(text);
        setMiddleBtnClickListener(l);
        return this;
    }

    public CustomizedDialog setMiddleBtn(int stringRes, OnDialogBtnClickListener l) {
        setMiddleBtnText(stringRes);
        setMiddleBtnClickListener(l);
        return this;
    }

    /**
     * 设置右按钮文字和事件
     */
    public CustomizedDialog setRightBtn(String text, OnDialogBtnClickListener l) {
        setRightBtnText(text);
        setRightBtnClickListener(l);
        return this;
    }

    public void setRightBtn(int stringRes, OnDialogBtnClickListener l) {
        setRightBtnText(stringRes);
        setRightBtnClickListener(l);
    }

    /**
     * 设置是否自动关闭，自动关闭的话，点击按钮后会关闭对话框
     */
    public void setAutoDismiss(boolean autoDismiss) {
        // Read at click time, so a change affects every later click on any button.
        this.autoDismiss = autoDismiss;
    }

    public CustomizedDialog setLeftBtnColor(int color) {
        mLeftBtn.setTextColor(color);
        return this;
    }

    public CustomizedDialog setLeftBtnColorStateList(ColorStateList color) {
        mLeftBtn.setTextColor(color);
        return this;
    }

    public CustomizedDialog setMiddleBtnColor(int color) {
        mMiddleBtn.setTextColor(color);
        return this;
    }

    public CustomizedDialog setMiddleBtnColorStateList(ColorStateList color){
        mMiddleBtn.setTextColor(color);
        return this;
    }

    public CustomizedDialog setRightBtnColor(int color) {
        mRightBtn.setTextColor(color);
        return this;
    }

    public CustomizedDialog setRightBtnColorStateList(ColorStateList color) {
        mRightBtn.setTextColor(color);
        return this;
    }

    /**
     * 设置为只有一个按钮的模式
     *
     * @param btnText  按钮文案
     * @param btnClick 按钮点击事件
     * @return 对话框实例
     */
    public CustomizedDialog setOnlyOneBtn(String btnText, OnDialogBtnClickListener btnClick) {
        // The single button reuses the right button. Its listener therefore receives
        // DialogBtn.RIGHT, it overwrites any right listener set earlier, and enableOnlyOneBtn
        // targets this same button.
        mRightBtn.setText(btnText);
        mRightBtn.setTextColor(Color.parseColor("#000000"));

        mRightBtn.setBackgroundResource(R.drawable.dialog_alert_btn_bg);
        mRightClickListener = btnClick;

        // Both dividers and the other two buttons are hidden, leaving the right button alone in
        // the button row.
        mContent.findViewById(R.id.dialog_left_vert_divider).setVisibility(View.GONE);
        mDividerRightView.setVisibility(View.GONE);

        mLeftBtn.setVisibility(View.GONE);
        mMiddleBtn.setVisibility(View.GONE);

        return this;
    }

    /**
     * 设置对话框消息最大行数
     */
    public CustomizedDialog setMsgMaxLines(int maxLines) {
        // Applies to mMsgTextView only; text set through setMsgWithoutTitle is unaffected.
        mMsgTextView.setSingleLine(false);
        mMsgTextView.setMaxLines(maxLines);
        return this;
    }

    /**
     * 设置是否允许点击左按钮
     *
     * @param enabled true/false，是否允许点击左按钮
     * @return 对话框实例
     */
    public CustomizedDialog enableLeftBtn(boolean enabled) {
        mLeftBtn.setEnabled(enabled);
        return this;
    }

    public CustomizedDialog enableMiddleBtn(boolean enable){
        mMiddleBtn.setEnabled(enable);
        return this;
    }

    /**
     * 设置是否允许点击右按钮
     *
     * @param enabled true/false，是否允许点击右按钮
     * @return 对话框实例
     */
    public CustomizedDialog enableRightBtn(boolean enabled) {
        mRightBtn.setEnabled(enabled);
        return this;
    }

    /**
     * 设置是否允许点击唯一的按钮
     *
     * @param enabled true/false，是否允许点击唯一的按钮
     * @return 对话框实例
     */
    public CustomizedDialog enableOnlyOneBtn(boolean enabled) {
        return enableRightBtn(enabled);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            // Returns the back-stack id from super, or 0 if showing throws. The exception is
            // printed and swallowed.
            return super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A destroyed manager cannot commit the show transaction, so the call returns without
            // showing. Any other failure is printed and swallowed.
            if (manager.isDestroyed()) {
                return;
            }
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // The listener runs only after super returns normally. If super throws, the exception
            // is printed and the listener is skipped.
            super.dismiss();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // The button handlers take this path when autoDismiss is set. As in dismiss, the
            // listener is notified only after super succeeds.
            super.dismissAllowingStateLoss();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(OnDismissListener l) {
        // Only this fragment's dismiss and dismissAllowingStateLoss overrides invoke this
        // listener.
        mOnDismissListener = l;
    }

    /**
     * Shared listener that closes through the Dialog's own dismiss rather than through this
     * fragment's overrides, so mOnDismissListener is not called from it. Exceptions are printed
     * and swallowed.
     */
    public static final OnDialogBtnClickListener mDismissListener = new OnDialogBtnClickListener() {
        @Override
        public void onClick(Dialog dialog, DialogBtn dialogBtn) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
