package com.privovik.squire.data.repositories.cache.cards

import javax.inject.Inject

/**
 * Injectable with no dependencies; the shown code gives it no state or methods.
 */
class CardsCache @Inject constructor()
