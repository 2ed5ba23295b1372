package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.base.framework.widget.BbgImageView;
import com.tencent.bbg.room.R;

import java.util.Objects;

/**
 * A view binding for views that use the {@code room_live_video_back_view} layout file. This binding can be
 * used via one of these methods:
 *
 * <ul>
 *<li>{@link #inflate(LayoutInflater, ViewGroup)}
 *<li>{@link #bind(View)}
 *</ul>
 */
 public final class RoomLiveVideoBackViewBinding implements ViewBinding {
  /**
   * The root view of this binding, which is the parent the layout was merged into.
   */
  @NonNull
 private final View rootView;

  /**
   * All views below are looked up inside the parent the layout was merged into, not inside a
   * separate inflated root.
   */
  @NonNull
 public final BbgImageView backgroundCover;

  @NonNull
 public final TextView netWorkErrorBtn;

  @NonNull
 public final View netWorkErrorIcon;

  @NonNull
 public final TextView netWorkErrorLabel;

  @NonNull
 public final LinearLayout netWorkErrorTip;

  @NonNull
 public final TextView roomOwnerLeaveGameTv;

  private RoomLiveVideoBackViewBinding(@NonNull View rootView, @NonNull BbgImageView backgroundCover,
      @NonNull TextView netWorkErrorBtn, @NonNull View netWorkErrorIcon,
      @NonNull TextView netWorkErrorLabel, @NonNull LinearLayout netWorkErrorTip,
      @NonNull TextView roomOwnerLeaveGameTv) {
   this.rootView = rootView;
   this.backgroundCover = backgroundCover;
   this.netWorkErrorBtn = netWorkErrorBtn;
   this.netWorkErrorIcon = netWorkErrorIcon;
   this.netWorkErrorLabel = netWorkErrorLabel;
   this.netWorkErrorTip = netWorkErrorTip;
   this.roomOwnerLeaveGameTv = roomOwnerLeaveGameTv;
  }

  @Override
  @NonNull
 public View getRoot() {
  return rootView;
  }

  /**
   * Inflates the layout into <code>parent</code> and binds <code>parent</code>.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent the layout is merged into.
   * @return The binding for <code>parent</code>.
   */
  @NonNull
 public static RoomLiveVideoBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
   // Checked before inflating so a null parent fails at once with the message "parent".
   Objects.requireNonNull(parent, "parent");
   // The two-argument inflate with a non-null root attaches the merged children to parent. That is
   // why parent itself is bound next.
   inflater.inflate(R.layout.room_live_video_back_view, parent);
   return bind(parent);
  }

  /**
   * Binds the given <code>View</code> to the associated fields.
   *
   * @param rootView The root view of the layout.
   * @return The binding for the given View.
   */
  @NonNull
 public static RoomLiveVideoBackViewBinding bind(@NonNull View rootView) {
   // On the first missing view, id holds the id that was not found.
   int id;
   // Lookups search all of parent, which may hold other children. A view already in parent with
   // one of these ids could be returned in place of the merged one.
   missingId: {
    id = R.id.background_cover;
    BbgImageView backgroundCover = (BbgImageView) rootView.findViewById(id);
   if (backgroundCover == null) {
    break missingId;
   }

    id = R.id.net_work_error_btn;
    TextView netWorkErrorBtn = (TextView) rootView.findViewById(id);
   if (netWorkErrorBtn == null) {
    break missingId;
   }

    id = R.id.net_work_error_icon;
    View netWorkErrorIcon = rootView.findViewById(id);
   if (netWorkErrorIcon == null) {
    break missingId;
   }

    id = R.id.net_work_error_label;
    TextView netWorkErrorLabel = (TextView) rootView.findViewById(id);
   if (netWorkErrorLabel == null) {
    break missingId;
   }

    id = R.id.net_work_error_tip;
    LinearLayout netWorkErrorTip = (LinearLayout) rootView.findViewById(id);
   if (netWorkErrorTip == null) {
    break missingId;
   }

    id = R.id.room_owner_leave_game_tv;
    TextView roomOwnerLeaveGameTv = (TextView) rootView.findViewById(id);
   if (roomOwnerLeaveGameTv == null) {
    break missingId;
   }

   // The root stays an uncast View because it is whatever parent the layout was merged into.
   return new RoomLiveVideoBackViewBinding(rootView, backgroundCover, netWorkErrorBtn, netWorkErrorIcon, netWorkErrorLabel, netWorkErrorTip, roomOwnerLeaveGameTv);
  }
   // Reached only through a break. id then names the first view, in lookup order, that was absent.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
