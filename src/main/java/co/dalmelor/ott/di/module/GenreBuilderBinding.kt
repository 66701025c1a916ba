/*
 * Kodein no-argument binding function whose invoke builds a new GenreBuilderImpl without resolving
 * anything from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre.GenreBuilderImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object GenreBuilderBinding : (NoArgBindingDI<*>) -> GenreBuilderImpl {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = GenreBuilderImpl()
}
