package com.callavo.main_page.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.documents.DocumentFormat

/**
 * Data Transfer Object for a promotion.
 *
 * @property id Unique identifier of the promotion
 * @property name Name/title of the promotion
 * @property targetUrl Redirection URL for the promotion
 * @property slug Slug of the promotion
 * @property bannerUrl URL to promotion banner image
 * @property partnerName Name of the partner
 * @property partnerAdditionalInfo Additional information about the partner
 * @property partnerLicenseName Display name for the license link
 * @property partnerLicenseUrl URL of the partner license
 * @property partnerConditionsName Display name for the conditions link
 * @property partnerConditionsUrl URL of the partner conditions
 * @property partnerLicenseUrlType Type of the license URL
 * @property partnerConditionUrlType Type of the conditions URL
 */
@JsonClass(generateAdapter = true)
internal data class PromotionApiModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "url") val targetUrl: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "partner_name") val partnerName: String,
    @Json(name = "partner_additional_info") val partnerAdditionalInfo: String,
    @Json(name = "partner_license_name") val partnerLicenseName: String?,
    @Json(name = "partner_license_url") val partnerLicenseUrl: String?,
    @Json(name = "partner_conditions_name") val partnerConditionsName: String?,
    @Json(name = "partner_conditions_url") val partnerConditionsUrl: String?,
    @Json(name = "partner_license_url_type") val partnerLicenseUrlType: DocumentFormat?,
    @Json(name = "partner_conditions_url_type") val partnerConditionUrlType: DocumentFormat?,
)
