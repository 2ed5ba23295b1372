/*
 * Holds a component name and version given to the constructor; both fields are final, so each
 * instance keeps the same pair for its whole life.
 */
package com.tencent.raft.measure.config;

/**
 * Names a component and its version for RAFTMeasure's reports.
 */
public class RAFTComConfig {
    private final String mComName;
    private final String mComVersion;

    public RAFTComConfig(String comName, String comVersion) {
        mComName = comName;
        mComVersion = comVersion;
    }

    public String getComName() {
        return mComName;
    }

    public String getComVersion() {
        return mComVersion;
    }
}
