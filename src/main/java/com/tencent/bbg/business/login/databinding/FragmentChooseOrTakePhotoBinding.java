/*
 * Binds the fragment_choose_or_take_photo layout, exposing its root and two LinearLayout
 * containers, one for picking from the album and one for taking a photo. inflate builds the tree
 * and delegates to bind, which looks up both containers in a fixed order before building the
 * instance.
 */
package com.tencent.bbg.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.business.login.R;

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
    // Holds the resource id of the lookup in progress; after a break it is the id passed to
    // getResourceName for the error message.
    int id;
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChooseOrTakePhotoBinding((ConstraintLayout) rootView,
          containerChoosePhotoFromAlbum, containerTakePhoto);
    }
    // getResourceName turns the id into its full package:type/entry name, and only the first
    // missing view in lookup order is reported, so a missing album container hides whether the
    // take-photo container exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
