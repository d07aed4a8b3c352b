package app.priviza

import com.privovik.resources.Image
import com.privovik.resources.Text
import recyclerview.decoration.Decoration

fun PriviZaConfirmationCodeListItem(
    id: String,
    spacings: Collection<Decoration>,
    titleTextProvider: Text,
    codeTextProvider: Text,
    backgroundProvider: Image,
) = PriviZaConfirmationCodeListItem(
    id = id,
    decorations = spacings.toList(),
    left = titleTextProvider,
    right = codeTextProvider,
    rightBg = backgroundProvider
)

fun PriviZaAddToCalendarListItem(
    id: String,
    spacings: Collection<Decoration>,
) = PriviZaAddToCalendarListItem(id = id, decorations = spacings.toList())

fun ShopLocationListItem(
    id: String,
    staticMapUrl: String?,
    name: Text,
    address: Text,
    spacings: Collection<Decoration>,
) = ShopLocationListItem(id, staticMapUrl, name, address, decorations = spacings.toList())
