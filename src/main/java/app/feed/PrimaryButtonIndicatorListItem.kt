/*
 * Holds data for a primary button row that has a processing flag as well as an enabled flag.
 */
package app.feed

import com.privovik.resources.Text
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.HasDecoration
import recyclerview.decoration.NoDecoration

/**
 * Carries one decoration rather than a list, and defaults to NoDecoration.instance.
 */
data class PrimaryButtonIndicatorListItem(
    override val id: String,
    val title: Text,
    val isProcessing: Boolean = false,
    val isEnabled: Boolean = true,
    override var decoration: Decoration = NoDecoration.instance
): BaseListItem(), HasDecoration
