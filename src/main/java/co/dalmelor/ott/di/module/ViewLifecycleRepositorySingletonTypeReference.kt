/*
 * Kodein TypeReference capturing the ViewLifecycleRepository type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import org.kodein.type.TypeReference

internal class ViewLifecycleRepositorySingletonTypeReference :
    TypeReference<ViewLifecycleRepository>()
