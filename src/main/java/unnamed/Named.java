/*
 * Declares a single accessor returning an implementer's name.
 */
package unnamed;

public interface Named {

    public String getName();

}
