/*
 * Wraps the spinner item layout so callers reach its one text view through a typed field. Callers
 * either inflate the layout here or pass an already inflated root to bind. Both routes end in
 * bind, which checks that the text view exists before it builds the binding.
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

public final class GameVideoChooseSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameControlSpinnerDisplayTxt;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed
   * that both views are non-null.
   */
  private GameVideoChooseSpinnerItemBinding(@NonNull LinearLayout rootView,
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
  public static GameVideoChooseSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameVideoChooseSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the actual add to the step below. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.game_video_choose_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameVideoChooseSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.game_control_spinner_display_txt;
      TextView gameControlSpinnerDisplayTxt = rootView.findViewById(id);
      // On a failed lookup, break jumps past the return while id still holds this view's ID, so
      // the message below names it.
      if (gameControlSpinnerDisplayTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, and it throws
      // ClassCastException if the root is some other view type.
      return new GameVideoChooseSpinnerItemBinding((LinearLayout) rootView, gameControlSpinnerDisplayTxt);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
