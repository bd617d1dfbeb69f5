package reasons

/** Why a parking session is free, discounted or paid, as the server names it (key "reason"). */
enum class ReasonType {
    FREE_TIME,
    SUBSCRIPTION,
    RENTER_DISCOUNT,
    LICENSE,
    EVENT,
    CLIENT_EVENT,
    PAID_STAGE,
    OWED,
    BLACK_LIST,
    OTHER,
    BENEFIT_OTHER,
    BENEFIT_INVALID,
    BENEFIT_LARGE_FAMILY,
    NOT_RATE,
}
