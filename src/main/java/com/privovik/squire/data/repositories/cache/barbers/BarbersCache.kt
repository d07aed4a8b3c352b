package com.privovik.squire.data.repositories.cache.barbers

import javax.inject.Inject

/**
 * Injectable with no dependencies; the shown code gives it no state or methods.
 */
class BarbersCache @Inject constructor()
