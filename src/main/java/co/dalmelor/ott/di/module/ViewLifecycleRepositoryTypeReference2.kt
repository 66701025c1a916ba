/*
 * A second, separate Kodein type token class whose TypeReference argument is also
 * ViewLifecycleRepository.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import org.kodein.type.TypeReference

internal class ViewLifecycleRepositoryTypeReference2 : TypeReference<ViewLifecycleRepository>()
