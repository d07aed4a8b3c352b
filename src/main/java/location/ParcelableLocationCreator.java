/*
 * Rebuilds a zzbo from a safe-parcel encoded Parcel with four int and long fields. Each field
 * starts with a default and is overwritten when its id is read, and unknown ids are skipped.
 * ensureAtEnd then checks that the parcel ended where the header said.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbo;

public final class ParcelableLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fields 1 and 2 default to 1, and fields 3 and 4 default to -1.
        int billingConfigVersion = 1;
        long expireAfterWrite = -1L;
        long expireAfterAccess = -1L;
        int minimumUpdateInterval = 1;
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    billingConfigVersion = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    minimumUpdateInterval = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    expireAfterAccess = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    // Case 4 has no continue, but the switch ends here anyway, so the loop goes on
                    // just as it does for the other cases.
                    expireAfterWrite = SafeParcelReader.readLong(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields are passed in id order 1 to 4; a parcel that holds only field 2 = 5 gives zzbo(1,
        // 5, -1, -1).
        return new zzbo(billingConfigVersion, minimumUpdateInterval, expireAfterAccess, expireAfterWrite);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzbo[n];
    }
}
