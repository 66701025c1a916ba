package co.dalmelor.ott.di.module

import org.kodein.type.TypeReference

/**
 * Type token for the String created by the singleton binding.
 */
internal class SingletonStringTypeReference : TypeReference<String>()
