package app.flow

import com.callavo.account.data.entity.CarLicenseApiModel

/** The licences that a car of the account may hold. */
object CarFlags {
    /** An active licence with no end: the car is on the white list. */
    val DEFAULT = CarLicenseApiModel(isActive = true)
}
