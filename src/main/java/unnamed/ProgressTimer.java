/*
 * Timer contract: read elapsed time, apply progress, stop and dismiss.
 */
package unnamed;

public interface ProgressTimer {

    long getElapsedTime();

    void applyProgress(long p0, long p1, float p2);

    void stop();

    void dismiss();
}
