/*
 * Supplies no flavor-specific DI modules; the application argument goes unused.
 */
package co.dalmelor.ott.android.vectra.di

import android.app.Application
import org.kodein.di.DI

fun getTargetFlavorModules(application: Application): Array<DI.Module> = emptyArray()
