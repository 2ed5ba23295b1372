/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), not served by any registry: a plain sign-in
 * stand-in written from its callers (the VB login service's QQOpenLogin).
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
