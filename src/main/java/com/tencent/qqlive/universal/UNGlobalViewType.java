/*
 * Gives out integer view types. Class names and block ids share one static map and one counter
 * that starts at 5, so each new key gets the next number on first request and keeps that number
 * afterwards. Group view types are computed from a hash and do not use the counter.
 */
package com.tencent.qqlive.universal;

import androidx.annotation.NonNull;

import java.util.HashMap;

import trpc.bbg.common_proto.BlockListLayoutType;
import trpc.bbg.common_proto.CSSStruct;
import trpc.bbg.common_proto.Section;

//每个block_id对应唯一的viewType值
public class UNGlobalViewType {

    /**
     * Keys from both getViewType overloads share this map, so a block id equal to a class name
     * gets that class's type.
     */
    private static HashMap<String,Integer> viewTypeMap = new HashMap();

    private static final int TYPE_BLOCK_START = 5;//从5开始喵~

    private static int mCurMaxViewType = TYPE_BLOCK_START;

    private static int GROUP_TYPE_START_INDEX = 10000;

    public static int getViewType(Class cellClass) {
        String clsName = cellClass.getName();
        Integer viewType = viewTypeMap.get(clsName);
        if (viewType == null) {
            viewType = mCurMaxViewType;
            viewTypeMap.put(clsName,mCurMaxViewType);
            mCurMaxViewType ++;
        }
        return viewType;
    }

    public static int getViewType(String blockId) {
        Integer viewType = viewTypeMap.get(blockId);
        if (viewType == null) {
            viewType = mCurMaxViewType;
            viewTypeMap.put(blockId,mCurMaxViewType);
            mCurMaxViewType ++;
        }
        return viewType;
    }

    public static int getGroupViewType(@NonNull Section section, @NonNull BlockListLayoutType sectionLayoutType) {

        //构建id

        int cssHash = 0;
        if (section.css_struct != null) {
            cssHash = section.css_struct.hashCode();
        }
        // Example: layout value 3 and no css_struct give "10003" + "0" = "100030", and that
        // string's hashCode is the type; the same layout value and css hash always give the same
        // type.
        String str = String.valueOf(GROUP_TYPE_START_INDEX + sectionLayoutType.getValue()) + String.valueOf(cssHash);

        return str.hashCode();

    }
}
