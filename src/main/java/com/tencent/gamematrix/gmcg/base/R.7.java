package com.tencent.gamematrix.gmcg.base;

/**
 * Resource holders of this package. The nested style and string holders map theme,
 * widget and text resource IDs to the matching entries in the webrtc resource package.
 */
public final class R {

    public static final class string {
        public static final int search_menu_title = com.tencent.gamematrix.gmcg.webrtc.R.string.search_menu_title;

        public static final int status_bar_notification_info_overflow = com.tencent.gamematrix.gmcg.webrtc.R.string.status_bar_notification_info_overflow;

        public static final int abc_action_bar_home_description = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_action_bar_home_description;

        public static final int abc_action_bar_up_description = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_action_bar_up_description;

        public static final int abc_action_menu_overflow_description = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_action_menu_overflow_description;

        public static final int abc_action_mode_done = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_action_mode_done;

        public static final int abc_activity_chooser_view_see_all = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_activity_chooser_view_see_all;

        public static final int abc_activitychooserview_choose_application = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_activitychooserview_choose_application;

        public static final int abc_capital_off = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_capital_off;

        public static final int abc_capital_on = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_capital_on;

        public static final int abc_font_family_body_1_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_body_1_material;

        public static final int abc_font_family_body_2_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_body_2_material;

        public static final int abc_font_family_button_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_button_material;

        public static final int abc_font_family_caption_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_caption_material;

        public static final int abc_font_family_display_1_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_display_1_material;

        public static final int abc_font_family_display_2_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_display_2_material;

        public static final int abc_font_family_display_3_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_display_3_material;

        public static final int abc_font_family_display_4_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_display_4_material;

        public static final int abc_font_family_headline_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_headline_material;

        public static final int abc_font_family_menu_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_menu_material;

        public static final int abc_font_family_subhead_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_subhead_material;

        public static final int abc_font_family_title_material = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_font_family_title_material;

        public static final int abc_menu_alt_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_alt_shortcut_label;

        public static final int abc_menu_ctrl_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_ctrl_shortcut_label;

        public static final int abc_menu_delete_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_delete_shortcut_label;

        public static final int abc_menu_enter_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_enter_shortcut_label;

        public static final int abc_menu_function_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_function_shortcut_label;

        public static final int abc_menu_meta_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_meta_shortcut_label;

        public static final int abc_menu_shift_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_shift_shortcut_label;

        public static final int abc_menu_space_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_space_shortcut_label;

        public static final int abc_menu_sym_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_menu_sym_shortcut_label;

        public static final int abc_prepend_shortcut_label = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_prepend_shortcut_label;

        public static final int abc_search_hint = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_search_hint;

        public static final int abc_searchview_description_clear = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_searchview_description_clear;

        public static final int abc_searchview_description_query = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_searchview_description_query;

        public static final int abc_searchview_description_search = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_searchview_description_search;

        public static final int abc_searchview_description_submit = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_searchview_description_submit;

        public static final int abc_searchview_description_voice = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_searchview_description_voice;

        public static final int abc_shareactionprovider_share_with = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_shareactionprovider_share_with;

        public static final int abc_shareactionprovider_share_with_application = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_shareactionprovider_share_with_application;

        public static final int abc_toolbar_collapse_description = com.tencent.gamematrix.gmcg.webrtc.R.string.abc_toolbar_collapse_description;
    }

    public static final class style {
        public static final int Theme_AppCompat_Light = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light;

        public static final int Theme_AppCompat_Light_DarkActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light_DarkActionBar;

        public static final int Theme_AppCompat_Light_Dialog = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light_Dialog;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light_DialogWhenLarge;

        public static final int Theme_AppCompat_Light_Dialog_Alert = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light_Dialog_Alert;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light_Dialog_MinWidth;

        public static final int Theme_AppCompat_Light_NoActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_Light_NoActionBar;

        public static final int Theme_AppCompat_NoActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Theme_AppCompat_NoActionBar;

        public static final int Widget_AppCompat_ActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionBar;

        public static final int Widget_AppCompat_ActionBar_Solid = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionBar_Solid;

        public static final int Widget_AppCompat_ActionBar_TabBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionBar_TabBar;

        public static final int Widget_AppCompat_ActionBar_TabText = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionBar_TabText;

        public static final int Widget_AppCompat_ActionBar_TabView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionBar_TabView;

        public static final int Widget_AppCompat_ActionButton = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionButton;

