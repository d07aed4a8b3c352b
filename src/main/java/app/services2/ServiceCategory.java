/*
 * Stored category holding an id and a display name, both non-null.
 */
package app.services2;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCategory {
    public final String id;
    public final String name;


    public ServiceCategory(String id, String name) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

}
