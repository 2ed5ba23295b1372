/*
 * Base account view plus the WX code string.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBLoginWXAccountInfo extends IVBLoginBaseAccountInfo {
    String getWXCode();
}
