package com.tencent.iwan.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.iwan.cell.R;

/**
 * A view binding of the view {com/tencent/iwan/cell/R.layout#rv_state_layout}.
 */
public final class RvStateLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rvCellStateRootLayout;

    private RvStateLayoutBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout rvCellStateRootLayout) {
        this.rootView = rootView;
        this.rvCellStateRootLayout = rvCellStateRootLayout;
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
    public static RvStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RvStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached so that bind receives the layout root. If
        // attachToParent is true, a null parent throws.
        View root = inflater.inflate(R.layout.rv_state_layout, parent, false);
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
    public static RvStateLayoutBinding bind(@NonNull View rootView) {
        // This explicit null check gives a clear "rootView" message, because without a child
        // lookup nothing else here would reject null before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and rvCellStateRootLayout are the same object, so changing one changes the
        // other.
        LinearLayout rvCellStateRootLayout = (LinearLayout) rootView;

        return new RvStateLayoutBinding((LinearLayout) rootView, rvCellStateRootLayout);
    }
}
