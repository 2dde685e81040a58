/*
 * Final WidgetBase subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultWidget extends WidgetBase {
}
