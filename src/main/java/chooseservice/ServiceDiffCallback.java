/*
 * Compares old and new service-wrapper lists for a RecyclerView diff. Rows count as the same item
 * when their services share an id, and count as unchanged only when the whole wrappers are equal.
 */
package chooseservice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final List<ServiceItemWrapper> oldServices;
    public final List<ServiceItemWrapper> newServices;

    public ServiceDiffCallback(List<ServiceItemWrapper> oldServices, List<ServiceItemWrapper> newServices) {
        super();
        this.oldServices = oldServices;
        this.newServices = newServices;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // areEqual treats two nulls as equal and otherwise uses equals, so any difference in a
        // wrapper's fields marks the row as changed.
        return Intrinsics.areEqual(this.oldServices.get(oldItemPosition), this.newServices.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching by id lets an edited service be reported as a change instead of a removal plus
        // an insertion.
        return Intrinsics.areEqual(this.oldServices.get(oldItemPosition).service.getId(), this.newServices.get(newItemPosition).service.getId());
    }

    @Override
    public int getNewListSize() {
        return this.newServices.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldServices.size();
    }
}
