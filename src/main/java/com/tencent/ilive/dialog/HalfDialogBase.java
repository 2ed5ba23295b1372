/*
 * A DialogFragment base that shows its dialog as a half-screen panel: pinned to the bottom with a
 * limited height in portrait, and pinned to the right with a limited width in landscape. onCreate
 * applies the style resource and onCreateDialog builds a SafeDialog with that theme. onStart hides
 * the system bars in landscape, and onResume calls doOnResume, which sets the window's animation,
 * size and gravity. Subclasses steer the layout by overriding isLandscape and the dp getters;
 * isLandscape returns false here, so portrait is the default.
 */
package com.tencent.ilive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import com.tencent.falco.utils.UIUtil;

/**
 * 半屏弹窗基类：竖屏时贴底显示，横屏时贴右显示。
 * 子类可复写宽高、样式与横竖屏判断。
 * */
public class HalfDialogBase extends DialogFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog runs, so that getTheme() there
        // returns this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyleRes());
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // SafeDialog swallows exceptions from show and dismiss, and it receives the theme set in
        // onCreate.
        return new SafeDialog(getActivity(), getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isLandscape()) {
            Dialog dialog = getDialog();
            if (dialog == null) {
                return;
            }
            Window window = dialog.getWindow();
            // In landscape, the immersive and fullscreen flags hide the status bar while the panel
            // is visible.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // By onResume the dialog and its window exist, so the size, gravity and animation settings
        // can be applied to the window.
        doOnResume();
    }

    /**
     * 在onResum后，处理一些属性
     * */
    public void doOnResume() {
        // Both null checks return quietly, so a fragment without a dialog or window keeps the
        // default layout.
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;
        // Tapping outside the panel closes it.
        dialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(getAnimationStyleRes());
        // Size and location both ask isLandscape, so an override of that method switches the two
        // together.
        adjustDialogSize(window);
        adjustDialogLocation(window);
    }

    @StyleRes
    public int getDialogStyleRes() {
        return R.style.LiveHalfDialogTheme;
    }

    @StyleRes
    public int getAnimationStyleRes() {
        return isLandscape() ? R.style.LiveHalfDialogAniStyleLand : R.style.LiveHalfDialogAniStyle;
    }

    public boolean isLandscape() {
        return false;
    }


    /********** width begin ***************/
    /** 横屏时弹窗期望的宽度(dp)；-1/-2 直接作为 MATCH_PARENT/WRAP_CONTENT；如<=0,则取屏幕一半 */
    public int getLandscapeWidthDp() {
        return 0;
    }

    /**
     * Resolves the landscape width in pixels. Example: a getter value of -1 is passed through as
     * MATCH_PARENT; 0, or another negative value such as -5, gives half the screen width (1920 px
     * gives 960); a value of 300 is converted by UIUtil.dp2px.
     */
    private int getLandscapeWidth() {
        int landscapeWidthDp = getLandscapeWidthDp();
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are tested before the <=0 rule, so they are not
        // turned into half the screen.
        if (landscapeWidthDp == WindowManager.LayoutParams.MATCH_PARENT
                || landscapeWidthDp == WindowManager.LayoutParams.WRAP_CONTENT) {
            return landscapeWidthDp;
        }
        if (landscapeWidthDp <= 0) {
            return UIUtil.getScreenWidth(getContext()) / 2;
        }
        return UIUtil.dp2px(getContext(), landscapeWidthDp);
    }

    /**
     * Hook for the portrait height in dp, with the same rules as the landscape width: -1 and -2
     * pass through, a value of 0 or below means half the screen height, and a positive value is
     * converted from dp.
     */
    public int getPortraitHeightDp() {
        return 0;
    }

    private int getPortraitHeight() {
        int portraitHeightDp = getPortraitHeightDp();
        if (portraitHeightDp == WindowManager.LayoutParams.MATCH_PARENT
                || portraitHeightDp == WindowManager.LayoutParams.WRAP_CONTENT) {
            return portraitHeightDp;
        }
        if (portraitHeightDp <= 0) {
            return UIUtil.getScreenHeight(getContext()) / 2;
        }
        return UIUtil.dp2px(getContext(), portraitHeightDp);
    }

    /**
     * 重点，要把弹窗的尺寸设好，否则会占满全屏。
     * 横屏时限制宽度，竖屏时限制高度。
     * */
    public void adjustDialogSize(Window window) {
        if (isLandscape()) {
            // Landscape keeps the full height and limits only the width.
            window.setLayout(getLandscapeWidth(), WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            // Portrait keeps the full width and limits only the height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    getPortraitHeight());
        }
    }

    /**
     * 横屏时弹窗靠右，竖屏时弹窗靠底部。
     * */
    public void adjustDialogLocation(Window window) {
        if (isLandscape()) {
            window.setGravity(Gravity.RIGHT);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
    }
    /*********** width end ***************/

}
