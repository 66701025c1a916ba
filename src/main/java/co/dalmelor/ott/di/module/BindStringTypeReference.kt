package co.dalmelor.ott.di.module

import org.kodein.type.TypeReference

/**
 * Type token for the bound String type.
 */
internal class BindStringTypeReference : TypeReference<String>()
