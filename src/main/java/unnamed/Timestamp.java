package unnamed;

/**
 * Time as whole seconds plus a separate nanosecond part; both are needed for the full value.
 */
public interface Timestamp extends v59 {

    long getSeconds();

    int getNanos();
}
