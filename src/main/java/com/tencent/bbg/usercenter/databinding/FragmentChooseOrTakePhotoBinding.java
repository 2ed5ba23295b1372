/*
 * Gives typed access to the two LinearLayout containers in the fragment_choose_or_take_photo
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate that layout and hand the
 * root to bind. bind finds both containers and throws NullPointerException naming the first
 * missing id.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class FragmentChooseOrTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerChoosePhotoFromAlbum;

  @NonNull
  public final LinearLayout containerTakePhoto;

  private FragmentChooseOrTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerChoosePhotoFromAlbum,
      @NonNull LinearLayout containerTakePhoto) {
    this.rootView = rootView;
    this.containerChoosePhotoFromAlbum = containerChoosePhotoFromAlbum;
    this.containerTakePhoto = containerTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOrTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root to parent only when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentChooseOrTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_or_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOrTakePhotoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // container_choose_photo_from_album is checked first. If both views are missing, only that id
    // is reported.
    missingId: {
      id = R.id.container_choose_photo_from_album;
      LinearLayout containerChoosePhotoFromAlbum = rootView.findViewById(id);
      if (containerChoosePhotoFromAlbum == null) {
        break missingId;
      }

      id = R.id.container_take_photo;
      LinearLayout containerTakePhoto = rootView.findViewById(id);
      if (containerTakePhoto == null) {
        break missingId;
      }

      // Reached only when both containers are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentChooseOrTakePhotoBinding((ConstraintLayout) rootView,
          containerChoosePhotoFromAlbum, containerTakePhoto);
    }
    // Example: if only container_take_photo is missing, id holds R.id.container_take_photo and the
    // message ends with a name of the form <package>:id/container_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
