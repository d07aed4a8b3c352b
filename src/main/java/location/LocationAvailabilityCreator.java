/*
 * Rebuilds a LocationAvailability from a safe-parcel encoded Parcel. It reads field headers up to
 * the end offset returned by validateObjectHeader and stores each known field id into a local that
 * starts with a default. Unknown ids are skipped, so extra fields do not break reading, and a
 * repeated id overwrites the earlier value.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbo;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int int1 = 1000;
        int int2 = 1;
        int int3 = 1;
        long long1 = 0L;
        zzbo[] array = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    int2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    int3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    long1 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    int1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    array = (zzbo[]) SafeParcelReader.createTypedArray(parcel, header, zzbo.CREATOR);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order differs from field order: field 4 comes first, then fields 1, 2, 3 and
        // 5. A parcel that holds only field 4 = 0 gives LocationAvailability(0, 1, 1, 0L, null).
        return new LocationAvailability(int1, int2, int3, long1, (zzbo[]) array);
    }

    /**
     * Lets Parcel build typed arrays of LocationAvailability of the requested length.
     */
    @Override
    public final Object[] newArray(final int n) {
        return new LocationAvailability[n];
    }
}
