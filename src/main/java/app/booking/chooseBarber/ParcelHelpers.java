/*
 * Static helpers of several kinds. One reads a string from a Parcel into a set and advances a loop
 * index. Two join two text parts and two numbers into one string. One registers an algorithm on a
 * ConfigurableProvider and returns a fresh builder. One turns an integer type code into its name.
 */
package app.booking.chooseBarber;

import android.os.Parcel;

import java.util.LinkedHashSet;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ParcelHelpers {

    public static int readStringInto(Parcel parcel, LinkedHashSet set, int index, int step) {
        set.add(parcel.readString());
        // Returns index plus step so a caller's loop can advance in the same expression. A
        // duplicate string leaves the LinkedHashSet unchanged.
        return index + step;
    }

    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }

    public static String concatValues(String first, int firstNumber, String second, int secondNumber) {
        return concat(first, firstNumber, second, secondNumber);
    }

    public static StringBuilder appendAndAddAlgorithm(StringBuilder builder, String suffix, ConfigurableProvider provider, String type, ASN1ObjectIdentifier oid) {
        builder.append(suffix);
        provider.addAlgorithm(type, oid, builder.toString());
        // The builder passed in keeps its contents, and a new empty builder is returned for the
        // next name.
        return new StringBuilder();
    }

    public static String typeName(int type) {
        if (type == 1) {
            return "LOCAL";
        }
        if (type == 2) {
            return "CONTEXT";
        }
        if (type == 3) {
            return "SYSTEM";
        }
        // Any code other than 1, 2 or 3, including 0 and negative values, gives the four-letter
        // string "null", not a null reference.
        return "null";
    }
}
