/*
 * Rebuilds a LocationRequest from a safe-parcel encoded Parcel. Nine field ids are recognised, and
 * each is stored into a local that keeps its default when the field is absent. Unknown ids are
 * skipped, and a repeated id keeps the last value read. After the loop, ensureAtEnd checks that
 * the parcel position matches the declared end before the request is built.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for missing fields, so an empty parcel gives a request built
        // entirely from these values.
        int priority = 102;
        long interval = 3600000L;
        long fastestInterval = 600000L;
        boolean waitForAccurateLocation = false;
        // Without fields 5 and 6, these two stay at the largest values their types can hold.
        long expirationTime = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        long maxWaitTime = 0L;
        int impersonation = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // The default branch is written first but still runs only for ids other than 1 to
                // 9; the order of cases in a switch does not affect matching.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    priority = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    interval = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 3: {
                    fastestInterval = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 5: {
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 7: {
                    smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 8: {
                    maxWaitTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 9: {
                    // Field 9 is held as an int and turned back into a boolean when the request is
                    // built: true becomes 1, and 1 != 0 gives true again.
                    impersonation = SafeParcelReader.readBoolean(parcel, header) ? 1 : 0;
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LocationRequest(priority, interval, fastestInterval, waitForAccurateLocation, expirationTime, numUpdates, smallestDisplacement, maxWaitTime, impersonation != 0);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new LocationRequest[n];
    }
}
