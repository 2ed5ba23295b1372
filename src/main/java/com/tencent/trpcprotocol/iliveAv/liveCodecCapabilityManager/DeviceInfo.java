package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 客户端设备指标信息
 */
public final class DeviceInfo extends
        GeneratedMessageLite<
                DeviceInfo, DeviceInfo.Builder> implements
        DeviceInfoOrBuilder {
    private DeviceInfo() {
    }
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     */
    @Override public String getDeviceBrand() {
        return deviceBrand_;
    }
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     */
    @Override public ByteString
    getDeviceBrandBytes() {
        return ByteString.copyFromUtf8(deviceBrand_);
    }
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     *
     * @param value The deviceBrand to set.
     */
    private void setDeviceBrand(
            String value) {
        value.getClass();
        deviceBrand_ = value;
    }
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     */
    private void clearDeviceBrand() {
        
        deviceBrand_ = getDefaultInstance().getDeviceBrand();
    }
    
    /**
     * <pre>
     *  设备品牌
     * </pre>
     * <p>
     * <code>string deviceBrand = 1;</code>
     *
     * @param value The bytes for deviceBrand to set.
     */
    private void setDeviceBrandBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        deviceBrand_ = value.toStringUtf8();
        
    }
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     */
    @Override public String getDeviceModel() {
        return deviceModel_;
    }
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     */
    @Override public ByteString
    getDeviceModelBytes() {
        return ByteString.copyFromUtf8(deviceModel_);
    }
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     *
     * @param value The deviceModel to set.
     */
    private void setDeviceModel(
            String value) {
        value.getClass();
        deviceModel_ = value;
    }
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     */
    private void clearDeviceModel() {
        
        deviceModel_ = getDefaultInstance().getDeviceModel();
    }
    
    /**
     * <pre>
     *  设备型号
     * </pre>
     * <p>
     * <code>string deviceModel = 2;</code>
     *
     * @param value The bytes for deviceModel to set.
     */
    private void setDeviceModelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        deviceModel_ = value.toStringUtf8();
        
    }
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     */
    @Override public String getCpuModel() {
        return cpuModel_;
    }
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     */
    @Override public ByteString
    getCpuModelBytes() {
        return ByteString.copyFromUtf8(cpuModel_);
    }
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     *
     * @param value The cpuModel to set.
     */
    private void setCpuModel(
            String value) {
        value.getClass();
        cpuModel_ = value;
    }
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     */
    private void clearCpuModel() {
        
        cpuModel_ = getDefaultInstance().getCpuModel();
    }
    
    /**
     * <pre>
     *  cpu型号
     * </pre>
     * <p>
     * <code>string cpuModel = 3;</code>
     *
     * @param value The bytes for cpuModel to set.
     */
    private void setCpuModelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        cpuModel_ = value.toStringUtf8();
        
    }
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     */
    @Override public String getOsVersion() {
        return osVersion_;
    }
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     */
    @Override public ByteString
    getOsVersionBytes() {
        return ByteString.copyFromUtf8(osVersion_);
    }
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     *
     * @param value The osVersion to set.
     */
    private void setOsVersion(
            String value) {
        value.getClass();
        osVersion_ = value;
    }
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     */
    private void clearOsVersion() {
        
        osVersion_ = getDefaultInstance().getOsVersion();
    }
    
    /**
     * <pre>
     *  操作系统版本
     * </pre>
     * <p>
     * <code>string osVersion = 4;</code>
     *
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        osVersion_ = value.toStringUtf8();
        
    }
    
    public static DeviceInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    
    public static DeviceInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DeviceInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    
    public static DeviceInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DeviceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    
    public static DeviceInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static DeviceInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    
    public static DeviceInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static DeviceInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static DeviceInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static DeviceInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    
    public static DeviceInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(DeviceInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "deviceBrand_",
                        "deviceModel_",
                        "cpuModel_",
                        "osVersion_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceInfo, Builder> implements
            DeviceInfoOrBuilder {
        // Construct using DeviceInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        
        
        /**
         * <pre>
         *  设备品牌
         * </pre>
         * <p>
         * <code>string deviceBrand = 1;</code>
         */
        @Override public String getDeviceBrand() {
            return instance.getDeviceBrand();
        }
        
        /**
         * <pre>
         *  设备品牌
         * </pre>
         * <p>
         * <code>string deviceBrand = 1;</code>
         */
        @Override public ByteString
        getDeviceBrandBytes() {
            return instance.getDeviceBrandBytes();
        }
        
        /**
         * <pre>
         *  设备品牌
         * </pre>
         * <p>
         * <code>string deviceBrand = 1;</code>
         *
         * @param value The deviceBrand to set.
         */
        public Builder setDeviceBrand(
                String value) {
            copyOnWrite();
            instance.setDeviceBrand(value);
            return this;
        }
        
        /**
         * <pre>
         *  设备品牌
         * </pre>
         * <p>
         * <code>string deviceBrand = 1;</code>
         */
        public Builder clearDeviceBrand() {
            copyOnWrite();
            instance.clearDeviceBrand();
            return this;
        }
        
        /**
         * <pre>
         *  设备品牌
         * </pre>
         * <p>
         * <code>string deviceBrand = 1;</code>
         *
         * @param value The bytes for deviceBrand to set.
         */
        public Builder setDeviceBrandBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceBrandBytes(value);
            return this;
        }
        
        /**
         * <pre>
         *  设备型号
         * </pre>
         * <p>
         * <code>string deviceModel = 2;</code>
         */
        @Override public String getDeviceModel() {
            return instance.getDeviceModel();
        }
        
        /**
         * <pre>
         *  设备型号
         * </pre>
         * <p>
         * <code>string deviceModel = 2;</code>
         */
        @Override public ByteString
        getDeviceModelBytes() {
            return instance.getDeviceModelBytes();
        }
        
        /**
         * <pre>
         *  设备型号
         * </pre>
         * <p>
         * <code>string deviceModel = 2;</code>
         *
         * @param value The deviceModel to set.
         */
        public Builder setDeviceModel(
                String value) {
            copyOnWrite();
            instance.setDeviceModel(value);
            return this;
        }
        
        /**
         * <pre>
         *  设备型号
         * </pre>
         * <p>
         * <code>string deviceModel = 2;</code>
         */
        public Builder clearDeviceModel() {
            copyOnWrite();
            instance.clearDeviceModel();
            return this;
        }
        
        /**
         * <pre>
         *  设备型号
         * </pre>
         * <p>
         * <code>string deviceModel = 2;</code>
         *
         * @param value The bytes for deviceModel to set.
         */
        public Builder setDeviceModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceModelBytes(value);
            return this;
        }
        
        /**
         * <pre>
         *  cpu型号
         * </pre>
         * <p>
         * <code>string cpuModel = 3;</code>
         */
        @Override public String getCpuModel() {
            return instance.getCpuModel();
        }
        
        /**
         * <pre>
         *  cpu型号
         * </pre>
         * <p>
         * <code>string cpuModel = 3;</code>
         */
        @Override public ByteString
        getCpuModelBytes() {
            return instance.getCpuModelBytes();
        }
        
        /**
         * <pre>
         *  cpu型号
         * </pre>
         * <p>
         * <code>string cpuModel = 3;</code>
         *
         * @param value The cpuModel to set.
         */
        public Builder setCpuModel(
                String value) {
            copyOnWrite();
            instance.setCpuModel(value);
            return this;
        }
        
        /**
         * <pre>
         *  cpu型号
         * </pre>
         * <p>
         * <code>string cpuModel = 3;</code>
         */
        public Builder clearCpuModel() {
            copyOnWrite();
            instance.clearCpuModel();
            return this;
        }
        
        /**
         * <pre>
         *  cpu型号
         * </pre>
         * <p>
         * <code>string cpuModel = 3;</code>
         *
         * @param value The bytes for cpuModel to set.
         */
        public Builder setCpuModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCpuModelBytes(value);
            return this;
        }
        
        /**
         * <pre>
         *  操作系统版本
         * </pre>
         * <p>
         * <code>string osVersion = 4;</code>
         */
        @Override public String getOsVersion() {
            return instance.getOsVersion();
        }
        
        /**
         * <pre>
         *  操作系统版本
         * </pre>
         * <p>
         * <code>string osVersion = 4;</code>
         */
        @Override public ByteString
        getOsVersionBytes() {
            return instance.getOsVersionBytes();
        }
        
        /**
         * <pre>
         *  操作系统版本
         * </pre>
         * <p>
         * <code>string osVersion = 4;</code>
         *
         * @param value The osVersion to set.
         */
        public Builder setOsVersion(
                String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }
        
        /**
         * <pre>
         *  操作系统版本
         * </pre>
         * <p>
         * <code>string osVersion = 4;</code>
         */
        public Builder clearOsVersion() {
            copyOnWrite();
            instance.clearOsVersion();
            return this;
        }
        
        /**
         * <pre>
         *  操作系统版本
         * </pre>
         * <p>
         * <code>string osVersion = 4;</code>
         *
         * @param value The bytes for osVersion to set.
         */
        public Builder setOsVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOsVersionBytes(value);
            return this;
        }
    }
    
    
    private static final DeviceInfo DEFAULT_INSTANCE;
    
    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceInfo.class, defaultInstance);
    }
    
    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static volatile Parser<DeviceInfo> PARSER;
    
    public static Parser<DeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int DEVICEBRAND_FIELD_NUMBER = 1;
    private String deviceBrand_ = "";

    public static final int DEVICEMODEL_FIELD_NUMBER = 2;
    private String deviceModel_ = "";

    public static final int CPUMODEL_FIELD_NUMBER = 3;
    private String cpuModel_ = "";

    public static final int OSVERSION_FIELD_NUMBER = 4;
    private String osVersion_ = "";
    
}
