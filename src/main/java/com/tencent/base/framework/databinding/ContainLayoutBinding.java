/*
 * Wraps the contain_layout resource, whose only referenced view is its FrameLayout root. inflate
 * builds the view and hands it to bind, which casts the root and stores it twice, as rootView and
 * as containView.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;

public final class ContainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containView;

  private ContainLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containView) {
    this.rootView = rootView;
    this.containView = containView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so without this check a null root would pass the cast silently
    // and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout containView = (FrameLayout) rootView;

    return new ContainLayoutBinding((FrameLayout) rootView, containView);
  }
}
