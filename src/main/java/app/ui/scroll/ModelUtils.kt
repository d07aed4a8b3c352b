@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.scroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.privovik.entities.BrandShopInfo
import com.privovik.entities.Location
import com.privovik.entities.Shop
import com.privovik.entities.StaticMap
import com.privovik.entities.WaitingList
import com.privovik.resources.Text
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.consent.Consent
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.ShopResponse
import com.privovik.squire.data.features.shops.Shop as DomainShop
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.data.network.responses.ConsentResponse
import app.util.Effects
import app.measurement.ma_2
import io.realm.RealmList
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.text.NumberFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Currency
import currencies.displaySymbol
import java.util.Locale
import app.ui.delegates.Money
import okhttp3.Request
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.ErrorType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.schemaCache
import kotlinx.serialization.json.internal.DescriptorSchemaCache
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import phone.toPhoneNumberValue
import app.measurement2.n0_2
import app.services2.ServiceEntity

/**
 * Open and implementing n0_2; the companion exposes two shared instances, PRIMARY and SECONDARY,
 * while all other helpers are static.
 */
open class ModelUtils : n0_2 {

    override fun zza(): Any {
        // Delegates straight to ma_2.d and returns whatever its zzi call yields, with no caching
        // here.
        return ma_2.d.zza().zzi()
    }

    /**
     * Extension declared on the instance, so it is callable only inside a ModelUtils scope;
     * snapMode and millisecondsPerInch are passed unchanged to FixedSpeedSmoothScroller.
     */
    fun RecyclerView.smoothScrollWithSpeed(position: Int, millisecondsPerInch: Float = 1.0f, snapMode: Int? = null) {
        // Without a layout manager there is nothing to drive the scroll, so the call silently does
        // nothing.
        val layoutManager = this.layoutManager ?: return

        val linearSmoothScroller: RecyclerView.SmoothScroller =
            FixedSpeedSmoothScroller(snapMode, millisecondsPerInch, context)
        // The target must be set before startSmoothScroll, which runs the scroller toward this
        // adapter position.
        linearSmoothScroller.targetPosition = position

        layoutManager.startSmoothScroll(linearSmoothScroller)
    }

    companion object {
        @JvmField
        val PRIMARY = ModelUtils()

        @JvmField
        val SECONDARY = ModelUtils()

        @JvmStatic
        fun <T> arrayIterator(array: Array<T>): Iterator<T> {
            return array.iterator()
        }

        @JvmStatic
        fun Throwable.stackTraceToString(): String {
            val sw = StringWriter()
            // printStackTrace writes the whole trace, including the chain of causes, into the
            // in-memory writer rather than to standard error.
            this.printStackTrace(PrintWriter(sw))
            return sw.toString()
        }

        @JvmStatic
        fun getCurrencySymbol(currency: Currency): String = currency.displaySymbol()

        @JvmStatic
        fun formatPercent(percentage: Float): Text {
            // A percent instance multiplies by 100 itself, so callers pass a fraction: 0.125
            // formats as 12.5% in an English locale, with no grouping and at most one decimal
            // place.
            val nf = NumberFormat.getPercentInstance(Locale.getDefault())
            nf.isGroupingUsed = false
            nf.minimumFractionDigits = 0
            nf.maximumFractionDigits = 1
            return Text.PlainText(nf.format(percentage))
        }

        @JvmStatic
        fun Service?.serviceText(addPlus: Boolean): Text? {
            if (this == null) return null
            // The optional "+ " prefix marks the service as an addition; a null receiver yields
            // null rather than empty text.
            return Text.PlainText((if (addPlus) "+ " else "") + this.name)
        }

        @JvmStatic
        fun Tip?.tipText(): Text? {
            // Stored percentages are whole numbers, so each is divided by 100 before
            // formatPercent: a predefined 15 becomes 0.15 and shows as 15%.
            return when (this) {
                null -> null
                is Tip.Custom -> {
                    val percentage = this.percentage
                    // A custom tip without a percentage is shown as money instead; that result is
                    // null when the amount is null.
                    if (percentage == null) toMoneyText(this.amount) else formatPercent(percentage / 100F)
                }
                is Tip.Predefined -> formatPercent(this.percentage / 100F)
            }
        }

        /** Remainder of [value] by [divisor], shifted into the range 0 until [divisor]. */
        @JvmStatic
        fun positiveMod(value: Int, divisor: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is lifted once by
            // the divisor: -7 and 3 give -1, then 2.
            val remainder = value % divisor
            return if (remainder < 0) remainder + divisor else remainder
        }

        @JvmStatic
        fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
            // Sizes the table so expectedSize entries fit under the default 0.75 load factor
            // without a rehash: 10 gives 10 / 0.75 + 1, truncated to 14.
            return LinkedHashMap(
                if (expectedSize < 3) {
                    // Below 3 the capacity is just one more than the size, so 0 gives 1. A size
                    // below -1 gives a negative capacity, which the HashMap constructor rejects.
                    expectedSize + 1
                } else if (expectedSize < 1073741824) {
                    (expectedSize / 0.75f + 1.0f).toInt()
                } else {
                    // Very large sizes would overflow the division, so the capacity is capped at
                    // Int.MAX_VALUE.
                    Int.MAX_VALUE
                }
            )
        }

