/*
 * One portrait entry: a key with its string values, both held in public mutable fields.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.List;

public class VBPBPortraitInfo {
    public String mKey;
    public List<String> mValueInfoList;
}
