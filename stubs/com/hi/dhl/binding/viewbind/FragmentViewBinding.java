// Stands in for ViewBindingKTX (com.hi.dhl.binding.viewbind.FragmentViewBinding): binds the fragment's
// view when it exists, otherwise inflates the layout (for onCreateView to return its root).
package com.hi.dhl.binding.viewbind;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class FragmentViewBinding<T extends ViewBinding> implements ReadOnlyProperty<Fragment, T> {

    private final Class<T> classes;
    private T binding;

    public FragmentViewBinding(Class<T> classes, Fragment fragment) {
        this.classes = classes;
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        View view = thisRef.getView();
        if (binding != null && (view == null || view == binding.getRoot())) {
            return binding;
        }
        binding = view != null ? Bindings.bind(classes, view) : Bindings.inflate(classes, thisRef.getLayoutInflater());
        return binding;
    }
}
