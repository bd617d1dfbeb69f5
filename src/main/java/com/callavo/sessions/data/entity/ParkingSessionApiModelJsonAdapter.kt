/*
 * Converts parking-session JSON objects to ParkingSessionApiModel and back with Moshi's streaming
 * reader and writer. Each field goes through a nested adapter that is taken from the Moshi
 * instance once, at construction. fromJson matches keys by index against options, gathers values
 * into nullable locals, then checks the required ones and builds the model. A bit mask records
 * whether rates and paid_until appeared, and it decides between the plain constructor and a
 * default-argument constructor found by reflection and cached after the first lookup. toJson
 * writes all seventeen keys in a fixed order through the same nested adapters.
 */
package com.callavo.sessions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import reasons.ReasonType
import java.lang.reflect.Constructor

/**
 * Built from a Moshi instance that supplies every nested adapter. The only mutable state is the
 * cached constructor, so one instance can be reused for many reads and writes.
 */
class ParkingSessionApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingSessionApiModel>() {
    /**
     * The order of keys here sets the index selectName returns in fromJson: 0 is id, 9 is rates
     * and 16 is is_group_stage. A new key must be appended and given a matching branch; otherwise
     * existing branches would read the wrong field. Some JSON names differ from property names,
     * such as range feeding time and licence feeding license.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "number", "is_closed", "area", "zone", "range", "amount",
        "paid_amount", "subscription", "rates", "paid_until",
        "passed_at", "is_free_by_licence", "invoicing", "licence",
        "reason", "is_group_stage"
    )

    /**
     * This one String adapter serves the id, number and passed_at keys, for both reading and
     * writing.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * This single Boolean adapter also reads and writes is_free_by_licence and is_group_stage, not
     * only is_closed.
     */
    private val isClosedAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isClosed"
    )

    private val areaAdapter: JsonAdapter<ParkingAreaApiModel> = moshi.adapter(
        ParkingAreaApiModel::class.java,
        emptySet(), "area"
    )

    private val zoneAdapter: JsonAdapter<ZoneApiModel> = moshi.adapter(
        ZoneApiModel::class.java,
        emptySet(), "zone"
    )

    /**
     * Reads the JSON key range into the time property.
     */
    private val rangeAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "time"
    )

    private val amountAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "amount"
    )

    /**
     * Looks up the boxed Float type rather than the primitive one, so a null paid_amount is read
     * as null instead of failing.
     */
    private val paidAmountAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "paidAmount"
    )

    private val subscriptionAdapter: JsonAdapter<SubscriptionShortApiModel> = moshi.adapter(
        SubscriptionShortApiModel::class.java, emptySet(),
        "subscription"
    )

    /**
     * Built from a parameterized List type, so each element of rates goes through the
     * TariffRateApiModel adapter.
     */
    private val tariffRatesAdapter: JsonAdapter<List<TariffRateApiModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            TariffRateApiModel::class.java
        ),
        emptySet(), "tariffRates"
    )

    private val paidUntilAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "paidUntil"
    )

    private val invoicingAdapter: JsonAdapter<List<InvoicingApiModel>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            InvoicingApiModel::class.java
        ),
        emptySet(), "invoicing"
    )

    private val licenseAdapter: JsonAdapter<LicenseApiModel> = moshi.adapter(
        LicenseApiModel::class.java,
        emptySet(), "license"
    )

    private val reasonAdapter: JsonAdapter<ReasonType> = moshi.adapter(
        ReasonType::class.java,
        emptySet(), "reason"
    )

    @Volatile
    private var cachedConstructor: Constructor<ParkingSessionApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ParkingSessionApiModel)"
    /**
     * Reads one JSON object and returns the model, or throws when a required key is absent or
     * holds null. Each local stays null until its key is seen, so a repeated key simply overwrites
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader): ParkingSessionApiModel {
        var id: String? = null
        var number: String? = null
        var isClosed: Boolean? = null
        var area: ParkingAreaApiModel? = null
        var zone: ZoneApiModel? = null
        var time: Int? = null
        var amount: Float? = null
        var paidAmount: Float? = null
        var subscription: SubscriptionShortApiModel? = null
        var tariffRates: List<TariffRateApiModel>? = null
        var paidUntil: String? = null
        var passedAt: String? = null
        var isFreeByWhitelist: Boolean? = null
        var invoicing: List<InvoicingApiModel>? = null
        var license: LicenseApiModel? = null
        var reason: ReasonType? = null
        var isGroupStage: Boolean? = null
        // Starts with every bit set. Bits 9 and 10, the constructor positions of tariffRates and
        // paidUntil, are cleared when rates or paid_until is read. No other bit is cleared
        // anywhere in this method.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options. Both the name and its whole value
            // are skipped, so unknown keys are ignored even when they hold nested objects or
            // arrays.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A required key whose JSON value is null fails at once with unexpectedNull,
                    // which names both the property and the JSON key.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> number = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "number", "number", reader
                )

                2 -> isClosed = isClosedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isClosed", "is_closed", reader
                )

                3 -> area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "area", "area", reader
                )

                4 -> zone = zoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zone", "zone", reader
                )

                5 -> time = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time", "range", reader
                )

                6 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader
                )

                // paid_amount, subscription and licence accept null and leave no trace in the
                // mask. An absent key and an explicit null both end up as null.
                7 -> paidAmount = paidAmountAdapter.fromJson(reader)
                8 -> subscription = subscriptionAdapter.fromJson(reader)
                9 -> {
                    tariffRates = tariffRatesAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. An explicit null is
                    // therefore passed on as null, and only a missing key leaves this parameter to
                    // the default-argument constructor.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    paidUntil = paidUntilAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> passedAt = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passedAt", "passed_at", reader
                )

                12 -> isFreeByWhitelist = isClosedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFreeByWhitelist", "is_free_by_licence", reader
                )

                13 -> invoicing = invoicingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "invoicing", "invoicing", reader
                )

                14 -> license = licenseAdapter.fromJson(reader)
                15 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reason", "reason", reader
                )

                16 -> isGroupStage = isClosedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isGroupStage", "is_group_stage", reader
                )
            }
        }
        reader.endObject()
        // 0xFFFFF9FF is -1 with bits 9 and 10 cleared, which happens only when both rates and
        // paid_until were present. For example, if only paid_until is missing, mask0 is
        // 0xFFFFFDFF, so the test fails and the else branch runs.
        if (mask0 == 0xFFFFF9FF.toInt()) {

            // Both optional values were supplied, so the ordinary constructor is called with no
            // reflection. Missing required keys are reported here, after the whole object has been
            // read, rather than inside the loop.
            return ParkingSessionApiModel(
                id ?: throw Util.missingProperty("id", "id", reader),
                number ?: throw Util.missingProperty("number", "number", reader),
                isClosed
                    ?: throw Util.missingProperty("isClosed", "is_closed", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                zone ?: throw Util.missingProperty("zone", "zone", reader),
                time ?: throw Util.missingProperty("time", "range", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                paidAmount,
                subscription,
                tariffRates,
                paidUntil,
                passedAt
                    ?: throw Util.missingProperty("passedAt", "passed_at", reader),
                isFreeByWhitelist
                    ?: throw Util.missingProperty(
                        "isFreeByWhitelist", "is_free_by_licence", reader
                    ),
                invoicing
                    ?: throw Util.missingProperty("invoicing", "invoicing", reader),
                license,
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                isGroupStage
                    ?: throw Util.missingProperty(
                        "isGroupStage", "is_group_stage", reader
                    )
            )
        } else {
            // Kotlin's default-argument constructor takes the normal parameters plus an int mask
            // and a DefaultConstructorMarker. The parameter types must match exactly, primitive
            // versus boxed included, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ParkingSessionApiModel> =
                this.cachedConstructor ?: ParkingSessionApiModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    ParkingAreaApiModel::class.java,
                    ZoneApiModel::class.java,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaObjectType,
                    SubscriptionShortApiModel::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    MutableList::class.java,
                    LicenseApiModel::class.java,
                    ReasonType::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // A set bit in mask0 makes the constructor use that parameter's default value, and the
            // final null fills the marker slot. The required-value checks appear again because
            // this path must also reject absent keys.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                number ?: throw Util.missingProperty("number", "number", reader),
                isClosed
                    ?: throw Util.missingProperty("isClosed", "is_closed", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                zone ?: throw Util.missingProperty("zone", "zone", reader),
                time ?: throw Util.missingProperty("time", "range", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                paidAmount,
                subscription,
                tariffRates,
                paidUntil,
                passedAt
                    ?: throw Util.missingProperty("passedAt", "passed_at", reader),
                isFreeByWhitelist
                    ?: throw Util.missingProperty(
                        "isFreeByWhitelist", "is_free_by_licence", reader
                    ),
                invoicing
                    ?: throw Util.missingProperty("invoicing", "invoicing", reader),
                license,
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                isGroupStage
                    ?: throw Util.missingProperty(
                        "isGroupStage", "is_group_stage", reader
                    ),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as options, nullable ones included, by handing each
     * property to the adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, value: ParkingSessionApiModel?) {
        if (value == null) {
            // A null model is refused here; wrapping this adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("number")
        idAdapter.toJson(writer, value.number)
        writer.name("is_closed")
        isClosedAdapter.toJson(writer, value.isClosed)
        writer.name("area")
        areaAdapter.toJson(writer, value.area)
        writer.name("zone")
        zoneAdapter.toJson(writer, value.zone)
        writer.name("range")
        rangeAdapter.toJson(writer, value.time)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("paid_amount")
        paidAmountAdapter.toJson(writer, value.paidAmount)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value.subscription)
        writer.name("rates")
        tariffRatesAdapter.toJson(writer, value.tariffRates)
        writer.name("paid_until")
        paidUntilAdapter.toJson(writer, value.paidUntil)
        writer.name("passed_at")
        idAdapter.toJson(writer, value.passedAt)
        writer.name("is_free_by_licence")
        isClosedAdapter.toJson(writer, value.isFreeByWhitelist)
        writer.name("invoicing")
        invoicingAdapter.toJson(writer, value.invoicing)
        writer.name("licence")
        licenseAdapter.toJson(writer, value.license)
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.name("is_group_stage")
        isClosedAdapter.toJson(writer, value.isGroupStage)
        writer.endObject()
    }
}
