/*
 * Subclasses TypeReference so its superType reports RestrictAccessContentService for the
 * RemoteTvProgramme provider.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService

import org.kodein.type.TypeReference

internal class RemoteTvProgrammeRestrictAccessContentServiceRef :
    TypeReference<RestrictAccessContentService>()
