// Stand-in for the Google Cast framework's host (see framework/CastContext): CastDevice as the app calls it.
package com.google.android.gms.cast

/** A cast device, known by its name. */
class CastDevice internal constructor(val friendlyName: String)
