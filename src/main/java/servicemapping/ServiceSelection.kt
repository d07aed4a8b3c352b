package servicemapping

import chooseservice2.ObjectHolder
import chooseservice2.ServicePoint

/**
 * Stores point as the service shown over the view of the given id and tells whether it differs
 * from the one stored before; an id without a holder gets one.
 */
fun MutableMap<Int, ObjectHolder<ServicePoint?>>.updateSelection(id: Int, point: ServicePoint?): Boolean {
    val holder = getOrPut(id) { ObjectHolder(null) }
    if (holder.value == point) return false
    holder.value = point
    return true
}
