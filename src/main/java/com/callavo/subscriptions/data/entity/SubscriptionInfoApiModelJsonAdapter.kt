/*
 * Converts between JSON objects and SubscriptionInfoApiModel with Moshi, mapping snake_case keys
 * such as interval_type and can_pay to constructor arguments. The constructor builds a set of
 * delegate adapters, one per value type, that both directions share. fromJson matches each key
 * against a prebuilt options table, collects the values into local variables and only then calls
 * the constructor. toJson writes every key in a fixed order. A required value that is explicitly
 * null or missing ends the read with an exception naming both the property and the JSON key.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import subscription2.SubscriptionPeriodType

/**
 * All delegate adapters are resolved when this object is built, so a nested type Moshi cannot
 * adapt fails here rather than on the first read.
 */
class SubscriptionInfoApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionInfoApiModel>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it, so inserting a key shifts every later branch number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
        "amount", "interval", "interval_type", "area", "zone",
        "need_additional_fields", "can_pay", "type_work",
        "fixed_period_from", "fixed_period_to",
        "daily_start", "daily_end",
        "paid_subscriptions", "additional_fields")
    /**
     * Shared by the four required string keys id, name, description and amount; the last argument
     * is only the field name Moshi puts in its messages.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which lets interval hold null
     * where the primitive int adapter would reject it.
     */
    private val intervalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "interval")
    /**
     * One nullable string adapter serves interval_type and the four fixed-period and daily keys,
     * so both JSON null and absence leave them null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "intervalType")
    private val areaAdapter: JsonAdapter<ParkingAreaApiModel> = moshi.adapter(ParkingAreaApiModel::class.java, emptySet(), "area")
    private val zoneAdapter: JsonAdapter<ZoneApiModel?> = moshi.adapter(ZoneApiModel::class.java, emptySet(), "zone")
    /**
     * Boxed Boolean, shared by need_additional_fields and can_pay, so either may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "questionnaireRequired")
    private val typeWorkAdapter: JsonAdapter<SubscriptionPeriodType> = moshi.adapter(SubscriptionPeriodType::class.java, emptySet(), "typeWork")
    /**
     * Built from a parameterized List type so that each element goes through the
     * PaidSubscriptionsApiModel adapter.
     */
    private val paidSubscriptionsAdapter: JsonAdapter<List<PaidSubscriptionsApiModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaidSubscriptionsApiModel::class.java), emptySet(), "paidSubscriptions")
    private val fieldsAdapter: JsonAdapter<List<QuestionnaireFieldApiModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireFieldApiModel::class.java), emptySet(), "fields")

    /**
     * Reads exactly one object; a key that appears twice keeps its last value because each branch
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): SubscriptionInfoApiModel {
        // A null local at the end means the key never appeared, or appeared with JSON null in an
        // optional slot.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var amount: String? = null
        var interval: Int? = null
        var intervalType: String? = null
        var area: ParkingAreaApiModel? = null
        var zone: ZoneApiModel? = null
        var questionnaireRequired: Boolean? = null
        var canBuy: Boolean? = null
        var typeWork: SubscriptionPeriodType? = null
        var fixedPeriodFrom: String? = null
        var fixedPeriodTo: String? = null
        var dailyStart: String? = null
        var dailyEnd: String? = null
        var paidSubscriptions: List<PaidSubscriptionsApiModel>? = null
        var fields: List<QuestionnaireFieldApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the options index of the next key, or -1 for any key outside the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, before
                // the rest of the object is read, while an absent key is only caught after the
                // loop.
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                2 -> description = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> amount = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                // Optional keys accept both JSON null and absence, and the local stays null either
                // way.
                4 -> interval = intervalAdapter.fromJson(reader)
                5 -> intervalType = stringAdapter.fromJson(reader)
                6 -> area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                7 -> zone = zoneAdapter.fromJson(reader)
                8 -> questionnaireRequired = booleanAdapter.fromJson(reader)
                9 -> canBuy = booleanAdapter.fromJson(reader)
                10 -> typeWork = typeWorkAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typeWork", "type_work", reader)
                11 -> fixedPeriodFrom = stringAdapter.fromJson(reader)
                12 -> fixedPeriodTo = stringAdapter.fromJson(reader)
                13 -> dailyStart = stringAdapter.fromJson(reader)
                14 -> dailyEnd = stringAdapter.fromJson(reader)
                15 -> paidSubscriptions = paidSubscriptionsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paidSubscriptions", "paid_subscriptions", reader)
                16 -> fields = fieldsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fields", "additional_fields", reader)
                -1 -> {
                    // The unknown key's name and whole value, including any nested object or
                    // array, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object only after every key is consumed; the model is not built until then.
        reader.endObject()
        // Arguments are passed by position, so their order must match SubscriptionInfoApiModel's
        // constructor. For example, an object without paid_subscriptions passes the loop but fails
        // here with missingProperty for paidSubscriptions and paid_subscriptions.
        return SubscriptionInfoApiModel(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            interval,
            intervalType,
            area ?: throw Util.missingProperty("area", "area", reader),
            zone,
            questionnaireRequired,
            canBuy,
            typeWork ?: throw Util.missingProperty("typeWork", "type_work", reader),
            fixedPeriodFrom,
            fixedPeriodTo,
            dailyStart,
            dailyEnd,
            paidSubscriptions ?: throw Util.missingProperty("paidSubscriptions", "paid_subscriptions", reader),
            fields ?: throw Util.missingProperty("fields", "additional_fields", reader)
        )
    }

    /**
     * A null value is rejected outright; a nullable slot in an enclosing model needs this adapter
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionInfoApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order whether or not its value is null; whether
        // nulls reach the output depends on the writer's serializeNulls setting.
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
        writer.name("area")
        areaAdapter.toJson(writer, value_.area)
        writer.name("zone")
        zoneAdapter.toJson(writer, value_.zone)
        writer.name("need_additional_fields")
        booleanAdapter.toJson(writer, value_.questionnaireRequired)
        writer.name("can_pay")
        booleanAdapter.toJson(writer, value_.canPay)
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
        writer.name("paid_subscriptions")
        paidSubscriptionsAdapter.toJson(writer, value_.paidSubscriptions)
        writer.name("additional_fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }

    /**
     * The 46 only presizes the builder; the result is
     * GeneratedJsonAdapter(SubscriptionInfoApiModel).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("SubscriptionInfoApiModel").append(')')
    }
}
