/*
 * Binds the layout_float_zero layout: a FrameLayout root holding a required TextView with ID
 * tv_countDown. bind throws a NullPointerException naming tv_countDown when that view is absent.
 * Otherwise it wraps the root and the TextView.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutFloatZeroBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvCountDown;

    public final FrameLayout zeroFloat;

    private LayoutFloatZeroBinding(FrameLayout rootView, TextView tvCountDown, FrameLayout zeroFloat) {
        this.rootView = rootView;
        this.tvCountDown = tvCountDown;
        this.zeroFloat = zeroFloat;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    
    public static LayoutFloatZeroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFloatZeroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The root is added to parent separately, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_float_zero, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFloatZeroBinding bind(View rootView) {
        TextView tvCountDown = (TextView) rootView.findViewById(R.id.tv_countDown);
        if (tvCountDown == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.tv_countDown));
        } else {
            // zeroFloat is the root itself, not a child lookup, so zeroFloat and getRoot() return
            // the same FrameLayout. A root of any other type fails here with ClassCastException.
            FrameLayout zeroFloat = (FrameLayout) rootView;
            return new LayoutFloatZeroBinding((FrameLayout) rootView, tvCountDown, zeroFloat);
        }
    }
}
