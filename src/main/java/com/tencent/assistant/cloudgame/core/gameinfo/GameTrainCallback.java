/*
 * Receives a train-info fetch result: the parsed train and login objects, or an error.
 */
package com.tencent.assistant.cloudgame.core.gameinfo;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

public interface GameTrainCallback {
    void onSuccess(GameTrainDetailInfo trainDetailInfo, GameLoginInfo loginInfo);

    void onFailure(CGCommonError error);
}
