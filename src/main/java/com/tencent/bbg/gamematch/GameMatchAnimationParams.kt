/*
 * Pairs each match animation file with the asset folder holding its images.
 */
package com.tencent.bbg.gamematch

enum class GameMatchAnimationParams(var animationName: String, var imageAssetsFolder: String) {
    MATCHING("matching.json", "matching_images"),
    MATCHING_RESULT("match_result.json", "match_result_images")
}
