/*
 * Binds the remind dialog layout to seven typed fields: title and message text, negative and
 * positive button text views, a vertical divider, the content LinearLayout and a FrameLayout slot
 * named dialogSpecialView. inflate builds the FrameLayout root detached and hands it to bind,
 * which looks each child up by ID in a fixed order and stops at the first one absent. The fields
 * are final, so a fresh inflation needs a new binding.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.R;

public final class DialogRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogContentTxt;

  @NonNull
  public final View dialogDivideVertical;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegativeBtn;

  @NonNull
  public final TextView dialogPositiveBtn;

  @NonNull
  public final FrameLayout dialogSpecialView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private DialogRemindBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogContentTxt, @NonNull View dialogDivideVertical,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeBtn,
      @NonNull TextView dialogPositiveBtn, @NonNull FrameLayout dialogSpecialView,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContentTxt = dialogContentTxt;
    this.dialogDivideVertical = dialogDivideVertical;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogSpecialView = dialogSpecialView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps the returned view the layout's root;
    // adding it through addView afterwards gives the same end state when attachment is requested.
    View root = inflater.inflate(R.layout.dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindBinding bind(@NonNull View rootView) {
    int id;
    // Example: if dialog_message cannot be found, the block breaks with id still set to
    // R.id.dialog_message, so the exception names dialog_message even when dialog_negative_btn or
    // later views are missing too; only one missing view is reported per call.
    missingId: {
      id = R.id.dialog_content_txt;
      LinearLayout dialogContentTxt = rootView.findViewById(id);
      if (dialogContentTxt == null) {
        break missingId;
      }

      id = R.id.dialog_divide_vertical;
      View dialogDivideVertical = rootView.findViewById(id);
      if (dialogDivideVertical == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      TextView dialogNegativeBtn = rootView.findViewById(id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      TextView dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_special_view;
      FrameLayout dialogSpecialView = rootView.findViewById(id);
      if (dialogSpecialView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast requires rootView to be this layout's root; any other root type
      // throws ClassCastException.
      return new DialogRemindBinding((FrameLayout) rootView, dialogContentTxt,
          dialogDivideVertical, dialogMessage, dialogNegativeBtn, dialogPositiveBtn,
          dialogSpecialView, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
