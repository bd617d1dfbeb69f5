/*
 * Reads and writes SubscriptionOfferApiModel as JSON through Moshi. fromJson collects each key
 * into a local and records, in a bit mask, which of the three defaulted parameters appeared: zone,
 * need_additional_fields and can_buy. If all three were seen it calls the primary constructor.
 * Otherwise it calls a reflectively found constructor that also takes the mask, so Kotlin supplies
 * defaults for the ones missing. That constructor is looked up once and cached in a volatile field
 * shared by later reads, while toJson writes all seventeen keys in a fixed order.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import subscription2.SubscriptionPeriodType
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once here and reused by every fromJson and toJson call.
 */
class SubscriptionOfferApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionOfferApiModel>() {
    /**
     * Index order drives the when branch numbers. For zone, need_additional_fields and can_buy it
     * also equals their constructor parameter position, which is the bit each one clears in mask0:
     * 9 clears 0x200, 10 clears 0x400 and 11 clears 0x800.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
        "amount", "interval", "interval_type", "paid_until",
        "number", "area", "zone", "need_additional_fields",
        "can_buy", "type_work", "fixed_period_from",
        "fixed_period_to", "daily_start", "daily_end")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intervalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "interval")
    /**
     * Shared by interval_type, paid_until, number and the four period keys, each of which keeps
     * null on JSON null or absence.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "intervalType")
    private val areaAdapter: JsonAdapter<ParkingAreaApiModel> = moshi.adapter(ParkingAreaApiModel::class.java, emptySet(), "area")
    private val zoneAdapter: JsonAdapter<ZoneApiModel?> = moshi.adapter(ZoneApiModel::class.java, emptySet(), "zone")
    /**
     * Boxed Boolean adapter shared by need_additional_fields and can_buy.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "questionnaireRequired")
    private val typeWorkAdapter: JsonAdapter<SubscriptionPeriodType> = moshi.adapter(SubscriptionPeriodType::class.java, emptySet(), "typeWork")

    @Volatile
    private var constructorRef: Constructor<SubscriptionOfferApiModel>? = null
    /**
     * Reads exactly one object; repeated keys keep their last value.
     */
    override fun fromJson(reader: JsonReader): SubscriptionOfferApiModel {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var amount: String? = null
        var interval: Int? = null
        var intervalType: String? = null
        var paidUntil: String? = null
        var number: String? = null
        var area: ParkingAreaApiModel? = null
        var zone: ZoneApiModel? = null
        var questionnaireRequired: Boolean? = null
        var canBuy: Boolean? = null
        var typeWork: SubscriptionPeriodType? = null
        var fixedPeriodFrom: String? = null
        var fixedPeriodTo: String? = null
        var dailyStart: String? = null
        var dailyEnd: String? = null
        // All bits start set, meaning "use the default". A bit is cleared once its key is read,
        // even when the value read is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull;
                // absence is caught only after the loop.
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                2 -> description = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> amount = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                4 -> interval = intervalAdapter.fromJson(reader)
                5 -> intervalType = stringAdapter.fromJson(reader)
                6 -> paidUntil = stringAdapter.fromJson(reader)
                7 -> number = stringAdapter.fromJson(reader)
                8 -> area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                9 -> {
                    zone = zoneAdapter.fromJson(reader)
                    // Clearing after the read means a key present with null counts as supplied, so
                    // the constructor receives that null rather than the default.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    questionnaireRequired = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    canBuy = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> typeWork = typeWorkAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typeWork", "type_work", reader)
                13 -> fixedPeriodFrom = stringAdapter.fromJson(reader)
                14 -> fixedPeriodTo = stringAdapter.fromJson(reader)
                15 -> dailyStart = stringAdapter.fromJson(reader)
                16 -> dailyEnd = stringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key's name and whole value are skipped so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The three clearable bits sum to 0xE00 (3584), so -1 with all of them cleared is -3585.
        // Any other value means at least one of those keys was absent.
        reader.endObject()
        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask0 == -3585) {
            // Reached only when all three defaulted keys were read, so their values, nulls
            // included, go straight to the primary constructor.
            @Suppress("UNCHECKED_CAST")
            return SubscriptionOfferApiModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                interval = interval,
                intervalType = intervalType,
                paidUntil = paidUntil,
                number = number,
                area = area ?: throw Util.missingProperty("area", "area", reader),
                zone = zone,
                questionnaireRequired = questionnaireRequired,
                canBuy = canBuy,
                typeWork = typeWork ?: throw Util.missingProperty("typeWork", "type_work", reader),
                fixedPeriodFrom = fixedPeriodFrom,
                fixedPeriodTo = fixedPeriodTo,
                dailyStart = dailyStart,
                dailyEnd = dailyEnd
            )
        }
        // The lookup lists the seventeen parameter types, then an int for the mask and Moshi's
        // marker class for the trailing parameter of Kotlin's defaults-aware constructor; the
        // result is stored in constructorRef so later reads skip the reflection.
        val localConstructor: Constructor<SubscriptionOfferApiModel> = this.constructorRef ?: SubscriptionOfferApiModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, ParkingAreaApiModel::class.java, ZoneApiModel::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, SubscriptionPeriodType::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: an object with zone but without need_additional_fields and can_buy gives mask0
        // = -1 and not 0x200 = -513. Bits 10 and 11 stay set, so those two parameters take their
        // defaults, and the final null fills the marker slot. Absent required keys still raise
        // missingProperty.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            interval,
            intervalType,
            paidUntil,
            number,
            area ?: throw Util.missingProperty("area", "area", reader),
            zone,
            questionnaireRequired,
            canBuy,
            typeWork ?: throw Util.missingProperty("typeWork", "type_work", reader),
            fixedPeriodFrom,
            fixedPeriodTo,
            dailyStart,
            dailyEnd,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected; wrap the adapter with nullSafe where the model itself may be null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionOfferApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seventeen keys are written in options order, including null ones, which appear in
        // the output only when the writer serializes nulls.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("description")
        idAdapter.toJson(writer, value_.description)
        writer.name("amount")
        idAdapter.toJson(writer, value_.amount)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.name("interval_type")
        stringAdapter.toJson(writer, value_.intervalType)
        writer.name("paid_until")
        stringAdapter.toJson(writer, value_.paidUntil)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("zone")
        zoneAdapter.toJson(writer, value_.zone)
        writer.name("need_additional_fields")
        booleanAdapter.toJson(writer, value_.questionnaireRequired)
        writer.name("can_buy")
        booleanAdapter.toJson(writer, value_.canBuy)
        writer.name("type_work")
        typeWorkAdapter.toJson(writer, value_.typeWork)
        writer.name("fixed_period_from")
        stringAdapter.toJson(writer, value_.fixedPeriodFrom)
        writer.name("fixed_period_to")
        stringAdapter.toJson(writer, value_.fixedPeriodTo)
        writer.name("daily_start")
        stringAdapter.toJson(writer, value_.dailyStart)
        writer.name("daily_end")
        stringAdapter.toJson(writer, value_.dailyEnd)
        writer.endObject()
    }

    /**
     * The 47 only presizes the builder; the result is
     * GeneratedJsonAdapter(SubscriptionOfferApiModel).
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter").append('(').append("SubscriptionOfferApiModel").append(')')
    }
}
