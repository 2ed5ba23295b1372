/*
 * Plain mutable holder; both versions default to 0, so an unset fixVersion overrides nothing.
 */
package com.tencent.dynamicso.export;

/**
 * Versions pinned for one dynamic so resource: a fixVersion above 0 overrides the version ResHub
 * would pick, and minVersion is the lowest version accepted.
 */
public class SoVersionInfo {

    public long fixVersion;

    public long minVersion;
}
