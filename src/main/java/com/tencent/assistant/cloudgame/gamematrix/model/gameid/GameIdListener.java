/*
 * Receives the outcome of a game id request: the id or an error.
 */
package com.tencent.assistant.cloudgame.gamematrix.model.gameid;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

public interface GameIdListener {

    void onGameId(String gameId);

    void onError(CGCommonError error);
}
