/*
 * Builds VodDurationBuilderImpl from the factory argument's hours and minutes units, in that
 * order. It adds an untagged TimeUnitTransformer resolved from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.date.TimeUnitTransformer
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBindingParameters
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilderImpl
import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

@Suppress("ClassName", "UNCHECKED_CAST")
internal object VodDurationBuilderFactory :
    (BindingDI<Any>, VodDurationBindingParameters) -> VodDurationBuilderImpl {
    /**
     * parameters is the argument given when the factory is called; only the transformer comes from
     * the binding context, looked up afresh on each call.
     */
    override operator fun invoke(
        binding: BindingDI<Any>,
        parameters: VodDurationBindingParameters
    ): VodDurationBuilderImpl =
        with(binding) {
            // A missing TimeUnitTransformer binding throws before construction.
            VodDurationBuilderImpl(
                parameters.hoursUnit,
                parameters.minutesUnit,
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(VodDurationBuilderFactoryTimeUnitTransformerType().superType) as JVMTypeToken<TimeUnitTransformer>,
                        TimeUnitTransformer::class.java
                    ),
                    null
                )
            )
        }
}
