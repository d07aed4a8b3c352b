/*
 * Interface with no members; DefaultComponent is its one implementation here.
 */
package component;

public interface Component {
}
