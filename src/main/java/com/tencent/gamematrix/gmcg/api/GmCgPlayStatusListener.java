/*
 * Session callbacks: status changes with an untyped payload, loading progress, errors, soft
 * keyboard visibility, and GPS, gallery and voice events.
 */
package com.tencent.gamematrix.gmcg.api;

/**
 * Callbacks of a play session, on the main thread.
 */
public interface GmCgPlayStatusListener {
    void onGmCgPlayStatusUpdate(GmCgPlayStatus status, Object data);

    void onGmCgPlayLoadingProgressUpdate(GmCgPlayStatus status, int progress, boolean initial);

    void onGmCgPlayError(GmCgError error);

    void onGmCgPlaySoftKeyboardShow(boolean show);

    void onGmCgPlayEventGpsSwitched(boolean on);

    void onGmCgPlayEventGalleryOpen();

    void onGmCgPlayEventVoiceSwitched(boolean on);
}
