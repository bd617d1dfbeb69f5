package obtelio

/** A questionnaire's answer: the additional field's name and what was entered. */
data class PassportField(val name: String, val value: String)
