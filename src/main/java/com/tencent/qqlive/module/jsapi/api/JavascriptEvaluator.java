/*
 * Two entry points: a raw script string, or an object name and function name with variable
 * arguments.
 */
package com.tencent.qqlive.module.jsapi.api;

/**
 * A script host that is not a web view: JsCallback runs its callbacks through it, as a script or
 * as a call of a function of an injected object.
 */
public interface JavascriptEvaluator {

    void evaluateJavascript(String script);

    void call(String objectName, String functionName, Object... args);
}
