/*
 * A subject that is generic in its observer type and adds no members.
 */
package co.dalmelor.ott.util.queue.transaction

import co.dalmelor.ott.util.observer.Observer
import co.dalmelor.ott.util.observer.Subject

interface TransactionAlertSubject<T: Observer> : Subject<T>
