package questionnaire

import obtelio.PassportField

/** The questionnaire of a subscription: its additional fields and the links of the two agreements. */
data class Questionnaire(
    val id: String,
    val offerName: String,
    val description: String,
    val personalAgreement: String,
    val parkingAgreement: String,
    val fields: List<PassportField>,
)
