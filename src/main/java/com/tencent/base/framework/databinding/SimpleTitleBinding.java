/*
 * Binds the simple_title layout, a ConstraintLayout root with a back ImageView, menu and title
 * TextViews and a FrameLayout divider. The inflate overloads build the tree and hand it to bind.
 * bind looks up the four children in a fixed order, reuses the root as titleRoot and throws naming
 * the first missing id.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;

public final class SimpleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView simpleBack;

  @NonNull
  public final TextView simpleMenu;

  @NonNull
  public final TextView simpleTitle;

  @NonNull
  public final FrameLayout titleDivider;

  /**
   * Same object as the private rootView, so getRoot and this field return the identical
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  private SimpleTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView simpleBack,
      @NonNull TextView simpleMenu, @NonNull TextView simpleTitle,
      @NonNull FrameLayout titleDivider, @NonNull ConstraintLayout titleRoot) {
    this.rootView = rootView;
    this.simpleBack = simpleBack;
    this.simpleMenu = simpleMenu;
    this.simpleTitle = simpleTitle;
    this.titleDivider = titleDivider;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout parameters, and addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTitleBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.simpleBack;
      // Lookups run back, menu, title, then divider; a view with the right id but another class
      // throws ClassCastException at the assignment instead of the missing-id error.
      ImageView simpleBack = rootView.findViewById(id);
      if (simpleBack == null) {
        break missingId;
      }

      id = R.id.simpleMenu;
      TextView simpleMenu = rootView.findViewById(id);
      if (simpleMenu == null) {
        break missingId;
      }

      id = R.id.simpleTitle;
      TextView simpleTitle = rootView.findViewById(id);
      if (simpleTitle == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      FrameLayout titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      // Assigned only after all four children are found, so a root of the wrong type is reported
      // as ClassCastException only once every id resolves.
      ConstraintLayout titleRoot = (ConstraintLayout) rootView;

      return new SimpleTitleBinding((ConstraintLayout) rootView, simpleBack, simpleMenu,
          simpleTitle, titleDivider, titleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
