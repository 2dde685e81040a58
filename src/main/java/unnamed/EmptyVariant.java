/*
 * A final subclass of jyc that declares no fields or methods of its own.
 */
package unnamed;

public final class EmptyVariant extends jyc {
}
