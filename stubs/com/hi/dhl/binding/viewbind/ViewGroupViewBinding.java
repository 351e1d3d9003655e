// Stands in for ViewBindingKTX (com.hi.dhl.binding.viewbind.ViewGroupViewBinding): inflates the binding
// once and adds its root to the view group.
package com.hi.dhl.binding.viewbind;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class ViewGroupViewBinding<T extends ViewBinding> implements ReadOnlyProperty<ViewGroup, T> {

    private final Class<T> classes;
    private final LayoutInflater inflater;
    private T binding;

    public ViewGroupViewBinding(Class<T> classes, LayoutInflater inflater) {
        this.classes = classes;
        this.inflater = inflater;
    }

    @Override
    public T getValue(ViewGroup thisRef, KProperty<?> property) {
        if (binding == null) {
            binding = Bindings.inflate(classes, inflater);
            thisRef.addView(binding.getRoot());
        }
        return binding;
    }
}