        @JvmStatic
        fun ProtoBuf.Type.linkedTypeOrNull(typeTable: TypeTable): ProtoBuf.Type? {
            // An inline outer type wins over a type-table reference; null is returned when the
            // type carries neither.
            return if (hasOuterType()) outerType else if (hasOuterTypeId()) typeTable.get(outerTypeId) else null
        }

        @JvmStatic
        fun ProtoBuf.Function.receiverTypeOrNull(typeTable: TypeTable): ProtoBuf.Type? {
            // Same lookup order for a function's receiver: inline type first, then the id in
            // typeTable, else null.
            return if (hasReceiverType()) receiverType else if (hasReceiverTypeId()) typeTable.get(receiverTypeId) else null
        }

        @JvmStatic
        fun <E> Array<E?>.resetAt(index: Int) {
            this[index] = null
        }

        @JvmStatic
        fun <E> Array<E?>.resetRange(fromIndex: Int, toIndex: Int) {
            // The range is half-open, so toIndex itself keeps its element; fromIndex at or past
            // toIndex clears nothing.
            for (index in fromIndex until toIndex) {
                resetAt(index)
            }
        }

        @JvmStatic
        fun ProtoBuf.Function.functionReturnType(typeTable: TypeTable): ProtoBuf.Type {
            // A function must carry its return type inline or as a table id; if it has neither,
            // this throws IllegalStateException instead of returning null.
            return when {
                hasReturnType() -> returnType
                hasReturnTypeId() -> typeTable.get(returnTypeId)
                else -> throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
        }

        @JvmStatic
        fun ProtoBuf.Property.propertyReturnType(typeTable: TypeTable): ProtoBuf.Type {
            // Same rule as functionReturnType, applied to a property's return type.
            return when {
                hasReturnType() -> returnType
                hasReturnTypeId() -> typeTable.get(returnTypeId)
                else -> throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
        }

        @JvmStatic
        fun setShapeElevation(view: View, elevation: Float) {
            val bkg = view.background
            // Views whose background is not a MaterialShapeDrawable are left untouched, and the
            // elevation is written only when it actually changes.
            if (bkg is MaterialShapeDrawable) {
                if (bkg.elevation != elevation) {
                    bkg.elevation = elevation
                }
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, materialShapeDrawable: MaterialShapeDrawable) {
            // The ancestor walk runs only when the elevation overlay is on, since only then does
            // the parent elevation affect the drawable.
            if (materialShapeDrawable.isElevationOverlayEnabled) {
                var parentElevationSum = 0f
                var parent = view.parent
                // Every ancestor that is a View adds its elevation; the loop ends at the first
                // parent that is not a View, such as the view root. Ancestors at 2 and 4 give a
                // sum of 6.
                while (parent is View) {
                    parentElevationSum += ViewCompat.getElevation(parent)
                    parent = (parent as View).parent
                }
                if (materialShapeDrawable.parentAbsoluteElevation != parentElevationSum) {
                    materialShapeDrawable.parentAbsoluteElevation = parentElevationSum
                }
            }
        }

        @JvmStatic
        fun intSystemProperty(key: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            // Reads through the Long variant, then narrows; min and max are widened Ints, so a
            // value that passes the range check always fits back into an Int.
            return longSystemProperty(key, default.toLong(), min.toLong(), max.toLong()).toInt()
        }

        @JvmStatic
        fun longSystemProperty(key: String, default: Long, min: Long = 1L, max: Long = Long.MAX_VALUE): Long {
            // An absent or unreadable property falls back to the default without any range check.
            val text = systemProperty(key) ?: return default
            // Text that is present but not a whole number fails loudly rather than falling back:
            // "abc" throws IllegalStateException.
            val value = text.toLongOrNull()
                ?: throw IllegalStateException("System property '$key' has unrecognized value '$text'")
            // The bounds are inclusive; with the default min of 1, a value of 0 is rejected.
            if (value !in min..max) {
                throw IllegalStateException(
                    "System property '$key' should be in range $min..$max, but is '$value'"
                )
            }
            return value
        }

        @JvmStatic
        fun systemProperty(key: String): String? {
            return try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                null
            }
        }

        @JvmStatic
        fun booleanSystemProperty(key: String, default: Boolean): Boolean {
            // A default applies only when the property is missing; any present text other than
            // "true" in any letter case reads as false.
            return systemProperty(key)?.toBoolean() ?: default
        }

        @JvmStatic
        fun Any?.throwIfFailed() {
            // Result.Failure is the box that Result uses for a failed value; only that box causes
            // a throw, and any other value, including null, passes through.
            when (this) {
                is Result.Failure -> throw this.exception
                else -> Unit
            }
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Counterpart to createFailure: a value produced there is rethrown here with its
            // original exception.
            value.throwIfFailed()
        }

        @JvmStatic
        fun DomainShop.toEntity(): Shop {
            // Builds the stored Shop, replacing missing strings with "" and a missing position
            // with 0.0, 0.0. The phone is formatted as E.164 text.
            return Shop(
                id = id,
                allowMultipleServices = allowMultipleServices,
                tipEnabled = tipEnabled,
                phone = phone?.let { PhoneNumberUtil.getInstance().format(it, PhoneNumberUtil.PhoneNumberFormat.E164) },
                name = name ?: "",
                alias = alias ?: "",
                adultsOnly = adultsOnly,
                timezone = zoneId.id,
                noDefaultTip = noDefaultTip,
                currency = currency.currencyCode,
                allowBookAndReserve = allowBookAndReserve,
                allowBookWithAnyBarber = allowBookWithAnyBarber,
                advanceBookDays = advanceBookDays,
                location = Location(
                    latitude = latLon?.latitude ?: 0.0,
                    longitude = latLon?.longitude ?: 0.0
                ),
                address = com.privovik.entities.Address(
                    street = address?.street ?: "",
                    street2 = address?.street2,
                    city = address?.city ?: "",
                    state = address?.state ?: "",
                    zip = address?.zip ?: ""
                ),
                distance = distanceInMiles,
                photos = RealmList<com.privovik.entities.Photo>().apply {
                    // A null photo entry is still kept, and becomes a Photo with empty display and
                    // thumbnail URLs.
                    addAll(photos.map {
                        com.privovik.entities.Photo().apply {
                            displayUrl = it?.url ?: ""
                            thumbnailUrl = it?.thumbnailUrl ?: ""
                        }
                    })
                },
                staticMap = staticMapUrl?.let { StaticMap(it) },
                waitingListEnabled = waitingListEnabled,
                waitingLists = RealmList<WaitingList>().apply {
                    addAll(waitingLists.map {
                        WaitingList(
                            id = it.id,
                            enabled = it.enabled
                        )
                    })
                },
                brandShopInfo = BrandShopInfo(overrideBookingUrl),
                brand = brand?.let {
                    com.privovik.entities.Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = it.currency.currencyCode,
                        shops = RealmList<Shop>().apply {
                            // Each shop of the brand is converted by a recursive call, and a null
                            // list becomes an empty one, so a brand whose shops point back at
                            // their brand would recurse without end.
                            addAll(it.shops?.map { shop -> shop.toEntity() } ?: emptyList())
                        }
                    )
                }
            )
        }

        @JvmStatic
        fun Location?.toLatLon(): LatLon {
            // A missing location maps to 0.0, 0.0, so a shop stored without coordinates comes back
            // at that point rather than with no position.
            return LatLon(
                latitude = this?.latitude ?: 0.0,
                longitude = this?.longitude ?: 0.0
            )
        }

        @JvmStatic
        fun <E> createChannel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
            onUndeliveredElement: Function1<*, *>?
        ): Channel<E> {
            // The capacity argument selects the concrete channel class, and the overflow policy
            // can change the choice. The onUndeliveredElement argument is not passed to any of
            // them; each channel gets null.
            return when (capacity) {
                -2 -> ArrayChannel<E>(
                    if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                    onBufferOverflow,
                    null
                )
                -1 -> {
                    // -1 builds a conflated channel, which only allows the suspending default; any
                    // other policy fails with IllegalArgumentException.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedChannel<E>(null)
                }
                // 0 gives a rendezvous channel. With a dropping policy it becomes an array channel
                // of size 1, because a rendezvous channel has no buffer to drop from.
                0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    RendezvousChannel<E>(null)
                } else {
                    ArrayChannel<E>(1, onBufferOverflow, null)
                }
                // Int.MAX_VALUE gives an unbounded linked-list channel, whatever the overflow
                // policy.
                Int.MAX_VALUE -> LinkedListChannel<E>(null)
                else -> if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                    ConflatedChannel<E>(null)
                } else {
                    ArrayChannel<E>(capacity, onBufferOverflow, null)
                }
            }
        }

        @JvmStatic
        fun ConsentResponse.toConsent(): Consent {
            // Only the promotional prompt flags are carried over into the Consent.
            return Consent(
                customerId = customerId,
                showPhonePrompt = showPrompt.promotional.phone,
                showEmailPrompt = showPrompt.promotional.email
            )
        }

        @JvmStatic
        fun newArrayOfCapacity(capacity: Int): Array<Any?> {
            // A negative capacity throws IllegalArgumentException; zero returns an empty array.
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        @JvmStatic
        fun ServiceEntity.toService(): Service {
            // A non-null costRange selects the ranged variant; otherwise a plain DefaultService is
            // built with the same base fields.
            return if (costRange != null) {
                // The property is read again into a local so the non-null value can be used.
                // durationRange has no separate check, so a ranged service without it throws
                // NullPointerException.
                val costRange = this.costRange ?: throw NullPointerException("costRange must not be null")
                val durationRange = this.durationRange ?: throw NullPointerException("durationRange must not be null")
                // Every amount, including the base cost, both range bounds and any per-assignment
                // cost, is wrapped as Money in the service's own currency.
                Service.RangeOfServices(
                    id,
                    name,
                    description,
                    order,
                    taxes.map { Service.Tax(it.id, it.name, it.percentage, it.shouldAddToPrice) },
                    category?.let { Service.Category(it.id, it.name) },
                    isPrepaidOnly,
                    currency,
                    Money(currency, cost),
                    duration,
                    Service.RangeOfServices.CostRange(
                        Money(currency, costRange.min),
                        Money(currency, costRange.max)
                    ),
                    Service.RangeOfServices.DurationRange(
                        durationRange.minDuration,
                        durationRange.maxDuration
                    ),
                    assignments?.map {
                        Service.RangeOfServices.Assignment(
                            it.duration,
                            it.cost?.let { cost -> Money(currency, cost) },
                            it.assigneeId,
                            it.serviceId
                        )
                    }
                )
            } else {
                Service.DefaultService(
                    id,
                    name,
                    description,
                    order,
                    taxes.map { Service.Tax(it.id, it.name, it.percentage, it.shouldAddToPrice) },
                    category?.let { Service.Category(it.id, it.name) },
                    isPrepaidOnly,
                    currency,
                    Money(currency, cost),
                    duration
                )
            }
        }

        @JvmStatic
        fun com.privovik.entities.Address?.toAddress(): Address {
            // Missing text fields become "" and a null receiver gives an all-empty address; only
            // street2 may stay null.
            return Address(
                street = this?.street ?: "",
                street2 = this?.street2,
                city = this?.city ?: "",
                zip = this?.zip ?: "",
                state = this?.state ?: ""
            )
        }

        /**
         * Looks up a serializer through the class's companion, its object instance or a nested
         * `$serializer` class, falling back to a polymorphic serializer where the class asks for one.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.serializerByReflection(vararg args: KSerializer<Any?>): KSerializer<T>? {
            // Lookups run in a fixed order, and the first hit wins: plain enum, interface,
            // companion serializer(...), object INSTANCE serializer(), nested $serializer object,
            // then polymorphic fallbacks.
            val jClass = this.java
            // An enum with neither @Serializable nor @Polymorphic gets an EnumSerializer named by
            // its canonical class name and covering all its constants.
            if (jClass.isEnum &&
                jClass.getAnnotation(Serializable::class.java) == null &&
                jClass.getAnnotation(Polymorphic::class.java) == null
            ) {
                val enumConstants = jClass.enumConstants as Array<out Enum<*>>
                return EnumSerializer(jClass.canonicalName, enumConstants) as KSerializer<T>
            }
            if (jClass.isInterface) {
                val annotation = this.java.getAnnotation(Serializable::class.java)
                // An interface is polymorphic unless its @Serializable names some other
                // serializer, in which case null is returned.
                return if (annotation == null || annotation.with == PolymorphicSerializer::class) PolymorphicSerializer(this) else null
            }
            // The companion's serializer method takes one KSerializer parameter per argument, so
            // two type-argument serializers look up serializer(KSerializer, KSerializer).
            val serializers = args.copyOf()
            val companion: Any? = try {
                val companionField = jClass.getDeclaredField("Companion")
                companionField.isAccessible = true
                companionField.get(null)
            } catch (e: Throwable) {
                null
            }
            val fromCompanion: KSerializer<*>? = if (companion != null) {
                try {
                    val parameterTypes: Array<Class<*>> = if (serializers.isEmpty()) {
                        emptyArray()
                    } else {
                        Array(serializers.size) { KSerializer::class.java }
                    }
                    companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                        .invoke(companion, *serializers) as? KSerializer<*>
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside serializer() is rethrown wrapped again, carrying
                    // the cause's own message so it stays visible; a wrapper without a cause is
                    // rethrown unchanged.
                    val cause = e.cause ?: throw e
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
            } else {
                null
            }
            if (fromCompanion != null) {
                return fromCompanion as KSerializer<T>
            }
            // An object declaration is recognised by a static INSTANCE field of its own type, and
            // it must expose a single no-argument serializer() that returns KSerializer.
            val instanceField = jClass.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
            }
            val fromObject: KSerializer<*>? = if (instanceField != null) {
                val instance = instanceField.get(null)
                val method = jClass.methods.singleOrNull {
                    it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                }
                method?.invoke(instance) as? KSerializer<*>
            } else {
                null
            }
            // The nested $serializer check and the polymorphic fallbacks run only when the object
            // route found nothing.
            if (fromObject == null) {
                val fromNestedClass: KSerializer<*>? = try {
                    val serializerClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                    serializerClass?.getField("INSTANCE")?.get(null) as? KSerializer<*>
                } catch (e: NoSuchFieldException) {
                    null
                }
                if (fromNestedClass != null) {
                    return fromNestedClass as KSerializer<T>
                }
                val annotatedClass = this.java
                // @Polymorphic on the class, or @Serializable(with =
                // PolymorphicSerializer::class), yields a PolymorphicSerializer; otherwise no
                // serializer is found and null is returned.
                return if (annotatedClass.getAnnotation(Polymorphic::class.java) != null) {
                    PolymorphicSerializer(this)
                } else {
                    val annotation = annotatedClass.getAnnotation(Serializable::class.java)
                    if (annotation != null && annotation.with == PolymorphicSerializer::class) PolymorphicSerializer(this) else null
                }
            }
            return fromObject as KSerializer<T>
        }

        @JvmStatic
        fun Shop.toDomainShop(): DomainShop {
            // Reverse of toEntity. A missing timezone becomes UTC, advanceBookDays defaults to 0,
            // and allowBookAndReserve defaults to false.
            return DomainShop(
                id = id,
                name = name ?: "",
                alias = alias ?: "",
                phone = phone?.toPhoneNumberValue(),
                zoneId = ZoneId.of(timezone ?: "UTC"),
                address = address.toAddress(),
                latLon = location.toLatLon(),
                distanceInMiles = distance,
                photos = photos.map {
                    Photo(
                        url = it.displayUrl,
                        thumbnailUrl = it.thumbnailUrl
                    )
                },
                currency = Currency.getInstance(currency.uppercase(Locale.ROOT)),
                tipEnabled = tipEnabled,
                noDefaultTip = noDefaultTip,
                adultsOnly = adultsOnly,
                waitingListEnabled = waitingListEnabled,
                waitingLists = waitingLists?.map {
                    DomainShop.WaitingList(
                        id = it.id,
                        enabled = it.enabled
                    )
                } ?: listOf<DomainShop.WaitingList>(),
                waitingListFee = waitingListFee,
                brand = brand?.let {
                    Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = Currency.getInstance(it.currency.uppercase(Locale.ROOT)),
                        shops = it.shops.map { it.toDomainShop() }
                    )
                },
                allowBookWithAnyBarber = allowBookWithAnyBarber,
                allowMultipleServices = allowMultipleServices,
                overrideBookingUrl = brandShopInfo?.overrideBookingLink,
                staticMapUrl = staticMap?.url,
                advanceBookDays = advanceBookDays ?: 0,
                allowBookAndReserve = allowBookAndReserve ?: false
            )
        }

        @JvmStatic
        fun <E> Array<E>.resized(newSize: Int): Array<E?> {
            // Growing pads the new slots with null and shrinking drops the tail, which is why the
            // element type becomes nullable.
            return copyOf(newSize)
        }

        @JvmStatic
        fun ShopResponse.toShop(): DomainShop {
            // Most fields pass through unchanged because ShopResponse already holds domain types
            // such as ZoneId and Currency.
            return DomainShop(
                id = id,
                name = name,
                alias = alias,
                phone = phone?.toPhoneNumberValue(),
                zoneId = zoneId,
                address = address.let {
                    Address(
                        street = it.street,
                        street2 = it.street2,
                        city = it.city,
                        state = it.state,
                        zip = it.zip
                    )
                },
                latLon = (location.coordinates?.let {
                    LatLon(
                        latitude = it[0],
                        longitude = it[1]
                    )
                }),
                distanceInMiles = distance,
                photos = photos.map { it.toPhoto() },
                currency = currency,
                tipEnabled = tipEnabled,
                noDefaultTip = noDefaultTip,
                adultsOnly = adultsOnly,
                waitingListEnabled = waitingListEnabled,
                waitingLists = waitingLists?.map {
                    DomainShop.WaitingList(
                        id = it.id,
                        enabled = it.enabled
                    )
                } ?: listOf<DomainShop.WaitingList>(),
                waitingListFee = waitingListFee,
                brand = brand?.let {
                    Brand(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        instagram = it.instagram,
                        email = it.email,
                        currency = it.currency,
                        shops = it.shops?.map { shop -> shop.toShop() } ?: listOf()
                    )
                },
                allowBookWithAnyBarber = allowBookWithAnyBarber,
                allowMultipleServices = allowMultipleServices,
                overrideBookingUrl = brandShopInfo?.overrideBookingLink,
                staticMapUrl = staticMap?.url,
                advanceBookDays = advanceBookDays,
                allowBookAndReserve = allowBookAndReserve ?: false
            )
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            // Only 1 selects a cut corner; 0 and every other value fall back to rounded.
            return when (cornerFamily) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun String.toPlainText(): Text.PlainText {
            return Text.PlainText(this)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            // The failure is boxed in Result.Failure and returned as Any, so throwOnFailure can
            // recognise it later.
            return Result.Failure(exception)
        }

        @JvmStatic
        fun ProtoBuf.ValueParameter.parameterType(typeTable: TypeTable): ProtoBuf.Type {
            // A value parameter must carry its type inline or as a table id; if it has neither,
            // this throws.
            return when {
                hasType() -> type
                hasTypeId() -> typeTable.get(typeId)
                else -> throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
        }

        @JvmStatic
        fun emptyDisposable(): Disposable {
            // The returned disposable starts out not disposed, and disposing it runs an empty
            // action.
            return Disposables.fromRunnable(Functions.EMPTY_RUNNABLE)
        }

        @JvmStatic
        fun wrapPrimitive(type: Class<*>): Class<*> {
            // Maps each of the eight primitive classes to its boxed class and void to Void; any
            // other class, including one already boxed, comes back as it is.
            if (type == Int::class.javaPrimitiveType) {
                return Int::class.javaObjectType
            }
            if (type == Float::class.javaPrimitiveType) {
                return Float::class.javaObjectType
            }
            if (type == Byte::class.javaPrimitiveType) {
                return Byte::class.javaObjectType
            }
            if (type == Double::class.javaPrimitiveType) {
                return Double::class.javaObjectType
            }
            if (type == Long::class.javaPrimitiveType) {
                return Long::class.javaObjectType
            }
            if (type == Char::class.javaPrimitiveType) {
                return Char::class.javaObjectType
            }
            if (type == Boolean::class.javaPrimitiveType) {
                return Boolean::class.javaObjectType
            }
            if (type == Short::class.javaPrimitiveType) {
                return Short::class.javaObjectType
            }
            return if (type == Void.TYPE) Void::class.java else type
        }

        @JvmStatic
        fun View.findParentById(parentId: Int): ViewGroup? {
            // The search starts at the parent, so the view's own id is never matched. It stops
            // with null at the first ancestor that is not a ViewGroup or at the top of the
            // hierarchy.
            var group = this.parent as? ViewGroup
            while (group != null && group.id != parentId) {
                group = group.parent as? ViewGroup
            }
            return group
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun <T> getTypedValue(bundle: Bundle, key: String, type: Class<T>, defaultValue: T): T {
            // A missing key and a stored null both return the default; only a present value has
            // its type checked.
            val value = bundle.get(key) ?: return defaultValue
            // A value that does not fit the requested class throws instead of being coerced, so an
            // Integer stored under the key fails a request for Long.
            if (!type.isAssignableFrom(value.javaClass)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        key, type.canonicalName, value.javaClass.canonicalName
                    )
                )
            }
            return value as T
        }

        @JvmStatic
        fun toMoneyText(money: Money?): Text? {
            // Uses a fresh currency format from Money for each call; null money gives null text.
            return if (money == null) null else Text.PlainText(money.format(Money.createCurrencyFormat()))
        }

        @JvmStatic
        fun putValue(bundle: Bundle, value: Any) {
            // Only Double and Long keep their numeric type under the key "value"; anything else,
            // including Int, is stored as its toString() text.
            if (value is Double) {
                bundle.putDouble("value", value)
                return
            }
            if (value is Long) {
                bundle.putLong("value", value)
                return
            }
            bundle.putString("value", value.toString())
        }

        @JvmStatic
        fun NameResolver.classIdAt(index: Int): ClassId {
            // The resolver's own flag decides whether the id is built as a local class.
            return ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))
        }

        @JvmStatic
        fun NameResolver.nameAt(index: Int): Name {
            // Name decides from the first character whether the string becomes a special name or
            // an ordinary identifier.
            return Name.guessByFirstCharacter(getString(index))
        }

        @JvmStatic
        fun YearMonth.next(): YearMonth {
            return plusMonths(1L)
        }

        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // Computes the last value a progression actually reaches, which can stop short of end.
            // For start 0, end 10 and step 3 this is 10 - (1 - 0) = 9.
            return when {
                // With start already at or past end the progression is empty, so end itself is
                // returned as the bound.
                step > 0 -> if (start < end) {
                    end - positiveMod(positiveMod(end, step) - positiveMod(start, step), step)
                } else {
                    end
                }
                step < 0 -> if (start > end) {
                    // Mirror of the positive case using the step's magnitude: start 10, end 0 and
                    // step -3 give 0 + (1 - 0) = 1, matching 10, 7, 4, 1.
                    end + positiveMod(positiveMod(start, -step) - positiveMod(end, -step), -step)
                } else {
                    end
                }
                else -> throw IllegalArgumentException("Step is zero.")
            }
        }

        @JvmStatic
        internal fun Json.module(): DescriptorSchemaCache {
            return schemaCache
        }

        @JvmStatic
        fun verticalMargins(view: View): Int {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            // Views whose layout params carry no margins count as zero.
            return (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
        }

        @JvmStatic
        fun LocalDate.yearMonth(): YearMonth {
            return YearMonth.of(year, month)
        }

        @JvmStatic
        fun ProtoBuf.Function.hasReceiver(): Boolean {
            // A receiver is present when it is stored either inline or as a type-table id.
            return hasReceiverType() || hasReceiverTypeId()
        }

        @JvmStatic
        fun ProtoBuf.Property.hasReceiver(): Boolean {
            return hasReceiverType() || hasReceiverTypeId()
        }

        /** Joins method, URL and, for a non-empty body, its length and content type with bullets. */
        @JvmStatic
        fun requestKey(request: Request): String {
            // The key combines the method and URL, joined with bullets, so requests for the same
            // endpoint share one key unless a body sets them apart.
            val method = request.method
            val url = request.url
            val body = request.body
            // Only a body other than the shared EMPTY_REQUEST adds its length and type;
            // contentLength is -1 when the body does not know its size.
            return if (body != null && body != okhttp3.internal.EMPTY_REQUEST) {
                val contentLength = body.contentLength()
                val contentType = body.contentType()
                "$method\u2022$url\u2022$contentLength\u2022$contentType"
            } else {
                "$method\u2022$url"
            }
        }

        @JvmStatic
        fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
            // The group supplies layout params even when the view is not attached, which by
            // default it is not.
            return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
        }

        @JvmStatic
        fun KotlinType.isFlexible(): Boolean {
            val unwrapped = unwrap()
            // True when the unwrapped type is an ErrorType, or a FlexibleType whose delegate is an
            // ErrorType; other flexible types give false.
            return unwrapped is ErrorType || unwrapped is FlexibleType && unwrapped.delegate is ErrorType
        }

        @JvmStatic
        fun CompanionObjectMapping.isMappedCompanion(classDescriptor: ClassDescriptor): Boolean {
            // Only a companion object can match, and it matches when its outer class's id is in
            // the mapping's classIds.
            if (DescriptorUtils.isCompanionObject(classDescriptor)) {
                val classId = DescriptorUtilsKt.getClassId(classDescriptor)
                if (classId?.outerClassId in classIds) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun KotlinType.isNullable(): Boolean {
            return TypeUtils.isNullableType(this)
        }

        @JvmStatic
        fun isNotThirdEntry(entry: Int): Boolean {
            return entry != 3
        }

        /** Reads the [index]-th value of [bitsPerValue] bits packed into [data], high bits first. */
        @JvmStatic
        fun getPackedValue(data: ByteArray, index: Int, bitsPerValue: Int): Int {
            // Values never straddle bytes, so bitsPerValue must divide 8. With 2 bits, index 5 is
            // in byte 10 / 8 = 1.
            val byteIndex = index * bitsPerValue / 8
            // The bit complement of the index selects the slot within the byte, counted from the
            // top. With 2 bits, index 4 shifts by 6 and index 5 by 4.
            val shift = (index.inv() and (8 / bitsPerValue - 1)) * bitsPerValue
            // Shifting right discards the lower slots and the mask keeps bitsPerValue bits, which
            // also drops the sign bits that come from widening a negative byte.
            return (data[byteIndex].toInt() ushr shift) and ((1 shl bitsPerValue) - 1)
        }

        @JvmStatic
        fun digestOid(name: String): ASN1ObjectIdentifier {
            // Names are matched exactly and case-sensitively against four digests; any other name
            // throws IllegalArgumentException.
            if (name == "SHA-256") {
                return NISTObjectIdentifiers.id_sha256
            }
            if (name == "SHA-512") {
                return NISTObjectIdentifiers.id_sha512
            }
            if (name == "SHAKE128") {
                return NISTObjectIdentifiers.id_shake128
            }
            if (name != "SHAKE256") {
                throw IllegalArgumentException("unrecognized digest: $name")
            }
            return NISTObjectIdentifiers.id_shake256
        }
    }
}
