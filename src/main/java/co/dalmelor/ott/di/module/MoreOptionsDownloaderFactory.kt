/*
 * Builds MoreOptionsDownloaderImpl from a caller-supplied coroutine context plus an untagged
 * UuidValidationRepository resolved from the container, passed by position in that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloaderImpl
import kotlin.coroutines.CoroutineContext
import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

@Suppress("ClassName", "UNCHECKED_CAST")
internal object MoreOptionsDownloaderFactory : (BindingDI<Any>, CoroutineContext) -> MoreOptionsDownloaderImpl {
    /**
     * The coroutine context comes from the factory argument, so each call may supply a different
     * one, while the repository is looked up anew on every call.
     */
    override operator fun invoke(binding: BindingDI<Any>, coroutineContext: CoroutineContext): MoreOptionsDownloaderImpl =
        with(binding) {
            // A missing repository binding throws before construction.
            MoreOptionsDownloaderImpl(
                coroutineContext,
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(MoreOptionsDownloaderFactoryUuidValidationRepositoryType().superType) as JVMTypeToken<UuidValidationRepository>,
                        UuidValidationRepository::class.java
                    ),
                    null
                )
            )
        }
}
