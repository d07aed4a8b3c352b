/*
 * Supplies an int on request through a shared singleton, and lists three attribute resource ids in
 * a public array. get calls value() on the object returned by AppServices.instance.get() and casts
 * it to int, so callers receive a boxed Integer.
 */
package attributes;

import com.stripe.android.R;

import app.measurement.AppServices;

import app.measurement2.ContactInfoItem;
import app.measurement2.ContactInfoKey;
import app.measurement2.ValueSupplier;

public final class AttributeDefaults implements ValueSupplier {

    public static final AttributeDefaults INSTANCE = new AttributeDefaults();

    /** The AttributeIds */
    public static final int[] ATTRIBUTE_IDS =
            new int[] {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

    @Override
    public Object get() {
        ContactInfoItem contactInfoItem = ContactInfoKey.defaultItem;
        return (int) AppServices.instance.get().value();
    }
}
