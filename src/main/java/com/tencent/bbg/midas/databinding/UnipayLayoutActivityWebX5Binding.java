/*
 * Binds the unipay_layout_activity_web_x5 layout, which has the same structure as the platform web
 * layout binding. The difference is that its WebView field is the WebView class from the smtt SDK
 * package, not android.webkit. bind wraps the header view in UnipayViewHeaderBinding, then finds
 * the WebView and its wrapper LinearLayout. The first lookup that fails becomes a
 * NullPointerException naming that ID.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;
import com.tencent.smtt.sdk.WebView;

public final class UnipayLayoutActivityWebX5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnipayViewHeaderBinding midasHeaderLayout;

  /**
   * Typed as the smtt SDK WebView, so the layout must use that class under unipay_id_WebView; an
   * android.webkit WebView there would fail the cast in bind.
   */
  @NonNull
  public final WebView unipayIdWebView;

  @NonNull
  public final LinearLayout unipayIdWebviewLayout;

  private UnipayLayoutActivityWebX5Binding(@NonNull LinearLayout rootView,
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
  public static UnipayLayoutActivityWebX5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnipayLayoutActivityWebX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it afterwards and
    // parent must not be null.
    View root = inflater.inflate(R.layout.unipay_layout_activity_web_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnipayLayoutActivityWebX5Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.midas_header_layout;
      View midasHeaderLayout = rootView.findViewById(id);
      if (midasHeaderLayout == null) {
        break missingId;
      }
      // Header child lookups happen inside this call, so an absent header child is reported under
      // its own ID rather than midas_header_layout.
      UnipayViewHeaderBinding binding_midasHeaderLayout = UnipayViewHeaderBinding.bind(midasHeaderLayout);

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

      // Casts the root to LinearLayout, which throws ClassCastException for any other root class.
      return new UnipayLayoutActivityWebX5Binding((LinearLayout) rootView, binding_midasHeaderLayout,
          unipayIdWebView, unipayIdWebviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
