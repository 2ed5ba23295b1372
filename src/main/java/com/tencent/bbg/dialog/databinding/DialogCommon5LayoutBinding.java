/*
 * Gives typed access to a dialog layout with a ConstraintLayout root holding an ImageView and four
 * TextViews for title, content, and left and right buttons. inflate builds the tree from the
 * layout resource and passes it to bind, which can also wrap a root inflated elsewhere. Children
 * are looked up as btn_left, btn_right, content, icon, title, and the first id not found ends the
 * lookup with an exception.
 */
package com.tencent.bbg.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.dialog.R;

public final class DialogCommon5LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private DialogCommon5LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon5LayoutBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = (TextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // icon is the one lookup cast to ImageView; a TextView or other widget under this id throws
      // ClassCastException.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the root must be a ConstraintLayout
      // or the cast throws.
      return new DialogCommon5LayoutBinding((ConstraintLayout) rootView, btnLeft, btnRight, content,
          icon, title);
    }
    // If btn_left and icon are both absent, the message names btn_left, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
