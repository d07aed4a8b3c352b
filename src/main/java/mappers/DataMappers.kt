/*
 * Converts network, cache and domain models for appointments, barbers, customers, payment cards
 * and recent searches, field by field. The caller supplies only what the source lacks: a currency
 * for service costs, a shop or customer id when storing, a timestamp when saving a search.
 */
package mappers

import app.barber.BarberAggregated
import app.barber.BarberEntity
import app.barber.BarberInstagramPhoto
import app.embedded.NameEmbeddedEntity
import app.embedded.PhotoEmbeddedEntity
import app.ui.delegates.Money
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.customers.Customer
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.network.responses.getTextToDisplayAsQuery
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import paymentcards.PaymentCardEntity
import phone.toPhoneNumberValue
import java.util.Currency

/**
 * The cost amount is wrapped as Money in the currency the caller passes.
 */
fun AppointmentResponse.Service.mapToService(currency: Currency): Appointment.Service =
    Appointment.Service(
        id = id,
        originalId = originalId,
        name = name,
        cost = Money(currency, cost),
        duration = duration,
        description = description
    )

/**
 * Keeps only the first photo; a null or empty photo list gives a null photo.
 */
fun AppointmentResponse.Barber.mapToBarber(): Appointment.Barber =
    Appointment.Barber(
        id = id,
        name = Name(firstName, lastName),
        photo = photos?.firstOrNull()?.toPhoto()
    )

/**
 * Photos are sorted by stored order first, so orders 2, 0, 1 come out as 0, 1, 2.
 */
fun BarberAggregated.toBarber(): Barber =
    Barber(
        entity.barberId,
        entity.order,
        Name(entity.name.firstName, entity.name.lastName),
        entity.photo?.let { Photo(it.url, it.thumbnailUrl) },
        instagramPhotos.sortedBy { it.order }.map { InstagramPhoto(Photo(it.photo.url, it.photo.thumbnailUrl), it.caption) },
        entity.instagramNickName,
        entity.nextAvailableTime,
        entity.requiresPasscode,
        entity.allowMultipleServices,
        entity.advanceCancelMinutes,
        entity.advanceBookDays,
        entity.tipEnabled,
        entity.canCustomerCancel,
        entity.bookNoPay
    )

/**
 * Each photo's stored order is its list index, which toBarber sorts by, so the list order survives
 * a round trip.
 */
fun Barber.toBarberAggregated(shopId: String): BarberAggregated =
    BarberAggregated(
        BarberEntity(
            id,
            shopId,
            order,
            NameEmbeddedEntity(name.firstName, name.lastName),
            photo?.let { PhotoEmbeddedEntity(it.url, it.thumbnailUrl) },
            instagramNickName,
            nextAvailableTime,
            requiresPasscode,
            allowMultipleServices,
            advanceCancelMinutes,
            advanceBookDays,
            tipEnabled,
            canCustomerCancel,
            bookNoPay
        ),
        instagramImages.mapIndexed { index, image ->
            BarberInstagramPhoto(id, PhotoEmbeddedEntity(image.photo.url, image.photo.thumbnailUrl), image.caption, index)
        }
    )

/**
 * Only an explicit true counts as verified; a null flag maps to false, and a null phone stays
 * null.
 */
fun com.privovik.entities.Customer.toCustomer(): Customer =
    Customer(
        id = id,
        userId = userId,
        name = Name(firstName, lastName),
        phone = phone?.toPhoneNumberValue(),
        email = email,
        emailVerified = emailVerified == true,
        phoneVerified = phoneVerified == true,
        photos = photos.map { Photo(it.url, it.thumbnail) }
    )

fun PaymentCardEntity.toPaymentCard(): PaymentCard =
    PaymentCard(id, brand, isDefault, last4, expirationMonth, expirationYear)

/**
 * The customer id lives only on the stored entity and is dropped when mapping back.
 */
fun PaymentCard.toPaymentCardEntity(customerId: String): PaymentCardEntity =
    PaymentCardEntity(id, customerId, brand, isDefault, last4, expirationMonth, expirationYear)

/**
 * The search text is the result's display query text.
 */
fun SearchResult.copyToRecentSearch(): RecentSearch =
    RecentSearch(
        sourceObjectId = id,
        shopId = mainShopId,
        searchText = getTextToDisplayAsQuery(),
        type = type
    )

/**
 * The timestamp comes from the caller, not the clock, and the type is stored by its name.
 */
fun RecentSearch.copyToRealm(now: Long): RealmRecentSearch =
    RealmRecentSearch().also {
        it.sourceObjectId = sourceObjectId
        it.shopId = shopId
        it.searchText = searchText
        it.timestamp = now
        it.typeName = type.name
    }
