/*
 * Holds the find-parking screen state in final fields: a non-null list of areas, a latitude and
 * longitude, and an update timestamp, with value-based equality, hashing and text form.
 */
package app.parking.find;

import app.ui.components.Checks;

import java.util.List;

/** UI state for the find parking screen. */
public final class FindParkingUiState {
  public final List areas;

  public final double latitude;

  public final double longitude;

  public final long lastUpdate;

  public FindParkingUiState(
      List areas, double latitude, double longitude, long lastUpdate) {
    // Rejects a null areas list up front, which lets hashCode call areas.hashCode() without its
    // own null check.
    Checks.checkNotNullParameter(areas, "areas");
    this.areas = areas;
    this.latitude = latitude;
    this.longitude = longitude;
    this.lastUpdate = lastUpdate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FindParkingUiState)) {
      return false;
    } else {
      FindParkingUiState state = (FindParkingUiState) other;
      if (!Checks.areEqual(this.areas, state.areas)) {
        return false;
      } else if (Double.compare(this.latitude, state.latitude) != 0) {
        return false;
      } else if (Double.compare(this.longitude, state.longitude) != 0) {
        return false;
      } else {
        return this.lastUpdate == state.lastUpdate;
      }
    }
  }

  @Override
  public int hashCode() {
    // Every field used by equals feeds the hash in the same order with multiplier 31, so equal
    // states always hash alike.
    int result = this.areas.hashCode();
    result = result * 31 + Double.hashCode(this.latitude);
    result = result * 31 + Double.hashCode(this.longitude);
    return result * 31 + Long.hashCode(this.lastUpdate);
  }

  @Override
  public String toString() {
    return "FindParkingUiState(areas="
        + this.areas
        + ", latitude="
        + this.latitude
        + ", longitude="
        + this.longitude
        + ", lastUpdate="
        + this.lastUpdate
        + ")";
  }
}
