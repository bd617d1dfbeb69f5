package app.location

import com.callavo.parking.data.entity.ParkingAreaApiModel
import parking.ParkingArea
import parking.TariffPricingModel
import parking.TariffRateModel
import parking.TariffZoneModel

/**
 * The area as the screens use it: its zones with their rates and pricing rows, prices as numbers.
 */
fun ParkingAreaApiModel.toParkingArea(): ParkingArea = ParkingArea(
    id, name, address, latitude, longitude, preview,
    zones?.mapTo(ArrayList()) { zone ->
        TariffZoneModel(zone.id, zone.name, zone.rates.orEmpty().map { rate ->
            TariffRateModel(rate.isCurrent, rate.from, rate.to, rate.pricing.map {
                TariffPricingModel(it.from, it.to, it.roundTo, it.price.toDouble(), it.title, it.titlePrice)
            })
        })
    },
    null, null, 0,
)
