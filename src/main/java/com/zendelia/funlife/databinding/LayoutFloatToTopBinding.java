/*
 * Binds the layout_float_to_top layout, whose root is a single ImageView with no children. bind
 * does no ID lookup; it only rejects a null root and casts it, so any ImageView passed in is
 * accepted.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

import java.util.Objects;

public final class LayoutFloatToTopBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView ivToTop;

    /**
     * ivToTop and rootView are the same view, so getRoot() and ivToTop can be used
     * interchangeably.
     */
    private LayoutFloatToTopBinding(ImageView imageView) {
        this.rootView = imageView;
        this.ivToTop = imageView;
    }

    public ImageView getRoot() {
        return this.rootView;
    }

    
    public static LayoutFloatToTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFloatToTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_float_to_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFloatToTopBinding bind(View rootView) {
        // A root that is not an ImageView passes this check and fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutFloatToTopBinding((ImageView) rootView);
    }
}
