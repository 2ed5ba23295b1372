package com.tencent.gamematrix.gmcg.base;

public final class R {
    public static final class id {
        public static final int action_bar = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar;

        public static final int action_bar_activity_content = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar_activity_content;

        public static final int action_bar_container = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar_container;

        public static final int action_bar_root = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar_root;

        public static final int action_bar_spinner = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar_spinner;

        public static final int action_bar_subtitle = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar_subtitle;

        public static final int action_bar_title = com.tencent.gamematrix.gmcg.webrtc.R.id.action_bar_title;

        public static final int action_container = com.tencent.gamematrix.gmcg.webrtc.R.id.action_container;

        public static final int action_context_bar = com.tencent.gamematrix.gmcg.webrtc.R.id.action_context_bar;

        public static final int action_divider = com.tencent.gamematrix.gmcg.webrtc.R.id.action_divider;

        public static final int action_image = com.tencent.gamematrix.gmcg.webrtc.R.id.action_image;

        public static final int action_menu_divider = com.tencent.gamematrix.gmcg.webrtc.R.id.action_menu_divider;

        public static final int action_menu_presenter = com.tencent.gamematrix.gmcg.webrtc.R.id.action_menu_presenter;

        public static final int action_mode_bar = com.tencent.gamematrix.gmcg.webrtc.R.id.action_mode_bar;

        public static final int action_mode_bar_stub = com.tencent.gamematrix.gmcg.webrtc.R.id.action_mode_bar_stub;

        public static final int action_mode_close_button = com.tencent.gamematrix.gmcg.webrtc.R.id.action_mode_close_button;

        public static final int action_text = com.tencent.gamematrix.gmcg.webrtc.R.id.action_text;

        public static final int actions = com.tencent.gamematrix.gmcg.webrtc.R.id.actions;

        public static final int activity_chooser_view_content = com.tencent.gamematrix.gmcg.webrtc.R.id.activity_chooser_view_content;

        public static final int add = com.tencent.gamematrix.gmcg.webrtc.R.id.add;

        public static final int alertTitle = com.tencent.gamematrix.gmcg.webrtc.R.id.alertTitle;

        public static final int async = com.tencent.gamematrix.gmcg.webrtc.R.id.async;

        public static final int blocking = com.tencent.gamematrix.gmcg.webrtc.R.id.blocking;

        public static final int bottom = com.tencent.gamematrix.gmcg.webrtc.R.id.bottom;

        public static final int buttonPanel = com.tencent.gamematrix.gmcg.webrtc.R.id.buttonPanel;

        public static final int checkbox = com.tencent.gamematrix.gmcg.webrtc.R.id.checkbox;

        public static final int chronometer = com.tencent.gamematrix.gmcg.webrtc.R.id.chronometer;

        public static final int content = com.tencent.gamematrix.gmcg.webrtc.R.id.content;

        public static final int contentPanel = com.tencent.gamematrix.gmcg.webrtc.R.id.contentPanel;

        public static final int custom = com.tencent.gamematrix.gmcg.webrtc.R.id.custom;

        public static final int customPanel = com.tencent.gamematrix.gmcg.webrtc.R.id.customPanel;

        public static final int decor_content_parent = com.tencent.gamematrix.gmcg.webrtc.R.id.decor_content_parent;

        public static final int default_activity_button = com.tencent.gamematrix.gmcg.webrtc.R.id.default_activity_button;

        public static final int edit_query = com.tencent.gamematrix.gmcg.webrtc.R.id.edit_query;

        public static final int end = com.tencent.gamematrix.gmcg.webrtc.R.id.end;

        public static final int expand_activities_button = com.tencent.gamematrix.gmcg.webrtc.R.id.expand_activities_button;

        public static final int expanded_menu = com.tencent.gamematrix.gmcg.webrtc.R.id.expanded_menu;

        public static final int forever = com.tencent.gamematrix.gmcg.webrtc.R.id.forever;

        public static final int group_divider = com.tencent.gamematrix.gmcg.webrtc.R.id.group_divider;

        public static final int home = com.tencent.gamematrix.gmcg.webrtc.R.id.home;

        public static final int icon = com.tencent.gamematrix.gmcg.webrtc.R.id.icon;

        public static final int icon_group = com.tencent.gamematrix.gmcg.webrtc.R.id.icon_group;

        public static final int image = com.tencent.gamematrix.gmcg.webrtc.R.id.image;

        public static final int info = com.tencent.gamematrix.gmcg.webrtc.R.id.info;

        public static final int italic = com.tencent.gamematrix.gmcg.webrtc.R.id.italic;

        public static final int left = com.tencent.gamematrix.gmcg.webrtc.R.id.left;

        public static final int line1 = com.tencent.gamematrix.gmcg.webrtc.R.id.line1;

        public static final int line3 = com.tencent.gamematrix.gmcg.webrtc.R.id.line3;

        public static final int listMode = com.tencent.gamematrix.gmcg.webrtc.R.id.listMode;

        public static final int list_item = com.tencent.gamematrix.gmcg.webrtc.R.id.list_item;

