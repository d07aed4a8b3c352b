/*
 * Same-name factory functions that build list items from text providers and spacing decorations by
 * passing them to the items' own parameters, with spacings becoming decorations; each spacings
 * argument defaults to no decorations.
 */
package app.feed

import app.ui.list.ListItem
import com.privovik.resources.Text
import recyclerview.decoration.Decoration

/**
 * The alias gives DecoratedListItem a second name, so the call below reaches the class's
 * constructor through it.
 */
private typealias DecorationsListItem = DecoratedListItem

fun LeftRightTextsListItem(
    id: String,
    leftTextProvider: Text,
    rightTextProvider: Text,
    spacings: List<Decoration> = emptyList(),
) = LeftRightTextsListItem(id = id, decorations = spacings, left = leftTextProvider, right = rightTextProvider)

fun TextBlockListItem(
    id: String,
    textProvider: Text,
    spacings: List<Decoration> = emptyList(),
) = TextBlockListItem(id = id, decorations = spacings, title = textProvider)

fun DecoratedListItem(content: List<Decoration>): DecoratedListItem = DecorationsListItem(content)

/**
 * Each element is cast to ListItem, so any other element throws ClassCastException; map copies
 * into a new list, and later changes to listItems do not reach the item.
 */
fun RecyclerViewListItem(
    id: String,
    listItems: MutableList<Any>,
    decorations: List<Decoration>,
) = RecyclerViewListItem(id, listItems.map { it as ListItem }, decorations)
