/*
 * Identifies the app to the SDK. WNSSDKHelper copies each field into the Client it builds, for
 * example qua into setQUA and releaseVersion into setRelease.
 */
package com.tencent.wns.api.data;

public class WnsClientConfig {
	public int appId;         //appid
	public String buildNumber;//BuildNumber
	public String qua;        //qua
	public String version;    //版本号
	public int releaseVersion;

	public WnsClientConfig(int appId, String buildNumber, String qua, String version, int releaseVersion) {
		this.appId = appId;
		this.buildNumber = buildNumber;
		this.qua = qua;
		this.version = version;
		this.releaseVersion = releaseVersion;
	}
}
