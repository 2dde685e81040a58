// Stands in for RxJava 2's FlowableSequenceEqual.EqualCoordinatorHelper, which is package-private in the rxjava jar:
// what unnamed/SequenceEqualSingle.java's coordinator offers its two EqualSubscribers.
package unnamed;

public interface EqualCoordinatorHelper {
    void drain();

    void innerError(Throwable ex);
}
