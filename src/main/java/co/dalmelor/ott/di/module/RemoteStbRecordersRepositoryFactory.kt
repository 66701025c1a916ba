package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.recorder.RemoteStbRecordersRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Singleton creator for [RemoteStbRecordersRepository]; the cache is looked up by its "RECORDINGS_CACHE" tag.
 */
internal object RemoteStbRecordersRepositoryFactory :
    (NoArgBindingDI<Any>) -> RemoteStbRecordersRepository {
    /**
     * The first argument is resolved by type alone; the second only from a binding under the
     * "RECORDINGS_CACHE" tag, otherwise Kodein throws at retrieval.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): RemoteStbRecordersRepository =
        RemoteStbRecordersRepository(binding.instance(), binding.instance("RECORDINGS_CACHE"))
}
