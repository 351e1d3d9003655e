/*
 * Binds the layout_fragment_brand_list layout, which exposes no child views: the binding holds
 * only the FrameLayout root. bind looks nothing up, so it succeeds for any non-null FrameLayout,
 * whatever its children.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

import java.util.Objects;

public final class LayoutFragmentBrandListBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutFragmentBrandListBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    
    public static LayoutFragmentBrandListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFragmentBrandListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fragment_brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFragmentBrandListBinding bind(View rootView) {
        // With no lookup, this check is the only guard. A null root throws NullPointerException
        // with the message rootView, and a root that is not a FrameLayout throws
        // ClassCastException at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutFragmentBrandListBinding((FrameLayout) rootView);
    }
}
