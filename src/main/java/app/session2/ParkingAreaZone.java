/*
 * Wraps an integer zone id as a value whose equality and hash depend only on that id, so two zones
 * with id 7 are equal.
 */
package app.session2;


public final class ParkingAreaZone {

    public final int id;

    public ParkingAreaZone(int id) {
        this.id = id;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParkingAreaZone) && this.id == ((ParkingAreaZone) obj).id;
    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return u.i_2.f(new StringBuilder("ParkingAreaZone(id="), this.id, ")");
    }
}
