/*
 * Value holder pairing a non-null id with a byte payload; equality, hashing and text form all use
 * the array's contents, not its identity.
 */
package app.batch;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Batch {
    public final String batchId;
    public final byte[] batchData;

    public Batch(String id, byte[] data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.batchId = id;
        this.batchData = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Batch)) {
            return false;
        }

        Batch batch = (Batch) other;
        if (!Intrinsics.areEqual(this.batchId, batch.batchId)) return false;
        return Arrays.equals(this.batchData, batch.batchData);
    }

    public final int hashCode() {
        // Computed as 31 times the id hash plus the content hash, so two batches with the same id
        // and separate arrays both holding {1, 2} hash alike, as equals requires.
        return Arrays.hashCode(this.batchData) + (this.batchId.hashCode() * 31);
    }

    public final String toString() {
        return "Batch(id=" + this.batchId + ", data=" + Arrays.toString(this.batchData) + ")";
    }
}
