/*
 * An immutable pair of a service point and whether the cart is showing, with field-by-field
 * equals, hashCode and toString.
 */
package chooseservice2;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceInfoData {
    public final boolean isCartShowing;
    public final ServicePoint servicePoint;

    public ServiceInfoData(ServicePoint servicePoint2, boolean z) {
        this.servicePoint = servicePoint2;
        this.isCartShowing = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceInfoData)) {
            return false;
        }
        ServiceInfoData serviceInfoData = (ServiceInfoData) obj;
        if (!Intrinsics.areEqual(this.servicePoint, serviceInfoData.servicePoint)) {
            return false;
        }
        return this.isCartShowing == serviceInfoData.isCartShowing;
    }

    @Override
    public int hashCode() {
        // servicePoint must be non-null here, because hashCode is called on it directly, even
        // though equals accepts null through areEqual. The result is 31 times that hash plus 1
        // when the cart is showing, or plus 0 when it is not.
        int hashCode = this.servicePoint.hashCode() * 31;
        boolean z = this.isCartShowing;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ServiceInfoData(servicePoint=");
        builder.append(this.servicePoint);
        builder.append(", isCartShowing=");
        builder.append(this.isCartShowing);
        builder.append(')');
        return builder.toString();
    }
}
