/*
 * Binds game_video_choose_spinner_drop_item, a LinearLayout root holding one TextView found by the
 * id game_control_spinner_display_txt. The First and Last bindings read other layouts through the
 * same id, so all three expose an identical field.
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

public final class GameVideoChooseSpinnerDropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameControlSpinnerDisplayTxt;

  private GameVideoChooseSpinnerDropItemBinding(@NonNull LinearLayout rootView,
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
  public static GameVideoChooseSpinnerDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.game_video_choose_spinner_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup decides the outcome: if the view is found, the binding is returned; if it
    // is null, the block is left and the exception names game_control_spinner_display_txt.
    missingId: {
      id = R.id.game_control_spinner_display_txt;
      TextView gameControlSpinnerDisplayTxt = rootView.findViewById(id);
      if (gameControlSpinnerDisplayTxt == null) {
        break missingId;
      }

      // ClassCastException is thrown if the root is not a LinearLayout.
      return new GameVideoChooseSpinnerDropItemBinding((LinearLayout) rootView,
          gameControlSpinnerDisplayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
