/*
 * Binds the rv_bottom_layout view tree, a LinearLayout root with an ImageView, a TextView and a
 * LinearLayout found by id, and exposes them as final fields. The inflate overloads build the tree
 * and pass it to bind, which finds all three children by id or throws, so every field of a
 * finished binding is non-null.
 */
package com.tencent.iwan.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.iwan.cell.R;

/**
 * A view binding of the view {com/tencent/iwan/cell/R.layout#rv_bottom_layout}.
 */
public final class RvBottomLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bottomLogo;

    /**
     * Found by its own id through findViewById, which also matches the root if the root carries
     * that id.
     */
    @NonNull
    public final LinearLayout parentLy;

    @NonNull
    public final TextView rvBottomText;

    private RvBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomLogo,
                                  @NonNull LinearLayout parentLy, @NonNull TextView rvBottomText) {
        this.rootView = rootView;
        this.bottomLogo = bottomLogo;
        this.parentLy = parentLy;
        this.rvBottomText = rvBottomText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind view row.
     *
     * @param inflater {@link LayoutInflater}
     * @return view row.
     */
    @NonNull
    public static RvBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind view row.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @return view row.
     */
    @NonNull
    public static RvBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is this layout's root. When attachToParent
        // is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rv_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view row by view.
     *
     * @param rootView view
     * @return view row.
     */
    @NonNull
    public static RvBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and goes to the throw, with id naming the view that was
        // missing. bottomLogo is checked first, then parent_ly, then rv_bottom_text.
        missingId: {
            id = R.id.bottomLogo;
            ImageView bottomLogo = rootView.findViewById(id);
            if (bottomLogo == null) {
                break missingId;
            }

            id = R.id.parent_ly;
            LinearLayout parentLy = rootView.findViewById(id);
            if (parentLy == null) {
                break missingId;
            }

            id = R.id.rv_bottom_text;
            TextView rvBottomText = rootView.findViewById(id);
            if (rvBottomText == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a LinearLayout, even
            // after all three children were found.
            return new RvBottomLayoutBinding((LinearLayout) rootView, bottomLogo, parentLy,
                    rvBottomText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
