/*
 * Converts PromotionApiModel to and from JSON with Moshi by mapping each JSON key to a constructor
 * field. fromJson reads the object once, uses the options table to turn key names into indices 0
 * to 12, and stores each value in a local variable. After the object closes, it builds the model
 * and throws if a required field (id, partner_name or partner_additional_info) is absent or
 * explicitly null. toJson writes the same keys in the same order. The three delegate adapters are
 * created once from the Moshi instance and shared by both directions.
 */
package com.callavo.main_page.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.documents.DocumentFormat

internal class PromotionApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionApiModel>() {
  /**
   * Key order must match the when branches in fromJson: selectName returns the position of the
   * matched key (for example "partner_name" gives 5), and -1 for any name not listed. Reordering
   * one side without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "slug",
      "banner_url", "partner_name", "partner_additional_info", "partner_license_name",
      "partner_license_url", "partner_conditions_name", "partner_conditions_url",
      "partner_license_url_type", "partner_conditions_url_type")

  /**
   * Serves the three non-null fields; callers turn a null result into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by all eight optional string fields; a JSON null simply becomes a null property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Serves both DocumentFormat fields, cases 11 and 12 and both writes, even though its name only
   * mentions the license type.
   */
  private val partnerLicenseUrlTypeAdapter: JsonAdapter<DocumentFormat?> =
      moshi.adapter(DocumentFormat::class.java, emptySet(), "partnerLicenseUrlType")

  override fun fromJson(reader: JsonReader): PromotionApiModel {
    // Every local starts null, so after the loop a null required field means its key never
    // appeared; if a key repeats, the last value wins.
    var id: String? = null
    var name: String? = null
    var targetUrl: String? = null
    var slug: String? = null
    var bannerUrl: String? = null
    var partnerName: String? = null
    var partnerAdditionalInfo: String? = null
    var partnerLicenseName: String? = null
    var partnerLicenseUrl: String? = null
    var partnerConditionsName: String? = null
    var partnerConditionsUrl: String? = null
    var partnerLicenseUrlType: DocumentFormat? = null
    var partnerConditionUrlType: DocumentFormat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds null fails here with unexpectedNull. A key missing
        // altogether fails later with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        2 -> targetUrl = nullableStringAdapter.fromJson(reader)

        3 -> slug = nullableStringAdapter.fromJson(reader)

        4 -> bannerUrl = nullableStringAdapter.fromJson(reader)

        5 -> partnerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("partnerName",
            "partner_name", reader)

        6 -> partnerAdditionalInfo = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("partnerAdditionalInfo", "partner_additional_info", reader)

        7 -> partnerLicenseName = nullableStringAdapter.fromJson(reader)

        8 -> partnerLicenseUrl = nullableStringAdapter.fromJson(reader)

        9 -> partnerConditionsName = nullableStringAdapter.fromJson(reader)

        10 -> partnerConditionsUrl = nullableStringAdapter.fromJson(reader)

        11 -> partnerLicenseUrlType = partnerLicenseUrlTypeAdapter.fromJson(reader)

        12 -> partnerConditionUrlType = partnerLicenseUrlTypeAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the required-field checks, so the reader is past this
    // object whether or not construction succeeds.
    reader.endObject()
    // Required fields are checked in argument order, so if both id and partner_name are missing,
    // the error reported names id.
    return PromotionApiModel(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name,
        targetUrl = targetUrl,
        slug = slug,
        bannerUrl = bannerUrl,
        partnerName = partnerName ?: throw missingProperty("partnerName", "partner_name", reader),
        partnerAdditionalInfo = partnerAdditionalInfo ?:
            throw missingProperty("partnerAdditionalInfo", "partner_additional_info", reader),
        partnerLicenseName = partnerLicenseName,
        partnerLicenseUrl = partnerLicenseUrl,
        partnerConditionsName = partnerConditionsName,
        partnerConditionsUrl = partnerConditionsUrl,
        partnerLicenseUrlType = partnerLicenseUrlType,
        partnerConditionUrlType = partnerConditionUrlType,
    )
  }

  /**
   * A null model is refused. Wrapping this adapter with nullSafe() deals with null before this
   * method is reached.
   */
  override fun toJson(writer: JsonWriter, value: PromotionApiModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.targetUrl)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("banner_url")
    nullableStringAdapter.toJson(writer, value.bannerUrl)
    writer.name("partner_name")
    stringAdapter.toJson(writer, value.partnerName)
    writer.name("partner_additional_info")
    stringAdapter.toJson(writer, value.partnerAdditionalInfo)
    writer.name("partner_license_name")
    nullableStringAdapter.toJson(writer, value.partnerLicenseName)
    writer.name("partner_license_url")
    nullableStringAdapter.toJson(writer, value.partnerLicenseUrl)
    writer.name("partner_conditions_name")
    nullableStringAdapter.toJson(writer, value.partnerConditionsName)
    writer.name("partner_conditions_url")
    nullableStringAdapter.toJson(writer, value.partnerConditionsUrl)
    writer.name("partner_license_url_type")
    partnerLicenseUrlTypeAdapter.toJson(writer, value.partnerLicenseUrlType)
    writer.name("partner_conditions_url_type")
    partnerLicenseUrlTypeAdapter.toJson(writer, value.partnerConditionUrlType)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the length of the text built here, so the builder never has to grow.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PromotionApiModel").append(')')
  }
}
