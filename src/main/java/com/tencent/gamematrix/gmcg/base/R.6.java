package com.tencent.gamematrix.gmcg.base;

/**
 * Resource ids. The constants of the nested style class point to the matching style
 * resources in the webrtc package.
 */
public final class R {

    public static final class style {
        public static final int Base_Widget_AppCompat_SeekBar_Discrete =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Widget_AppCompat_SeekBar_Discrete;
        public static final int Base_Widget_AppCompat_Spinner =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Widget_AppCompat_Spinner;
        public static final int Base_Widget_AppCompat_Spinner_Underlined =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Widget_AppCompat_Spinner_Underlined;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Widget_AppCompat_TextView_SpinnerItem;
        public static final int Base_Widget_AppCompat_Toolbar =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Widget_AppCompat_Toolbar;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int Platform_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_AppCompat;
        public static final int Platform_AppCompat_Light =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_AppCompat_Light;
        public static final int Platform_ThemeOverlay_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_ThemeOverlay_AppCompat;
        public static final int Platform_ThemeOverlay_AppCompat_Dark =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_ThemeOverlay_AppCompat_Dark;
        public static final int Platform_ThemeOverlay_AppCompat_Light =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_ThemeOverlay_AppCompat_Light;
        public static final int Platform_V21_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_V21_AppCompat;
        public static final int Platform_V21_AppCompat_Light =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_V21_AppCompat_Light;
        public static final int Platform_V25_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_V25_AppCompat;
        public static final int Platform_V25_AppCompat_Light =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_V25_AppCompat_Light;
        public static final int Platform_Widget_AppCompat_Spinner =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Platform_Widget_AppCompat_Spinner;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_DialogWindowTitle_AppCompat;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow =
                com.tencent.gamematrix.gmcg.webrtc.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
        public static final int TextAppearance_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat;
        public static final int TextAppearance_AppCompat_Body1 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Body1;
        public static final int TextAppearance_AppCompat_Body2 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Body2;
        public static final int TextAppearance_AppCompat_Button =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Button;
        public static final int TextAppearance_AppCompat_Caption =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Caption;
        public static final int TextAppearance_AppCompat_Display1 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Display1;
        public static final int TextAppearance_AppCompat_Display2 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Display2;
        public static final int TextAppearance_AppCompat_Display3 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Display3;
        public static final int TextAppearance_AppCompat_Display4 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Display4;
        public static final int TextAppearance_AppCompat_Headline =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Headline;
        public static final int TextAppearance_AppCompat_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Inverse;
        public static final int TextAppearance_AppCompat_Large =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Large;
        public static final int TextAppearance_AppCompat_Large_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Large_Inverse;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int TextAppearance_AppCompat_Medium =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Medium;
        public static final int TextAppearance_AppCompat_Medium_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Medium_Inverse;
        public static final int TextAppearance_AppCompat_Menu =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Menu;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int TextAppearance_AppCompat_SearchResult_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_SearchResult_Title;
        public static final int TextAppearance_AppCompat_Small =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Small;
        public static final int TextAppearance_AppCompat_Small_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Small_Inverse;
        public static final int TextAppearance_AppCompat_Subhead =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Subhead;
        public static final int TextAppearance_AppCompat_Subhead_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Subhead_Inverse;
        public static final int TextAppearance_AppCompat_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Title;
        public static final int TextAppearance_AppCompat_Title_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Title_Inverse;
        public static final int TextAppearance_AppCompat_Tooltip =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Tooltip;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
        public static final int TextAppearance_AppCompat_Widget_Button =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_Button;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int TextAppearance_AppCompat_Widget_Switch =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_Switch;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int TextAppearance_Compat_Notification =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Line2 =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Time =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Compat_Notification_Title;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title =
                com.tencent.gamematrix.gmcg.webrtc.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int ThemeOverlay_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat;
        public static final int ThemeOverlay_AppCompat_ActionBar =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dark =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat_Dark;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dialog =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat_Dialog;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int ThemeOverlay_AppCompat_Light =
                com.tencent.gamematrix.gmcg.webrtc.R.style.ThemeOverlay_AppCompat_Light;
        public static final int Theme_AppCompat =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat;
        public static final int Theme_AppCompat_CompactMenu =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_CompactMenu;
        public static final int Theme_AppCompat_DayNight =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight;
        public static final int Theme_AppCompat_DayNight_DarkActionBar =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight_DarkActionBar;
        public static final int Theme_AppCompat_DayNight_Dialog =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight_Dialog;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight_Dialog_Alert;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static final int Theme_AppCompat_DayNight_NoActionBar =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DayNight_NoActionBar;
        public static final int Theme_AppCompat_Dialog =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Dialog;
        public static final int Theme_AppCompat_DialogWhenLarge =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_DialogWhenLarge;
        public static final int Theme_AppCompat_Dialog_Alert =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Dialog_Alert;
        public static final int Theme_AppCompat_Dialog_MinWidth =
                com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Dialog_MinWidth;
    }
}