        public static final int message = com.tencent.gamematrix.gmcg.webrtc.R.id.message;

        public static final int multiply = com.tencent.gamematrix.gmcg.webrtc.R.id.multiply;

        public static final int none = com.tencent.gamematrix.gmcg.webrtc.R.id.none;

        public static final int normal = com.tencent.gamematrix.gmcg.webrtc.R.id.normal;

        public static final int notification_background = com.tencent.gamematrix.gmcg.webrtc.R.id.notification_background;

        public static final int notification_main_column = com.tencent.gamematrix.gmcg.webrtc.R.id.notification_main_column;

        public static final int notification_main_column_container = com.tencent.gamematrix.gmcg.webrtc.R.id.notification_main_column_container;

        public static final int parentPanel = com.tencent.gamematrix.gmcg.webrtc.R.id.parentPanel;

        public static final int progress_circular = com.tencent.gamematrix.gmcg.webrtc.R.id.progress_circular;

        public static final int progress_horizontal = com.tencent.gamematrix.gmcg.webrtc.R.id.progress_horizontal;

        public static final int radio = com.tencent.gamematrix.gmcg.webrtc.R.id.radio;

        public static final int right = com.tencent.gamematrix.gmcg.webrtc.R.id.right;

        public static final int right_icon = com.tencent.gamematrix.gmcg.webrtc.R.id.right_icon;

        public static final int right_side = com.tencent.gamematrix.gmcg.webrtc.R.id.right_side;

        public static final int screen = com.tencent.gamematrix.gmcg.webrtc.R.id.screen;

        public static final int scrollIndicatorDown = com.tencent.gamematrix.gmcg.webrtc.R.id.scrollIndicatorDown;

        public static final int scrollIndicatorUp = com.tencent.gamematrix.gmcg.webrtc.R.id.scrollIndicatorUp;

        public static final int scrollView = com.tencent.gamematrix.gmcg.webrtc.R.id.scrollView;

        public static final int search_badge = com.tencent.gamematrix.gmcg.webrtc.R.id.search_badge;

        public static final int search_bar = com.tencent.gamematrix.gmcg.webrtc.R.id.search_bar;

        public static final int search_button = com.tencent.gamematrix.gmcg.webrtc.R.id.search_button;

        public static final int search_close_btn = com.tencent.gamematrix.gmcg.webrtc.R.id.search_close_btn;

        public static final int search_edit_frame = com.tencent.gamematrix.gmcg.webrtc.R.id.search_edit_frame;

        public static final int search_go_btn = com.tencent.gamematrix.gmcg.webrtc.R.id.search_go_btn;

        public static final int search_mag_icon = com.tencent.gamematrix.gmcg.webrtc.R.id.search_mag_icon;

        public static final int search_plate = com.tencent.gamematrix.gmcg.webrtc.R.id.search_plate;

        public static final int search_src_text = com.tencent.gamematrix.gmcg.webrtc.R.id.search_src_text;

        public static final int search_voice_btn = com.tencent.gamematrix.gmcg.webrtc.R.id.search_voice_btn;

        public static final int select_dialog_listview = com.tencent.gamematrix.gmcg.webrtc.R.id.select_dialog_listview;

        public static final int shortcut = com.tencent.gamematrix.gmcg.webrtc.R.id.shortcut;

        public static final int spacer = com.tencent.gamematrix.gmcg.webrtc.R.id.spacer;

        public static final int split_action_bar = com.tencent.gamematrix.gmcg.webrtc.R.id.split_action_bar;

        public static final int src_atop = com.tencent.gamematrix.gmcg.webrtc.R.id.src_atop;

        public static final int src_in = com.tencent.gamematrix.gmcg.webrtc.R.id.src_in;

        public static final int src_over = com.tencent.gamematrix.gmcg.webrtc.R.id.src_over;

        public static final int start = com.tencent.gamematrix.gmcg.webrtc.R.id.start;

        public static final int submenuarrow = com.tencent.gamematrix.gmcg.webrtc.R.id.submenuarrow;

        public static final int submit_area = com.tencent.gamematrix.gmcg.webrtc.R.id.submit_area;

        public static final int tabMode = com.tencent.gamematrix.gmcg.webrtc.R.id.tabMode;

        public static final int tag_transition_group = com.tencent.gamematrix.gmcg.webrtc.R.id.tag_transition_group;

        public static final int tag_unhandled_key_event_manager = com.tencent.gamematrix.gmcg.webrtc.R.id.tag_unhandled_key_event_manager;

        public static final int tag_unhandled_key_listeners = com.tencent.gamematrix.gmcg.webrtc.R.id.tag_unhandled_key_listeners;

        public static final int text = com.tencent.gamematrix.gmcg.webrtc.R.id.text;

        public static final int text2 = com.tencent.gamematrix.gmcg.webrtc.R.id.text2;

        public static final int textSpacerNoButtons = com.tencent.gamematrix.gmcg.webrtc.R.id.textSpacerNoButtons;

        public static final int textSpacerNoTitle = com.tencent.gamematrix.gmcg.webrtc.R.id.textSpacerNoTitle;

