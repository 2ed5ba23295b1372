package com.tencent.gamematrix.gmcg.base;

/**
 * Holds styleable and style constants that point
 * at the matching resource ids in the webrtc resource class.
 */
public final class R {

    public static final class style {
        public static final int AlertDialog_AppCompat = com.tencent.gamematrix.gmcg.webrtc.R.style.AlertDialog_AppCompat;

        public static final int AlertDialog_AppCompat_Light = com.tencent.gamematrix.gmcg.webrtc.R.style.AlertDialog_AppCompat_Light;
        public static final int Animation_AppCompat_Dialog = com.tencent.gamematrix.gmcg.webrtc.R.style.Animation_AppCompat_Dialog;
        public static final int Animation_AppCompat_DropDownUp = com.tencent.gamematrix.gmcg.webrtc.R.style.Animation_AppCompat_DropDownUp;
        public static final int Animation_AppCompat_Tooltip = com.tencent.gamematrix.gmcg.webrtc.R.style.Animation_AppCompat_Tooltip;
        public static final int Base_AlertDialog_AppCompat = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_AlertDialog_AppCompat;
        public static final int Base_AlertDialog_AppCompat_Light = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_AlertDialog_AppCompat_Light;
        public static final int Base_Animation_AppCompat_Dialog = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Animation_AppCompat_Dialog;
        public static final int Base_Animation_AppCompat_DropDownUp = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Animation_AppCompat_DropDownUp;
        public static final int Base_Animation_AppCompat_Tooltip = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Animation_AppCompat_Tooltip;
        public static final int Base_DialogWindowTitleBackground_AppCompat = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_DialogWindowTitleBackground_AppCompat;
        public static final int Base_DialogWindowTitle_AppCompat = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_DialogWindowTitle_AppCompat;
        public static final int Base_TextAppearance_AppCompat = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat;
        public static final int Base_TextAppearance_AppCompat_Body1 = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Body1;
        public static final int Base_TextAppearance_AppCompat_Body2 = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Body2;
        public static final int Base_TextAppearance_AppCompat_Button = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Button;
        public static final int Base_TextAppearance_AppCompat_Caption = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Caption;
        public static final int Base_TextAppearance_AppCompat_Display1 = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Display1;
        public static final int Base_TextAppearance_AppCompat_Display2 = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Display2;
        public static final int Base_TextAppearance_AppCompat_Display3 = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Display3;
        public static final int Base_TextAppearance_AppCompat_Display4 = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Display4;
        public static final int Base_TextAppearance_AppCompat_Headline = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Headline;
        public static final int Base_TextAppearance_AppCompat_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Inverse;
        public static final int Base_TextAppearance_AppCompat_Large = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Large;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Medium = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Medium;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
        public static final int Base_TextAppearance_AppCompat_Menu = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Menu;
        public static final int Base_TextAppearance_AppCompat_SearchResult = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_SearchResult;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
        public static final int Base_TextAppearance_AppCompat_Small = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Small;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
        public static final int Base_TextAppearance_AppCompat_Subhead = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Subhead;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static final int Base_TextAppearance_AppCompat_Title = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Title;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Tooltip = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Tooltip;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.tencent.gamematrix.gmcg.webrtc.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

    }

