package com.tencent.gamematrix.gmcg.base;

/**
 * Resource ids that forward to the resources defined in the webrtc module.
 */
public final class R {

    public static final class attr {

        public static final int thumbTintMode = com.tencent.gamematrix.gmcg.webrtc.R.attr.thumbTintMode;
        public static final int tickMark = com.tencent.gamematrix.gmcg.webrtc.R.attr.tickMark;
        public static final int tickMarkTint = com.tencent.gamematrix.gmcg.webrtc.R.attr.tickMarkTint;
        public static final int tickMarkTintMode = com.tencent.gamematrix.gmcg.webrtc.R.attr.tickMarkTintMode;
        public static final int tint = com.tencent.gamematrix.gmcg.webrtc.R.attr.tint;
        public static final int tintMode = com.tencent.gamematrix.gmcg.webrtc.R.attr.tintMode;
        public static final int title = com.tencent.gamematrix.gmcg.webrtc.R.attr.title;
        public static final int titleMargin = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleMargin;
        public static final int titleMarginBottom = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleMarginBottom;
        public static final int titleMarginEnd = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleMarginEnd;
        public static final int titleMarginStart = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleMarginStart;
        public static final int titleMarginTop = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleMarginTop;
        public static final int titleMargins = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleMargins;
        public static final int titleTextAppearance = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleTextAppearance;
        public static final int titleTextColor = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleTextColor;
        public static final int titleTextStyle = com.tencent.gamematrix.gmcg.webrtc.R.attr.titleTextStyle;
        public static final int toolbarNavigationButtonStyle = com.tencent.gamematrix.gmcg.webrtc.R.attr.toolbarNavigationButtonStyle;
        public static final int toolbarStyle = com.tencent.gamematrix.gmcg.webrtc.R.attr.toolbarStyle;
        public static final int tooltipForegroundColor = com.tencent.gamematrix.gmcg.webrtc.R.attr.tooltipForegroundColor;
        public static final int tooltipFrameBackground = com.tencent.gamematrix.gmcg.webrtc.R.attr.tooltipFrameBackground;
        public static final int tooltipText = com.tencent.gamematrix.gmcg.webrtc.R.attr.tooltipText;
        public static final int track = com.tencent.gamematrix.gmcg.webrtc.R.attr.track;
        public static final int trackTint = com.tencent.gamematrix.gmcg.webrtc.R.attr.trackTint;
        public static final int trackTintMode = com.tencent.gamematrix.gmcg.webrtc.R.attr.trackTintMode;
        public static final int ttcIndex = com.tencent.gamematrix.gmcg.webrtc.R.attr.ttcIndex;
        public static final int viewInflaterClass = com.tencent.gamematrix.gmcg.webrtc.R.attr.viewInflaterClass;
        public static final int voiceIcon = com.tencent.gamematrix.gmcg.webrtc.R.attr.voiceIcon;
        public static final int windowActionBar = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowActionBar;
        public static final int windowActionBarOverlay = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowActionBarOverlay;
        public static final int windowActionModeOverlay = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowActionModeOverlay;
        public static final int windowFixedHeightMajor = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowFixedHeightMajor;
        public static final int windowFixedHeightMinor = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowFixedHeightMinor;
        public static final int windowFixedWidthMajor = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowFixedWidthMajor;
        public static final int windowFixedWidthMinor = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowFixedWidthMinor;
        public static final int windowMinWidthMajor = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowMinWidthMajor;
        public static final int windowMinWidthMinor = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowMinWidthMinor;
        public static final int windowNoTitle = com.tencent.gamematrix.gmcg.webrtc.R.attr.windowNoTitle;

    }

    public static final class anim {
        public static final int abc_fade_in = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_fade_in;
        public static final int abc_fade_out = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_fade_out;
        public static final int abc_grow_fade_in_from_bottom = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_grow_fade_in_from_bottom;
        public static final int abc_popup_enter = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_popup_enter;
        public static final int abc_popup_exit = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_popup_exit;
        public static final int abc_shrink_fade_out_from_bottom = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_shrink_fade_out_from_bottom;
        public static final int abc_slide_in_bottom = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_slide_in_bottom;
        public static final int abc_slide_in_top = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_slide_in_top;
        public static final int abc_slide_out_bottom = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_slide_out_bottom;
        public static final int abc_slide_out_top = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_slide_out_top;
        public static final int abc_tooltip_enter = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_tooltip_enter;
        public static final int abc_tooltip_exit = com.tencent.gamematrix.gmcg.webrtc.R.anim.abc_tooltip_exit;
    }

}
