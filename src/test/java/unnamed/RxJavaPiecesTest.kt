/*
 * Checks four RxJava 2 operators on small inputs, each through its blocking or test form.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RxJavaPiecesTest {
    @Test
    fun filterObservableHandsEachItemToTheConsumerAfterDownstream() {
        val seen = mutableListOf<Int>()
        // Items pass through unchanged, and the consumer sees every one of them as well.
        val got = FilterObservable(Observable.just(1, 2, 3)) { seen += it }.toList().blockingGet()
        assertEquals(listOf(1, 2, 3), got)
        assertEquals(listOf(1, 2, 3), seen)
    }

    @Test
    fun flowableAnyAnswersWhetherAnItemMatches() {
        assertEquals(true, FlowableAny(Flowable.just(1, 4, 7)) { it > 3 }.blockingFirst())
        // An empty source emits false.
        assertEquals(false, FlowableAny(Flowable.empty<Int>()) { it > 3 }.blockingFirst())
    }

    @Test
    fun sequenceEqualSingleComparesBothSequencesItemByItem() {
        val same = SequenceEqualSingle(Flowable.range(1, 100), Flowable.range(1, 100), { a, b -> a == b }, 16)
        assertEquals(true, same.blockingGet())
        // The second source ends one item early, so the two sequences differ.
        val shorter = SequenceEqualSingle(Flowable.range(1, 100), Flowable.range(1, 99), { a, b -> a == b }, 16)
        assertEquals(false, shorter.blockingGet())
    }

    @Test
    fun subscriptionSourceStopsTheSourceWhenItsScopeEnds() {
        val source = PublishSubject.create<Int>()
        val scope = CompletableSubject.create()
        val observer = SubscriptionSource(source, scope).test()
        source.onNext(1)
        source.onNext(2)
        // Completing the scope ends the subscription: 3 is never seen, and the subject is left
        // with no observers.
        scope.onComplete()
        source.onNext(3)
        observer.assertValues(1, 2)
        assertFalse(source.hasObservers())
    }
}