        public static final int time = com.tencent.gamematrix.gmcg.webrtc.R.id.time;

        public static final int title = com.tencent.gamematrix.gmcg.webrtc.R.id.title;

        public static final int titleDividerNoCustom = com.tencent.gamematrix.gmcg.webrtc.R.id.titleDividerNoCustom;

        public static final int title_template = com.tencent.gamematrix.gmcg.webrtc.R.id.title_template;

        public static final int top = com.tencent.gamematrix.gmcg.webrtc.R.id.top;

        public static final int topPanel = com.tencent.gamematrix.gmcg.webrtc.R.id.topPanel;

        public static final int uniform = com.tencent.gamematrix.gmcg.webrtc.R.id.uniform;

        public static final int up = com.tencent.gamematrix.gmcg.webrtc.R.id.up;

        public static final int wrap_content = com.tencent.gamematrix.gmcg.webrtc.R.id.wrap_content;
    }
    public static final class integer {
        public static final int abc_config_activityDefaultDur = com.tencent.gamematrix.gmcg.webrtc.R.integer.abc_config_activityDefaultDur;

        public static final int abc_config_activityShortDur = com.tencent.gamematrix.gmcg.webrtc.R.integer.abc_config_activityShortDur;

        public static final int cancel_button_image_alpha = com.tencent.gamematrix.gmcg.webrtc.R.integer.cancel_button_image_alpha;

        public static final int config_tooltipAnimTime = com.tencent.gamematrix.gmcg.webrtc.R.integer.config_tooltipAnimTime;

        public static final int status_bar_notification_info_maxnum = com.tencent.gamematrix.gmcg.webrtc.R.integer.status_bar_notification_info_maxnum;
    }
    public static final class layout {
        public static final int abc_action_bar_title_item = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_action_bar_title_item;

        public static final int abc_action_bar_up_container = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_action_bar_up_container;

        public static final int abc_action_menu_item_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_action_menu_item_layout;

        public static final int abc_action_menu_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_action_menu_layout;

        public static final int abc_action_mode_bar = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_action_mode_bar;

        public static final int abc_action_mode_close_item_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_action_mode_close_item_material;

        public static final int abc_activity_chooser_view = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_activity_chooser_view;

        public static final int abc_activity_chooser_view_list_item = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_activity_chooser_view_list_item;

        public static final int abc_alert_dialog_button_bar_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_alert_dialog_button_bar_material;

        public static final int abc_alert_dialog_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_alert_dialog_material;

        public static final int abc_alert_dialog_title_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_alert_dialog_title_material;

        public static final int abc_cascading_menu_item_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_cascading_menu_item_layout;

        public static final int abc_dialog_title_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_dialog_title_material;

        public static final int abc_expanded_menu_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_expanded_menu_layout;

        public static final int abc_list_menu_item_checkbox = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_list_menu_item_checkbox;

        public static final int abc_list_menu_item_icon = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_list_menu_item_icon;

        public static final int abc_list_menu_item_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_list_menu_item_layout;

        public static final int abc_list_menu_item_radio = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_list_menu_item_radio;

        public static final int abc_popup_menu_header_item_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_popup_menu_header_item_layout;

        public static final int abc_popup_menu_item_layout = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_popup_menu_item_layout;

        public static final int abc_screen_content_include = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_screen_content_include;

        public static final int abc_screen_simple = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_screen_simple;

        public static final int abc_screen_simple_overlay_action_mode = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_screen_simple_overlay_action_mode;

        public static final int abc_screen_toolbar = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_screen_toolbar;

        public static final int abc_search_dropdown_item_icons_2line = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_search_dropdown_item_icons_2line;

        public static final int abc_search_view = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_search_view;

        public static final int abc_select_dialog_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_select_dialog_material;

        public static final int abc_tooltip = com.tencent.gamematrix.gmcg.webrtc.R.layout.abc_tooltip;

        public static final int notification_action = com.tencent.gamematrix.gmcg.webrtc.R.layout.notification_action;

        public static final int notification_action_tombstone = com.tencent.gamematrix.gmcg.webrtc.R.layout.notification_action_tombstone;

        public static final int notification_template_custom_big = com.tencent.gamematrix.gmcg.webrtc.R.layout.notification_template_custom_big;

        public static final int notification_template_icon_group = com.tencent.gamematrix.gmcg.webrtc.R.layout.notification_template_icon_group;

        public static final int notification_template_part_chronometer = com.tencent.gamematrix.gmcg.webrtc.R.layout.notification_template_part_chronometer;

        public static final int notification_template_part_time = com.tencent.gamematrix.gmcg.webrtc.R.layout.notification_template_part_time;

        public static final int select_dialog_item_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.select_dialog_item_material;

        public static final int select_dialog_multichoice_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.select_dialog_multichoice_material;

        public static final int select_dialog_singlechoice_material = com.tencent.gamematrix.gmcg.webrtc.R.layout.select_dialog_singlechoice_material;

        public static final int support_simple_spinner_dropdown_item = com.tencent.gamematrix.gmcg.webrtc.R.layout.support_simple_spinner_dropdown_item;
    }
}
