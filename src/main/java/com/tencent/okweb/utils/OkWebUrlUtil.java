/*
 * String helpers that reduce a URL to host and path, or insert a query parameter ahead of any
 * existing ones while keeping the fragment.
 */
package com.tencent.okweb.utils;

import android.text.TextUtils;

public class OkWebUrlUtil {

	/**
	 * @param url 完整链接
	 * @return 去掉协议、参数和锚点后的部分
	 */
	public static String getAbsoluteUrlPath(String url) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		//忽略掉协议
		String tmpUrl=url.substring(url.indexOf(":") + 3);
		String[] split = tmpUrl.split("\\?");
		//忽略链接的所有参数
		if (split[0].contains("#")) {
			split = split[0].split("#");
		}
		return split[0];
	}

	public static String addParamToUrl(String url, String Param) {
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(Param)) {
			return url;
		}
		if (url.contains("#")) {
			String[] hulkUrls = url.split("#");
			String my_url = hulkUrls[0];
			StringBuilder sb = new StringBuilder("");
			for (int i = 1; i < hulkUrls.length; i++) {
				sb.append("#");
				sb.append(hulkUrls[i]);
			}
			String left = sb.toString();
			if (my_url.contains("?")) {
				url = my_url.replace("?", "?" + Param + "&");
				url += left;
			} else {
				url = my_url + "?" + Param;
				url += left;
			}
		} else if (url.contains("?")) {
			url = url.replace("?", "?" + Param + "&");
		} else {
			url = url + "?" + Param;
		}
		return url;
	}
}
