/*
 * Kodein type token for ViewLifecycleRepository, captured through the TypeReference superclass
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import org.kodein.type.TypeReference

internal class ViewLifecycleRepositoryTypeReference : TypeReference<ViewLifecycleRepository>()
