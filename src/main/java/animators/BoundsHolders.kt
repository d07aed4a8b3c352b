package animators

/**
 * Each holder sets one property of the exiting view of a [BoundsPair].
 */
class TranslationXHolder(private val data: BoundsPair) {
    fun set(value: Float) {
        data.fromView.translationX = value
    }
}

class TranslationYHolder(private val data: BoundsPair) {
    fun set(value: Float) {
        data.fromView.translationY = value
    }
}

class ScaleXHolder(private val data: BoundsPair) {
    fun set(value: Float) {
        data.fromView.scaleX = value
    }
}

class ScaleYHolder(private val data: BoundsPair) {
    fun set(value: Float) {
        data.fromView.scaleY = value
    }
}
