/*
 * Converts between a shop JSON object and a ShopResponse by reading and writing 28 named keys
 * through per-type adapters, which are taken from Moshi once when the adapter is built. Reading
 * walks the object key by key and matches each key against a fixed option list by index. Each
 * decoded value goes into its own local variable. The ShopResponse is then built either with its
 * plain constructor or, when the photos key was absent, with a reflected constructor that fills in
 * the default photos value. An int mask records which parameters were supplied, and only the
 * photos branch changes it. Writing emits the same keys in the same order from the object's
 * properties, and the cached constructor is the only state kept between calls.
 */
package com.privovik.squire.data.features.shops

import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZoneId
import java.util.Currency

/**
 * Apart from the constructor cache, an instance keeps no state between reads, so one adapter can
 * serve repeated fromJson and toJson calls.
 */
class ShopResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResponse>() {

    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson are keyed by those indices, so inserting or reordering a key means renumbering
     * every branch. Four JSON keys differ from their property names: timezone feeds zoneId,
     * distance_miles feeds distance, waiting_lists feeds waitingLists and brand_shops feeds
     * brandShopInfo.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "alias", "phone", "timezone", "address", "location",
        "distance_miles", "staticMap", "photos", "currency",
        "allowMultipleServices", "allowBookWithAnyBarber", "tipEnabled",
        "tipTier1", "tipTier2", "tipTier3", "tipTier4", "noDefaultTip",
        "adultsOnly", "waitingListEnabled", "waiting_lists", "waitingListFee",
        "customerBookingFee", "brand_shops", "brand", "advanceBookDays",
        "allowBookAndReserve"
    )
    /**
     * This non-null String adapter is shared by id and name; fromJson turns a null result for
     * either key into an unexpectedNull error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * This nullable String adapter is shared by alias and phone, so a JSON null for either is kept
     * as null.
     */
    private val aliasAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "alias")
    /**
     * Moshi has no built-in adapter for java.time.ZoneId, so the Moshi instance passed in must
     * have one registered, or this lookup throws when the adapter is built.
     */
    private val zoneIdAdapter: JsonAdapter<ZoneId> = moshi.adapter<ZoneId>(ZoneId::class.java, emptySet(), "zoneId")
    private val addressAdapter: JsonAdapter<ShopResponse.Address> = moshi.adapter<ShopResponse.Address>(ShopResponse.Address::class.java, emptySet(), "address")
    private val locationAdapter: JsonAdapter<ShopResponse.Location> = moshi.adapter<ShopResponse.Location>(ShopResponse.Location::class.java, emptySet(), "location")
    /**
     * A boxed Double is used so that a missing or null distance_miles stays null instead of
     * failing.
     */
    private val distanceAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "distance")
    private val staticMapAdapter: JsonAdapter<ShopResponse.StaticMap?> = moshi.adapter<ShopResponse.StaticMap?>(ShopResponse.StaticMap::class.java, emptySet(), "staticMap")
    /**
     * Types.newParameterizedType keeps the PhotoResponse element type, which a raw List class
     * would lose.
     */
    private val photosAdapter: JsonAdapter<List<PhotoResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PhotoResponse::class.java), emptySet(), "photos")
    /**
     * Like ZoneId, java.util.Currency is a platform class with no built-in Moshi adapter, so the
     * Moshi instance must supply one.
     */
    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter<Currency>(Currency::class.java, emptySet(), "currency")
    /**
     * Boolean::class.java is the primitive boolean class, and this one adapter serves all six
     * required boolean keys; fromJson turns a null result into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowMultipleServices")
    /**
     * This boxed Int adapter is shared by the four tip tiers, and each tier may be absent or null.
     */
    private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tipTier1")
    private val waitingListsAdapter: JsonAdapter<List<ShopResponse.WaitingList>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShopResponse.WaitingList::class.java), emptySet(), "waitingLists")
    /**
     * Long::class.java is the primitive long class, and this adapter is shared by waitingListFee
     * and customerBookingFee, both of which are required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "waitingListFee")
    private val brandShopsAdapter: JsonAdapter<ShopResponse.BrandShopInfo?> = moshi.adapter<ShopResponse.BrandShopInfo?>(ShopResponse.BrandShopInfo::class.java, emptySet(), "brandShopInfo")
    private val brandAdapter: JsonAdapter<BrandResponse?> = moshi.adapter<BrandResponse?>(BrandResponse::class.java, emptySet(), "brand")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "advanceBookDays")
    /**
     * A boxed Boolean is used so that allowBookAndReserve may be null, unlike the keys read
     * through booleanAdapter.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowBookAndReserve")

    /**
     * Holds the reflected default-filling constructor, which is looked up on the first read that
     * lacks photos and reused after that. Because the field is volatile, a value stored by one
     * thread is seen by others, and threads that race here may each do the lookup and store an
     * equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<ShopResponse>? = null

    /**
     * Each value overwrites its local, so a key repeated in the JSON keeps its last value.
     * Required values are checked at two points: an explicit JSON null throws unexpectedNull while
     * reading, and an absent key throws missingProperty while the result is built.
     */
    override fun fromJson(reader: JsonReader): ShopResponse {
        // Bit i stands for constructor parameter i, and a set bit asks the synthetic constructor
        // to use that parameter's default; starting from -1 sets every bit.
        var mask = -1
        reader.beginObject()
        // Every local starts as null, so an absent key can be told apart from a key that was read.
        var id: String? = null; var shopName: String? = null; var alias: String? = null
        var phone: String? = null; var zoneId: ZoneId? = null; var address: ShopResponse.Address? = null
        var location: ShopResponse.Location? = null; var distance: Double? = null
        var staticMap: ShopResponse.StaticMap? = null; var photos: List<PhotoResponse>? = null
        var currency: Currency? = null; var allowMulti: Boolean? = null
        var allowWithAny: Boolean? = null; var tipEnabled: Boolean? = null
        var tipTier1: Int? = null; var tipTier2: Int? = null
        var tipTier3: Int? = null; var tipTier4: Int? = null
        var noDefaultTip: Boolean? = null; var adultsOnly: Boolean? = null
        var waitingList: Boolean? = null; var waitingLists: List<ShopResponse.WaitingList>? = null
        var waitingFee: Long? = null; var customerBookingFee: Long? = null
        var brandShops: ShopResponse.BrandShopInfo? = null; var brand: BrandResponse? = null
        var advanceDays: Int? = null; var allowBookReserve: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; that branch skips both the name
            // and its whole value, nested objects included.
            val idx = reader.selectName(options)
            when (idx) {
                0 -> { id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { shopName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader) }
                2 -> { alias = aliasAdapter.fromJson(reader) }
                3 -> { phone = aliasAdapter.fromJson(reader) }
                4 -> { zoneId = zoneIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "timezone", reader) }
                5 -> { address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader) }
                6 -> { location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader) }
                7 -> { distance = distanceAdapter.fromJson(reader) }
                8 -> { staticMap = staticMapAdapter.fromJson(reader) }
                // Photos is parameter index 9, so clearing 0x200 (512) marks it as supplied. A
                // JSON null here throws instead of falling back to the default.
                9 -> { photos = photosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader); mask = mask and 0x200.inv() }
                10 -> { currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader) }
                11 -> { allowMulti = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowMultipleServices", "allowMultipleServices", reader) }
                12 -> { allowWithAny = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowBookWithAnyBarber", "allowBookWithAnyBarber", reader) }
                13 -> { tipEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipEnabled", "tipEnabled", reader) }
                14 -> { tipTier1 = intNullableAdapter.fromJson(reader) }
                15 -> { tipTier2 = intNullableAdapter.fromJson(reader) }
                16 -> { tipTier3 = intNullableAdapter.fromJson(reader) }
                17 -> { tipTier4 = intNullableAdapter.fromJson(reader) }
                18 -> { noDefaultTip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDefaultTip", "noDefaultTip", reader) }
                19 -> { adultsOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adultsOnly", "adultsOnly", reader) }
                20 -> { waitingList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitingListEnabled", "waitingListEnabled", reader) }
                21 -> { waitingLists = waitingListsAdapter.fromJson(reader) }
                22 -> { waitingFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitingListFee", "waitingListFee", reader) }
                23 -> { customerBookingFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerBookingFee", "customerBookingFee", reader) }
                24 -> { brandShops = brandShopsAdapter.fromJson(reader) }
                25 -> { brand = brandAdapter.fromJson(reader) }
                26 -> { advanceDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advanceBookDays", "advanceBookDays", reader) }
                27 -> { allowBookReserve = booleanNullableAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // photos (bit 9) was present, so no default value is needed
        if (mask == -513) {
            // Clearing bit 9 of -1 gives 0xFFFFFDFF, which is -513. That value is reached only
            // after the photos branch stored a non-null list, so the cast to List<PhotoResponse>
            // holds.
            return ShopResponse(id ?: throw Util.missingProperty("id", "id", reader), shopName ?: throw Util.missingProperty("name", "name", reader), alias, phone, zoneId ?: throw Util.missingProperty("zoneId", "timezone", reader), address ?: throw Util.missingProperty("address", "address", reader), location ?: throw Util.missingProperty("location", "location", reader), distance, staticMap, photos as List<PhotoResponse>, currency ?: throw Util.missingProperty("currency", "currency", reader), allowMulti ?: throw Util.missingProperty("allowMultipleServices", "allowMultipleServices", reader), allowWithAny ?: throw Util.missingProperty("allowBookWithAnyBarber", "allowBookWithAnyBarber", reader), tipEnabled ?: throw Util.missingProperty("tipEnabled", "tipEnabled", reader), tipTier1, tipTier2, tipTier3, tipTier4, noDefaultTip ?: throw Util.missingProperty("noDefaultTip", "noDefaultTip", reader), adultsOnly ?: throw Util.missingProperty("adultsOnly", "adultsOnly", reader), waitingList ?: throw Util.missingProperty("waitingListEnabled", "waitingListEnabled", reader), waitingLists, waitingFee ?: throw Util.missingProperty("waitingListFee", "waitingListFee", reader), customerBookingFee ?: throw Util.missingProperty("customerBookingFee", "customerBookingFee", reader), brandShops, brand, advanceDays ?: throw Util.missingProperty("advanceBookDays", "advanceBookDays", reader), allowBookReserve)
        } else {
            // The synthetic constructor fills in defaults for the parameters flagged in the mask
            var localConstructor = constructorRef
            // This is a plain check-then-set on the volatile field, with no locking.
            if (localConstructor == null) {
                // The parameter types mirror ShopResponse's 28 constructor parameters in order,
                // followed by a primitive int for the mask and the marker class. They must change
                // whenever that constructor changes, or getDeclaredConstructor throws
                // NoSuchMethodException. The java and javaPrimitiveType forms give primitive
                // classes for non-null properties, while javaObjectType gives boxed classes for
                // nullable ones.
                localConstructor = ShopResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, ZoneId::class.java,
                    ShopResponse.Address::class.java, ShopResponse.Location::class.java, Double::class.javaObjectType,
                    ShopResponse.StaticMap::class.java, List::class.java, Currency::class.java,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java, List::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    ShopResponse.BrandShopInfo::class.java, BrandResponse::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // On this path the mask is still -1, because only the photos branch changes it. Photos
            // is passed as null so the constructor fills in its default, and the trailing null
            // fills the marker slot. Any exception the constructor throws arrives wrapped in
            // InvocationTargetException.
            return localConstructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                shopName ?: throw Util.missingProperty("name", "name", reader),
                alias, phone,
                zoneId ?: throw Util.missingProperty("zoneId", "timezone", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                distance, staticMap,
                photos,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                allowMulti ?: throw Util.missingProperty("allowMultipleServices", "allowMultipleServices", reader),
                allowWithAny ?: throw Util.missingProperty("allowBookWithAnyBarber", "allowBookWithAnyBarber", reader),
                tipEnabled ?: throw Util.missingProperty("tipEnabled", "tipEnabled", reader),
                tipTier1, tipTier2, tipTier3, tipTier4,
                noDefaultTip ?: throw Util.missingProperty("noDefaultTip", "noDefaultTip", reader),
                adultsOnly ?: throw Util.missingProperty("adultsOnly", "adultsOnly", reader),
                waitingList ?: throw Util.missingProperty("waitingListEnabled", "waitingListEnabled", reader),
                waitingLists,
                waitingFee ?: throw Util.missingProperty("waitingListFee", "waitingListFee", reader),
                customerBookingFee ?: throw Util.missingProperty("customerBookingFee", "customerBookingFee", reader),
                brandShops, brand,
                advanceDays ?: throw Util.missingProperty("advanceBookDays", "advanceBookDays", reader),
                allowBookReserve, mask,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options. Whether a null
     * value's name appears in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ShopResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("name"); idAdapter.toJson(writer, value.name)
        writer.name("alias"); aliasAdapter.toJson(writer, value.alias)
        writer.name("phone"); aliasAdapter.toJson(writer, value.phone)
        // zoneId is written under timezone, the key that fromJson reads back at index 4.
        writer.name("timezone"); zoneIdAdapter.toJson(writer, value.zoneId)
        writer.name("address"); addressAdapter.toJson(writer, value.address)
        writer.name("location"); locationAdapter.toJson(writer, value.location)
        // distance is written under distance_miles, so a null distance round-trips as an absent or
        // null key.
        writer.name("distance_miles"); distanceAdapter.toJson(writer, value.distance)
        writer.name("staticMap"); staticMapAdapter.toJson(writer, value.staticMap)
        writer.name("photos"); photosAdapter.toJson(writer, value.photos)
        writer.name("currency"); currencyAdapter.toJson(writer, value.currency)
        writer.name("allowMultipleServices"); booleanAdapter.toJson(writer, value.allowMultipleServices)
        writer.name("allowBookWithAnyBarber"); booleanAdapter.toJson(writer, value.allowBookWithAnyBarber)
        writer.name("tipEnabled"); booleanAdapter.toJson(writer, value.tipEnabled)
        writer.name("tipTier1"); intNullableAdapter.toJson(writer, value.tipTier1)
        writer.name("tipTier2"); intNullableAdapter.toJson(writer, value.tipTier2)
        writer.name("tipTier3"); intNullableAdapter.toJson(writer, value.tipTier3)
        writer.name("tipTier4"); intNullableAdapter.toJson(writer, value.tipTier4)
        writer.name("noDefaultTip"); booleanAdapter.toJson(writer, value.noDefaultTip)
        writer.name("adultsOnly"); booleanAdapter.toJson(writer, value.adultsOnly)
        writer.name("waitingListEnabled"); booleanAdapter.toJson(writer, value.waitingListEnabled)
        // waitingLists is written under waiting_lists, the key fromJson maps to index 21.
        writer.name("waiting_lists"); waitingListsAdapter.toJson(writer, value.waitingLists)
        writer.name("waitingListFee"); longAdapter.toJson(writer, value.waitingListFee)
        writer.name("customerBookingFee"); longAdapter.toJson(writer, value.customerBookingFee)
        // brandShopInfo is written under brand_shops, the key fromJson maps to index 24.
        writer.name("brand_shops"); brandShopsAdapter.toJson(writer, value.brandShopInfo)
        writer.name("brand"); brandAdapter.toJson(writer, value.brand)
        writer.name("advanceBookDays"); intAdapter.toJson(writer, value.advanceBookDays)
        writer.name("allowBookAndReserve"); booleanNullableAdapter.toJson(writer, value.allowBookAndReserve)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopResponse)"
}
