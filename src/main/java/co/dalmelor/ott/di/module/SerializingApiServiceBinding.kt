/*
 * Assembles SerializingApiServiceImpl from six container lookups. Each lookup is described by a
 * named TypeReference subclass whose superType gives the generic type, paired with its raw class.
 * Values are resolved in constructor order: HTTP client provider, session service, base URL
 * string, bearer authorization builder, JSON parser and API error builder. Only the string lookup
 * carries a tag; the rest ask for the untagged binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.JsonParser
import co.dalmelor.ott.service.api.base.SerializingApiServiceImpl
import co.dalmelor.ott.service.api.error.ApiErrorBuilder
import co.dalmelor.ott.service.api.network.provider.HttpClientProvider
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The unchecked casts narrow the wildcard tokens from typeToken to typed JVMTypeToken values.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal object SerializingApiServiceBinding : (NoArgBindingDI<Any>) -> SerializingApiServiceImpl {
    /**
     * The lookups run one after another on each call; if any binding is absent, the call throws
     * and no service is built.
     */
    override operator fun invoke(binding: NoArgBindingDI<Any>): SerializingApiServiceImpl =
        with(binding) {
            // Arguments are positional, so reordering the lookups would hand values to the wrong
            // constructor parameters. The BASE_URL tag picks one String binding out of any others
            // registered for String.
            SerializingApiServiceImpl(
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(SerializingApiServiceBindingHttpClientProviderType().superType) as JVMTypeToken<HttpClientProvider>,
                        HttpClientProvider::class.java
                    ),
                    null
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(SerializingApiServiceBindingSessionServiceType().superType) as JVMTypeToken<SessionService>,
                        SessionService::class.java
                    ),
                    null
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(SerializingApiServiceBindingStringType().superType) as JVMTypeToken<String>,
                        String::class.java
                    ),
                    "BASE_URL"
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(SerializingApiServiceBindingBearerAuthAuthorizationBuilderType().superType) as JVMTypeToken<BearerAuthAuthorizationBuilder>,
                        BearerAuthAuthorizationBuilder::class.java
                    ),
                    null
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(SerializingApiServiceBindingJsonParserType().superType) as JVMTypeToken<JsonParser>,
                        JsonParser::class.java
                    ),
                    null
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(SerializingApiServiceBindingApiErrorBuilderType().superType) as JVMTypeToken<ApiErrorBuilder>,
                        ApiErrorBuilder::class.java
                    ),
                    null
                )
            )
        }
}
