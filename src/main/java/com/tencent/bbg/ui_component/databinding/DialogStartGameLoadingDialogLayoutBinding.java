/*
 * Wraps the start-game loading dialog layout, a RelativeLayout root with no child views bound by
 * ID, so the binding only exposes that root.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.R;

public final class DialogStartGameLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogStartGameLoadingDialogLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartGameLoadingDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartGameLoadingDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_start_game_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartGameLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to name on failure, so a null root is rejected here
    // with a plain NullPointerException carrying "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new DialogStartGameLoadingDialogLayoutBinding((RelativeLayout) rootView);
  }
}
