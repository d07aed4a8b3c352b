package app.priviza

import com.privovik.resources.Image
import com.privovik.resources.Text
import recyclerview.decoration.Decoration

fun PriviZaConfirmationCodeListItem(
    id: String,
    spacings: List<Decoration>,
    titleTextProvider: Text,
    codeTextProvider: Text,
    backgroundProvider: Image,
) = PriviZaConfirmationCodeListItem(
    id = id,
    decorations = spacings,
    left = titleTextProvider,
    right = codeTextProvider,
    rightBg = backgroundProvider
)

fun PriviZaAddToCalendarListItem(
    id: String,
    spacings: List<Decoration>,
) = PriviZaAddToCalendarListItem(id = id, decorations = spacings)

fun ShopLocationListItem(
    id: String,
    staticMapUrl: String?,
    name: Text,
    address: Text,
    spacings: List<Decoration>,
) = ShopLocationListItem(id, staticMapUrl, name, address, decorations = spacings)
