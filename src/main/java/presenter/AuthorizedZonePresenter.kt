package presenter

/**
 * The authorized zone's presenter. The zone only makes sure it exists; it holds no state and
 * offers no calls.
 */
class AuthorizedZonePresenter
