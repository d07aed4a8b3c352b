/*
 * Realm-stored breakdown of cost parts plus a separately stored total that is not computed from
 * them; each getter reads one part's amount and gives 0 when that part is null.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Costs(var tips: Tips? = null,
                 var services: Services? = null,
                 var taxes: Taxes? = null,
                 var fees: Fees? = null,
                 var promos: Promos? = null,
                 var giftCard: GiftCard? = null,
                 var total: Int = 0): RealmObject() {

    fun getTipsTotal(): Int {
        return tips?.amount ?: 0
    }

    fun getServicesTotal(): Int {
        return services?.totalWithoutTaxes ?: 0
    }

    /**
     * A missing part counts as 0, so taxes of 150 with no fees give 150.
     */
    fun getTaxesAndFeesTotal(): Int {
        return (taxes?.total ?: 0) + (fees?.total ?: 0)
    }

    fun getGiftCardTotal(): Int {
        return giftCard?.amount ?: 0
    }

    fun getPromosTotal(): Int {
        return promos?.total ?: 0
    }
}
