package co.dalmelor.ott.service.transaction.finishing

/**
 * Observer type enumeration.
 */
sealed class TransactionObserver
