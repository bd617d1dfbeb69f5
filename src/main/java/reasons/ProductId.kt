package reasons

/** What an invoicing line of a session bills or waives, as the server names it. */
enum class ProductId {
    FREE_PERIOD,
    CLIENT_SUBSCRIPTION,
    RENTER_DISCOUNT,
    LICENSE,
    CLIENT_EVENT,
    BENEFIT_OTHER,
    BENEFIT_INVALID,
    BENEFIT_LARGE_FAMILY,
}
