package viewmodel;

/**
 * Told of the coordinates found for an address, so the map can move there.
 */
public interface AddressLocationListener {
    void onLocationChanged(double lat, double lng);
}
