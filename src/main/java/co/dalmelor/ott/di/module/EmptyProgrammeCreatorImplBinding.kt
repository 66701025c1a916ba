/*
 * Creates an EmptyProgrammeCreatorImpl from the untagged AtendeDateFormatter in the direct DI
 * container. That formatter is looked up through a type token built from
 * AtendeDateFormatterTypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.util.EmptyProgrammeCreatorImpl
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object EmptyProgrammeCreatorImplBinding : (NoArgBindingDI<*>) -> EmptyProgrammeCreatorImpl {
    /**
     * The suppression covers casting the wildcard token to JVMTypeToken<AtendeDateFormatter>. The
     * cast holds because the reference's superType is that same type, matching the Java class
     * passed beside it.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        di: NoArgBindingDI<*>
    ) = EmptyProgrammeCreatorImpl(
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AtendeDateFormatterTypeReference().superType) as JVMTypeToken<AtendeDateFormatter>,
                AtendeDateFormatter::class.java
            ),
            null
        )
    )
}
