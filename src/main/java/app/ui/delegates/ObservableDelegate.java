/*
 * Holds a single value as a read-write property delegate and calls onClear after any set that
 * changes it.
 */
package app.ui.delegates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Observable delegate that calls {@link #onClear} when the value changes.
 */
public final class ObservableDelegate implements ReadWriteProperty {
    public Object value;
    public final Function1 onClear;

    public ObservableDelegate(Object initialValue, Function1 onClear) {
        this.onClear = onClear;
        this.value = initialValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so setting an
        // equal value neither stores it nor calls onClear. onClear receives the new value, not the
        // one it replaced.
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = newValue;
            this.onClear.invoke(newValue);
        }

    }
}
