/*
 * Converts a string-keyed payment map into maps keyed by PaymentType and PaymentMethod, and keeps
 * for each type only the methods the caller allows.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

/**
 * Each outer key is uppercased and passed to PaymentType.valueOf, so a key with no matching
 * constant throws IllegalArgumentException. A null receiver gives null, and a null inner map stays
 * null under its type.
 */
fun Map<String, Map<String, PaymentMethodData?>?>?.toAvailableMethods(
    availableMethods: List<PaymentMethod>
): Map<PaymentType, Map<PaymentMethod, PaymentMethodData?>?>? =
    this?.map { entry -> PaymentType.valueOf(entry.key.toUpperCase()) to entry.value?.extractMethods(availableMethods) }
        ?.toMap()

/**
 * Keeps only methods listed in availableMethods. An unknown method key is skipped.
 */
private fun Map<String, PaymentMethodData?>?.extractMethods(
    availableMethods: List<PaymentMethod>
): Map<PaymentMethod, PaymentMethodData?>? =
    this?.mapNotNull { entry -> PaymentMethod.values().firstOrNull { it.name == entry.key.uppercase() }?.let { it to entry.value } }
        ?.toMap()
        ?.filter { availableMethods.contains(it.key) }
