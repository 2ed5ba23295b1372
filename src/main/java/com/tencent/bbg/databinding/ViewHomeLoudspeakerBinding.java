/*
 * Binds a layout whose root is a BbgConstraintLayout containing an icon and a text view. inflate
 * builds a standalone root and adds it to a parent only on request, then bind resolves icon and
 * text by ID. The root itself is exposed both through getRoot and through the public root field.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout;
import com.tencent.bbg.base.framework.widget.BbgImageView;

public final class ViewHomeLoudspeakerBinding implements ViewBinding {
  @NonNull
  private final BbgConstraintLayout rootView;

  @NonNull
  public final BbgImageView icon;

  /**
   * Refers to the same object as rootView with the same type, and is not found by ID.
   */
  @NonNull
  public final BbgConstraintLayout root;

  @NonNull
  public final TextView text;

  private ViewHomeLoudspeakerBinding(@NonNull BbgConstraintLayout rootView,
      @NonNull BbgImageView icon, @NonNull BbgConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public BbgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoudspeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoudspeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_loudspeaker, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoudspeakerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      BbgImageView icon = (BbgImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // root needs no lookup, so it can never be reported missing, and id keeps R.id.icon until
      // the text lookup. The cast throws ClassCastException if the root is of another type.
      BbgConstraintLayout root = (BbgConstraintLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewHomeLoudspeakerBinding((BbgConstraintLayout) rootView, icon, root, text);
    }
    // If text is absent, id now holds R.id.text, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
