/*
 * Creates an NpvrSectionsListHolderImpl for each tap action passed to a Kodein factory binding.
 * The holder's adapter is itself resolved as a factory. Its argument type is the NPVR recording
 * tap action, its result type is the generic section list adapter, and its tag is
 * NPVR_RECORDING_SECTION_ADAPTER. The caller's tap action is forwarded as that argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.NpvrSectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object NpvrSectionsListHolderFactory : (BindingDI<*>, OnTapAction<NpvrRecordingTile>) -> NpvrSectionsListHolderImpl {
    /**
     * Erasure means the raw Class casts can't be checked at runtime; the TypeReference tokens
     * carry the real type arguments that Kodein matches on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(factory: BindingDI<*>, onTap: OnTapAction<NpvrRecordingTile>): NpvrSectionsListHolderImpl {
        // The argument type, result type and tag must all match the adapter binding, otherwise the
        // lookup fails.
        return NpvrSectionsListHolderImpl(
                factory.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken(OnTapActionNpvrRecordingTypeToken().superType) as JVMTypeToken<OnTapAction<NpvrRecordingTile>>,
                                OnTapAction::class.java as Class<OnTapAction<NpvrRecordingTile>>),
                        GenericJVMTypeTokenDelegate(
                                typeToken(NpvrSectionsAdapterTypeToken().superType)
                                        as JVMTypeToken<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>,
                                ListAdapter::class.java as Class<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>),
                        "NPVR_RECORDING_SECTION_ADAPTER",
                        onTap
                )
        )
    }
}
