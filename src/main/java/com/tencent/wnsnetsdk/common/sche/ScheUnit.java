package com.tencent.wnsnetsdk.common.sche;

import java.util.ArrayList;
import java.util.List;

/**
 * One schedule unit as decoded; decoded units always have at least one port and at least one acc
 * or bgp IP.
 */
public class ScheUnit {

	/**
	 * unit name
	 */
	public String scheUnitName ;

	/**
	 * sche code
	 */
	public String schUnitCode ;

	/**
	 * create sche date
	 */
	public String schCreateTime ;

	/**
	 * tcp sche ports
	 */
	public List<Integer> tcpPort = new ArrayList<Integer>();

	/**
	 * acc IP list
	 */
	public List<ScheIP> accIPList = new ArrayList<ScheIP>();

	/**
	 * bgp IP list 
	 */
	public  List<ScheIP> bgpIPList = new ArrayList<ScheIP>();

	@Override
	public String toString() {
		return "ScheUnit{" +
				"scheUnitName='" + scheUnitName + '\'' +
				", schUnitCode='" + schUnitCode + '\'' +
				", schCreateTime='" + schCreateTime + '\'' +
				", tcpPort=" + tcpPort +
				", accIPList=" + accIPList +
				", bgpIPList=" + bgpIPList +
				'}';
	}
}
