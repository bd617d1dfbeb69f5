package obtelio

/**
 * An additional field of a subscription's questionnaire: its title, the name the server knows it by,
 * whether it must be filled in, and what the user entered.
 */
sealed class PassportField(val title: String, val name: String, val isRequired: Boolean) {
    var value: String = ""
}

/** A field of free text. */
class TextField(title: String, name: String, isRequired: Boolean) : PassportField(title, name, isRequired)

/** A field whose digits fill the X places of [example], as [formatter] lays them out. */
class MaskedField(
    title: String,
    name: String,
    isRequired: Boolean,
    val example: String,
    val formatter: (String) -> String,
) : PassportField(title, name, isRequired)

/** A field whose value is one of [options]. */
class ChoiceField(title: String, name: String, isRequired: Boolean, val options: List<String>) :
    PassportField(title, name, isRequired)
