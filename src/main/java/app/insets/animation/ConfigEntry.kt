package app.insets.animation

import android.view.View
import android.view.ViewGroup
import app.anim.progress.Check
import app.anim.progress.CompositeCheck
import features.Feature2

/**
 * score and isValid come only from progressEvaluator; target, direction, reversed and view never
 * change them.
 */
class ConfigEntry<C>(
	val target: C,
	val direction: Phase,
	val reversed: Boolean,
	parentViewGroup: ViewGroup,
	identifier: Feature2.OptionResultDetail,
	val view: View,
	private val progressEvaluator: CompositeCheck = CompositeCheck()
) : Check {

	override val score: Float
		get() = progressEvaluator.score

	override val isValid: Boolean
		get() = progressEvaluator.isValid
}
