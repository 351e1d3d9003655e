/*
 * Binds the layout_float_home layout, whose root is a RelativeLayout, to two ImageView fields plus
 * the root. Inflation runs through bind, which requires btn_close_float and iv_float and throws a
 * NullPointerException naming the first one missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutFloatHomeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnCloseFloat;

    public final ImageView ivFloat;

    public final RelativeLayout layoutFloat;

    private LayoutFloatHomeBinding(RelativeLayout rootView, ImageView btnCloseFloat, ImageView ivFloat, RelativeLayout layoutFloat) {
        this.rootView = rootView;
        this.btnCloseFloat = btnCloseFloat;
        this.ivFloat = ivFloat;
        this.layoutFloat = layoutFloat;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    
    public static LayoutFloatHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFloatHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its root is returned. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_float_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFloatHomeBinding bind(View rootView) {
        // id tracks the lookup in progress, so a missing iv_float is reported as iv_float even
        // though btn_close_float was found.
        int id = R.id.btn_close_float;
        ImageView btnCloseFloat = (ImageView) rootView.findViewById(R.id.btn_close_float);
        if (btnCloseFloat != null) {
            id = R.id.iv_float;
            ImageView ivFloat = (ImageView) rootView.findViewById(R.id.iv_float);
            if (ivFloat != null) {
                // layoutFloat is not looked up: it is the root cast again, so layoutFloat and
                // getRoot() return the same object. A root that is not a RelativeLayout fails here
                // with ClassCastException.
                RelativeLayout layoutFloat = (RelativeLayout) rootView;
                return new LayoutFloatHomeBinding((RelativeLayout) rootView, btnCloseFloat, ivFloat, layoutFloat);
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
