/*
 * Share dialog anchored to the bottom of the screen, with an optional title, a main row of share
 * icons, an optional second row of extra icons, a split line and a cancel button. Callers fill the
 * icon lists, listeners and options before showing it. onCreate then builds the views from the
 * global style config and creates an adapter only for each row that has icons, and setters called
 * later push changes into views or adapters that already exist. A tapped icon goes to its own
 * click listener or to the dialog click listener. Its content is then fetched from the weakly held
 * data listener and passed to the click event handler before the dialog closes.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;
import com.tencent.qqlive.modules.vb.shareui.R;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUICancelReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDataListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogClickListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogLifecycleListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIIconClickListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIIconReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享对话框
 */
public class VBShareUIDialog extends ReportDialog
        implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, IVBShareUIIconClickListener {

    /**
     * Dialog-owned copies of the icon lists. They are read when the panels are built in onCreate
     * and pushed to the adapters when reconfigured afterwards.
     */
    private ArrayList<VBShareUIIcon> mShareIconList = new ArrayList<>();
    private ArrayList<VBShareUIIcon> mExtentIconList = new ArrayList<>();
    private VBShareUIPanel mShareIconPanel;
    private VBShareUISimpleAdapter mShareIconAdapter;
    private VBShareUIPanel mExtentIconPanel;
    private VBShareUISimpleAdapter mExtentIconAdapter;


    /**
     * Main-row layout style. Style 1 gets 6dp spacing and is picked when there are no extra icons
     * and mForceHStyle is off; style 0 gets 3dp.
     */
    private int mSharePanelStyle;
    private boolean mForceHStyle;

    private View mSplitView;
    private TextView mCancelView;

    private IVBShareUIIconReportDataBindListener mIconReportDataBinderListener; // 分享图标数据上报收集监听
    private IVBShareUICancelReportDataBindListener mCancelReportDataBinderListener; // 取消图标数据上报收集监听
    private VBShareIconClickEventHandler mIconClickEventHandler;

    private FrameLayout mShareTitleContainer;
    private View mShareTitleView;
    private VBShareUIStyleConfig mDialogStyleConfig;
    private boolean mIsIconTextVisible = true;

    /**
     * Zero means no colour has been set, and configTextColor then leaves the adapters alone.
     * onCreate overwrites this whenever the style config has a text colour, so an earlier
     * setTextColor is lost in that case.
     */
    private int mIconTextColor = 0;


    private IVBShareUIDialogClickListener mShareIconListener;
    private IVBShareUIDialogLifecycleListener mLifeCycleListener;
    /**
     * The data and result listeners are held weakly, so the dialog does not keep the caller's
     * objects alive, and either may read back as null later.
     */
    private WeakReference<IVBShareUIDataListener> mDataListener;
    private WeakReference<IVBShareUIResultListener> mResultListenerWeakReference;
    /**
     * When enabled with a positive delay, the dismiss listener is attached only after the delay. A
     * dismiss inside that window skips onDismiss and its lifecycle callback. This must be
     * configured before onCreate to have any effect.
     */
    private boolean mNeedDelaySetOnDismissListener = false;
    private int mDelayTime = 0;
    private View mContentLayout;


    public VBShareUIDialog(@NonNull Context context, View titleView) {
        this(context, R.style.VBShareUIDialogDefaultStyle, titleView);
    }

    /**
     * The two-argument constructor passes the module's own dialog style. The title view is only
     * stored here and is attached once onCreate finds its container.
     */
    public VBShareUIDialog(@NonNull Context context, int themeResId, View titleView) {
        super(context, themeResId);

        mSharePanelStyle = 0;

        mShareTitleView = titleView;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 14) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        setContentView(R.layout.vbshareui_layout_default_dialog);
        /**
         * 取全局 样式  如果没有单独设置会用到全局的
         */
        mDialogStyleConfig = VBShareUIInitTask.sDialogStyleConfig;
        // setLayoutParams and the view setup below read the global style config, assigned just
        // above, without null checks. The init task must therefore have set it before the dialog
        // is created.
        setLayoutParams();
        setAttributes();

        if (mDialogStyleConfig.getTextColorResId() != 0) {
            // Resolved here to a colour int, which configTextColor later hands to both adapters.
            mIconTextColor = ContextCompat.getColor(VBShareUIInitTask.mContext,
                    mDialogStyleConfig.getTextColorResId());
        }

        setOnShowListener(this);
        if (mNeedDelaySetOnDismissListener && mDelayTime > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setOnDismissListener(VBShareUIDialog.this);
                }
            }, mDelayTime);
        } else {
            setOnDismissListener(this);
        }

        initViews();
        // getActivity may return null here. A result listener stored by an earlier
        // setResultListener is handed over now, while later calls forward it directly.
        mIconClickEventHandler = new VBShareIconClickEventHandler(getActivity());
        mIconClickEventHandler.setResultListener(mResultListenerWeakReference);
    }

    /**
     * The window is full width unless a width is configured, wraps its content, and sits at the
     * bottom centre. A non-zero bottom margin is applied as a pixel offset from the bottom.
     */
    private void setLayoutParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置对话框的宽度
        if (mDialogStyleConfig.getDialogWidth() != 0) {
            lp.width = mDialogStyleConfig.getDialogWidth();
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置对话框在底部居中
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        // 设置底部间距
        if (mDialogStyleConfig.getDialogMarginBottom() != 0) {
            lp.y = (int) mDialogStyleConfig.getDialogMarginBottom();
        }

        // 应用布局参数
        window.setAttributes(lp);
    }


    public void setIconReportDataBinderListener(IVBShareUIIconReportDataBindListener listener) {
        mIconReportDataBinderListener = listener;
    }

    /**
     * Before onCreate the view is only stored for initShareTitleView. Afterwards the container is
     * emptied and then either shows the new view or is hidden when the view is null.
     */
    public void setTitleView(View titleView) {
        this.mShareTitleView = titleView;

        if (mShareTitleContainer == null) {
            return;
        }

        if (titleView != null) {
            mShareTitleContainer.removeAllViews();
            mShareTitleContainer.addView(mShareTitleView);
            mShareTitleContainer.setVisibility(View.VISIBLE);
        } else {
            mShareTitleContainer.removeAllViews();
            mShareTitleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The split line is found before the panels are built because showExtentIconPanel and
     * hideExtentIconPanel, which run during that build, change its visibility.
     */
    private void initViews() {
        initDialogContentView();
        initShareTitleView();
        initSplitLine();
        initCancelView();
        initSharePanelListView();
    }

    private void initDialogContentView() {
        mContentLayout = (View) findViewById(R.id.share_dialog_content_layout);
        if (mDialogStyleConfig.getDialogBgDrawableResId() != 0) {
            mContentLayout.setBackgroundResource(mDialogStyleConfig.getDialogBgDrawableResId());
        }
    }

    private void initShareTitleView() {
        mShareTitleContainer = (FrameLayout) findViewById(R.id.share_title_view);
        // The container is made visible only when a title view was supplied. Otherwise its
        // visibility is whatever the layout defines.
        if (mShareTitleView != null) {
            mShareTitleContainer.addView(mShareTitleView);
            mShareTitleContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initCancelView() {
        mCancelView = (TextView) findViewById(R.id.share_cancel);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses dismiss rather than cancel, so the OnCancelListener does not fire and
                // onCancelClick is reported once per tap.
                dismiss();
                if (mShareIconListener != null) {
                    mShareIconListener.onCancelClick();
                }
                EventCollector.getInstance().onViewClicked(v);
            }
        });

        // A cancel report binder set before onCreate is bound here. One set later is bound by its
        // setter instead, so either order binds it once.
        if (mCancelReportDataBinderListener != null) {
            mCancelReportDataBinderListener.bindElement(mCancelView);
        }

        if (mDialogStyleConfig.getCancelBgResId() != 0) {
            mCancelView.setBackgroundResource(mDialogStyleConfig.getCancelBgResId());
        }

        if (mDialogStyleConfig.getTextColorResId() != 0) {
            mCancelView.setTextColor(ContextCompat.getColor(VBShareUIInitTask.mContext,
                    mDialogStyleConfig.getTextColorResId()));
        }

        // The height is applied only when the view already has layout params, and the configured
        // value is used directly as the pixel height.
        if (mDialogStyleConfig.getCancelBtnHeight() != 0 && mCancelView.getLayoutParams() != null) {
            mCancelView.getLayoutParams().height = mDialogStyleConfig.getCancelBtnHeight();
        }
    }

    private void initSharePanelListView() {
        mShareIconPanel = (VBShareUIPanel) findViewById(R.id.share_icon_list);
        mExtentIconPanel = (VBShareUIPanel) findViewById(R.id.extent_icon_list);

        // Each row gets an adapter only if it has icons at this point. An empty row stays hidden
        // and has no adapter until it is reconfigured.
        if (VBShareUIAssist.isEmpty(mShareIconList)) {
            mShareIconPanel.setVisibility(View.GONE);
        } else {
            mShareIconPanel.setVisibility(View.VISIBLE);
            initShareIconAdapter();
        }

        if (VBShareUIAssist.isEmpty(mExtentIconList)) {
            hideExtentIconPanel();
        } else {
            showExtentIconPanel();
            initExtentIconAdapter();
        }
    }

    private void initSplitLine() {
        mSplitView = (View) findViewById(R.id.share_dialog_split);
        mSplitView.setBackgroundColor(ContextCompat.getColor(getContext(), mDialogStyleConfig.getSplitLineColorResId()));
    }

    public void setAttributes() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void configSetDismissDelay(boolean enabled, int milliSeconds) {
        mNeedDelaySetOnDismissListener = enabled;
        mDelayTime = milliSeconds;
    }

    public void configShareList(List<VBShareUIIcon> shareList) {
        configShareList(shareList, null, false);
    }

    public void configShareList(List<VBShareUIIcon> shareList, List<VBShareUIIcon> extentList) {
        configShareList(shareList, extentList, false);
    }

    /**
     * Both lists are replaced by copies of the arguments; null or empty arguments leave them
     * empty. Style 1 is chosen only when there are no extra icons and the horizontal style is not
     * forced. Otherwise the current style is kept.
     */
    public void configShareList(List<VBShareUIIcon> shareList, List<VBShareUIIcon> extentList,
                                boolean forceHStyle) {
        mExtentIconList.clear();
        mShareIconList.clear();

        mForceHStyle = forceHStyle;

        if (VBShareUIAssist.isEmpty(extentList)) {
            if (!mForceHStyle) {
                mSharePanelStyle = 1;
            }
        } else {
            mExtentIconList.addAll(extentList);
        }

        // Adapters exist only after onCreate has built a row that had icons. Before that, the
        // lists are simply read at build time.
        if (mExtentIconAdapter != null) {
            mExtentIconAdapter.setIcons(mExtentIconList);
        }

        if (!VBShareUIAssist.isEmpty(shareList)) {
            mShareIconList.addAll(shareList);
        }

        if (mShareIconAdapter != null) {
            mShareIconAdapter.setIcons(mShareIconList);
        }
    }

    /**
     * Must run after onCreate, because it reads the main panel's style directly. Example: a dialog
     * built with three extra icons has style 0. Passing an empty list here, with the style not
     * forced, switches it to 1, so spacing becomes 6dp and the main row redraws.
     */
    public void configExtentList(List<VBShareUIIcon> extentList) {
        mExtentIconList.clear();
        if (VBShareUIAssist.isEmpty(extentList)) {
            if (!mForceHStyle) {
                mSharePanelStyle = 1;
            }
        } else {
            mSharePanelStyle = 0;
            mExtentIconList.addAll(extentList);
        }

        if (mShareIconPanel.getStyle() != mSharePanelStyle) {
            resetSharePanelStyle();
            mShareIconAdapter.notifyDataSetChanged();
        }


        if (VBShareUIAssist.isEmpty(mExtentIconList)) {
            hideExtentIconPanel();
        } else {
            showExtentIconPanel();

            // The extra row may have been empty at onCreate and so has no adapter. The adapter is
            // created the first time icons arrive.
            if (mExtentIconAdapter == null) {
                initExtentIconAdapter();
            }
            mExtentIconAdapter.setIcons(mExtentIconList);
        }
    }

    private void showExtentIconPanel() {
        // The split line separates the two rows, so it is shown only when the main row also has
        // icons.
        mSplitView.setVisibility(VBShareUIAssist.isEmpty(mShareIconList) ? View.GONE : View.VISIBLE);
        mExtentIconPanel.setVisibility(View.VISIBLE);
    }

    private void hideExtentIconPanel() {
        mSplitView.setVisibility(View.GONE);
        mExtentIconPanel.setVisibility(View.GONE);
    }

    private void resetSharePanelStyle() {
        mShareIconPanel.setStyle(mSharePanelStyle);
        if (mSharePanelStyle == 1) {
            // Spacing is given in dp and converted to pixels by dip2px: 6dp for style 1, 3dp for
            // style 0.
            mShareIconPanel.setHorizontalSpacing(VBShareUIAssist.dip2px(6.0F));
        } else {
            mShareIconPanel.setHorizontalSpacing(VBShareUIAssist.dip2px(3.0F));
        }
    }

    private void initShareIconAdapter() {
        mShareIconAdapter = getAdapter();
        mShareIconAdapter.setOnIconClickListener(this);
        // Only the main-row adapter gets the icon report binder, and only when it is created. The
        // binder must be set before onCreate to take effect.
        mShareIconAdapter.setReportDataBinder(mIconReportDataBinderListener);
        mShareIconAdapter.setTitleVisibility(mIsIconTextVisible);
        configTextColor(mShareIconAdapter);
        mShareIconAdapter.setIcons(mShareIconList);

        // Style and spacing are applied before the adapter is attached to the panel.
        resetSharePanelStyle();
        mShareIconPanel.setAdapter(mShareIconAdapter);
    }


    private void initExtentIconAdapter() {
        mExtentIconAdapter = getAdapter();
        mExtentIconAdapter.setOnIconClickListener(this);
        mExtentIconAdapter.setTitleVisibility(mIsIconTextVisible);
        configTextColor(mExtentIconAdapter);
        mExtentIconAdapter.setIcons(mExtentIconList);
        mExtentIconPanel.setAdapter(mExtentIconAdapter);
    }

    public void setShareIconListener(IVBShareUIDialogClickListener listener) {
        mShareIconListener = listener;
    }


    public void setIconTextVisible(boolean visible) {
        // An unchanged value is skipped. A new value is stored for adapters created later and
        // pushed to any adapter that already exists.
        if (mIsIconTextVisible != visible) {
            mIsIconTextVisible = visible;
            if (mExtentIconAdapter != null) {
                mExtentIconAdapter.setTitleVisibility(mIsIconTextVisible);
            }

            if (mShareIconAdapter != null) {
                mShareIconAdapter.setTitleVisibility(mIsIconTextVisible);
            }
        }
    }

    public void setTextColor(int textColor) {
        if (textColor != mIconTextColor) {
            mIconTextColor = textColor;

            // Either adapter may still be null. configTextColor skips null adapters and a zero
            // colour, so passing 0 does not reset existing adapters.
            configTextColor(mShareIconAdapter);
            configTextColor(mExtentIconAdapter);
        }
    }

    private void configTextColor(VBShareUISimpleAdapter adapter) {
        if (mIconTextColor != 0 && adapter != null) {
            adapter.setTitleColorResId(mIconTextColor);
        }

    }

    @Override
    public void onShareIconClick(VBShareUIIcon shareIcon) {
        // The icon's own click listener takes precedence, and the dialog click listener is then
        // not called. In both cases the share still runs below when a data listener is available.
        if (shareIcon.getClickListener() != null) {
            shareIcon.getClickListener().onClickCallback(shareIcon);
        } else if (mShareIconListener != null) {
            mShareIconListener.onShareIconClick(shareIcon);
        }

        IVBShareUIDataListener dataListener = getDataListener();
        // The data listener is held weakly, so it is null both when it was never set and when it
        // has been collected. In that case the dialog just closes without sharing.
        if (dataListener == null) {
            VBShareUILog.i("VBShareUI_Dialog", "share icon clicked, but dataListener is null");
            dismiss();
            return;
        }

        VBShareUIContent shareContent = dataListener.getShareContent(shareIcon);
        // The handler is created in onCreate, so this relies on the dialog already being created,
        // which holds once its icon panels are shown.
        mIconClickEventHandler.handle(shareIcon.getId(), shareContent);
        dismiss();
    }

    @Override
    public void show() {
        try {
            // Dialog wraps its context in a theme wrapper, so getContext normally returns a
            // wrapper around the constructor's context. Only one level is unwrapped, so a
            // constructor context that is itself a wrapper never shows the dialog.
            Context dialogContext = getContext();
            if (dialogContext instanceof ContextWrapper) {
                dialogContext = ((ContextWrapper) dialogContext).getBaseContext();
            }
            if (dialogContext instanceof Activity &&
                    !((Activity) dialogContext).isFinishing() && !isShowing()) {
                // The window stays non-focusable while it appears and takes on the activity's
                // system UI flags. It becomes focusable again once shown.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // 拷贝systemUiVisibility状态
                copySystemUiVisibility(getActivity());
                super.show();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // The cancel listener is attached only after a successful show, so onCancel
                // reports only for a dialog that was actually shown.
                setOnCancelListener(this);
            }
        } catch (Exception exception) {
            // Failures are logged and swallowed, so show never throws to the caller.
            VBShareUILog.e("VBShareUI_Dialog", "show() exception:", exception);
        }
    }

    @Override
    public void dismiss() {
        try {
            Context dialogContext = getContext();
            if (dialogContext instanceof ContextWrapper) {
                dialogContext = ((ContextWrapper) dialogContext).getBaseContext();
            }
            // Dismiss is skipped when the activity is finishing or the dialog is not showing, so
            // two calls in a row dismiss only once.
            if (dialogContext instanceof Activity &&
                    !((Activity) dialogContext).isFinishing() && isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            VBShareUILog.e("VBShareUI_Dialog", "dismiss() exception:", e);
        }
    }

    private void copySystemUiVisibility(Activity activity) {
        // Only on API 19 and above, the activity's decor-view flags are copied onto the dialog's
        // decor view.
        if (Build.VERSION.SDK_INT >= 19) {
            int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            Window dialogWindow = getWindow();
            dialogWindow.getDecorView().setSystemUiVisibility(visibility);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Fires for back presses and outside touches, which setAttributes allows. The cancel
        // button goes through dismiss and reports on its own.
        if (mShareIconListener != null) {
            mShareIconListener.onCancelClick();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (mLifeCycleListener == null) {
            return;
        }

        mLifeCycleListener.onShow();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The VBShareUIAssist call with the activity runs on every dismiss once the listener is
        // attached, even when no lifecycle listener is set.
        VBShareUIAssist.fixInputMethodManagerLeak(getActivity());
        if (mLifeCycleListener == null) {
            return;
        }

        mLifeCycleListener.onDismiss();
    }


    public Activity getActivity() {
        Context context = getContext();
        // Only a single theme wrapper is unwrapped. Any other context, or an Activity wrapped more
        // deeply, gives null.
        if (context instanceof ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
        }

        if (!(context instanceof Activity)) {
            return null;
        }

        return (Activity) context;
    }

    private VBShareUISimpleAdapter getAdapter() {
        // Each call builds a new adapter bound to the default item layout and its view ids, so the
        // two rows never share an adapter.
        VBShareUISimpleAdapter adapter = new VBShareUISimpleAdapter() {
            @Override
            public int getLayoutId() {
                return R.layout.vbshareui_layout_default_share_item;
            }

            @Override
            public int getTextViewId() {
                return R.id.share_icon_name;
            }

            @Override
            public int getImageViewId() {
                return R.id.share_icon_view;
            }

            @Override
            public int getTagImageViewId() {
                return R.id.share_tag_mark_label;
            }
        };

        return adapter;
    }

    public void setCancelReportDataBinderListener(IVBShareUICancelReportDataBindListener cancelReportDataBinderListener) {
        mCancelReportDataBinderListener = cancelReportDataBinderListener;
        // Binds at once when the cancel view already exists. Otherwise initCancelView binds it
        // during onCreate.
        if (mCancelView != null && mCancelReportDataBinderListener != null) {
            mCancelReportDataBinderListener.bindElement(mCancelView);
        }
    }

    public void setLifeCycleListener(IVBShareUIDialogLifecycleListener listener) {
        mLifeCycleListener = listener;
    }

    public void setDataListener(IVBShareUIDataListener listener) {
        mDataListener = new WeakReference<>(listener);
    }

    public IVBShareUIDataListener getDataListener() {
        if (mDataListener == null) {
            return null;
        }

        return mDataListener.get();
    }

    public void setResultListener(IVBShareUIResultListener listener) {
        // A null listener is ignored, so any earlier one is kept. The listener is held weakly, so
        // the caller must keep a strong reference until the result arrives.
        if (listener == null) {
            return;
        }
        mResultListenerWeakReference = new WeakReference<>(listener);
        if (mIconClickEventHandler == null) {
            return;
        }
        mIconClickEventHandler.setResultListener(mResultListenerWeakReference);
    }

}
