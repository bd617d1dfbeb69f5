package com.callavo.uikit.entities

/** A field's text as it is kept, and whether it may be sent. */
data class FieldValidationResult(val isValid: Boolean, val value: String)
