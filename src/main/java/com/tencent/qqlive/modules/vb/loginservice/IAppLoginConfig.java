/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IAppLoginConfig {
}
