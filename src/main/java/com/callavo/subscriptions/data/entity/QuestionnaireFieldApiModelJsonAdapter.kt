/*
 * Maps QuestionnaireFieldApiModel to and from a JSON object with three required keys. fromJson
 * reads is_required through a Boolean adapter, and name and type through one shared String
 * adapter. It rejects both explicit nulls and absent keys. toJson writes the keys back in the same
 * order.
 */
package com.callavo.subscriptions.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class QuestionnaireFieldApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireFieldApiModel>() {

    private val options: Options = Options.of(
        "is_required",
        "name",
        "type"
    )

    /**
     * Requested for the primitive boolean type, which matches the non-null isRequired property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(), "isRequired"
        )
    /**
     * Reused for type as well as name, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(), "name"
        )

    override fun fromJson(reader: JsonReader): QuestionnaireFieldApiModel {
        var isRequired: Boolean? = null
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the Kotlin property name and the JSON key, for example
                // isRequired and is_required.
                0 -> isRequired = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRequired", "is_required", reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Keys outside the options list are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several required keys are absent, only is_required is reported, because it is checked
        // first and the throw ends construction.
        return QuestionnaireFieldApiModel(
            isRequired ?: throw Util.missingProperty("isRequired", "is_required", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireFieldApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_required")
        this.booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 48 is the exact result length: 21 prefix characters, 26 for the name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("QuestionnaireFieldApiModel").append(')')
    }

}
