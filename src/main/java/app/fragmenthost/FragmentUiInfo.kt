package app.fragmenthost

/**
 * How a screen's fragment presents itself beyond its animations; every screen uses [DEFAULT].
 */
class FragmentUiInfo {
    companion object {
        @JvmField
        val DEFAULT = FragmentUiInfo()
    }
}
