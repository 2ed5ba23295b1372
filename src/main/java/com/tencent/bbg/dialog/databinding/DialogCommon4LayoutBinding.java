/*
 * Gives typed access to a dialog layout whose LinearLayout root holds TextViews for title, content
 * and right plus a plain View, with no left view. inflate builds the tree from the layout resource
 * and hands it to bind; bind also accepts a root inflated elsewhere. It looks up content, line,
 * right and title in that order and throws on the first id not found, so every returned binding
 * has all four fields set.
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

public final class DialogCommon4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCommonLayoutContent;

  @NonNull
  public final View dialogCommonLayoutLine;

  @NonNull
  public final TextView dialogCommonLayoutRight;

  @NonNull
  public final TextView dialogCommonLayoutTitle;

  private DialogCommon4LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommonLayoutContent, @NonNull View dialogCommonLayoutLine,
      @NonNull TextView dialogCommonLayoutRight, @NonNull TextView dialogCommonLayoutTitle) {
    this.rootView = rootView;
    this.dialogCommonLayoutContent = dialogCommonLayoutContent;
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
  public static DialogCommon4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon4LayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_common_layout_content;
      TextView dialogCommonLayoutContent = (TextView) rootView.findViewById(id);
      if (dialogCommonLayoutContent == null) {
        break missingId;
      }

      // The divider is fetched as a plain View, so any widget type under this id is accepted.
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

      id = R.id.dialog_common_layout_title;
      TextView dialogCommonLayoutTitle = (TextView) rootView.findViewById(id);
      if (dialogCommonLayoutTitle == null) {
        break missingId;
      }

      return new DialogCommon4LayoutBinding((LinearLayout) rootView, dialogCommonLayoutContent,
          dialogCommonLayoutLine, dialogCommonLayoutRight, dialogCommonLayoutTitle);
    }
    // For example, a root lacking only dialog_common_layout_title passes three lookups, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
