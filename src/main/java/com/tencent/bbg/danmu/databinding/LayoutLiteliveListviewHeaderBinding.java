/*
 * Binds the layout_litelive_listview_header layout: a FrameLayout root containing a
 * HorizontalBallLoadingView, an inner FrameLayout content container and a hint TextView. inflate
 * produces the view, optionally adds it to a parent, and passes it to bind. bind resolves the
 * three children by id and refuses to build a binding when any is missing.
 */
package com.tencent.bbg.danmu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.chat.HorizontalBallLoadingView;

public final class LayoutLiteliveListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalBallLoadingView loadingAni;

  @NonNull
  public final FrameLayout xlistviewHeaderContent;

  @NonNull
  public final TextView xlistviewHeaderHintTextview;

  private LayoutLiteliveListviewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalBallLoadingView loadingAni,
      @NonNull FrameLayout xlistviewHeaderContent,
      @NonNull TextView xlistviewHeaderHintTextview) {
    this.rootView = rootView;
    this.loadingAni = loadingAni;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
    this.xlistviewHeaderHintTextview = xlistviewHeaderHintTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteliveListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteliveListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new view the parent's layout parameters.
    // Attachment is left to the addView call below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_litelive_listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteliveListviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The loading view is checked first, then the content container, then the hint text. id holds
    // the id under test at each step, so the first failure is the one named in the exception.
    missingId: {
      id = R.id.loading_ani;
      HorizontalBallLoadingView loadingAni = rootView.findViewById(id);
      if (loadingAni == null) {
        break missingId;
      }

      id = R.id.xlistview_header_content;
      FrameLayout xlistviewHeaderContent = rootView.findViewById(id);
      if (xlistviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.xlistview_header_hint_textview;
      TextView xlistviewHeaderHintTextview = rootView.findViewById(id);
      if (xlistviewHeaderHintTextview == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutLiteliveListviewHeaderBinding((FrameLayout) rootView, loadingAni,
          xlistviewHeaderContent, xlistviewHeaderHintTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
