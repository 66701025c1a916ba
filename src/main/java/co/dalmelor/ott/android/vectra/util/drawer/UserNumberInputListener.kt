package co.dalmelor.ott.android.vectra.util.drawer

/**
 * Receives the user number that the side menu shows in its header.
 */
interface UserNumberInputListener {
    fun onProvided(userNumber: String)
}
