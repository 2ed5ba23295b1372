/*
 * Binds the newbie guide ending layout and exposes its root ConstraintLayout twice, once through
 * getRoot and once as the field endingView. bind looks up back_to_room_txt, play_again_btn and
 * title in that order. It throws a NullPointerException naming the first one that is missing.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class ViewNewbieGuideEndingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToRoomTxt;

  /**
   * This field holds the same object as rootView, because bind fills it from the root rather than
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout endingView;

  @NonNull
  public final FrameLayout playAgainBtn;

  @NonNull
  public final TextView title;

  private ViewNewbieGuideEndingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToRoomTxt, @NonNull ConstraintLayout endingView,
      @NonNull FrameLayout playAgainBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.backToRoomTxt = backToRoomTxt;
    this.endingView = endingView;
    this.playAgainBtn = playAgainBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewbieGuideEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewbieGuideEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView only when attachToParent is set, and in that case a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_newbie_guide_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewbieGuideEndingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_to_room_txt;
      TextView backToRoomTxt = rootView.findViewById(id);
      if (backToRoomTxt == null) {
        break missingId;
      }

      // endingView comes from the root itself, so it needs no lookup or null check and id is left
      // unchanged. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout endingView = (ConstraintLayout) rootView;

      id = R.id.play_again_btn;
      FrameLayout playAgainBtn = rootView.findViewById(id);
      if (playAgainBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and endingView reference one object.
      return new ViewNewbieGuideEndingBinding((ConstraintLayout) rootView, backToRoomTxt,
          endingView, playAgainBtn, title);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
