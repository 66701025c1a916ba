/*
 * Lists API environments, each fixing a base URL, whether the API is mocked, and the basic-auth
 * client and secret.
 */
package co.dalmelor.ott.init

enum class OttLibraryApiScheme(
    internal val baseUrl: String,
    internal val shouldMockApi: Boolean = false,
    internal val basicAuthClient: String = "",
    internal val basicAuthSecret: String = "",
) {
    MOCK("https://mock.pl", true),
    DEV("https://test-env.example/", false, "<DEV_BASIC_AUTH_CLIENT>", "<DEV_BASIC_AUTH_SECRET>"),
    UAT("https://acceptance.example", false, "<UAT_BASIC_AUTH_CLIENT>", "<UAT_BASIC_AUTH_SECRET>"),
    /**
     * Uses the defaults, so there is no mocking and both basic-auth strings are empty.
     */
    PROD("https://portal.example"),
}
