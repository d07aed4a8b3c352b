/*
 * Value holding a first and last name, either of which may be null; equality, hashing and the
 * string form all allow for that.
 */
package app.embedded;


import kotlin.jvm.internal.Intrinsics;

public final class NameEmbeddedEntity {

    public final String firstName;

    public final String lastName;

    /**
     * Either part may be null; the constructor does no checks.
     */
    public NameEmbeddedEntity(String str, String str2) {
        this.firstName = str;
        this.lastName = str2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameEmbeddedEntity)) {
            return false;
        }
        NameEmbeddedEntity other2 = (NameEmbeddedEntity) other;
        if (!Intrinsics.areEqual(this.firstName, other2.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastName, other2.lastName);
    }

    @Override
    public int hashCode() {
        String str = this.firstName;
        // A null part hashes as 0. For example, (null, null) hashes to 0, and (null, x) hashes to
        // x.hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NameEmbeddedEntity(firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
    }
}
