/*
 * Holds the domain that globalInit passes into GlobalInitParam.
 */
package com.tencent.wns.api.data;

public class GlobalInitArgs {
	public String wnsAccDomain;

	public GlobalInitArgs(String wnsAccDomain) {
		this.wnsAccDomain = wnsAccDomain;
	}
}
