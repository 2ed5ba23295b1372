/*
 * Binds the unipay_layout_activity_web layout: a LinearLayout root that holds a header, a platform
 * android.webkit WebView and the LinearLayout that wraps it. bind finds the header view and wraps
 * it in its own UnipayViewHeaderBinding, then finds the WebView and the wrapper layout. The first
 * lookup that fails ends in a NullPointerException naming that ID.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;

public final class UnipayLayoutActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view; its own fields give access to the header's controls.
   */
  @NonNull
  public final UnipayViewHeaderBinding midasHeaderLayout;

  @NonNull
  public final WebView unipayIdWebView;

  @NonNull
  public final LinearLayout unipayIdWebviewLayout;

  private UnipayLayoutActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull UnipayViewHeaderBinding midasHeaderLayout, @NonNull WebView unipayIdWebView,
      @NonNull LinearLayout unipayIdWebviewLayout) {
    this.rootView = rootView;
    this.midasHeaderLayout = midasHeaderLayout;
    this.unipayIdWebView = unipayIdWebView;
    this.unipayIdWebviewLayout = unipayIdWebviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnipayLayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnipayLayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.unipay_layout_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnipayLayoutActivityWebBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.midas_header_layout;
      View midasHeaderLayout = rootView.findViewById(id);
      if (midasHeaderLayout == null) {
        break missingId;
      }
      // A header child that is absent throws from UnipayViewHeaderBinding.bind, naming that
      // child's ID, before the WebView is looked up; a header root that is not a LinearLayout
      // fails its cast there.
      UnipayViewHeaderBinding binding_midasHeaderLayout = UnipayViewHeaderBinding.bind(midasHeaderLayout);

      // The ID is mixed case and must match the layout's ID exactly.
      id = R.id.unipay_id_WebView;
      WebView unipayIdWebView = (WebView) rootView.findViewById(id);
      if (unipayIdWebView == null) {
        break missingId;
      }

      id = R.id.unipay_id_webview_layout;
      LinearLayout unipayIdWebviewLayout = (LinearLayout) rootView.findViewById(id);
      if (unipayIdWebviewLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new UnipayLayoutActivityWebBinding((LinearLayout) rootView, binding_midasHeaderLayout,
          unipayIdWebView, unipayIdWebviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
