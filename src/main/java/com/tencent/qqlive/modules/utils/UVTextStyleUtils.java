/*
 * A table from text style names to four StyleInfo entries, each holding a text size and a
 * line-spacing extra, one entry per UI size level. setTextStyle applies one entry to a TextView.
 * getTextStyle lowercases the name and returns null on an empty or unknown name or on an array
 * shorter than MAX_SIZE. It treats a null size type as REGULAR and picks index 0 to 3 by level.
 * setTextStyle takes that entry, sets the size in dip and adds the spacing as extra line height.
 * MAX_SIZE is also used by UVPaddingUtils for its own arrays.
 */
package com.tencent.qqlive.modules.utils;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.qqlive.modules.adaptive.UISizeType;

import java.util.HashMap;
import java.util.Map;

public class UVTextStyleUtils {
    /**
     * Line-spacing extras, passed unscaled as the add argument of TextView.setLineSpacing.
     */
    private static final float LS_8 = 8;
    private static final float LS_7 = 7;
    private static final float LS_6 = 6;
    private static final float LS_5 = 5;
    /**
     * The number of UI size levels. Both this class and UVPaddingUtils reject any array shorter
     * than this.
     */
    public static final int MAX_SIZE = 4;

    //标题10号字的字号和行间距
    public static final String T_10 = "t10";
    //标题11号字的字号和行间距
    public static final String T_11 = "t11";
    //标题12号字的字号和行间距
    public static final String T_12 = "t12";
    //标题13号字的字号和行间距
    public static final String T_13 = "t13";
    //标题14号字的字号和行间距
    public static final String T_14 = "t14";
    //标题15号字的字号和行间距
    public static final String T_15 = "t15";
    //标题16号字的字号和行间距
    public static final String T_16 = "t16";
    //标题17号字的字号和行间距
    public static final String T_17 = "t17";
    //标题18号字的字号和行间距
    public static final String T_18 = "t18";
    //标题20号字的字号和行间距
    public static final String T_20 = "t20";
    //18号字，最大档为20号字
    public static final String TDT_1 = "tdt1";
    //16号字，最大档为18号字
    public static final String TDT_2 = "tdt2";
    //一级文案字号和行间距
    public static final String TMT = "tmt";
    //二级文案字号与行间距
    public static final String TMT_2 = "tmt2";

    /**
     * Keys are lowercase. Most rows repeat one entry four times. TDT_1 and TDT_2 grow only at MAX
     * (18 to 20 and 16 to 18). TMT_2 holds an empty array, so lookups for "tmt2" return null.
     */
    private static Map<String, StyleInfo[]> UVTextStyleMap = new HashMap<>();

    /**
     * The fields are public and mutable. getTextStyle returns the shared table entry itself, so
     * changing a returned object changes every later lookup of that style.
     */
    public static class StyleInfo {
        public float textSize;
        public float lineSpacing;

        public StyleInfo(float textSize, float lineSpacing) {
            this.textSize = textSize;
            this.lineSpacing = lineSpacing;
        }

        public float getLineSpacing() {
            return lineSpacing;
        }

        public float getTextSize() {
            return textSize;
        }

    }

