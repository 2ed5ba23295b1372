/*
 * Binds the dialog_privacy layout, exposing five views on a FrameLayout root as final fields: four
 * TextViews and a SpanTextView. The one-argument inflate delegates with no parent. The
 * three-argument one inflates, optionally attaches, then calls bind, which looks up all five views
 * in a fixed order and throws on the first one it cannot find. Since only bind calls the private
 * constructor, a binding never holds a null field.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.ui_component.SpanTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView privacyAgree;

  @NonNull
  public final TextView privacyDisagree;

  @NonNull
  public final SpanTextView privacyLinkTip;

  @NonNull
  public final TextView privacyTip;

  @NonNull
  public final TextView privacyTitle;

  private DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView privacyAgree,
      @NonNull TextView privacyDisagree, @NonNull SpanTextView privacyLinkTip,
      @NonNull TextView privacyTip, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyAgree = privacyAgree;
    this.privacyDisagree = privacyDisagree;
    this.privacyLinkTip = privacyLinkTip;
    this.privacyTip = privacyTip;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which is what bind needs.
    // addView below attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.privacyAgree;
      TextView privacyAgree = rootView.findViewById(id);
      if (privacyAgree == null) {
        break missingId;
      }

      id = R.id.privacyDisagree;
      TextView privacyDisagree = rootView.findViewById(id);
      if (privacyDisagree == null) {
        break missingId;
      }

      // The lookup is typed by the declared variable. If the view under privacyLinkTip is not a
      // SpanTextView, the implicit cast throws ClassCastException rather than breaking out.
      id = R.id.privacyLinkTip;
      SpanTextView privacyLinkTip = rootView.findViewById(id);
      if (privacyLinkTip == null) {
        break missingId;
      }

      id = R.id.privacyTip;
      TextView privacyTip = rootView.findViewById(id);
      if (privacyTip == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((FrameLayout) rootView, privacyAgree, privacyDisagree,
          privacyLinkTip, privacyTip, privacyTitle);
    }
    // Example: if privacyAgree and privacyDisagree are found but privacyLinkTip is not, id still
    // holds R.id.privacyLinkTip, and the message ends with that resource's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
