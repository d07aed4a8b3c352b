/*
 * An immutable pairing of a choose-service list item with a Point2, compared and hashed by both
 * fields.
 */
package chooseservice2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.delegates.Point2;

import animation.BookingChooseServiceAvailableServiceItem;

public final class ServicePoint {
    public final BookingChooseServiceAvailableServiceItem listItem;
    public final Point2 point;

    public ServicePoint(BookingChooseServiceAvailableServiceItem availableServiceItem, Point2 point2) {
        this.listItem = availableServiceItem;
        this.point = point2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicePoint)) {
            return false;
        }
        ServicePoint servicePoint = (ServicePoint) obj;
        if (!Intrinsics.areEqual(this.listItem, servicePoint.listItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.point, servicePoint.point);
    }

    public int hashCode() {
        // Equals 31 * listItem.hashCode() + point.hashCode(). Both fields must be non-null here,
        // while equals tolerates nulls.
        return this.point.hashCode() + (this.listItem.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ServicePoint(listItem=");
        builder.append(this.listItem);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(')');
        return builder.toString();
    }
}
