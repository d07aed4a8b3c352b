/*
 * Holds one configuration target with its phase, reversal flag and view, and takes its score and
 * validity from a composite evaluator.
 */
package app.insets.animation

import android.view.View
import android.view.ViewGroup
import app.anim.progress.Check
import app.anim.progress.CompositeCheck
import com.badoo.ribs.core.Rib

class ConfigEntry<C>(
	val target: C,
	val direction: Phase,
	val reversed: Boolean,
	parentViewGroup: ViewGroup,
	identifier: Rib.Identifier,
	val view: View,
	val progressEvaluator: CompositeCheck = CompositeCheck()
) : Check {

	val type: Phase get() = direction

	/**
	 * Score and validity both come from progressEvaluator, which defaults to a new CompositeCheck.
	 */
	override fun getScore(): Float =
		progressEvaluator.score

	override fun isValid(): Boolean =
		progressEvaluator.isValid
}
