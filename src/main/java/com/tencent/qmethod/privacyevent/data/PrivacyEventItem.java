/*
 * Holds the descriptive fields of one recorded privacy event, built through the nested Builder,
 * which collects values by chained setters and copies them into a new item on build. The database
 * helper writes these fields to its columns one to one and rebuilds items the same way when
 * reading rows.
 */
package com.tencent.qmethod.privacyevent.data;

/**
 * 敏感权限行为对象，该类用于并数据信息中
 */
public class PrivacyEventItem {

    public String infoType;
    public String infoName;
    public String infoReason;
    public String infoScene;
    public String infoDesc;
    public String eventTime;
    public int actionType;

    public String privacyChannel;
    
    /**
     * Unset fields stay null and actionType stays 0, so a built item carries those defaults for
     * whatever the caller skipped.
     */
    public static class Builder {

        private String infoType = null;
        private String infoName = null;
        private String infoReason = null;
        private String infoScene = null;
        private String infoDesc = null;
        private String eventTime = null;
        private int actionType = 0;
        private String privacyChannel = null;

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder infoName(String infoName) {
            this.infoName = infoName;
            return this;
        }

        public Builder infoReason(String infoReason) {
            this.infoReason = infoReason;
            return this;
        }

        public Builder infoScene(String infoScene) {
            this.infoScene = infoScene;
            return this;
        }

        public Builder infoDesc(String infoDesc) {
            this.infoDesc = infoDesc;
            return this;
        }

        public Builder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder actionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder privacyChannel(String privacyChannel) {
            this.privacyChannel = privacyChannel;
            return this;
        }

        /**
         * Each call creates a fresh item from the current builder values, so one builder can
         * produce several items and later setter calls do not change items already built.
         */
        public PrivacyEventItem build() {
            PrivacyEventItem item = new PrivacyEventItem();
            item.infoType = infoType;
            item.infoName = infoName;
            item.infoReason = infoReason;
            item.infoScene = infoScene;
            item.infoDesc = infoDesc;
            item.eventTime = eventTime;
            item.actionType = actionType;
            item.privacyChannel = privacyChannel;
            return item;
        }
    }
}
