/*
 * Static helpers that append values to a StringBuilder and return the resulting string. There are
 * also two helpers of another kind. One registers an algorithm mapping on a ConfigurableProvider
 * and then concatenates two strings. The other writes a set's size to a Parcel and returns the
 * set's iterator so the caller can write the elements next.
 */
package app.booking.chooseBarber;

import android.os.Parcel;

import java.util.Iterator;
import java.util.Set;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class BuilderUtils {

    public static String appendClassName(Class type, StringBuilder builder) {
        builder.append(type.getName());
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        return appendTwo(builder, first, second);
    }

    public static String addAlgorithmAndConcat(ConfigurableProvider provider, String key, String value, String first, String second) {
        provider.addAlgorithm(key, value);
        return first + second;
    }

    /**
     * Only the count is written here; each element must then be written by the caller through the
     * returned iterator.
     */
    public static Iterator writeSizeAndIterate(Set set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }
}
