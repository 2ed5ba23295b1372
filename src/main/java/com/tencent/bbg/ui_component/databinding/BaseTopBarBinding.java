/*
 * Holds typed references to the top bar's back icon, back button frame and title text, each found
 * once by ID. inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the parent becomes the root this binding reports.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.R;

import java.util.Objects;

public final class BaseTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout topBarBackBtn;

  @NonNull
  public final TextView topBarTitle;

  private BaseTopBarBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout topBarBackBtn, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topBarBackBtn = topBarBackBtn;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying "parent", before any
    // inflation, because both inflation and binding need it.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root to this two-argument form attaches the inflated views to parent, so
    // no separate addView call follows.
    inflater.inflate(R.layout.base_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseTopBarBinding bind(@NonNull View rootView) {
    // The labeled block exits at the first view not found, leaving id set to that view's ID; the
    // order iv_back, top_bar_back_btn, top_bar_title decides which ID is reported when several are
    // missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar_back_btn;
      FrameLayout topBarBackBtn = rootView.findViewById(id);
      if (topBarBackBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = rootView.findViewById(id);
      if (topBarTitle == null) {
        break missingId;
      }

      return new BaseTopBarBinding(rootView, ivBack, topBarBackBtn, topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
