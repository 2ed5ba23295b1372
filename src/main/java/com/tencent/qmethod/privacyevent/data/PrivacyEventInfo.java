/*
 * Pairs one PrivacyEventItem with the aggFlag that the database helper stores as its primary key
 * and an occurrence count; the constructors differ only in which of these they set, and infoCount
 * stays 1 when a constructor does not take a count.
 */
package com.tencent.qmethod.privacyevent.data;

/**
 * 顶级的敏感权限行为数据对象。用于关联所有的数据对象
 *
 */
public class PrivacyEventInfo {

    /**
     * 敏感权限行为聚合对象
     * 在需要聚合存储敏感权限行为时使用
     * 如Android ID的聚合对象是调用的包名
     */
    public String aggFlag;

    public PrivacyEventItem item;

    /**
     * 若该行为是需要被聚合统计的，则存放被聚合的出现的次数
     */
    public int infoCount = 1;


    /**
     * 若是聚合存储的敏感权限行为请使用带有aggFlag的构造方法
     */
    public PrivacyEventInfo(PrivacyEventItem item) {
        this.item = item;
    }

    public PrivacyEventInfo(PrivacyEventItem item, int infoCount) {
        this.item = item;
        this.infoCount = infoCount;
    }

    public PrivacyEventInfo(PrivacyEventItem item, String aggFlag) {
        this.aggFlag = aggFlag;
        this.item = item;
    }

    public PrivacyEventInfo(PrivacyEventItem item, String aggFlag, int infoCount) {
        this.item = item;
        this.aggFlag = aggFlag;
        this.infoCount = infoCount;
    }
}
