/*
 * Binds the layout_common_confirm_dialog layout, exposing a divider, cancel, confirm and content
 * text views, plus the root itself under a second name. bind looks up the four children in order
 * and stops at the first missing one, throwing a NullPointerException with its resource name.
 * popwindowContainer and getRoot() return the same ConstraintLayout object, so either can stand
 * for the whole dialog view.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutCommonConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This is not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout popwindowContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private LayoutCommonConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout popwindowContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.popwindowContainer = popwindowContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as a plain View, so the divider element may be any view class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is done here, since the container is the root. The cast runs once the divider is
      // found, so a root of another type fails with ClassCastException even when later views are
      // missing.
      ConstraintLayout popwindowContainer = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutCommonConfirmDialogBinding((ConstraintLayout) rootView, divider,
          popwindowContainer, tvCancel, tvConfirm, tvContent);
    }
    // id holds the last ID tried, for example the tv_confirm ID when the confirm text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
