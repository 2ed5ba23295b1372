/*
 * Shows one user's profile card inside a live-room bottom sheet: nickname, avatar with an optional
 * frame, gender icon, tags, a follow button, and seat and moderation buttons chosen by panel type.
 * A caller fills mUid, mPanelType and optionally mRoomSeatModel through setPanelData before the
 * view exists, because onCreateView already applies panel visibility and onViewCreated starts the
 * mic observer and the user-info request. onViewCreated takes the activity-scoped
 * RoomLiveViewModel, and the loaded UserInfo then fills the views and the reporting setup. Follow
 * and unfollow go through UserInfoRepository with two continuations that update mFollowStatus and
 * restyle the button on the main thread. Most actions close the parent bottom sheet afterwards.
 */
package com.tencent.bbg.roomlive.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.bbg.api.login.ILoginService;
import com.tencent.bbg.api.minilive.room.event.OpenAccuseDialogEvent;
import com.tencent.bbg.base.framework.model.PBResult;
import com.tencent.bbg.kt.BaseObservableExtKt;
import com.tencent.bbg.kt.JavaContinuation;
import com.tencent.bbg.kt.ViewExtKt;
import com.tencent.bbg.liveflow.GlobalLiveFlowBus;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.redux.Injection;
import com.tencent.bbg.report.ReportElement;
import com.tencent.bbg.report.ReportHelper;
import com.tencent.bbg.report.ReportModule;
import com.tencent.bbg.room.R;
import com.tencent.bbg.room.databinding.FragmentRoomLiveUserInfoBinding;
import com.tencent.bbg.roomlive.model.RoomLiveViewModel;
import com.tencent.bbg.roomlive.model.RoomSeatModel;
import com.tencent.bbg.roomlive.model.UserInfoRepository;
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment;
import com.tencent.bbg.utils.common.DensityUtils;
import com.tencent.bbg.utils.common.GlideUtil;
import com.tencent.bbg.utils.common.ToastHelper;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy;
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector;
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveRoomUserInfoFragment extends ReportAndroidXFragment {
    public static final String TAG = "LiveRoomUserInfoFragment";
    /**
     * Not initialised, so it holds Java's default of 0. updateUserInfo compares user_sex against
     * it and against GENDER_MALE (1).
     */
    public static int GENDER_FEMALE;
    public static int GENDER_MALE = 1;
    /**
     * Main-thread handler used by runInMainThread. onDestroyView clears its pending posts.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The order of this list must match the column order of the UserInfoPanelType boolean arrays,
     * because setOperationLayoutVisibility pairs them by index.
     */
    private List<LinearLayout> mOperationLayoutList;
    private FragmentRoomLiveUserInfoBinding mBinding;
    private RoomLiveViewModel mRoomLiveViewModel;
    /**
     * Stays Default unless setPanelData runs before the view is created.
     */
    private UserInfoPanelType mPanelType = UserInfoPanelType.Default;
    /**
     * Set by setPanelData. It stays 0 if no overload was called, and 0 is then the uid requested
     * and the uid sent with follow, unfollow and report actions.
     */
    private long mUid;
    /**
     * Follow state last received from the server. The follow click branches on it, and while it
     * stays DEFAULT (no user info yet, or a null follow_status) that click starts no request.
     */
    private FollowStatus mFollowStatus = FollowStatus.DEFAULT;
    /**
     * Width in dp of the white border drawn around the avatar when the user has an avatar frame.
     */
    private float AVATAR_BOARDER_WIDTH = 2f;
    /**
     * Set only by the RoomSeatModel overload of setPanelData. With the uid-only overload it stays
     * null: observeMicState then does nothing and muteOther returns early, while the kick, lock
     * and leave helpers require it.
     */
    private RoomSeatModel mRoomSeatModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. initView runs right after and already reads
        // mPanelType, so setPanelData has to come before this.
        mBinding = FragmentRoomLiveUserInfoBinding.inflate(inflater, container, false);
        initView();
        ConstraintLayout root = mBinding.getRoot();
        // Hands the fragment's root view to the reporting SDK's fragment collector.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(LiveRoomUserInfoFragment.this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Activity scope, so this fragment shares the RoomLiveViewModel instance with the other
        // fragments of the room activity. isActionAllow, muteMick and the seat actions all depend
        // on it.
        mRoomLiveViewModel = new ViewModelProvider(requireActivity()).get(RoomLiveViewModel.class);
        initObserver();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops restyle runnables that runInMainThread may have posted. Clearing mBinding lets
        // later callbacks such as updateUserInfo and setFollowBtnStyle bail out through their null
        // checks.
        mMainHandler.removeCallbacksAndMessages(null);
        mBinding = null;
    }

    private void initView() {
        // Added in the order micOn, micOff, kickLockSeat, leaveSeat, kickOutRoom, kickOffSeat,
        // which is the order of every column in the enum arrays.
        mOperationLayoutList = new ArrayList<>();
        mOperationLayoutList.add(mBinding.micOn);
        mOperationLayoutList.add(mBinding.micOff);
        mOperationLayoutList.add(mBinding.kickLockSeat);
        mOperationLayoutList.add(mBinding.leaveSeat);
        mOperationLayoutList.add(mBinding.kickOutRoom);
        mOperationLayoutList.add(mBinding.kickOffSeat);
        // setPanelVisibility must run after the list is filled, since setOperationLayoutVisibility
        // iterates over it.
        setClickListener();
        setPanelVisibility();
    }

    private void initData() {
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed. Each delivered UserInfo goes to updateUserInfo.
        UserInfoRepository.INSTANCE.getUserInfo(mUid,true).observe(getViewLifecycleOwner(), this::updateUserInfo);
    }

    private void initObserver() {
        observeMicState();
    }


    /**
     * isHostUid comes from UserInfo.owner and selects the host or guest module name for this
     * half-screen popup.
     */
    private void initReport(boolean isHostUid) {
        if (isHostUid) {
            ReportHelper.INSTANCE.setModParams(mBinding.getRoot(), new ReportModule.HalfPop("room_host_info"));
        } else {
            ReportHelper.INSTANCE.setModParams(mBinding.getRoot(), new ReportModule.HalfPop("room_guest_info"));
        }

        // The root gets REPORT_NONE as its click policy. The buttons are registered individually
        // with element IDs below.
        ReportHelper.INSTANCE.setElementClickPolicy(mBinding.getRoot(), ClickPolicy.REPORT_NONE);

        // The room page fragment is looked up in the activity's fragment manager so this popup is
        // set as its logical reporting child. If it is absent, only a log line is written and the
        // buttons are still registered.
        Fragment roomLiveFragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_room_live_layout);
        if (roomLiveFragment == null) {
            Logger.i(TAG, "can't get roomLiveFragment");
        } else {
            ReportHelper.INSTANCE.setLogicParent(mBinding.getRoot(), roomLiveFragment.requireView());
        }
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.micOn, new ReportElement.Button("turnon_microphone", "开麦"));
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.micOff, new ReportElement.Button("turnoff_microphone", "闭麦"));
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.kickLockSeat, new ReportElement.Button("lock_guest_seat", "下座锁位"));
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.kickOffSeat, new ReportElement.Button("kickoff_seat", "踢下座位"));
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.kickOutRoom, new ReportElement.Button("kickout_room", "踢出房间"));
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.leaveSeat, new ReportElement.Button("leave_seat", "离开座位"));
        ReportHelper.INSTANCE.setElementIdWithParams(mBinding.follow, new ReportElement.Button("follow", "关注"));
    }

    private void setClickListener() {
        // Every button uses the same 1500L filter value with setOnFilterClickListener. Each
        // handler ends by calling EventCollector.onViewClicked so the reporting SDK still sees the
        // click. Report sends OpenAccuseDialogEvent carrying mUid on the global bus, then closes
        // the sheet.
        ViewExtKt.setOnFilterClickListener(mBinding.reportLayout, 1500L, v -> {
            GlobalLiveFlowBus.INSTANCE.dispatch(false, OpenAccuseDialogEvent.class, new OpenAccuseDialogEvent.OnOpen(mUid));
            dismiss();
            EventCollector.getInstance().onViewClicked(v);
        });
        ViewExtKt.setOnFilterClickListener(mBinding.follow, 1500L, v -> {
            Logger.d(TAG, "Follow operation with current follow status: " + mFollowStatus.toString());
            // NOT_FOLLOW and REVERSE_FOLLOW both lead to follow, and HAS_FOLLOW and TWOWAY_FOLLOW
            // lead to unfollow. DEFAULT matches no case, so nothing is sent. The sheet stays open
            // so the restyled button can be seen.
            switch (mFollowStatus) {
                case NOT_FOLLOW:
                case REVERSE_FOLLOW:
                    UserInfoRepository.INSTANCE.follow(mUid, followContinuation);
                    break;
                case HAS_FOLLOW:
                case TWOWAY_FOLLOW:
                    UserInfoRepository.INSTANCE.unfollow(mUid, unFollowContinuation);
            }
            EventCollector.getInstance().onViewClicked(v);
        });
        // micOn unmutes and micOff mutes, each through muteMick, which picks self or the seated
        // player by panel type.
        ViewExtKt.setOnFilterClickListener(mBinding.micOn, 1500L, v -> {
            muteMick(false);
            dismiss();
            EventCollector.getInstance().onViewClicked(v);
        });
        ViewExtKt.setOnFilterClickListener(mBinding.micOff, 1500L, v -> {
            muteMick(true);
            dismiss();
            EventCollector.getInstance().onViewClicked(v);
        });
        // The four seat actions share one pattern: when isActionAllow refuses, a toast is shown,
        // the sheet stays open, and only the click report is sent.
        ViewExtKt.setOnFilterClickListener(mBinding.kickOffSeat, 1500L, v -> {
            if (isActionAllow()) {
                kickOffSeat();
                dismiss();
            }
            EventCollector.getInstance().onViewClicked(v);
        });
        ViewExtKt.setOnFilterClickListener(mBinding.kickLockSeat, 1500L, v -> {
            if (isActionAllow()) {
                kickLockSeat();
                dismiss();
            }
            EventCollector.getInstance().onViewClicked(v);
        });
        ViewExtKt.setOnFilterClickListener(mBinding.leaveSeat, 1500L, v -> {
            if (isActionAllow()) {
                leaveSeat();
                dismiss();
            }
            EventCollector.getInstance().onViewClicked(v);
        });
        ViewExtKt.setOnFilterClickListener(mBinding.kickOutRoom, 1500L, v -> {
            if (isActionAllow()) {
                kickOutRoom();
                dismiss();
            }
            EventCollector.getInstance().onViewClicked(v);
        });

    }

    /**
     * Refuses only when the room info is known and its status is ROOM_STATUS_IN_GAME. If
     * getLiveUpdateRoomInfo returns null, the action is allowed.
     */
    private boolean isActionAllow() {
        boolean allow = true;
        if (mRoomLiveViewModel.getLiveUpdateRoomInfo() != null && mRoomLiveViewModel.getLiveUpdateRoomInfo().status == RoomStatus.ROOM_STATUS_IN_GAME) {
            allow = false;
            ToastHelper.showToast(R.string.game_playing_change_error_tip, 3);
        }
        return allow;
    }

    private void muteMick(boolean isMute) {
        // The two self panels mute the local user. Every other type, Default included, targets the
        // player seated in mRoomSeatModel.
        switch (mPanelType) {
            case PlayerHimself:
            case OwnerHimself:
                mRoomLiveViewModel.muteSelf(isMute);
                break;
            case PlayerToOwner:
            case PlayerToSpectator:
            case Default:
            default:
                muteOther(mRoomSeatModel, isMute);
                break;
        }

    }

    /**
     * Returns silently when the seat model, its player, the player's user or that user's live_uid
     * is null. The mute call is keyed by live_uid, not by the uid shown on the card.
     */
    private void muteOther(RoomSeatModel model, Boolean isMute) {
        if (model == null) {
            return;
        }
        if (model.getPosition().player == null
                || model.getPosition().player.user == null
                || model.getPosition().player.user.live_uid == null) {
            return;
        }
        mRoomLiveViewModel.muteOther(model.getPosition().player.user.live_uid, isMute);
    }

    private void kickOffSeat() {
        // Like the three helpers below it, this dereferences mRoomSeatModel, which is set only by
        // the seat overload of setPanelData.
        mRoomLiveViewModel.kickPlayer(mRoomSeatModel.getPosition());
    }

    private void kickLockSeat() {
        mRoomLiveViewModel.kickAndLockSeat(mRoomSeatModel);
    }

    private void kickOutRoom() {
        mRoomLiveViewModel.kickOutRoom(mRoomSeatModel);
    }

    private void leaveSeat() {
        mRoomLiveViewModel.leaveSeat(mRoomSeatModel, false);
    }

    /**
     * 设置面板的显示
     */
    private void setPanelVisibility() {
        // Shows or hides the individual buttons first, then the three sections. Hiding
        // operationLayout covers its buttons whatever flags they got.
        setOperationLayoutVisibility(mPanelType);
        switch (mPanelType) {
            case OwnerHimself:
            case PlayerHimself:
                mBinding.reportLayout.setVisibility(View.GONE);
                mBinding.connectionLayout.setVisibility(View.GONE);
                mBinding.operationLayout.setVisibility(View.VISIBLE);
                break;
            case PlayerToOwner:
                mBinding.reportLayout.setVisibility(View.VISIBLE);
                mBinding.connectionLayout.setVisibility(View.VISIBLE);
                mBinding.operationLayout.setVisibility(View.VISIBLE);
                break;
            case PlayerToSpectator:
            case Default:
                mBinding.reportLayout.setVisibility(View.VISIBLE);
                // Hides connectionLayout when the card belongs to the logged-in user. For example,
                // if the login's video user id equals mUid, the connection section is GONE.
                if (RAFT.get(ILoginService.class).getLoginAccountWrapper().getVideoUserId() != mUid) {
                    mBinding.connectionLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.connectionLayout.setVisibility(View.GONE);
                }
                // Spectator and Default hide the whole operation section, which matches their
                // all-false button flags.
                mBinding.operationLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Index i selects both the layout and its flag. For example, PlayerToOwner
     * {true,false,true,false,true,true} shows micOn, kickLockSeat, kickOutRoom and kickOffSeat and
     * hides micOff and leaveSeat.
     */
    private void setOperationLayoutVisibility(UserInfoPanelType panelType) {
        boolean[] visValues = panelType.getVisValues();
        for (int i = 0; i < mOperationLayoutList.size(); i++) {
            mOperationLayoutList.get(i).setVisibility(
                    visValues[i] ? View.VISIBLE : View.GONE
            );
        }
    }

    /**
     * Runs only with a seat model. Each time the callback fires, it replaces the enum's mic flags
     * with the seat's live mic state: an open mic shows micOff, a closed mic shows micOn.
     */
    private void observeMicState() {
        if (mRoomSeatModel == null) {
            return;
        }
        BaseObservableExtKt.observe(mRoomSeatModel, getViewLifecycleOwner(), 3, () -> {
            boolean isMicOpen = mRoomSeatModel.isMicOpen();
            mBinding.micOn.setVisibility(isMicOpen ? View.GONE : View.VISIBLE);
            mBinding.micOff.setVisibility(isMicOpen ? View.VISIBLE : View.GONE);
            // The callback is a Kotlin function returning Unit, which Java satisfies by returning
            // null.
            return null;
        });
    }

    private void updateUserInfo(UserInfo userInfo) {
        Logger.d(TAG, "onLoadFinish, userInfo is " + userInfo.toString());
        // The result can arrive after onDestroyView has cleared the binding, and then nothing is
        // drawn.
        if (mBinding == null) {
            return;
        }
        // owner is a nullable Boolean, and null counts as not host.
        initReport(userInfo.owner!=null&&userInfo.owner);
        mBinding.userName.setText(userInfo.user_nick);
        updateUserAvatarFrame(userInfo);
        mBinding.userGender.setVisibility(View.VISIBLE);
        // A null or 0 user_sex shows the female icon, 1 shows the male icon, and any other value
        // hides the gender view.
        if (userInfo.user_sex == null || (userInfo.user_sex == GENDER_FEMALE)) {
            mBinding.userGender.setImageResource(R.drawable.ic_user_gender_female);
        } else if (userInfo.user_sex == GENDER_MALE) {
            mBinding.userGender.setImageResource(R.drawable.ic_user_gender_male);
        } else {
            mBinding.userGender.setVisibility(View.GONE);
        }
        // With a null follow_status, mFollowStatus keeps its previous value, DEFAULT at first.
        if (userInfo.follow_status != null) {
            mFollowStatus = userInfo.follow_status;
            setFollowBtnStyle(userInfo.follow_status);
        }

        // Tags are appended one TextView per tag. Children already in tagLayout are not removed
        // here.
        if (userInfo.tags != null && userInfo.tags.size() > 0) {
            mBinding.tagLayout.setVisibility(View.VISIBLE);
            for (Tag tag : userInfo.tags) {
                mBinding.tagLayout.addView(generateTagTextView(tag.value));
            }
        }
    }

    /**
     * Without a frame, the avatar is loaded as a plain circle. With a frame, the background and
     * outer ring go INVISIBLE (still taking space), the avatar gets a white border of
     * AVATAR_BOARDER_WIDTH dp with a default-avatar placeholder, and the frame logo is loaded into
     * its own image view.
     */
    private void updateUserAvatarFrame(UserInfo userInfo) {
        if (!hasAvataFrame(userInfo)) {
            GlideUtil.INSTANCE.loadCircleHeader(mBinding.profilePhoto.getImgAvatar(), userInfo.user_head);
        } else {
            mBinding.profileBg.setVisibility(View.INVISIBLE);
            mBinding.profileOuter.setVisibility(View.INVISIBLE);
            GlideUtil.INSTANCE.loadCircleBorderHeader(mBinding.profilePhoto.getImgAvatar(),
                    DensityUtils.dp2px(getContext(), AVATAR_BOARDER_WIDTH),
                    Color.WHITE, userInfo.user_head, R.drawable.icon_default_avatar);
            GlideUtil.INSTANCE.loadCircleHeader(mBinding.profilePhoto.getImgAvatarFrame(),
                    userInfo.user_use_assets_info.avatar_frame.logo);
        }
    }

    /**
     * True only when the assets info, the avatar frame and a non-empty logo are all present. This
     * is what lets updateUserAvatarFrame read avatar_frame.logo directly.
     */
    private boolean hasAvataFrame(UserInfo userInfo) {
        return userInfo.user_use_assets_info != null
                && userInfo.user_use_assets_info.avatar_frame != null
                && !TextUtils.isEmpty(userInfo.user_use_assets_info.avatar_frame.logo);
    }

    /**
     * Must be called before the fragment's view is created, because initView, initData and
     * observeMicState read these fields then.
     */
    public void setPanelData(long uid, UserInfoPanelType panelType) {
        mUid = uid;
        mPanelType = panelType;
    }

    public void setPanelData(@NotNull RoomSeatModel roomSeatModel, @Nullable UserInfoPanelType panelType) {
        if (roomSeatModel != null) {
            setPanelData(roomSeatModel.getPosition().player.user.uid.longValue(), panelType);
            mRoomSeatModel = roomSeatModel;
        }
    }

    private TextView generateTagTextView(String tagText) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 4 dp of horizontal margin on each side separates adjacent tags.
        int dp4 = DensityUtils.dp2px(getContext(), 4);
        lp.setMargins(dp4, 0, dp4, 0);
        textView.setLayoutParams(lp);
        textView.setText(tagText);
        // 13 dp is converted to pixels, then to sp, because setTextSize with no unit argument
        // takes sp.
        textView.setTextSize(DensityUtils.px2sp(getContext(), (DensityUtils.dp2px(getContext(), 13))));
        textView.setTextColor(Color.parseColor("#FF666666"));
        textView.setBackgroundResource(R.drawable.profile_tag_frame);
        return textView;
    }

    private void setFollowBtnStyle(FollowStatus status) {
        // Restyling is skipped unless the fragment is at least STARTED and the binding exists.
        // DEFAULT matches no case below, so the button keeps its layout style.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        switch (status) {
            case NOT_FOLLOW:
            case REVERSE_FOLLOW:
                mBinding.followStatus.setText("关注");
                mBinding.followStatus.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.followBackground.setBackgroundResource(R.drawable.chat_operation_todo);
                break;
            case HAS_FOLLOW:
                mBinding.followStatus.setText("已关注");
                mBinding.followStatus.setTextColor(Color.parseColor("#999999"));
                mBinding.followBackground.setBackgroundResource(R.drawable.chat_operation_done);
                break;
            case TWOWAY_FOLLOW:
                mBinding.followStatus.setText("互相关注");
                mBinding.followStatus.setTextColor(Color.parseColor("#999999"));
                mBinding.followBackground.setBackgroundResource(R.drawable.chat_operation_done);
                break;
        }
    }

    private void runInMainThread(Runnable runnable) {
        // Runs inline when already on the main thread, otherwise posts to mMainHandler. The follow
        // continuations run in the work scope's context, so their restyles may arrive off the main
        // thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    private void dismiss() {
        // A no-op unless the parent fragment is a CustomBottomSheetFragment.
        if (getParentFragment() instanceof CustomBottomSheetFragment) {
            ((CustomBottomSheetFragment) getParentFragment()).dismiss();
        }
    }

    /**
     * Passed to UserInfoRepository.follow. getContext returns the work scope's coroutine context.
     * A success with null data only logs and shows no toast.
     */
    private final JavaContinuation<PBResult<? extends AppFollowRsp>> followContinuation =
            new JavaContinuation<PBResult<? extends AppFollowRsp>>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return Injection.INSTANCE.getWorkScope().getCoroutineContext();
                }

                @Override
                public void resume(PBResult<? extends AppFollowRsp> rsp) {
                    if (rsp.isSuccess()) {
                        Logger.e(TAG, "Follow success");
                        AppFollowRsp response = (AppFollowRsp) rsp.asSuccess().getData();
                        if (response == null) {
                            Logger.e(TAG, "Follow response from server is null");
                            return;
                        }
                        // The status the server returns is stored as-is, so a REVERSE_FOLLOW user
                        // can come back as whatever status the server now reports.
                        mFollowStatus = response.status;
                        runInMainThread(() -> setFollowBtnStyle(response.status));
                        ToastHelper.showToast(R.string.follow_success);
                    } else {
                        Logger.e(TAG, "Follow failure, error is " + rsp.asError());
                        ToastHelper.showToast(R.string.follow_fail);
                    }
                }

                @Override
                public void resumeWithException(@NonNull Throwable throwable) {
                    Logger.e(TAG, "Follow failure, errorCode is " + throwable.getMessage());
                    ToastHelper.showToast(R.string.follow_fail);
                }
            };

    /**
     * Passed to UserInfoRepository.unfollow. A success does not read the response body and always
     * resets the local status to NOT_FOLLOW.
     */
    private final JavaContinuation<PBResult<? extends AppUnfollowRsp>> unFollowContinuation =
            new JavaContinuation<PBResult<? extends AppUnfollowRsp>>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return Injection.INSTANCE.getWorkScope().getCoroutineContext();
                }

                @Override
                public void resume(PBResult<? extends AppUnfollowRsp> rsp) {
                    if (rsp.isSuccess()) {
                        Logger.e(TAG, "Unfollow success");
                        mFollowStatus = FollowStatus.NOT_FOLLOW;
                        runInMainThread(() -> setFollowBtnStyle(FollowStatus.NOT_FOLLOW));
                        ToastHelper.showToast(R.string.unfollow_success);
                    } else {
                        Logger.e(TAG, "Unfollow failure, error is " + rsp.asError());
                        ToastHelper.showToast(R.string.unfollow_fail);
                    }
                }

                @Override
                public void resumeWithException(@NonNull Throwable throwable) {
                    Logger.e(TAG, "Unfollow failure, errorCode is " + throwable.getMessage());
                    ToastHelper.showToast(R.string.unfollow_fail);
                }
            };

    /**
     * Each constant returns six visibility flags indexed in mOperationLayoutList order: micOn,
     * micOff, kickLockSeat, leaveSeat, kickOutRoom, kickOffSeat.
     */
    public enum UserInfoPanelType {
        //@formatter:off
        OwnerHimself {
            @Override
            public boolean[] getVisValues() {
                // The static arrays are returned directly, not copied, so writing into a returned
                // array changes that panel type for every later use.
                return OwnerHimselfVisValues;
            }
        },
        PlayerToOwner {
            @Override
            public boolean[] getVisValues() {
                return PlayerToOwnerVisValues;
            }
        },
        PlayerHimself {
            @Override
            public boolean[] getVisValues() {
                return PlayerHimselfVisValues;
            }
        },
        PlayerToSpectator {
            @Override
            public boolean[] getVisValues() {
                return PlayerToSpectatorVisValues;
            }
        },
        Default {
            @Override
            public boolean[] getVisValues() {
                return DefaultVisValues;
            }
        };
        //@formatter:on

        //@formatter:off
        private static final boolean[] OwnerHimselfVisValues =       { false,     true,       false,         false,            false,              false };
        private static final boolean[] PlayerToOwnerVisValues =      {  true,     false,       true,         false,             true,               true };
        private static final boolean[] PlayerHimselfVisValues =      { false,     true,       false,          true,            false,              false };
        private static final boolean[] PlayerToSpectatorVisValues =  { false,    false,       false,         false,            false,              false };
        /**
         * Default uses the same array instance as PlayerToSpectator, so both hide all six buttons.
         */
        private static final boolean[] DefaultVisValues =                      PlayerToSpectatorVisValues;

        //@formatter:on

        public abstract boolean[] getVisValues();
    }

}
