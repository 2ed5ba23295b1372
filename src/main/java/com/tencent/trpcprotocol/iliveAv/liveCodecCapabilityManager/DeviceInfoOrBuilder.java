package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by DeviceInfo and its Builder; all four fields are proto3 strings, so an
 * unset field reads as an empty string, never null.
 */
public interface DeviceInfoOrBuilder extends
        MessageLiteOrBuilder {
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     */
    String getDeviceBrand();
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     */
    ByteString
            getDeviceBrandBytes();
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     */
    String getDeviceModel();
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     */
    ByteString
            getDeviceModelBytes();
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     */
    String getCpuModel();
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     */
    ByteString
            getCpuModelBytes();
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     */
    String getOsVersion();
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     */
    ByteString
            getOsVersionBytes();
}