    public static final class styleable {
        public static final int StateListDrawable_android_dither =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawable_android_dither;
        public static final int StateListDrawable_android_enterFadeDuration =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawable_android_enterFadeDuration;
        public static final int StateListDrawable_android_exitFadeDuration =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawable_android_exitFadeDuration;
        public static final int StateListDrawable_android_variablePadding =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawable_android_variablePadding;
        public static final int StateListDrawable_android_visible =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawable_android_visible;
        public static final int[] StateListDrawableItem =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawableItem;
        public static final int StateListDrawableItem_android_drawable =com.tencent.gamematrix.gmcg.webrtc.R.styleable.StateListDrawableItem_android_drawable;
        public static final int[] SwitchCompat =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat;
        public static final int SwitchCompat_android_textOff =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_android_textOff;
        public static final int SwitchCompat_android_textOn =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_android_textOn;
        public static final int SwitchCompat_android_thumb =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_android_thumb;
        public static final int SwitchCompat_showText =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_showText;
        public static final int SwitchCompat_splitTrack =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_splitTrack;
        public static final int SwitchCompat_switchMinWidth =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_switchMinWidth;
        public static final int SwitchCompat_switchPadding =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_switchPadding;
        public static final int SwitchCompat_switchTextAppearance =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_switchTextAppearance;
        public static final int SwitchCompat_thumbTextPadding =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_thumbTextPadding;
        public static final int SwitchCompat_thumbTint =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_thumbTint;
        public static final int SwitchCompat_thumbTintMode =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_thumbTintMode;
        public static final int SwitchCompat_track =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_track;
        public static final int SwitchCompat_trackTint =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_trackTint;
        public static final int SwitchCompat_trackTintMode =com.tencent.gamematrix.gmcg.webrtc.R.styleable.SwitchCompat_trackTintMode;
        public static final int[] TextAppearance =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance;
        public static final int TextAppearance_android_fontFamily =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_fontFamily;
        public static final int TextAppearance_android_shadowColor =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_shadowColor;
        public static final int TextAppearance_android_shadowDx =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_shadowDx;
        public static final int TextAppearance_android_shadowDy =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_shadowDy;
        public static final int TextAppearance_android_shadowRadius =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_shadowRadius;
        public static final int TextAppearance_android_textColor =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_textColor;
        public static final int TextAppearance_android_textColorHint =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_textColorHint;
        public static final int TextAppearance_android_textColorLink =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_textColorLink;
        public static final int TextAppearance_android_textSize =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_textSize;
        public static final int TextAppearance_android_textStyle =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_textStyle;
        public static final int TextAppearance_android_typeface =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_android_typeface;
        public static final int TextAppearance_fontFamily =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_fontFamily;
        public static final int TextAppearance_textAllCaps =com.tencent.gamematrix.gmcg.webrtc.R.styleable.TextAppearance_textAllCaps;
        public static final int[] Toolbar =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar;
        public static final int Toolbar_android_gravity =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_android_gravity;
        public static final int Toolbar_android_minHeight =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_android_minHeight;
        public static final int Toolbar_buttonGravity =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_buttonGravity;
        public static final int Toolbar_collapseContentDescription =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_collapseContentDescription;
        public static final int Toolbar_collapseIcon =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_collapseIcon;
        public static final int Toolbar_contentInsetEnd =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_contentInsetEnd;
        public static final int Toolbar_contentInsetEndWithActions =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_contentInsetEndWithActions;
        public static final int Toolbar_contentInsetLeft =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_contentInsetLeft;
        public static final int Toolbar_contentInsetRight =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_contentInsetRight;
        public static final int Toolbar_contentInsetStart =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_contentInsetStart;
        public static final int Toolbar_contentInsetStartWithNavigation =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_contentInsetStartWithNavigation;
        public static final int Toolbar_logo =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_logo;
        public static final int Toolbar_logoDescription =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_logoDescription;
        public static final int Toolbar_maxButtonHeight =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_maxButtonHeight;
        public static final int Toolbar_navigationContentDescription =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_navigationContentDescription;
        public static final int Toolbar_navigationIcon =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_navigationIcon;
        public static final int Toolbar_popupTheme =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_popupTheme;
        public static final int Toolbar_subtitle =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_subtitle;
        public static final int Toolbar_subtitleTextAppearance =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_subtitleTextAppearance;
        public static final int Toolbar_subtitleTextColor =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_subtitleTextColor;
        public static final int Toolbar_title =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_title;
        public static final int Toolbar_titleMargin =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleMargin;
        public static final int Toolbar_titleMarginBottom =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleMarginBottom;
        public static final int Toolbar_titleMarginEnd =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleMarginEnd;
        public static final int Toolbar_titleMarginStart =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleMarginStart;
        public static final int Toolbar_titleMarginTop =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleMarginTop;
        public static final int Toolbar_titleMargins =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleMargins;
        public static final int Toolbar_titleTextAppearance =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleTextAppearance;
        public static final int Toolbar_titleTextColor =com.tencent.gamematrix.gmcg.webrtc.R.styleable.Toolbar_titleTextColor;
        public static final int[] View =com.tencent.gamematrix.gmcg.webrtc.R.styleable.View;
        public static final int View_android_focusable =com.tencent.gamematrix.gmcg.webrtc.R.styleable.View_android_focusable;
        public static final int View_android_theme =com.tencent.gamematrix.gmcg.webrtc.R.styleable.View_android_theme;
        public static final int View_paddingEnd =com.tencent.gamematrix.gmcg.webrtc.R.styleable.View_paddingEnd;
        public static final int View_paddingStart =com.tencent.gamematrix.gmcg.webrtc.R.styleable.View_paddingStart;
        public static final int View_theme =com.tencent.gamematrix.gmcg.webrtc.R.styleable.View_theme;
        public static final int[] ViewBackgroundHelper =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewBackgroundHelper;
        public static final int ViewBackgroundHelper_android_background =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewBackgroundHelper_android_background;
        public static final int ViewBackgroundHelper_backgroundTint =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewBackgroundHelper_backgroundTint;
        public static final int ViewBackgroundHelper_backgroundTintMode =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewBackgroundHelper_backgroundTintMode;
        public static final int[] ViewStubCompat =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewStubCompat;
        public static final int ViewStubCompat_android_id =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewStubCompat_android_id;
        public static final int ViewStubCompat_android_inflatedId =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewStubCompat_android_inflatedId;
        public static final int ViewStubCompat_android_layout =com.tencent.gamematrix.gmcg.webrtc.R.styleable.ViewStubCompat_android_layout;
    }
}
