/*
 * Binds one fragment_room_live_quick_iteract_item row: two TextViews, an ImageView and a
 * ConstraintLayout named text_container, all under a ConstraintLayout root. Unlike the item
 * bindings whose layout field aliases the root, text_container is a separate view that bind looks
 * up by id. The inflate overloads lead into bind, which requires all four lookups to succeed
 * before it calls the private constructor.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveQuickIteractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView fragmentRoomLiveDanmuTx;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ImageView voiceIcon;

  private FragmentRoomLiveQuickIteractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdownTv, @NonNull TextView fragmentRoomLiveDanmuTx,
      @NonNull ConstraintLayout textContainer, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.fragmentRoomLiveDanmuTx = fragmentRoomLiveDanmuTx;
    this.textContainer = textContainer;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveQuickIteractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root keeps none of its parent-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveQuickIteractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done afterward by addView. A
    // true attachToParent therefore needs a non-null parent, and bind always receives the row
    // root.
    View root = inflater.inflate(R.layout.fragment_room_live_quick_iteract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveQuickIteractItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order of checks: countdown, text view, text_container, voice icon. The first null exits with
    // id on that view, so with both the countdown and the icon missing, the countdown's id is
    // reported.
    missingId: {
      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.fragment_room_live_danmu_tx;
      TextView fragmentRoomLiveDanmuTx = rootView.findViewById(id);
      if (fragmentRoomLiveDanmuTx == null) {
        break missingId;
      }

      id = R.id.text_container;
      // text_container is found by id like any other child, so a layout without it fails here even
      // though the root is also a ConstraintLayout.
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The cast of the root happens only after every lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new FragmentRoomLiveQuickIteractItemBinding((ConstraintLayout) rootView, countdownTv,
          fragmentRoomLiveDanmuTx, textContainer, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
