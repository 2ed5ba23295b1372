/*
 * Binds game_video_choose_spinner_drop_item_last, a LinearLayout root with one TextView child
 * resolved by id. inflate produces the root and calls bind, which either returns a binding with
 * both references set or throws, so no field is ever null.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class GameVideoChooseSpinnerDropItemLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameControlSpinnerDisplayTxt;

  private GameVideoChooseSpinnerDropItemLastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameControlSpinnerDisplayTxt) {
    this.rootView = rootView;
    this.gameControlSpinnerDisplayTxt = gameControlSpinnerDisplayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot build LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.game_video_choose_spinner_drop_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_control_spinner_display_txt;
      TextView gameControlSpinnerDisplayTxt = rootView.findViewById(id);
      if (gameControlSpinnerDisplayTxt == null) {
        break missingId;
      }

      return new GameVideoChooseSpinnerDropItemLastBinding((LinearLayout) rootView,
          gameControlSpinnerDisplayTxt);
    }
    // Reached only after the TextView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
