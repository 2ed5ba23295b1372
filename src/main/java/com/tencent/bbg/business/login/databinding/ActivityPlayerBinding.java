/*
 * Wraps the activity_player layout so callers get its root ConstraintLayout and its fragment
 * container without repeated lookups. Callers either use inflate, which hands the new tree to
 * bind, or pass an existing tree to bind directly. bind resolves the required view and fails fast
 * if it is absent.
 */
package com.tencent.bbg.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.business.login.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentPlayerLayout;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentPlayerLayout) {
    this.rootView = rootView;
    this.fragmentPlayerLayout = fragmentPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params without the
    // inflater attaching it; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.fragment_player_layout;
      FrameLayout fragmentPlayerLayout = rootView.findViewById(id);
      if (fragmentPlayerLayout == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((ConstraintLayout) rootView, fragmentPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
