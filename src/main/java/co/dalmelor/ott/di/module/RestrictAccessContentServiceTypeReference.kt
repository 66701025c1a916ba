/*
 * Fixes RestrictAccessContentService in TypeReference so superType exposes it for building a type
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService

import org.kodein.type.TypeReference

internal class RestrictAccessContentServiceTypeReference : TypeReference<RestrictAccessContentService>()
