/*
 * Binds a layout whose only required view is a title TextView. Unlike the other bindings, inflate
 * adds the layout's views straight into the given parent and binds to that parent. As a result,
 * getRoot returns the caller's ViewGroup rather than a newly created view.
 */
package com.tencent.bbg.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.universal.R;

import java.util.Objects;

public final class CellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  private CellTitleLayoutBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: it is both where the layout is attached and the root that gets
    // bound. A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent and returns parent, so bind searches
    // the parent's whole tree. If parent already holds another view with the id title, that view
    // could be matched instead.
    inflater.inflate(R.layout.cell_title_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CellTitleLayoutBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
