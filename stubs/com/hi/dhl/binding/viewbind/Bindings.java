// Stands in for ViewBindingKTX's reflection helpers (com.hi.dhl.binding): calls a generated binding
// class's static inflate(LayoutInflater) or bind(View).
package com.hi.dhl.binding.viewbind;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

final class Bindings {

    private Bindings() {
    }

    static <T extends ViewBinding> T inflate(Class<T> classes, LayoutInflater inflater) {
        try {
            return classes.cast(classes.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + classes.getName(), e);
        }
    }

    static <T extends ViewBinding> T bind(Class<T> classes, View view) {
        try {
            return classes.cast(classes.getMethod("bind", View.class).invoke(null, view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + classes.getName(), e);
        }
    }
}
