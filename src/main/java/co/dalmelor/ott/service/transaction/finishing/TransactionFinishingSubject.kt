package co.dalmelor.ott.service.transaction.finishing

import co.dalmelor.ott.util.observer.Subject

/**
 * Subject representation.
 */
interface TransactionFinishingSubject : Subject<TransactionFinishingObserver>
