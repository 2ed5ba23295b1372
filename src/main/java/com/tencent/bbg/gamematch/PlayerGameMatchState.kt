/*
 * Lists the match states, each pairing a title and a tip string resource that
 * PlayerGameMatchFragment.setMatchGameText displays.
 */
package com.tencent.bbg.gamematch

import androidx.annotation.StringRes

enum class PlayerGameMatchState(@StringRes var title: Int, @StringRes var tips: Int) {
    MATCHING(R.string.game_matching_title, R.string.game_matching_tips),
    SUCCESS(R.string.game_match_success_title, R.string.game_match_success_tips),
    NO_MATCHING_ROOM(R.string.game_match_no_matching_room_title, R.string.game_match_no_matching_room_tips)
}
