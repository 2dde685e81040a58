/*
 * Supplies a BigInteger value together with an int length, through two getters.
 */
package unnamed;

import java.math.BigInteger;

public interface NumberSource {

    BigInteger getValue();

    int getLength();

}
