/*
 * Drives the newbie-guide dialog in a live room. The right button marks the switch as
 * user-requested and dispatches actions that move the room's game to newbie mode with its default
 * map, plus a chat notice. The observer registered in the constructor waits for room info to
 * report newbie mode while that mark is set, then readies and starts the game and dismisses the
 * dialog. The left button either goes back to the default mode after a finished newbie game or
 * shows the mode guide. Dismissing the dialog drops the references to the view model and the
 * start-game model.
 */
package com.tencent.bbg.roomlive.newbieguide;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.bbg.api.IRoomProvide;
import com.tencent.bbg.api.dialog.ICommonDialogWrapper;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel;
import com.tencent.bbg.roomlive.model.RoomLiveViewModel;
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction;
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuActionType;
import com.tencent.bbg.roomlive.model.livestream.ShowModeGuideAction;
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoAction;
import com.tencent.bbg.roomlive.util.LiveRoomDialogHelper;
import com.tencent.bbg.utils.resource.ResourceHelper;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo;
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NewBieGuideDialogWrapper {

    public static final String TAG = "NewBieGuideDialog";

    private Context mContext;
    private RoomLiveViewModel mRoomLiveVM;
    private RoomLiveStartGameModel mStartGameModel;
    private ICommonDialogWrapper mDialogWrapper;
    private LifecycleOwner mLifecycleOwner;

    /**
     * Set only by the right button and cleared by the observer, so a game starts only after a
     * switch the user asked for, not whenever newbie mode appears in state.
     */
    private boolean isUserInvoke = false;

    public NewBieGuideDialogWrapper(@NonNull Context context, @NonNull RoomLiveViewModel roomLiveVm,
                                    @NonNull RoomLiveStartGameModel startGameModel, @NonNull LifecycleOwner lifecycleOwner) {
        this.mRoomLiveVM = roomLiveVm;
        this.mStartGameModel = startGameModel;
        this.mLifecycleOwner = lifecycleOwner;
        this.mContext = context;

        // The observer is tied to the lifecycle owner and is active from construction, before
        // showDialog is ever called.
        initObserver();
    }

    public void showDialog() {
        // The wrapper is kept so the observer can dismiss the dialog once the game starts.
        mDialogWrapper = LiveRoomDialogHelper.INSTANCE.showCommonType5Dialog(mContext,
                ResourceHelper.INSTANCE.getString(R.string.newbie_guide_dialog_title),
                ResourceHelper.INSTANCE.getString(R.string.newbie_guide_dialog_content),
                ResourceHelper.INSTANCE.getString(R.string.newbie_guide_dialog_left),
                ResourceHelper.INSTANCE.getString(R.string.newbie_guide_dialog_right),
                mOnBtnClickListener, onDismissListener);
    }

    @NonNull
    private final Function2<ICommonDialogWrapper, Boolean, Unit> mOnBtnClickListener = (dialog, isFirst) -> {
        if (isFirst) {
            onLeftBtnClick();
        } else {
            onRightBtnClick();
        }
        return null;
    };

    private void onRightBtnClick() {
        isUserInvoke = true;
        switchToNewbieMode();
    }

    // after a finished newbie game, go back to the default mode; otherwise show the mode guide
    private void onLeftBtnClick() {
        // This reads the store's current state synchronously; if any link of room, room.room or
        // its game_info is null, it falls through to the mode guide.
        RoomAllInfo roomAllInfo = mRoomLiveVM.getStore().getCurState().getLiveStreamUpdateState().getRoomAllInfo();
        if (roomAllInfo != null && roomAllInfo.room != null && roomAllInfo.room.game_info != null) {
            if (GameMode.GAME_MODE_NEWPLAYER.getValue() == roomAllInfo.room.game_info.game_mode
                    && mRoomLiveVM.getNewBieGameOver()) {
                // The mode guide is flagged before the switch, and the game-over flag is then
                // reset so a later left click follows the mode-guide path.
                mRoomLiveVM.setAboutToShowModeGuide(true);
                mRoomLiveVM.switchToDefaultMode();
                mRoomLiveVM.setNewBieGameOver(false);
                return;
            }
        }

        mRoomLiveVM.dispatchAction(new ShowModeGuideAction(true));
    }

    private void initObserver() {
        mRoomLiveVM.getState().observe(mLifecycleOwner, state -> {
            // This checks the real-time state's room info, while the button handlers read
            // RoomAllInfo from the live-stream state.
            RoomInfo roomInfo = state.getRealTimeUpdateState().getRoomInfo();
            if (roomInfo != null && roomInfo.game_info != null
                    && roomInfo.game_info.game_mode == GameMode.GAME_MODE_NEWPLAYER.getValue()
                    && mStartGameModel != null && isUserInvoke) {
                // The flag is cleared before startGame so another state emission in newbie mode
                // does not start the game a second time.
                isUserInvoke = false;
                startGame();
                if(mDialogWrapper != null){
                    mDialogWrapper.dismiss();
                }
            }
        });
    }

    private void startGame() {
        Logger.i(TAG, "startGame");
        // readyGame is called on the room service resolved through RAFT before the model is told
        // the game begins; the observer's non-null check guards mStartGameModel.
        RAFT.get(IRoomProvide.class).readyGame();
        mStartGameModel.beginGameNotify();
    }

    private void switchToNewbieMode() {
        RoomAllInfo roomAllInfo = mRoomLiveVM.getStore().getCurState().getLiveStreamUpdateState().getRoomAllInfo();
        if (roomAllInfo == null) {
            Logger.e(TAG, "switchToNewbieMode failed: roomAllInfo is null");
            return;
        }
        // As with the room check in onLeftBtnClick, game_info and game_modes are checked for null
        // here.
        GameInfo gameInfo = roomAllInfo.game_info;
        if (gameInfo == null || gameInfo.game_modes == null) {
            Logger.e(TAG, "switchToNewbieMode failed: gameInfo or game_modes is null");
            return;
        }
        // game_modes is keyed by the integer value of the mode.
        GameModeInfo gameModeInfo = gameInfo.game_modes.get(GameMode.GAME_MODE_NEWPLAYER.getValue());
        if (gameModeInfo == null) {
            Logger.e(TAG, "switchToNewbieMode failed: gameModeInfo is null");
            return;
        }
        GameMapInfo gameMapInfo = getNewbieMap(gameModeInfo);
        if (gameMapInfo == null) {
            Logger.e(TAG, "switchToNewbieMode failed: gameMapInfo is null");
            return;
        }
        // These actions only request the switch; the game starts later, when the observer sees
        // newbie mode in the room info.
        UpdateGameInfoAction action = new UpdateGameInfoAction(gameInfo, gameModeInfo, gameMapInfo);
        mRoomLiveVM.dispatchAction(action);
        RoomDanMuAction danMuAction = new RoomDanMuAction(RoomDanMuActionType.NOR_MSG,
                ResourceHelper.INSTANCE.getString(R.string.home_owner_change_game, gameModeInfo.name));
        mRoomLiveVM.dispatchAction(danMuAction);
    }

    /**
     * Returns the first map flagged is_default in the map's iteration order, or null when there
     * are no maps or none is flagged.
     */
    private GameMapInfo getNewbieMap(GameModeInfo gameModeInfo) {
        if (gameModeInfo.game_maps == null) {
            return null;
        }
        for (Map.Entry<String, GameMapInfo> entry : gameModeInfo.game_maps.entrySet()) {
            if (entry.getValue().is_default) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Once mStartGameModel is null, the observer's condition can no longer hold, so no game starts
     * after dismissal.
     */
    private final DialogInterface.OnDismissListener onDismissListener = dialog -> {
        mStartGameModel = null;
        mRoomLiveVM = null;
    };
}
