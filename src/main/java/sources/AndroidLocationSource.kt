package sources

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * The device's position through Google Play services' fused location provider.
 */
class AndroidLocationSource(val fusedLocationClient: FusedLocationProviderClient)
