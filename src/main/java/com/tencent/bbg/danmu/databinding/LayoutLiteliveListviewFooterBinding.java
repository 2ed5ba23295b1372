/*
 * Binds the layout_litelive_listview_footer layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. The parent then serves as the
 * binding's root, which is why getRoot returns a plain View. bind looks up the content container
 * and two hint TextViews inside it.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;

import java.util.Objects;

public final class LayoutLiteliveListviewFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout xlistviewFooterContent;

  @NonNull
  public final TextView xlistviewFooterHintTextview;

  @NonNull
  public final TextView xlistviewFooterNoMoreHintTextview;

  private LayoutLiteliveListviewFooterBinding(@NonNull View rootView,
      @NonNull LinearLayout xlistviewFooterContent,
      @NonNull TextView xlistviewFooterHintTextview,
      @NonNull TextView xlistviewFooterNoMoreHintTextview) {
    this.rootView = rootView;
    this.xlistviewFooterContent = xlistviewFooterContent;
    this.xlistviewFooterHintTextview = xlistviewFooterHintTextview;
    this.xlistviewFooterNoMoreHintTextview = xlistviewFooterNoMoreHintTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteliveListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: a null parent fails here with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so bind must search parent
    // itself rather than the inflated result.
    inflater.inflate(R.layout.layout_litelive_listview_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiteliveListviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in order. The first one to come back null breaks out with id holding
    // its resource id, which the throw below turns into a name.
    missingId: {
      id = R.id.xlistview_footer_content;
      LinearLayout xlistviewFooterContent = rootView.findViewById(id);
      if (xlistviewFooterContent == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_hint_textview;
      TextView xlistviewFooterHintTextview = rootView.findViewById(id);
      if (xlistviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_no_more_hint_textview;
      TextView xlistviewFooterNoMoreHintTextview = rootView.findViewById(id);
      if (xlistviewFooterNoMoreHintTextview == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that holds these three ids can be bound.
      return new LayoutLiteliveListviewFooterBinding(rootView, xlistviewFooterContent,
          xlistviewFooterHintTextview, xlistviewFooterNoMoreHintTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
