// Stand-in for badoo RIBs (early 2020), which Maven does not serve here. Request codes carry the
// client's group in their upper bits, so a result finds its way back to the client that asked.
package com.badoo.ribs.android.requestcode

import android.os.Bundle

class RequestCodeRegistry(initialState: Bundle?) {

    private val groups: MutableMap<Int, String> = hashMapOf()

    init {
        initialState?.getBundle(KEY)?.let { saved ->
            saved.keySet().forEach { key -> groups[key.toInt()] = saved.getString(key)!! }
        }
        (initialState?.getSerializable(SAVED_CODES_KEY) as? Map<*, *>)?.forEach { (key, group) ->
            groups[key as Int] = group as String
        }
    }

    val codes: Map<Int, String>
        get() = groups

    val mask: Int
        get() = CODE_MASK

    fun generateRequestCode(groupId: String, code: Int): Int {
        require(code and GROUP_MASK == 0) { "Request code $code does not fit in the lower 8 bits" }
        val groupKey = groupKey(groupId)
        groups[groupKey] = groupId
        return (groupKey shl GROUP_SHIFT) or code
    }

    fun resolveGroupId(code: Int): String? = groups[code shr GROUP_SHIFT]

    fun resolveRequestCode(code: Int): Int = code and CODE_MASK

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(KEY, Bundle().apply {
            groups.forEach { (key, group) -> putString(key.toString(), group) }
        })
    }

    private fun groupKey(groupId: String): Int =
        groups.entries.firstOrNull { it.value == groupId }?.key
            ?: ((groupId.hashCode() and 0x7f).let { start ->
                generateSequence(start) { (it + 1) and 0x7f }.first { groups[it] == null }
            })

    companion object {
        private const val KEY = "RequestCodeRegistry"
        private const val SAVED_CODES_KEY = "requestCodeRegistry"
        private const val GROUP_SHIFT = 8
        private const val CODE_MASK = 0xff
        private const val GROUP_MASK = CODE_MASK.inv()
    }
}
