/*
 * Gives typed access to a dialog layout whose LinearLayout root holds three TextViewWithWeight
 * children and a plain View. inflate builds the tree from the layout resource and passes the root
 * to bind; bind can also be called on a root inflated elsewhere. Lookups run in the order content,
 * left, line, right, and the first id not found ends the search with an exception, so a returned
 * binding has all four fields set.
 */
package com.tencent.bbg.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.dialog.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

public final class DialogCommon2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithWeight dialogCommonLayoutContent;

  @NonNull
  public final TextViewWithWeight dialogCommonLayoutLeft;

  @NonNull
  public final View dialogCommonLayoutLine;

  @NonNull
  public final TextViewWithWeight dialogCommonLayoutRight;

  private DialogCommon2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithWeight dialogCommonLayoutContent,
      @NonNull TextViewWithWeight dialogCommonLayoutLeft, @NonNull View dialogCommonLayoutLine,
      @NonNull TextViewWithWeight dialogCommonLayoutRight) {
    this.rootView = rootView;
    this.dialogCommonLayoutContent = dialogCommonLayoutContent;
    this.dialogCommonLayoutLeft = dialogCommonLayoutLeft;
    this.dialogCommonLayoutLine = dialogCommonLayoutLine;
    this.dialogCommonLayoutRight = dialogCommonLayoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout params from parent; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon2LayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_common_layout_content;
      // The cast assumes the view under this id is a TextViewWithWeight; a different widget type
      // throws ClassCastException instead of the missing-view error.
      TextViewWithWeight dialogCommonLayoutContent = (TextViewWithWeight) rootView.findViewById(id);
      if (dialogCommonLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_layout_left;
      TextViewWithWeight dialogCommonLayoutLeft = (TextViewWithWeight) rootView.findViewById(id);
      if (dialogCommonLayoutLeft == null) {
        break missingId;
      }

      id = R.id.dialog_common_layout_line;
      View dialogCommonLayoutLine = rootView.findViewById(id);
      if (dialogCommonLayoutLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_layout_right;
      TextViewWithWeight dialogCommonLayoutRight = (TextViewWithWeight) rootView.findViewById(id);
      if (dialogCommonLayoutRight == null) {
        break missingId;
      }

      return new DialogCommon2LayoutBinding((LinearLayout) rootView, dialogCommonLayoutContent,
          dialogCommonLayoutLeft, dialogCommonLayoutLine, dialogCommonLayoutRight);
    }
    // For example, if only the right view is absent, the three earlier lookups succeed and the
    // message names the dialog_common_layout_right resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
