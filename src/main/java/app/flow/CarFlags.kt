package app.flow

import com.callavo.account.data.entity.CarLicenseApiModel

/**
 * Licences that mark a car. DEFAULT is an active licence without an end: the car is whitelisted.
 */
object CarFlags {
    val DEFAULT = CarLicenseApiModel(isActive = true)
}
