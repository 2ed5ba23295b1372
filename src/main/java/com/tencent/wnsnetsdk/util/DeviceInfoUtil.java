/*
 * A lazily created singleton that only holds four device-identity strings: Android ID,
 * manufacturer, IMEI and phone model. Other code sets them and DeviceInfos reads them when
 * building its report.
 */
package com.tencent.wnsnetsdk.util;

public class DeviceInfoUtil {

	private static volatile DeviceInfoUtil sDeviceInfoUtil; 

	private DeviceInfoUtil() {

	}

	/**
	 * Double-checked locking. The volatile field ensures a thread that sees a non-null reference
	 * also sees a fully constructed object.
	 */
	public static DeviceInfoUtil getInstance() {
		if (sDeviceInfoUtil == null) {
			synchronized (DeviceInfoUtil.class) {
				if (sDeviceInfoUtil == null) {
					sDeviceInfoUtil = new DeviceInfoUtil();
				}
			}
		}

		return sDeviceInfoUtil;
	}

	private final String TAG = "DeviceInfoUtil";
	private final String CLOUD_PRIVACY_KEY = "privacy_control";
	private final int NEED_ROLLBACK = (byte) 1;

	public void setAndroidId(String mAndroidId) {
		this.mAndroidId = mAndroidId;
	}

	public String getAndroidId() {

		return mAndroidId;
	}

	public void setManufacturerInfo(String mManufacturerInfo) {
		this.mManufacturerInfo = mManufacturerInfo;
	}
	
	/**
	 * 获取制造商信息
	 */
	public String getManufacturerInfo() {
		return mManufacturerInfo;
	}

	public void setImei(String mImei) {
		this.mImei = mImei;
	}
	/**
	 * 获取IMEI
	 */
	public String getImei() {
		return mImei;
	}

	public void setPhoneModel(String mPhoneModel) {
		this.mPhoneModel = mPhoneModel;
	}
	/**
	 * 获取手机的型号
	 */
	public String getPhoneModel() {
		return mPhoneModel;
	}

	/**
	 * Each field starts as an empty string, so getters return "" rather than null until a setter
	 * runs. A setter may still store null.
	 */
	private String mAndroidId = "";
	private String mManufacturerInfo = "";
	private String mImei = "";
	private String mPhoneModel = "";
}
