/*
 * Wraps one item layout, an ImageView and two TextViews under a ConstraintLayout root, so callers
 * reach them as fields instead of repeating id lookups. Each inflate overload produces a view tree
 * that is not yet attached, adds it to a parent only on request, and delegates to bind. bind
 * resolves the three children in order and fails at the first one that is missing.
 */
package com.tencent.bbg.roomcreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.roomcreate.R;

public final class GameViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameBg;

  @NonNull
  public final TextView gameDes;

  @NonNull
  public final TextView gameName;

  /**
   * Reached only from bind once all three lookups have returned views.
   */
  private GameViewpagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gameBg,
      @NonNull TextView gameDes, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameBg = gameBg;
    this.gameDes = gameDes;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes false, so it never reaches addView, while a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.game_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run gameBg, then gameDes, then gameName, and if gameDes is absent the break leaves
    // id as R.id.game_des, which is the name reported.
    missingId: {
      id = R.id.game_bg;
      ImageView gameBg = rootView.findViewById(id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.game_des;
      TextView gameDes = rootView.findViewById(id);
      if (gameDes == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any binding exists.
      return new GameViewpagerItemBinding((ConstraintLayout) rootView, gameBg, gameDes, gameName);
    }
    // The numeric id is resolved back to its resource name only on this failure path, so a
    // successful bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
