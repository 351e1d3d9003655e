// Stands in for ViewBindingKTX (com.hi.dhl.binding.viewbind.DialogViewBinding): inflates the binding once
// and makes its root the dialog's content view.
package com.hi.dhl.binding.viewbind;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class DialogViewBinding<T extends ViewBinding> implements ReadOnlyProperty<Dialog, T> {

    private final Class<T> classes;
    private T binding;

    public DialogViewBinding(Class<T> classes) {
        this(classes, null);
    }

    public DialogViewBinding(Class<T> classes, Lifecycle lifecycle) {
        // The lifecycle is ignored here; the library clears the binding when that lifecycle is
        // destroyed.
        this.classes = classes;
    }

    @Override
    public T getValue(Dialog thisRef, KProperty<?> property) {
        if (binding == null) {
            binding = Bindings.inflate(classes, thisRef.getLayoutInflater());
            thisRef.setContentView(binding.getRoot());
        }
        return binding;
    }
}
