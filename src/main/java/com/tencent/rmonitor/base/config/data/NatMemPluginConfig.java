/*
 * Configuration for the native_memory plugin (id 154). It holds hook switches, system sampling as
 * a numerator over a denominator, minimum sampled sizes for system and app libraries, PSS and VSS
 * ceilings, an output directory and three lists of library path patterns. The ten-argument
 * constructor sets the values passed in by the defaults table, and the remaining fields start from
 * their initializers. update copies every plugin field from another NatMemPluginConfig, and clone
 * goes through the copy constructor, so a clone shares the three list objects with its source.
 */
package com.tencent.rmonitor.base.config.data;

import com.tencent.rmonitor.base.meta.BaseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NatMemPluginConfig extends RPluginConfig {

    /**
     * 4 * 1024 * 1024 is evaluated as an int (4194304), and multiplying by 1024L widens it to a
     * long: 4294967296, or 4 GiB.
     */
    public static final long MAX_VIRTUAL_VSS_32 = 4 * 1024 * 1024 * 1024L;
    /**
     * 1 * 1024 * 1024 * 1024 is 1073741824, which still fits in an int. The final 1024L widens it
     * to a long: 1099511627776, or 1 TiB, the same value mMaxVirtualVss starts with.
     */
    public static final long MAX_VIRTUAL_VSS_64 = 1 * 1024 * 1024 * 1024 * 1024L;

    private boolean mEnableSysSoHook = false;
    /**
     * The field defaults give 50 over 100. The defaults table passes 100 as the numerator, which
     * gives 100 over the default denominator of 100.
     */
    private int mSysSampleNumerator = 50;
    private int mSysSampleRateDenominator = 100;
    private int mSysMinSampleMemSize = 4096;
    private int mAppMinSampleMemSize = 4096;
    private long mMaxPhysicalPss = 1073741824L; // 默认1G
    private long mMaxVirtualVss = 1099511627776L; // 默认1T
    /**
     * Computed once per instance at construction. If BaseInfo.app is set, the result is the app's
     * files directory plus a separator; otherwise it is a fixed external storage path. Instances
     * built before BaseInfo.app is set keep that fallback.
     */
    private String mOutPutFileDir = BaseInfo.app != null
            ? BaseInfo.app.getFilesDir().getPath() + File.separator
            : "/storage/emulated/0/";

    private boolean mEnableLibcHook = true;
    private boolean mDisableQutInArm64 = false;

    /**
     * Each list is built as an anonymous ArrayList subclass whose instance initializer adds the
     * starting patterns.
     */
    private List<String> mRegisterAppSoList = new ArrayList<String>() {
        {
            add("/data/.*.so$");
        }
    };

    private List<String> mRegisterSysSoList = new ArrayList<String>() {
        {
            add("[^/data/].*.so$");
        }
    };

    private List<String> mIgnoreSoList = new ArrayList<String>() {
        {
            add(".*/librmonitor_natmem.so$");
            add(".*/librmonitor_base.so$");
            add(".*/libBugly-rqd.so$");
        }
    };


    /**
     * update(other) runs after the field initializers, so the copied settings replace the
     * defaults. The lists are taken by reference, not copied.
     */
    public NatMemPluginConfig(NatMemPluginConfig other) {
        super(other);
        update(other);
    }

    /**
     * Name, id and mode (2097152) are fixed. The denominator, the VSS ceiling, the output
     * directory, the lists and the arm64 flag keep their initial values.
     */
    public NatMemPluginConfig(boolean enabled, int sampleSecond, float sampleRatio,
            float hprofDumpRatio, int sysMinSampleMemSize, int appMinSampleMemSize,
            int sysSampleNumerator, boolean sysSo, boolean libcHook, long maxPhysicalPss) {
        super("native_memory", 154,
                2097152,
                enabled, sampleSecond, sampleRatio, hprofDumpRatio, 0);
        mSysMinSampleMemSize = sysMinSampleMemSize;
        mAppMinSampleMemSize = appMinSampleMemSize;
        mSysSampleNumerator = sysSampleNumerator;
        mEnableSysSoHook = sysSo;
        mEnableLibcHook = libcHook;
        mMaxPhysicalPss = maxPhysicalPss;
    }

    @Override
    public void update(RPluginConfig other) {
        super.update(other);
        // The list fields are assigned by reference. After update or clone, both objects hold the
        // same list instances, so adding a pattern to one list shows up in the other.
        if (other instanceof NatMemPluginConfig) {
            NatMemPluginConfig t = (NatMemPluginConfig) other;
            mSysMinSampleMemSize = t.mSysMinSampleMemSize;
            mAppMinSampleMemSize = t.mAppMinSampleMemSize;
            mSysSampleNumerator = t.mSysSampleNumerator;
            mSysSampleRateDenominator = t.mSysSampleRateDenominator;
            mEnableSysSoHook = t.mEnableSysSoHook;
            mMaxPhysicalPss = t.mMaxPhysicalPss;
            mMaxVirtualVss = t.mMaxVirtualVss;
            mOutPutFileDir = t.mOutPutFileDir;
            mRegisterAppSoList = t.mRegisterAppSoList;
            mRegisterSysSoList = t.mRegisterSysSoList;
            mIgnoreSoList = t.mIgnoreSoList;
            mEnableLibcHook = t.mEnableLibcHook;
            mDisableQutInArm64 = t.mDisableQutInArm64;
        }
    }

    @Override
    public NatMemPluginConfig clone() {
        return new NatMemPluginConfig(this);
    }

    public int getSysSampleNumerator() {
        return mSysSampleNumerator;
    }

    public void setSysSampleNumerator(int numerator) {
        mSysSampleNumerator = numerator;
    }

    public int getSysSampleRateDenominator() {
        return mSysSampleRateDenominator;
    }

    public void setSysSampleRateDenominator(int dominator) {
        mSysSampleRateDenominator = dominator;
    }

    public int getSysMinSampleMemSize() {
        return mSysMinSampleMemSize;
    }

    public void setSysMinSampleMemSize(int size) {
        mSysMinSampleMemSize = size;
    }

    public int getAppMinSampleMemSize() {
        return mAppMinSampleMemSize;
    }

    public void setAppMinSampleMemSize(int size) {
        mAppMinSampleMemSize = size;
    }

    public List<String> getRegisterAppSoList() {
        return mRegisterAppSoList;
    }

    /**
     * Stores the given list object itself, so any later change the caller makes to it is seen
     * here.
     */
    public void setRegisterAppSoList(List<String> registerSoList) {
        mRegisterAppSoList = registerSoList;
    }

    public List<String> getRegisterSysSoList() {
        return mRegisterSysSoList;
    }

    public void setRegisterSysSoList(List<String> registerSoList) {
        mRegisterSysSoList = registerSoList;
    }

    public List<String> getIgnoreSoList() {
        return mIgnoreSoList;
    }

    public void setIgnoreSoList(List<String> registerSoList) {
        mIgnoreSoList = registerSoList;
    }

    public boolean getEnableSysSoHook() {
        return mEnableSysSoHook;
    }

    public void setEnableSysSoHook(boolean status) {
        mEnableSysSoHook = status;
    }

    public boolean getEnableLibcHook() {
        return mEnableLibcHook;
    }

    public void setEnableLibcHook(boolean status) {
        mEnableLibcHook = status;
    }

    public boolean isQucDisableInArm64() {
        return mDisableQutInArm64;
    }

    public void disableQucInArm64(boolean status) {
        mDisableQutInArm64 = status;
    }

    public long getMaxPhysicalPss() {
        return mMaxPhysicalPss;
    }

    public void setMaxPhysicalPss(long size) {
        mMaxPhysicalPss = size;
    }

    public long getMaxVirtualVss() {
        return mMaxVirtualVss;
    }

    public void setMaxVirtualVss(long size) {
        mMaxVirtualVss = size;
    }

    public String getOutputFileDir() {
        return mOutPutFileDir;
    }

    /**
     * The path is stored only if the directory already exists or mkdirs creates it. If creation
     * fails, the previous directory stays and no error is reported.
     */
    public void setOutputFileDir(String fileDir) {
        File file = new File(fileDir);
        if (file.exists()) {
            mOutPutFileDir = fileDir;
        } else {
            boolean succeed = file.mkdirs();
            if (succeed) {
                mOutPutFileDir = fileDir;
            }
        }
    }

}
