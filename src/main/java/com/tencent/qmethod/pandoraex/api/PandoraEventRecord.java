/*
 * Simple record pairing a system API name with a free-text description. It is built through the
 * nested Builder, whose build copies both values into a new record on each call.
 */
package com.tencent.qmethod.pandoraex.api;

public class PandoraEventRecord {

    /**
     * 调用的系统API
     */
    public String systemApi;

    /**
     * 细分 只是为了更详细记录日志描述
     */
    public String infoDesc;

    /**
     * Both fields start null, so an unset value stays null in the built record, and one builder
     * can produce several independent records.
     */
    public static class Builder {

        private String systemApi = null;
        private String infoDesc = null;

        public Builder systemApi(String systemApi) {
            this.systemApi = systemApi;
            return this;
        }

        public Builder infoDesc(String infoDesc) {
            this.infoDesc = infoDesc;
            return this;
        }

        public PandoraEventRecord build() {
            PandoraEventRecord record = new PandoraEventRecord();
            record.systemApi = systemApi;
            record.infoDesc = infoDesc;
            return record;
        }

    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null.
        return "PandoraEventRecord{" + "systemApi=" + systemApi + ", infoDesc=" + infoDesc + '}';
    }
}
