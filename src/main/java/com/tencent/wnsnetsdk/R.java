package com.tencent.wnsnetsdk;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font=2130968996;
        public static final int fontProviderAuthority=2130968998;
        public static final int fontProviderCerts=2130968999;
        public static final int fontProviderFetchStrategy=2130969000;
        public static final int fontProviderFetchTimeout=2130969001;
        public static final int fontProviderPackage=2130969002;
        public static final int fontProviderQuery=2130969003;
        public static final int fontStyle=2130969005;
        public static final int fontWeight=2130969007;
        private attr() {}
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=2131034112;
        private bool() {}
    }
    public static final class color {
        public static final int notification_action_color_filter=2131099972;
        public static final int notification_icon_bg_color=2131099973;
        public static final int notification_material_background_media_default_color=2131099974;
        public static final int primary_text_default_material_dark=2131100000;
        public static final int ripple_material_light=2131100024;
        public static final int secondary_text_default_material_dark=2131100036;
        public static final int secondary_text_default_material_light=2131100037;
        private color() {}
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=2131165327;
        public static final int compat_button_inset_vertical_material=2131165328;
        public static final int compat_button_padding_horizontal_material=2131165329;
        public static final int compat_button_padding_vertical_material=2131165330;
        public static final int compat_control_corner_material=2131165331;
        public static final int notification_action_icon_size=2131165826;
        public static final int notification_action_text_size=2131165827;
        public static final int notification_big_circle_margin=2131165828;
        public static final int notification_content_margin_start=2131165829;
        public static final int notification_large_icon_height=2131165830;
        public static final int notification_large_icon_width=2131165831;
        public static final int notification_main_column_padding_top=2131165832;
        public static final int notification_media_narrow_margin=2131165833;
        public static final int notification_right_icon_size=2131165834;
        public static final int notification_right_side_padding_top=2131165835;
        public static final int notification_small_icon_background_padding=2131165836;
        public static final int notification_small_icon_size_as_large=2131165837;
        public static final int notification_subtext_size=2131165838;
        public static final int notification_top_pad=2131165839;
        public static final int notification_top_pad_large_text=2131165840;
        private dimen() {}
    }
    public static final class drawable {
        public static final int notification_action_background=2131231302;
        public static final int notification_bg=2131231303;
        public static final int notification_bg_low=2131231304;
        public static final int notification_bg_low_normal=2131231305;
        public static final int notification_bg_low_pressed=2131231306;
        public static final int notification_bg_normal=2131231307;
        public static final int notification_bg_normal_pressed=2131231308;
        public static final int notification_icon_background=2131231309;
        public static final int notification_template_icon_bg=2131231310;
        public static final int notification_template_icon_low_bg=2131231311;
        public static final int notification_tile_bg=2131231312;
        public static final int notify_panel_notification_icon_bg=2131231313;
        private drawable() {}
    }
    public static final class id {
        public static final int action0=2131361849;
        public static final int action_container=2131361860;
        public static final int action_divider=2131361862;
        public static final int action_image=2131361863;
        public static final int action_text=2131361869;
        public static final int actions=2131361870;
        public static final int async=2131361912;
        public static final int blocking=2131361967;
        public static final int cancel_action=2131361993;
        public static final int chronometer=2131362038;
        public static final int end_padder=2131362237;
        public static final int forever=2131362276;
        public static final int icon=2131362404;
        public static final int icon_group=2131362405;
        public static final int info=2131362416;
        public static final int italic=2131362422;
        public static final int line1=2131362488;
        public static final int line3=2131362489;
        public static final int media_actions=2131362560;
        public static final int normal=2131362649;
        public static final int notification_background=2131362651;
        public static final int notification_main_column=2131362652;
        public static final int notification_main_column_container=2131362653;
        public static final int right_icon=2131362793;
        public static final int right_side=2131362796;
        public static final int status_bar_latest_event_content=2131362994;
        public static final int text=2131363039;
        public static final int text2=2131363040;
        public static final int time=2131363066;
        public static final int title=2131363075;
        private id() {}
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=2131427332;
        public static final int status_bar_notification_info_maxnum=2131427359;
        private integer() {}
    }
    public static final class layout {
        public static final int notification_action=2131558691;
        public static final int notification_action_tombstone=2131558692;
        public static final int notification_media_action=2131558693;
        public static final int notification_media_cancel_action=2131558694;
        public static final int notification_template_big_media=2131558697;
        public static final int notification_template_big_media_custom=2131558698;
        public static final int notification_template_big_media_narrow=2131558699;
        public static final int notification_template_big_media_narrow_custom=2131558700;
        public static final int notification_template_custom_big=2131558701;
        public static final int notification_template_icon_group=2131558702;
        public static final int notification_template_lines_media=2131558703;
        public static final int notification_template_media=2131558704;
        public static final int notification_template_media_custom=2131558705;
        public static final int notification_template_part_chronometer=2131558706;
        public static final int notification_template_part_time=2131558707;
        private layout() {}
    }
    public static final class string {
        public static final int app_name=2131820625;
        public static final int status_bar_notification_info_overflow=2131821279;
        private string() {}
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification=2131886489;
        public static final int TextAppearance_Compat_Notification_Info=2131886490;
        public static final int TextAppearance_Compat_Notification_Info_Media=2131886491;
        public static final int TextAppearance_Compat_Notification_Line2=2131886492;
        public static final int TextAppearance_Compat_Notification_Line2_Media=2131886493;
        public static final int TextAppearance_Compat_Notification_Media=2131886494;
        public static final int TextAppearance_Compat_Notification_Time=2131886495;
        public static final int TextAppearance_Compat_Notification_Time_Media=2131886496;
        public static final int TextAppearance_Compat_Notification_Title=2131886497;
        public static final int TextAppearance_Compat_Notification_Title_Media=2131886498;
        public static final int Widget_Compat_NotificationActionContainer=2131886741;
        public static final int Widget_Compat_NotificationActionText=2131886742;
        private style() {}
    }
    public static final class styleable {
        /** Attributes that can be used with a FontFamilyFont.
           @see #FontFamilyFont_android_font
           @see #FontFamilyFont_android_fontStyle
           @see #FontFamilyFont_android_fontVariationSettings
           @see #FontFamilyFont_android_fontWeight
           @see #FontFamilyFont_android_ttcIndex
           @see #FontFamilyFont_font
           @see #FontFamilyFont_fontStyle
           @see #FontFamilyFont_fontVariationSettings
           @see #FontFamilyFont_fontWeight
           @see #FontFamilyFont_ttcIndex
         */
        public static final int[] FontFamilyFont={
                16844082, 16844083, 16844095, 16844143,
                16844144, 2130968996, 2130969005, 2130969006,
                2130969007, 2130969635
        };
        /**
          <p>This symbol is the offset where the android:font
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name android:font
        */
        public static final int FontFamilyFont_android_font=0;
        /**
          <p>This symbol is the offset where the android:fontWeight
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name android:fontWeight
        */
        public static final int FontFamilyFont_android_fontWeight=1;
        /**
          <p>This symbol is the offset where the android:fontStyle
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name android:fontStyle
        */
        public static final int FontFamilyFont_android_fontStyle=2;
        /**
          <p>This symbol is the offset where the android:ttcIndex
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name android:ttcIndex
        */
        public static final int FontFamilyFont_android_ttcIndex=3;
        /**
          <p>This symbol is the offset where the android:fontVariationSettings
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name android:fontVariationSettings
        */
        public static final int FontFamilyFont_android_fontVariationSettings=4;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#font}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.tencent.wnsnetsdk:font
        */
        public static final int FontFamilyFont_font=5;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontStyle}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.tencent.wnsnetsdk:fontStyle
        */
        public static final int FontFamilyFont_fontStyle=6;
        /**
          <p>This symbol is the offset where the fontVariationSettings
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.tencent.wnsnetsdk:fontVariationSettings
        */
        public static final int FontFamilyFont_fontVariationSettings=7;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontWeight}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.tencent.wnsnetsdk:fontWeight
        */
        public static final int FontFamilyFont_fontWeight=8;
        /**
          <p>This symbol is the offset where the ttcIndex
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.tencent.wnsnetsdk:ttcIndex
        */
        public static final int FontFamilyFont_ttcIndex=9;
        /** Attributes that can be used with a FontFamily.
           @see #FontFamily_fontProviderAuthority
           @see #FontFamily_fontProviderCerts
           @see #FontFamily_fontProviderFetchStrategy
           @see #FontFamily_fontProviderFetchTimeout
           @see #FontFamily_fontProviderPackage
           @see #FontFamily_fontProviderQuery
           @see #FontFamily_fontProviderSystemFontFamily
         */
        public static final int[] FontFamily={
                2130968998, 2130968999, 2130969000, 2130969001,
                2130969002, 2130969003, 2130969004
        };
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontProviderAuthority}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderAuthority
        */
        public static final int FontFamily_fontProviderAuthority=0;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontProviderCerts}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderCerts
        */
        public static final int FontFamily_fontProviderCerts=1;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontProviderFetchStrategy}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderFetchStrategy
        */
        public static final int FontFamily_fontProviderFetchStrategy=2;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontProviderFetchTimeout}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderFetchTimeout
        */
        public static final int FontFamily_fontProviderFetchTimeout=3;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontProviderPackage}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderPackage
        */
        public static final int FontFamily_fontProviderPackage=4;
        /**
          <p>This symbol is the offset where the {@link com.tencent.wnsnetsdk.R.attr#fontProviderQuery}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderQuery
        */
        public static final int FontFamily_fontProviderQuery=5;
        /**
          <p>This symbol is the offset where the fontProviderSystemFontFamily
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.tencent.wnsnetsdk:fontProviderSystemFontFamily
        */
        public static final int FontFamily_fontProviderSystemFontFamily=6;
        private styleable() {}
    }
}