        public static final int Widget_AppCompat_ActionButton_CloseMode = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionButton_CloseMode;

        public static final int Widget_AppCompat_ActionButton_Overflow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionButton_Overflow;

        public static final int Widget_AppCompat_ActionMode = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActionMode;

        public static final int Widget_AppCompat_ActivityChooserView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ActivityChooserView;

        public static final int Widget_AppCompat_AutoCompleteTextView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_AutoCompleteTextView;

        public static final int Widget_AppCompat_Button = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Button;

        public static final int Widget_AppCompat_ButtonBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ButtonBar;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ButtonBar_AlertDialog;

        public static final int Widget_AppCompat_Button_Borderless = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Button_Borderless;

        public static final int Widget_AppCompat_Button_Borderless_Colored = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Button_Borderless_Colored;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public static final int Widget_AppCompat_Button_Colored = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Button_Colored;

        public static final int Widget_AppCompat_Button_Small = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Button_Small;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_CompoundButton_CheckBox;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_CompoundButton_RadioButton;

        public static final int Widget_AppCompat_CompoundButton_Switch = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_CompoundButton_Switch;

        public static final int Widget_AppCompat_DrawerArrowToggle = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_DrawerArrowToggle;

        public static final int Widget_AppCompat_DropDownItem_Spinner = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_DropDownItem_Spinner;

        public static final int Widget_AppCompat_EditText = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_EditText;

        public static final int Widget_AppCompat_ImageButton = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ImageButton;

        public static final int Widget_AppCompat_Light_ActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_Solid;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_TabBar;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_TabText;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_TabView;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;

        public static final int Widget_AppCompat_Light_ActionButton = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionButton;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionButton_Overflow;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActionMode_Inverse;

        public static final int Widget_AppCompat_Light_ActivityChooserView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ActivityChooserView;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_AutoCompleteTextView;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;

        public static final int Widget_AppCompat_Light_ListPopupWindow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ListPopupWindow;

        public static final int Widget_AppCompat_Light_ListView_DropDown = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_ListView_DropDown;

        public static final int Widget_AppCompat_Light_PopupMenu = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_PopupMenu;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;

        public static final int Widget_AppCompat_Light_SearchView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_SearchView;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;

        public static final int Widget_AppCompat_ListMenuView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ListMenuView;

        public static final int Widget_AppCompat_ListPopupWindow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ListPopupWindow;

        public static final int Widget_AppCompat_ListView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ListView;

        public static final int Widget_AppCompat_ListView_DropDown = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ListView_DropDown;

        public static final int Widget_AppCompat_ListView_Menu = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ListView_Menu;

        public static final int Widget_AppCompat_PopupMenu = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_PopupMenu;

        public static final int Widget_AppCompat_PopupMenu_Overflow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_PopupMenu_Overflow;

        public static final int Widget_AppCompat_PopupWindow = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_PopupWindow;

        public static final int Widget_AppCompat_ProgressBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ProgressBar;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_ProgressBar_Horizontal;

        public static final int Widget_AppCompat_RatingBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_RatingBar;

        public static final int Widget_AppCompat_RatingBar_Indicator = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_RatingBar_Indicator;

        public static final int Widget_AppCompat_RatingBar_Small = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_RatingBar_Small;

        public static final int Widget_AppCompat_SearchView = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_SearchView;

        public static final int Widget_AppCompat_SearchView_ActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_SearchView_ActionBar;

        public static final int Widget_AppCompat_SeekBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_SeekBar;

        public static final int Widget_AppCompat_SeekBar_Discrete = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_SeekBar_Discrete;

        public static final int Widget_AppCompat_Spinner = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Spinner;

        public static final int Widget_AppCompat_Spinner_DropDown = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Spinner_DropDown;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;

        public static final int Widget_AppCompat_Spinner_Underlined = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Spinner_Underlined;

        public static final int Widget_AppCompat_TextView_SpinnerItem = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_TextView_SpinnerItem;

        public static final int Widget_AppCompat_Toolbar = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Toolbar;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_AppCompat_Toolbar_Button_Navigation;

        public static final int Widget_Compat_NotificationActionContainer = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_Compat_NotificationActionContainer;

        public static final int Widget_Compat_NotificationActionText = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_Compat_NotificationActionText;

        public static final int Widget_Support_CoordinatorLayout = com.tencent.gamematrix.gmcg.webrtc.R.style.Widget_Support_CoordinatorLayout;
    }

}
