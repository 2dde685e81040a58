/*
 * Declares a final PlayerMessageBase subclass that adds no members.
 */
package unnamed;

public final class MessageCarrier extends PlayerMessageBase {
}
