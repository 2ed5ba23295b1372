/*
 * Holds one record of a monitored API call: module and API, stack, count, whether the system API
 * ran, call times and extra parameters. The nested Builder's setters each return the builder for
 * chaining, and build copies every field into a new item.
 */
package com.tencent.qmethod.protection.core.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聚合上报的子数据
 */
public class ReportItem {
    //模块名
    public String module;
    //接口
    public String systemApi;
    //堆栈信息,用于JSON上报
    public Throwable stack;
    //堆栈信息String类型，用于接口回调
    public String stackString;
    //累计次数
    public int count;
    //是否是系统调用，true：调用系统API， false：返回缓存
    public boolean isSystemCall;
    //调用时间记录
    public List<Long> timeRecords = new ArrayList<>();
    //扩展参数
    public HashMap<String, String> extraParam = new HashMap<>(2);

    /**
     * Starts with null strings and stack, zero count, false system call and empty collections, and
     * unset fields keep these values in the built item.
     */
    public static class Builder {

        private String module = null;
        private String systemApi = null;
        private Throwable stack = null;
        private String stackString = null;
        private int count = 0;
        private boolean isSystemCall = false;
        private List<Long> timeRecords = new ArrayList<>();
        private HashMap<String, String> extraParam = new HashMap<>(2);

        public Builder() {

        }

        public Builder module(String module) {
            this.module = module;
            return this;
        }

        public Builder systemApi(String systemApi) {
            this.systemApi = systemApi;
            return this;
        }

        public Builder stack(Throwable stack) {
            this.stack = stack;
            return this;
        }

        public Builder stackString(String stackString) {
            this.stackString = stackString;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder isSystemCall(boolean isSystemCall) {
            this.isSystemCall = isSystemCall;
            return this;
        }

        /**
         * Keeps the passed list itself, not a copy, so a null argument leaves the built item with
         * a null list.
         */
        public Builder timeRecords(List<Long> timeRecords) {
            this.timeRecords = timeRecords;
            return this;
        }

        public Builder extraParam(HashMap<String, String> extraParam) {
            this.extraParam = extraParam;
            return this;
        }

        /**
         * Each call yields a new item, but items built from one builder share its list and map, so
         * a time record added to one shows in the others.
         */
        public ReportItem build() {
            ReportItem item = new ReportItem();
            item.module = this.module;
            item.systemApi = this.systemApi;
            item.stack = this.stack;
            item.stackString = this.stackString;
            item.count = this.count;
            item.isSystemCall = this.isSystemCall;
            item.timeRecords = this.timeRecords;
            item.extraParam = extraParam;
            return item;
        }
    }
}
