/*
 * Binds the dialog_common layout: a ConstraintLayout root holding title, message, negative and
 * positive action texts of type TextViewWithWeight, plus a divider kept as a plain View. The
 * inflate methods build the view tree and always finish in bind. bind resolves the five ids in a
 * fixed order and either returns a binding with every field set or throws naming the first missing
 * id.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewWithWeight tvActionNegative;

  @NonNull
  public final TextViewWithWeight tvActionPositive;

  @NonNull
  public final TextViewWithWeight tvMessage;

  @NonNull
  public final TextViewWithWeight tvTitle;

  /**
   * Typed as View, so bind accepts any widget carrying the view_divider id.
   */
  @NonNull
  public final View viewDivider;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewWithWeight tvActionNegative,
      @NonNull TextViewWithWeight tvActionPositive, @NonNull TextViewWithWeight tvMessage,
      @NonNull TextViewWithWeight tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvActionNegative = tvActionNegative;
    this.tvActionPositive = tvActionPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and addView
    // runs afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.tv_action_negative;
      // findViewById searches the root and its descendants; a match of a different class throws
      // ClassCastException on this assignment instead of reaching the missing-id report.
      TextViewWithWeight tvActionNegative = rootView.findViewById(id);
      if (tvActionNegative == null) {
        break missingId;
      }

      id = R.id.tv_action_positive;
      TextViewWithWeight tvActionPositive = rootView.findViewById(id);
      if (tvActionPositive == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewWithWeight tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewWithWeight tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogCommonBinding((ConstraintLayout) rootView, tvActionNegative, tvActionPositive,
          tvMessage, tvTitle, viewDivider);
    }
    // Only reached through break, with id left at the lookup that failed, for example tv_message
    // when both action texts were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
