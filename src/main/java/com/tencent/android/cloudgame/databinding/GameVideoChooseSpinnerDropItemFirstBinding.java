/*
 * Binds game_video_choose_spinner_drop_item_first with the same shape as the plain drop item
 * binding: a LinearLayout root and one TextView looked up by id. bind does not check which layout
 * the root came from, only that the id resolves, so passing a root from the sibling layouts would
 * also succeed.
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

public final class GameVideoChooseSpinnerDropItemFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameControlSpinnerDisplayTxt;

  private GameVideoChooseSpinnerDropItemFirstBinding(@NonNull LinearLayout rootView,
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
  public static GameVideoChooseSpinnerDropItemFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind receives it; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_video_choose_spinner_drop_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVideoChooseSpinnerDropItemFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this returns null, break skips construction and the exception below reports this id by
      // its resource name.
      id = R.id.game_control_spinner_display_txt;
      TextView gameControlSpinnerDisplayTxt = rootView.findViewById(id);
      if (gameControlSpinnerDisplayTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException on a root that is not a LinearLayout.
      return new GameVideoChooseSpinnerDropItemFirstBinding((LinearLayout) rootView,
          gameControlSpinnerDisplayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
