/*
 * Binds the game-over fragment layout, a ConstraintLayout root with a text view and an image view,
 * and exposes both as final fields. Both inflate forms end in bind, which requires each id and
 * throws NullPointerException naming the first one not found.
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

public final class FragmentGameOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backRoom;

  @NonNull
  public final ImageView gameResultMedal;

  private FragmentGameOverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backRoom,
      @NonNull ImageView gameResultMedal) {
    this.rootView = rootView;
    this.backRoom = backRoom;
    this.gameResultMedal = gameResultMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is then added to parent, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameOverBinding bind(@NonNull View rootView) {
    int id;
    // These ids are camelCase, unlike the other layouts; a miss on gameResultMedal leaves id set
    // to it for the message.
    missingId: {
      id = R.id.backRoom;
      TextView backRoom = rootView.findViewById(id);
      if (backRoom == null) {
        break missingId;
      }

      id = R.id.gameResultMedal;
      ImageView gameResultMedal = rootView.findViewById(id);
      if (gameResultMedal == null) {
        break missingId;
      }

      // Built only after both lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new FragmentGameOverBinding((ConstraintLayout) rootView, backRoom, gameResultMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
