/*
 * Binds the game loading dialog layout, a FrameLayout root holding one CommonLoadingView found by
 * ID. Both inflate overloads inflate detached and then call bind, which either returns a binding
 * with that view or throws naming the missing ID.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.CommonLoadingView;
import com.tencent.bbg.ui_component.R;

public final class DialogGameLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonLoadingView loadingLottie;

  private DialogGameLoadingDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonLoadingView loadingLottie) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_loading_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingLottie;
      CommonLoadingView loadingLottie = rootView.findViewById(id);
      if (loadingLottie == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is some other view type.
      return new DialogGameLoadingDialogLayoutBinding((FrameLayout) rootView, loadingLottie);
    }
    // Reached only when loadingLottie is absent; getResourceName turns the numeric ID into its
    // resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