    static {
        //标题10号字
        UVTextStyleMap.put(T_10, new StyleInfo[]{
              new StyleInfo(10, LS_5), new StyleInfo(10, LS_5),
                new StyleInfo(10, LS_5), new StyleInfo(10, LS_5)
        });
        //标题11号字
        UVTextStyleMap.put(T_11, new StyleInfo[]{
                new StyleInfo(11, LS_5), new StyleInfo(11, LS_5),
                new StyleInfo(11, LS_5), new StyleInfo(11, LS_5)
        });
        //标题12号字
        UVTextStyleMap.put(T_12, new StyleInfo[]{
                new StyleInfo(12, LS_6), new StyleInfo(12, LS_6),
                new StyleInfo(12, LS_6), new StyleInfo(12, LS_6)
        });
        //标题13号字
        UVTextStyleMap.put(T_13, new StyleInfo[]{
                new StyleInfo(13, LS_6), new StyleInfo(13, LS_6),
                new StyleInfo(13, LS_6), new StyleInfo(13, LS_6)
        });
        //标题14号字
        UVTextStyleMap.put(T_14, new StyleInfo[]{
                new StyleInfo(14, LS_6), new StyleInfo(14, LS_6),
                new StyleInfo(14, LS_6), new StyleInfo(14, LS_6)
        });
        //标题15号字
        UVTextStyleMap.put(T_15, new StyleInfo[]{
                new StyleInfo(15, LS_7), new StyleInfo(15, LS_7),
                new StyleInfo(15, LS_7), new StyleInfo(15, LS_7)
        });
        //标题16号字
        UVTextStyleMap.put(T_16, new StyleInfo[]{
                new StyleInfo(16, LS_7), new StyleInfo(16, LS_7),
                new StyleInfo(16, LS_7), new StyleInfo(16, LS_7)
        });
        //标题17号字
        UVTextStyleMap.put(T_17, new StyleInfo[]{
                new StyleInfo(17, LS_7), new StyleInfo(17, LS_7),
                new StyleInfo(17, LS_7), new StyleInfo(17, LS_7)
        });
        //标题18号字
        UVTextStyleMap.put(T_18, new StyleInfo[]{
                new StyleInfo(18, LS_7), new StyleInfo(18, LS_7),
                new StyleInfo(18, LS_7), new StyleInfo(18, LS_7)
        });
        //标题20号字
        UVTextStyleMap.put(T_20, new StyleInfo[]{
                new StyleInfo(20, LS_8), new StyleInfo(20, LS_8),
                new StyleInfo(20, LS_8), new StyleInfo(20, LS_8)
        });
        //18号字
        UVTextStyleMap.put(TDT_1, new StyleInfo[]{
                new StyleInfo(18, LS_7), new StyleInfo(18, LS_7),
                new StyleInfo(18, LS_7), new StyleInfo(20, LS_7)
        });
        //16号字
        UVTextStyleMap.put(TDT_2, new StyleInfo[]{
                new StyleInfo(16, LS_7), new StyleInfo(16, LS_7),
                new StyleInfo(16, LS_7), new StyleInfo(18, LS_7)
        });
        //一级文案字号与行间距
        UVTextStyleMap.put(TMT, new StyleInfo[]{
                new StyleInfo(15, LS_7), new StyleInfo(15, LS_7),
                new StyleInfo(15, LS_7), new StyleInfo(15, LS_7)
        });
        //二级文案字号与行间距，当前没实现
        UVTextStyleMap.put(TMT_2, new StyleInfo[]{});
    }

    public static StyleInfo getTextStyle(String name, UISizeType uiSizeType) {
        // Returns null for an empty name or an empty table.
        if(TextUtils.isEmpty(name) || UVTextStyleMap == null || UVTextStyleMap.isEmpty()) {
            return null;
        }
        // Lowercased before lookup, so "T14" finds the "t14" row.
        name = name.toLowerCase();
        if(!UVTextStyleMap.containsKey(name)) {
            return null;
        }
        StyleInfo[] targetArray = UVTextStyleMap.get(name);
        // The empty TMT_2 array stops here, as would any row with fewer than four entries.
        if(targetArray == null || targetArray.length < MAX_SIZE) {
            return null;
        }
        if(uiSizeType == null) {
            uiSizeType = UISizeType.REGULAR;
        }
        // Example: ("tdt1", MAX) returns targetArray[3], which is size 20 with spacing 7. The same
        // name at REGULAR gives size 18.
        switch (uiSizeType) {
            case REGULAR:
                return targetArray[0];
            case LARGE:
                return targetArray[1];
            case HUGE:
                return targetArray[2];
            case MAX:
                return targetArray[3];
        }

        // Reached only for a UISizeType constant outside the four cases.
        return null;
    }

    /**
     * 按名称和用户字体大小设置TextView的字号与行间距
     * @param textView 需要设置的TextView
     * @param name 需要设置的大小字名称
     * @param uiSizeType 用户字体大小
     * @return 是否设置成功
     */
    public static boolean setTextStyle(TextView textView, String name, UISizeType uiSizeType) {
        // The style is looked up before the TextView is checked. When either is missing, nothing
        // is changed and the method returns false.
        StyleInfo info = getTextStyle(name, uiSizeType);
        if(textView == null || info == null) {
            return false;
        }
        // COMPLEX_UNIT_DIP scales the size by display density, so 15 is applied as 15 dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, info.textSize);
        // A multiplier of 1.0 keeps the font's natural line height and adds only the fixed extra
        // from the table.
        textView.setLineSpacing(info.lineSpacing, 1.0f);//固定加行间距的方式
        return true;
    }

}
