/*
 * Binds one inflated screen layout to typed references: the inflate overloads build the view tree
 * from R.layout.fragment_room_live_stream_layout and hand its root to bind, which looks up every
 * required child by id and passes them all to the private constructor. If any lookup finds
 * nothing, bind stops at that view and throws a NullPointerException naming its resource id, so a
 * binding object never exists with a null field. The root ConstraintLayout is stored twice, as
 * rootView for getRoot and as roomLiveStreamRootLayout. No state is shared beyond the final
 * fields, which are set once and never reassigned.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.room.R;
import com.tencent.bbg.roomlive.game.widget.GameMatchView;
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel;
import com.tencent.bbg.roomlive.rewardlist.RewardRankMultiAvatarView;

/**
 * Holds only references; it keeps no state of its own, so discarding it does not detach or release
 * any view, and a second bind on the same root yields a second object over the same views.
 */
public final class FragmentRoomLiveStreamLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind passes the same object that it also stores in
   * roomLiveStreamRootLayout, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * A ConstraintLayout Group draws nothing and has no children; changing its visibility is applied
   * by the parent ConstraintLayout to every view the Group references in the layout, so callers
   * can show or hide several views with one call.
   */
  @NonNull
  public final Group groupGameModeAndMap;

  /**
   * Typed to the app's own widget class; the layout must put this class, or a subclass, at this
   * id, or the lookup in bind fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final RewardRankMultiAvatarView rewardRankListAvatarView;

  @NonNull
  public final ConstraintLayout rommLivePendantLayout;

  @NonNull
  public final ImageView roomLiveClosePendantBtn;

  @NonNull
  public final GameMatchView roomLiveGameStartBtn;

  @NonNull
  public final FrameLayout roomLivePendant;

  @NonNull
  public final FrameLayout roomLiveQuickInteractionLayout;

  @NonNull
  public final FrameLayout roomLiveStreamAnchorLyt;

  @NonNull
  public final ConstraintLayout roomLiveStreamAudienceListBtn;

  @NonNull
  public final FrameLayout roomLiveStreamBarrageChat;

  @NonNull
  public final TextView roomLiveStreamCategory;

  @NonNull
  public final ImageView roomLiveStreamCategoryIcon;

  @NonNull
  public final TextView roomLiveStreamChatInput;

  @NonNull
  public final FrameLayout roomLiveStreamChatInputLayout;

  @NonNull
  public final ImageView roomLiveStreamClose;

  @NonNull
  public final ImageView roomLiveStreamGameBg;

  @NonNull
  public final TextView roomLiveStreamGameMap;

  @NonNull
  public final ImageView roomLiveStreamGameMapIcon;

  /**
   * Bound as a TextView because that is the type bind assigns from its lookup, so callers can set
   * text on it directly whatever its name suggests.
   */
  @NonNull
  public final TextView roomLiveStreamGameMapLyt;

  @NonNull
  public final LinearLayout roomLiveStreamGameModelLyt;

  /**
   * Typed as plain View, so its lookup in bind can never fail on type and callers get only View
   * methods such as click listeners and visibility without a cast.
   */
  @NonNull
  public final View roomLiveStreamGiftBtn;

  @NonNull
  public final FrameLayout roomLiveStreamGiftDanmu;

  /**
   * A CheckBox keeps its own checked state, so callers read or toggle that state on this view
   * rather than tracking it separately.
   */
  @NonNull
  public final CheckBox roomLiveStreamMicBtn;

  /**
   * Also a plain View; any widget class the layout uses at this id is accepted.
   */
  @NonNull
  public final View roomLiveStreamMore;

  @NonNull
  public final TextView roomLiveStreamRank;

  @NonNull
  public final ImageView roomLiveStreamRankIcon;

  @NonNull
  public final TextView roomLiveStreamRoomId;

  @NonNull
  public final TextView roomLiveStreamRoomPeople;

  /**
   * Not looked up by id: bind fills it by casting the root passed in, so it is identical to the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout roomLiveStreamRootLayout;

  @NonNull
  public final PlayerSeatPanel roomLiveStreamSeatPanel;

  @NonNull
  public final LinearLayout roomLiveStreamSetLyt;

  /**
   * Typed as the Lottie view so callers can drive its animation directly, with no cast after
   * binding.
   */
  @NonNull
  public final LottieAnimationView roomLiveStreamShare;

  @NonNull
  public final TextView roomLiveStreamTeamModel;

  @NonNull
  public final ImageView roomLiveStreamTeamModelIcon;

  @NonNull
  public final TextView roomLiveStreamTeamModelLyt;

  @NonNull
  public final TextView roomLiveStreamTitle;

  @NonNull
  public final ConstraintLayout roomLiveTopBar;

  private FragmentRoomLiveStreamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull Group groupGameModeAndMap,
      @NonNull RewardRankMultiAvatarView rewardRankListAvatarView,
      @NonNull ConstraintLayout rommLivePendantLayout, @NonNull ImageView roomLiveClosePendantBtn,
      @NonNull GameMatchView roomLiveGameStartBtn, @NonNull FrameLayout roomLivePendant,
      @NonNull FrameLayout roomLiveQuickInteractionLayout,
      @NonNull FrameLayout roomLiveStreamAnchorLyt,
      @NonNull ConstraintLayout roomLiveStreamAudienceListBtn,
      @NonNull FrameLayout roomLiveStreamBarrageChat, @NonNull TextView roomLiveStreamCategory,
      @NonNull ImageView roomLiveStreamCategoryIcon, @NonNull TextView roomLiveStreamChatInput,
      @NonNull FrameLayout roomLiveStreamChatInputLayout, @NonNull ImageView roomLiveStreamClose,
      @NonNull ImageView roomLiveStreamGameBg, @NonNull TextView roomLiveStreamGameMap,
      @NonNull ImageView roomLiveStreamGameMapIcon, @NonNull TextView roomLiveStreamGameMapLyt,
      @NonNull LinearLayout roomLiveStreamGameModelLyt, @NonNull View roomLiveStreamGiftBtn,
      @NonNull FrameLayout roomLiveStreamGiftDanmu, @NonNull CheckBox roomLiveStreamMicBtn,
      @NonNull View roomLiveStreamMore, @NonNull TextView roomLiveStreamRank,
      @NonNull ImageView roomLiveStreamRankIcon, @NonNull TextView roomLiveStreamRoomId,
      @NonNull TextView roomLiveStreamRoomPeople,
      @NonNull ConstraintLayout roomLiveStreamRootLayout,
      @NonNull PlayerSeatPanel roomLiveStreamSeatPanel, @NonNull LinearLayout roomLiveStreamSetLyt,
      @NonNull LottieAnimationView roomLiveStreamShare, @NonNull TextView roomLiveStreamTeamModel,
      @NonNull ImageView roomLiveStreamTeamModelIcon,
      @NonNull TextView roomLiveStreamTeamModelLyt, @NonNull TextView roomLiveStreamTitle,
      @NonNull ConstraintLayout roomLiveTopBar) {
    // Plain one-to-one stores in parameter order; because every field is final, a caller that
    // needs a different view tree must bind again rather than swap a reference.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.groupGameModeAndMap = groupGameModeAndMap;
    this.rewardRankListAvatarView = rewardRankListAvatarView;
    this.rommLivePendantLayout = rommLivePendantLayout;
    this.roomLiveClosePendantBtn = roomLiveClosePendantBtn;
    this.roomLiveGameStartBtn = roomLiveGameStartBtn;
    this.roomLivePendant = roomLivePendant;
    this.roomLiveQuickInteractionLayout = roomLiveQuickInteractionLayout;
    this.roomLiveStreamAnchorLyt = roomLiveStreamAnchorLyt;
    this.roomLiveStreamAudienceListBtn = roomLiveStreamAudienceListBtn;
    this.roomLiveStreamBarrageChat = roomLiveStreamBarrageChat;
    this.roomLiveStreamCategory = roomLiveStreamCategory;
    this.roomLiveStreamCategoryIcon = roomLiveStreamCategoryIcon;
    this.roomLiveStreamChatInput = roomLiveStreamChatInput;
    this.roomLiveStreamChatInputLayout = roomLiveStreamChatInputLayout;
    this.roomLiveStreamClose = roomLiveStreamClose;
    this.roomLiveStreamGameBg = roomLiveStreamGameBg;
    this.roomLiveStreamGameMap = roomLiveStreamGameMap;
    this.roomLiveStreamGameMapIcon = roomLiveStreamGameMapIcon;
    this.roomLiveStreamGameMapLyt = roomLiveStreamGameMapLyt;
    this.roomLiveStreamGameModelLyt = roomLiveStreamGameModelLyt;
    this.roomLiveStreamGiftBtn = roomLiveStreamGiftBtn;
    this.roomLiveStreamGiftDanmu = roomLiveStreamGiftDanmu;
    this.roomLiveStreamMicBtn = roomLiveStreamMicBtn;
    this.roomLiveStreamMore = roomLiveStreamMore;
    this.roomLiveStreamRank = roomLiveStreamRank;
    this.roomLiveStreamRankIcon = roomLiveStreamRankIcon;
    this.roomLiveStreamRoomId = roomLiveStreamRoomId;
    this.roomLiveStreamRoomPeople = roomLiveStreamRoomPeople;
    this.roomLiveStreamRootLayout = roomLiveStreamRootLayout;
    this.roomLiveStreamSeatPanel = roomLiveStreamSeatPanel;
    this.roomLiveStreamSetLyt = roomLiveStreamSetLyt;
    this.roomLiveStreamShare = roomLiveStreamShare;
    this.roomLiveStreamTeamModel = roomLiveStreamTeamModel;
    this.roomLiveStreamTeamModelIcon = roomLiveStreamTeamModelIcon;
    this.roomLiveStreamTeamModelLyt = roomLiveStreamTeamModelLyt;
    this.roomLiveStreamTitle = roomLiveStreamTitle;
    this.roomLiveTopBar = roomLiveTopBar;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without casting the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, which a host attaches or returns as its
    // content; the children referenced by the public fields all sit inside it.
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout_ attributes are not turned into
   * LayoutParams until the caller later adds the root to a container.
   */
  @NonNull
  public static FragmentRoomLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so this path can never reach parent.addView in
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it; with a non-null parent and false, the parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static FragmentRoomLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the root itself for its lookups and its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_room_live_stream_layout, parent, false);
    // The attach is done here by hand after inflation, so the returned binding still points at the
    // new root whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top of this layout and a ConstraintLayout; the lookups
   * search rootView and its descendants, and the root itself is later cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentRoomLiveStreamLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the exception code
    // below; the label lives in a separate namespace from the local String of the same name later
    // on.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported; for example, if room_live_stream_chat_input were absent, every view before it
      // would be found and the exception would name only that id.
      id = R.id.bottom_bar;
      // findViewById casts its result to the variable's type, so a view present at this id but of
      // an unrelated class throws ClassCastException here rather than reaching the null check.
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // A Group is a View with an id of its own, so it is found the same way as the visible views.
      id = R.id.group_game_mode_and_map;
      Group groupGameModeAndMap = rootView.findViewById(id);
      if (groupGameModeAndMap == null) {
        break missingId;
      }

      id = R.id.reward_rank_list_avatar_view;
      RewardRankMultiAvatarView rewardRankListAvatarView = rootView.findViewById(id);
      if (rewardRankListAvatarView == null) {
        break missingId;
      }

      id = R.id.romm_live_pendant_layout;
      ConstraintLayout rommLivePendantLayout = rootView.findViewById(id);
      if (rommLivePendantLayout == null) {
        break missingId;
      }

      id = R.id.room_live_close_pendant_btn;
      ImageView roomLiveClosePendantBtn = rootView.findViewById(id);
      if (roomLiveClosePendantBtn == null) {
        break missingId;
      }

      id = R.id.room_live_game_start_btn;
      GameMatchView roomLiveGameStartBtn = rootView.findViewById(id);
      if (roomLiveGameStartBtn == null) {
        break missingId;
      }

      id = R.id.room_live_pendant;
      FrameLayout roomLivePendant = rootView.findViewById(id);
      if (roomLivePendant == null) {
        break missingId;
      }

      id = R.id.room_live_quick_interaction_layout;
      FrameLayout roomLiveQuickInteractionLayout = rootView.findViewById(id);
      if (roomLiveQuickInteractionLayout == null) {
        break missingId;
      }

      id = R.id.room_live_stream_anchor_lyt;
      FrameLayout roomLiveStreamAnchorLyt = rootView.findViewById(id);
      if (roomLiveStreamAnchorLyt == null) {
        break missingId;
      }

      id = R.id.room_live_stream_audience_list_btn;
      ConstraintLayout roomLiveStreamAudienceListBtn = rootView.findViewById(id);
      if (roomLiveStreamAudienceListBtn == null) {
        break missingId;
      }

      id = R.id.room_live_stream_barrage_chat;
      FrameLayout roomLiveStreamBarrageChat = rootView.findViewById(id);
      if (roomLiveStreamBarrageChat == null) {
        break missingId;
      }

      id = R.id.room_live_stream_category;
      TextView roomLiveStreamCategory = rootView.findViewById(id);
      if (roomLiveStreamCategory == null) {
        break missingId;
      }

      id = R.id.room_live_stream_category_icon;
      ImageView roomLiveStreamCategoryIcon = rootView.findViewById(id);
      if (roomLiveStreamCategoryIcon == null) {
        break missingId;
      }

      id = R.id.room_live_stream_chat_input;
      TextView roomLiveStreamChatInput = rootView.findViewById(id);
      if (roomLiveStreamChatInput == null) {
        break missingId;
      }

      id = R.id.room_live_stream_chat_input_layout;
      FrameLayout roomLiveStreamChatInputLayout = rootView.findViewById(id);
      if (roomLiveStreamChatInputLayout == null) {
        break missingId;
      }

      id = R.id.room_live_stream_close;
      ImageView roomLiveStreamClose = rootView.findViewById(id);
      if (roomLiveStreamClose == null) {
        break missingId;
      }

      id = R.id.room_live_stream_game_bg;
      ImageView roomLiveStreamGameBg = rootView.findViewById(id);
      if (roomLiveStreamGameBg == null) {
        break missingId;
      }

      id = R.id.room_live_stream_game_map;
      TextView roomLiveStreamGameMap = rootView.findViewById(id);
      if (roomLiveStreamGameMap == null) {
        break missingId;
      }

      id = R.id.room_live_stream_game_map_icon;
      ImageView roomLiveStreamGameMapIcon = rootView.findViewById(id);
      if (roomLiveStreamGameMapIcon == null) {
        break missingId;
      }

      id = R.id.room_live_stream_game_map_lyt;
      TextView roomLiveStreamGameMapLyt = rootView.findViewById(id);
      if (roomLiveStreamGameMapLyt == null) {
        break missingId;
      }

      id = R.id.room_live_stream_game_model_lyt;
      LinearLayout roomLiveStreamGameModelLyt = rootView.findViewById(id);
      if (roomLiveStreamGameModelLyt == null) {
        break missingId;
      }

      id = R.id.room_live_stream_gift_btn;
      // Assigned to a plain View, so this lookup can fail only when nothing has this id.
      View roomLiveStreamGiftBtn = rootView.findViewById(id);
      if (roomLiveStreamGiftBtn == null) {
        break missingId;
      }

      id = R.id.room_live_stream_gift_danmu;
      FrameLayout roomLiveStreamGiftDanmu = rootView.findViewById(id);
      if (roomLiveStreamGiftDanmu == null) {
        break missingId;
      }

      id = R.id.room_live_stream_mic_btn;
      // Requires a CheckBox or a subclass at this id.
      CheckBox roomLiveStreamMicBtn = rootView.findViewById(id);
      if (roomLiveStreamMicBtn == null) {
        break missingId;
      }

      id = R.id.room_live_stream_more;
      View roomLiveStreamMore = rootView.findViewById(id);
      if (roomLiveStreamMore == null) {
        break missingId;
      }

      id = R.id.room_live_stream_rank;
      TextView roomLiveStreamRank = rootView.findViewById(id);
      if (roomLiveStreamRank == null) {
        break missingId;
      }

      id = R.id.room_live_stream_rank_icon;
      ImageView roomLiveStreamRankIcon = rootView.findViewById(id);
      if (roomLiveStreamRankIcon == null) {
        break missingId;
      }

      id = R.id.room_live_stream_room_id;
      TextView roomLiveStreamRoomId = rootView.findViewById(id);
      if (roomLiveStreamRoomId == null) {
        break missingId;
      }

      id = R.id.room_live_stream_room_people;
      TextView roomLiveStreamRoomPeople = rootView.findViewById(id);
      if (roomLiveStreamRoomPeople == null) {
        break missingId;
      }

      // The root is taken directly and cast rather than found by id, so if it is not a
      // ConstraintLayout the failure is a ClassCastException, and id, still holding the previous
      // lookup's value, is not reported.
      ConstraintLayout roomLiveStreamRootLayout = (ConstraintLayout) rootView;

      // Lookups by id resume after the root cast; each one again records its id before searching.
      id = R.id.room_live_stream_seat_panel;
      PlayerSeatPanel roomLiveStreamSeatPanel = rootView.findViewById(id);
      if (roomLiveStreamSeatPanel == null) {
        break missingId;
      }

      id = R.id.room_live_stream_set_lyt;
      LinearLayout roomLiveStreamSetLyt = rootView.findViewById(id);
      if (roomLiveStreamSetLyt == null) {
        break missingId;
      }

      id = R.id.room_live_stream_share;
      LottieAnimationView roomLiveStreamShare = rootView.findViewById(id);
      if (roomLiveStreamShare == null) {
        break missingId;
      }

      id = R.id.room_live_stream_team_model;
      TextView roomLiveStreamTeamModel = rootView.findViewById(id);
      if (roomLiveStreamTeamModel == null) {
        break missingId;
      }

      id = R.id.room_live_stream_team_model_icon;
      ImageView roomLiveStreamTeamModelIcon = rootView.findViewById(id);
      if (roomLiveStreamTeamModelIcon == null) {
        break missingId;
      }

      id = R.id.room_live_stream_team_model_lyt;
      TextView roomLiveStreamTeamModelLyt = rootView.findViewById(id);
      if (roomLiveStreamTeamModelLyt == null) {
        break missingId;
      }

      id = R.id.room_live_stream_title;
      TextView roomLiveStreamTitle = rootView.findViewById(id);
      if (roomLiveStreamTitle == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required reference has been checked non-null.
      id = R.id.room_live_top_bar;
      ConstraintLayout roomLiveTopBar = rootView.findViewById(id);
      if (roomLiveTopBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is passed twice, once as rootView and once
      // as roomLiveStreamRootLayout, in the constructor's parameter order.
      return new FragmentRoomLiveStreamLayoutBinding((ConstraintLayout) rootView, bottomBar,
          groupGameModeAndMap, rewardRankListAvatarView, rommLivePendantLayout,
          roomLiveClosePendantBtn, roomLiveGameStartBtn, roomLivePendant,
          roomLiveQuickInteractionLayout, roomLiveStreamAnchorLyt, roomLiveStreamAudienceListBtn,
          roomLiveStreamBarrageChat, roomLiveStreamCategory, roomLiveStreamCategoryIcon,
          roomLiveStreamChatInput, roomLiveStreamChatInputLayout, roomLiveStreamClose,
          roomLiveStreamGameBg, roomLiveStreamGameMap, roomLiveStreamGameMapIcon,
          roomLiveStreamGameMapLyt, roomLiveStreamGameModelLyt, roomLiveStreamGiftBtn,
          roomLiveStreamGiftDanmu, roomLiveStreamMicBtn, roomLiveStreamMore, roomLiveStreamRank,
          roomLiveStreamRankIcon, roomLiveStreamRoomId, roomLiveStreamRoomPeople,
          roomLiveStreamRootLayout, roomLiveStreamSeatPanel, roomLiveStreamSetLyt,
          roomLiveStreamShare, roomLiveStreamTeamModel, roomLiveStreamTeamModelIcon,
          roomLiveStreamTeamModelLyt, roomLiveStreamTitle, roomLiveTopBar);
    }
    // Reached only through a break, so id holds the resource id of the first lookup that returned
    // null; getResourceName turns it into the readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see the missing view as a null-reference failure
    // at bind time, with the resource name in the message, rather than failing later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
