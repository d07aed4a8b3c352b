/*
 * View shortcuts into the edge-to-edge helpers: the top variant passes only a default spacing and
 * the bottom variant only a default alignment to applyEdgeToEdge.
 */
package insets

import android.view.View
import app.ui.insets.Alignment
import app.ui.insets.EdgeToEdge
import app.ui.insets.InsetsConfig
import app.ui.insets.Spacing
import app.ui.insets.applyEdgeToEdge

fun View.enableEdgeToEdge() = EdgeToEdge.enableEdgeToEdge(this)

fun View.enableEdgeToEdge(insetsConfig: InsetsConfig) = applyEdgeToEdge(insetsConfig)

fun View.enableEdgeToEdgeWithoutInsets() = EdgeToEdge.enableEdgeToEdgeWithoutInsets(this)

fun View.applyTopInsets() = applyEdgeToEdge(InsetsConfig(spacing = Spacing.Default))

fun View.applyBottomInsets() = applyEdgeToEdge(InsetsConfig(alignment = Alignment.Default))
