/*
 * Creates a ProgrammesWrapperImpl from the untagged EmptyProgrammeCreator in the direct DI
 * container. The lookup is by interface type, so whatever implementation is bound to
 * EmptyProgrammeCreator is passed in.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.util.EmptyProgrammeCreator
import co.dalmelor.ott.repository.programme.repository.util.ProgrammesWrapperImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object ProgrammesWrapperImplBinding : (NoArgBindingDI<*>) -> ProgrammesWrapperImpl {
    /**
     * The wildcard token from EmptyProgrammeCreatorTypeReference is cast unchecked to
     * JVMTypeToken<EmptyProgrammeCreator>. It matches because that reference's superType is the
     * interface type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        di: NoArgBindingDI<*>
    ) = ProgrammesWrapperImpl(
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(EmptyProgrammeCreatorTypeReference().superType) as JVMTypeToken<EmptyProgrammeCreator>,
                EmptyProgrammeCreator::class.java
            ),
            null
        )
    )
}
