package servicemapping

import chooseservice2.ObjectHolder
import chooseservice2.ServicePoint

/**
 * Stores [servicePoint] as the one shown by the view [viewId]; returns whether it differs from the
 * one stored before.
 */
fun MutableMap<Int, ObjectHolder<ServicePoint?>>.updateSelection(viewId: Int, servicePoint: ServicePoint?): Boolean {
    val holder = getOrPut(viewId) { ObjectHolder(null) }
    if (holder.value == servicePoint) return false
    holder.value = servicePoint
    return true
}
