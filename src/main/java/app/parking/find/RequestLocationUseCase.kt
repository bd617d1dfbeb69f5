package app.parking.find

import app.location.LocationSources

/**
 * Where the device's position comes from.
 */
class RequestLocationUseCase(val locationSources: LocationSources)
