/*
 * Kinds of subscriber device and stream limits; Limit.type looks them up by exact constant name,
 * so renaming one breaks that lookup.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

enum class LimitType {
    SUBSCRIBER_DEVICES_CHANGING_LIMIT_EXCEEDED,
    SUBSCRIBER_DEVICES_ASSIGNED_LIMIT,
    SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED,
    SUBSCRIBER_PARALLEL_STREAMS_LIMIT_EXCEEDED,
    SUBSCRIBER_GROUP_PARALLEL_STREAMS_LIMIT_EXCEEDED,
}
