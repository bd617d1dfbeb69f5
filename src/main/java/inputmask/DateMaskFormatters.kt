package inputmask

/**
 * Lays the digits of a text out on a mask whose X places take one digit each, e.g. "XX.XX.XXXX"
 * makes "17051990" "17.05.1990". Digits that the mask shows before its first X (the 7 of
 * "+7(XXX)…") are not asked for again.
 */
class MaskFormatter(private val mask: String) : (String) -> String {
    override fun invoke(text: String): String {
        val places = mask.count { it == 'X' }
        val prefix = mask.substringBefore('X').filter(Char::isDigit)
        var digits = text.filter(Char::isDigit)
        if (prefix.isNotEmpty() && digits.startsWith(prefix) && digits.length > places) digits = digits.drop(prefix.length)
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next == digits.length) break
            out.append(if (c == 'X') digits[next++] else c)
        }
        return out.toString()
    }
}

/** The masks of the questionnaire's dates and phone number. */
object DateMaskFormatters {
    val birthdayFormatter = MaskFormatter("XX.XX.XXXX")
    val issueDateFormatter = MaskFormatter("XX.XX.XXXX")
    val phoneFormatter = MaskFormatter("+7(XXX)XXX-XX-XX")
}
