/*
 * Static entry point over OaidStore and KeyValueStore. init must run first: it computes and caches
 * the support flag and sets initialized, and before that every other method throws
 * RuntimeException. AUID and OUID are looked up from KeyValueStore.instance on each call, keyed by
 * the id source for the given context.
 */
package com.tencent.qmsp.oaid2;

import android.content.Context;

public class OaidFacade {
	
	/**
	 * 获取该设备是否支持多标识
	 * 
	 * @return boolean true表示设备支持多标识
	 * 
	 */
	public static boolean isSupported() {
		if (!OaidStore.initialized) {
			throw new RuntimeException("SDK Need Init First!");
		}

		return OaidStore.supported;
	}

	/**
	 * 获取此设备的OUID
	 * 
	 * @return string
	 * 
	 */
	public static String getOuid(Context context) {
		if (!OaidStore.initialized) {
			throw new RuntimeException("SDK Need Init First!");
		}
		
		KeyValueStore valueStore = KeyValueStore.instance;
        return valueStore.getValue(OaidStore.getIdSource(context), "OUID");
	}
	
	/**
	 * 获取该应用的AUID
	 * 
	 * @return string
	 * 
	 */
	public static String getAuid(Context context) {
		if (!OaidStore.initialized) {
			throw new RuntimeException("SDK Need Init First!");
		}
		
		KeyValueStore valueStore = KeyValueStore.instance;
        return valueStore.getValue(OaidStore.getIdSource(context),"AUID");
	}
	
	/**
	 * 初始化
	 */
	public static void init(Context context) {
		KeyValueStore valueStore = KeyValueStore.instance;
		// Support is computed once here; isSupported later returns only this cached value.
		// supported is assigned before initialized is set.
		OaidStore.supported = valueStore.isSupported(OaidStore.getIdSource(context));
		OaidStore.initialized = true;
	}
}
