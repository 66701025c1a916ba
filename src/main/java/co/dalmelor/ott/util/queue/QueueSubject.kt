/*
 * Narrows the generic subject so only queue observers can be registered.
 */
package co.dalmelor.ott.util.queue

import co.dalmelor.ott.util.observer.Subject

interface QueueSubject: Subject<QueueObserver>
