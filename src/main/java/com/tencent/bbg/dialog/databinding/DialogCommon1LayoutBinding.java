/*
 * Gives typed access to the views of a dialog layout whose LinearLayout root holds two TextViews
 * and a plain View. Callers either let inflate build the view tree, which then hands it to bind,
 * or pass an existing root straight to bind. bind finds each child by id in a fixed order and
 * throws as soon as one is absent, so an instance exists only with every field set.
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

public final class DialogCommon1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCommonLayoutContent;

  @NonNull
  public final TextView dialogCommonLayoutLeft;

  @NonNull
  public final View dialogCommonLayoutLine;

  private DialogCommon1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommonLayoutContent, @NonNull TextView dialogCommonLayoutLeft,
      @NonNull View dialogCommonLayoutLine) {
    this.rootView = rootView;
    this.dialogCommonLayoutContent = dialogCommonLayoutContent;
    this.dialogCommonLayoutLeft = dialogCommonLayoutLeft;
    this.dialogCommonLayoutLine = dialogCommonLayoutLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; addView does that, so when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon1LayoutBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a LinearLayout; another root type raises
      // ClassCastException.
      return new DialogCommon1LayoutBinding((LinearLayout) rootView, dialogCommonLayoutContent,
          dialogCommonLayoutLeft, dialogCommonLayoutLine);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
