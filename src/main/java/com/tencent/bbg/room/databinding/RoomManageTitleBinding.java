package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

import java.util.Objects;

/**
 * A view binding for views that use the {@code room_manage_title} layout file. This binding can be
 * used via one of these methods:
 *
 * <ul>
 *<li>{@link #inflate(LayoutInflater, ViewGroup)}
 *<li>{@link #bind(View)}
 *</ul>
 */
 public final class RoomManageTitleBinding implements ViewBinding {
  /**
   * The root view of this binding, which is the parent the layout was merged into.
   */
  @NonNull
 private final View rootView;

  /**
   * Both views live directly in the parent the title layout was merged into.
   */
  @NonNull
 public final ImageView simpleBack;

  @NonNull
 public final TextView simpleTitle;

  private RoomManageTitleBinding(@NonNull View rootView, @NonNull ImageView simpleBack,
      @NonNull TextView simpleTitle) {
   this.rootView = rootView;
   this.simpleBack = simpleBack;
   this.simpleTitle = simpleTitle;
  }

  @Override
  @NonNull
 public View getRoot() {
  return rootView;
  }

  /**
   * Inflates the layout into <code>parent</code> and binds <code>parent</code>.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent the layout is merged into.
   * @return The binding for <code>parent</code>.
   */
  @NonNull
 public static RoomManageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
   // A null parent fails here with the message "parent", before any inflation.
   Objects.requireNonNull(parent, "parent");
   // Attaches the merged views straight into parent, so the binding's root is parent itself and
   // needs no cast.
   inflater.inflate(R.layout.room_manage_title, parent);
   return bind(parent);
  }

  /**
   * Binds the given <code>View</code> to the associated fields.
   *
   * @param rootView The root view of the layout.
   * @return The binding for the given View.
   */
  @NonNull
 public static RoomManageTitleBinding bind(@NonNull View rootView) {
   // On the first missing view, id holds the id that was not found.
   int id;
   // simpleBack is checked before simpleTitle, so when both are missing the error names
   // simpleBack.
   missingId: {
    id = R.id.simpleBack;
    ImageView simpleBack = (ImageView) rootView.findViewById(id);
   if (simpleBack == null) {
    break missingId;
   }

    id = R.id.simpleTitle;
    TextView simpleTitle = (TextView) rootView.findViewById(id);
   if (simpleTitle == null) {
    break missingId;
   }

   return new RoomManageTitleBinding(rootView, simpleBack, simpleTitle);
  }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
