/*
 * A final, empty implementation of Component with nothing to configure.
 */
package component;

public final class DefaultComponent implements Component {
}
