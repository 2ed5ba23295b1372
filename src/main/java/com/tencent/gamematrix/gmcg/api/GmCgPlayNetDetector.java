/*
 * Handle whose one operation stops a running network detection.
 */
package com.tencent.gamematrix.gmcg.api;

public interface GmCgPlayNetDetector {
    void stopDetector();
}
