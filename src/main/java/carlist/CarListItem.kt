package carlist

import app.models.Car

/** A car in a list to choose from, and whether it is the chosen one. */
data class CarListItem(val car: Car, val isSelected: Boolean)
