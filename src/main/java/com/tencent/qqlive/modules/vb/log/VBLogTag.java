package com.tencent.qqlive.modules.vb.log;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  多级日志TAG统一
 */
public class VBLogTag {

    /** 日志TAG */
    private final List<String> mTags = new ArrayList<>();
    /** 日志类型 */
    private LogType mLogType = LogType.Business;

    /**
     * VBLogTag 构造函数
     *
     * @param logType 日志类型
     */
    private VBLogTag(final LogType logType) {
        mLogType = logType;
    }

    /**
     * VBLogTag 构造函数
     *
     * @param vbLogTag 父VBLogTag
     * @param tagName tagName
     */
    private VBLogTag(final VBLogTag vbLogTag, final String tagName) {
        // The child copies the parent's list, so adding to it never changes the parent. The
        // parent's order is kept and the new name goes last. For example, newBusinessTag("A",
        // "B").subTag("C") gives [A, B, C] with type Business.
        mTags.addAll(vbLogTag.mTags);
        mTags.add(tagName);
        mLogType = vbLogTag.mLogType;
    }

    /**
     * 创建VBTag，业务日志
     *
     * @param tags TAG
     * @return VBLogTag
     */
    public static VBLogTag newBusinessTag(final String... tags) {
        final VBLogTag vbLogTag = new VBLogTag(LogType.Business);
        // Null and empty entries are skipped. With no usable entries the tag list is empty.
        for (final String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                vbLogTag.mTags.add(tag);
            }
        }
        return vbLogTag;
    }

    /**
     * 创建VBTag，基础日志
     *
     * @param tags TAG
     * @return VBLogTag
     */
    public static VBLogTag newBaseTag(final String... tags) {
        final VBLogTag vbLogTag = new VBLogTag(LogType.Base);
        for (final String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                vbLogTag.mTags.add(tag);
            }
        }
        return vbLogTag;
    }

    /**
     * 创建子TAG
     *
     * @param tagName tagName
     * @return VBLogTag
     */
    public VBLogTag subTag(final String tagName) {
        // A null or empty name returns this same instance, not a copy.
        return TextUtils.isEmpty(tagName) ? this : new VBLogTag(this, tagName);
    }

    /**
     * 获取TAG
     *
     * @return TAG
     */
    public List<String> getTags() {
        // This returns the live internal list, so changes made by the caller alter this tag.
        return mTags;
    }

    public LogType getLogType() {
        return mLogType;
    }
}
