package mapping

import com.callavo.subscriptions.data.entity.ParkingAreaApiModel
import parking.ParkingArea

/**
 * The area a subscription is sold for: no position, preview or zones, but its two agreement links.
 */
fun ParkingAreaApiModel.toParkingArea(): ParkingArea =
    ParkingArea(id, name, address, null, null, null, null, personalDataLink, parkingRulesLink, 0)
