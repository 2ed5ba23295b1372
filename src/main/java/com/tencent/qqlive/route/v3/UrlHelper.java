/*
 * Holds a destination host and port and turns them into an http URL with the port appended. When
 * the NAC state is DOMAIN, the host is first resolved through DNSLookupManager, and IPv6 literals
 * are wrapped in brackets.
 */
package com.tencent.qqlive.route.v3;

import android.text.TextUtils;

import com.tencent.qqlive.route.DNSLookupManager;
import com.tencent.qqlive.route.NACManager;
import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

public class UrlHelper {
	private String mDestAddress;
	private String mDestPort;

	public UrlHelper(String address, String port) {
		mDestAddress = address;
		mDestPort = port;
	}

	/**
	 * Splits at the last colon. A bare IPv6 literal, a missing colon, or a colon at the start or
	 * end leaves both fields null.
	 */
	public UrlHelper(String destAddress) {
		if(!IPAddressUtil.isIPv6LiteralAddress(destAddress)) {
			int portIdx = destAddress.lastIndexOf(':');
			if (portIdx > 0 && portIdx < destAddress.length() - 1) {
				mDestAddress = destAddress.substring(0, portIdx);
				mDestPort = destAddress.substring(portIdx + 1);
			}
		}
	}

	public String finalUrl(NACManager.NACState nacState) {
		

		if (nacState == NACManager.NACState.DOMAIN) {
			String ip = DNSLookupManager.getIPByName(mDestAddress);
			if (!Utils.isEmpty(ip)) {
				// The resolved IP replaces the stored host, so later calls use the IP.
				mDestAddress = ip;
			}
		}
		return  "http://" + convertIPV6Url(mDestAddress) + ":" + mDestPort;
	}

	public String convertIPV6Url(String ip) {
		if (TextUtils.isEmpty(ip)) {
			return ip;
		}

		if (IPAddressUtil.isIPv6LiteralAddress(ip)) {
			// Brackets keep the IPv6 colons apart from the port separator.
			return "[" + ip + "]";
		}

		return ip;
	}

}
