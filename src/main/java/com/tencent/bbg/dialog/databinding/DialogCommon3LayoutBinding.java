/*
 * Gives typed access to a dialog layout with a LinearLayout root that holds four TextViews,
 * including a title, and a plain View. inflate creates the tree from the layout resource and
 * delegates to bind, which can also wrap a root inflated elsewhere. bind checks content, left,
 * line, right and title in that order and stops at the first absent id with an exception, so no
 * partly filled binding is returned.
 */
package com.tencent.bbg.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.dialog.R;

public final class DialogCommon3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCommonLayoutContent;

  @NonNull
  public final TextView dialogCommonLayoutLeft;

  @NonNull
  public final View dialogCommonLayoutLine;

  @NonNull
  public final TextView dialogCommonLayoutRight;

  @NonNull
  public final TextView dialogCommonLayoutTitle;

  private DialogCommon3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommonLayoutContent, @NonNull TextView dialogCommonLayoutLeft,
      @NonNull View dialogCommonLayoutLine, @NonNull TextView dialogCommonLayoutRight,
      @NonNull TextView dialogCommonLayoutTitle) {
    this.rootView = rootView;
    this.dialogCommonLayoutContent = dialogCommonLayoutContent;
    this.dialogCommonLayoutLeft = dialogCommonLayoutLeft;
    this.dialogCommonLayoutLine = dialogCommonLayoutLine;
    this.dialogCommonLayoutRight = dialogCommonLayoutRight;
    this.dialogCommonLayoutTitle = dialogCommonLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates unattached with no parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon3LayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_common_layout_content;
      TextView dialogCommonLayoutContent = (TextView) rootView.findViewById(id);
      if (dialogCommonLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_layout_left;
      TextView dialogCommonLayoutLeft = (TextView) rootView.findViewById(id);
      if (dialogCommonLayoutLeft == null) {
        break missingId;
      }

      id = R.id.dialog_common_layout_line;
      View dialogCommonLayoutLine = rootView.findViewById(id);
      if (dialogCommonLayoutLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_layout_right;
      TextView dialogCommonLayoutRight = (TextView) rootView.findViewById(id);
      if (dialogCommonLayoutRight == null) {
        break missingId;
      }

      // title is checked last, so a layout lacking both left and title reports only left, the
      // earlier of the two.
      id = R.id.dialog_common_layout_title;
      TextView dialogCommonLayoutTitle = (TextView) rootView.findViewById(id);
      if (dialogCommonLayoutTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogCommon3LayoutBinding((LinearLayout) rootView, dialogCommonLayoutContent,
          dialogCommonLayoutLeft, dialogCommonLayoutLine, dialogCommonLayoutRight,
          dialogCommonLayoutTitle);
    }
    // getResourceName maps the remembered id to its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
