// Stands in for ViewBindingKTX (com.hi.dhl.binding.viewbind.ActivityViewBinding): `by ActivityViewBinding(X::class.java, this)`
// inflates the binding once and makes its root the activity's content view.
package com.hi.dhl.binding.viewbind;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class ActivityViewBinding<T extends ViewBinding> implements ReadOnlyProperty<Activity, T> {

    private final Class<T> classes;
    private T binding;

    public ActivityViewBinding(Class<T> classes, Activity activity) {
        this.classes = classes;
    }

    @Override
    public T getValue(Activity thisRef, KProperty<?> property) {
        if (binding == null) {
            binding = Bindings.inflate(classes, thisRef.getLayoutInflater());
            thisRef.setContentView(binding.getRoot());
        }
        return binding;
    }
}
