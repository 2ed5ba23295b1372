/*
 * A user-portrait tag, holding one key and its list of values, with a toString that flattens the
 * values for logging.
 */
package com.tencent.qqlive.modules.vb.personalize.export;

import java.util.List;

/**
 * 用户画像标签信息
 */
public class VBPortraitInfo {

    /**
     * key
     */
    public String mKey;

    /**
     * value信息集合
     */
    public List<String> mValueInfoList;

    @Override
    public String toString() {
        // Each value is followed by "#", so ["a", "b"] prints as "a#b#"; a null or empty list
        // prints as "null".
        StringBuilder v = new StringBuilder();
        if (mValueInfoList == null || mValueInfoList.size() == 0) {
            v.append("null");
        } else {
            for (String value : mValueInfoList) {
                v.append(value);
                v.append("#");
            }
        }
        return "VBPortraitInfo{" +
                "mKey='" + mKey + '\'' +
                ", mValueInfoList=" + v +
                '}';
    }
}
