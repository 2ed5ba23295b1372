/*
 * Holds one scheduled server address: its IP string, numeric type and idc label.
 */
package com.tencent.wnsnetsdk.common.sche;

public class ScheIP {
	public String ip ;
	public int type ;
	public String idc ;

	@Override
	public String toString() {
		return "ScheIP{" +
				"ip='" + ip + '\'' +
				", type=" + type +
				", idc=" + idc +
				'}';
	}
}
