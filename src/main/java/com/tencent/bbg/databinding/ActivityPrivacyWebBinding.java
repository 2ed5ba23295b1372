/*
 * Binds a layout rooted at a ConstraintLayout that holds a back ImageView, a title TextView and a
 * WebView. inflate hands the new root to bind. bind looks up the three children by id, reports the
 * first missing one by resource name, and reuses the root itself as titleRoot.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView privacyBack;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final WebView privacyWeb;

  /**
   * Same object as the root view returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  private ActivityPrivacyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView privacyBack, @NonNull TextView privacyTitle, @NonNull WebView privacyWeb,
      @NonNull ConstraintLayout titleRoot) {
    this.rootView = rootView;
    this.privacyBack = privacyBack;
    this.privacyTitle = privacyTitle;
    this.privacyWeb = privacyWeb;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is added afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyBack;
      ImageView privacyBack = rootView.findViewById(id);
      if (privacyBack == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.privacyWeb;
      WebView privacyWeb = rootView.findViewById(id);
      if (privacyWeb == null) {
        break missingId;
      }

      // No lookup is done for titleRoot because the root itself is taken. This cast and the one
      // below both require the root to be a ConstraintLayout, or they throw ClassCastException.
      ConstraintLayout titleRoot = (ConstraintLayout) rootView;

      return new ActivityPrivacyWebBinding((ConstraintLayout) rootView, privacyBack, privacyTitle,
          privacyWeb, titleRoot);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name, which ends
    // in id/privacyWeb when the WebView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
