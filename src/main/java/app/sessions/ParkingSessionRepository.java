/*
 * Holds the SessionApi used for parking sessions; the constructor rejects a null api before
 * storing it.
 */
package app.sessions;

import app.ui.components.Checks;

public final class ParkingSessionRepository {

    public final SessionApi parkingSessionApi;

    public ParkingSessionRepository(SessionApi parkingSessionApi) {
        Checks.checkNotNullParameter(parkingSessionApi, "parkingSessionApi");
        this.parkingSessionApi = parkingSessionApi;
    }
}
