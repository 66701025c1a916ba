package co.dalmelor.ott.android.vectra.firebase

import org.kodein.type.TypeReference

/**
 * Subclassing keeps VectraFirebaseMessaging readable at runtime for Kodein's type lookup.
 */
class VectraFirebaseMessagingTypeReference: TypeReference<VectraFirebaseMessaging>()
