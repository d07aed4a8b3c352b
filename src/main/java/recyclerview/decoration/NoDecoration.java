/*
 * Stateless decoration that HasDecoration uses for an empty list; the shared instance serves every
 * use.
 */
package recyclerview.decoration;

public final class NoDecoration implements Decoration {
    public final static NoDecoration instance = new NoDecoration();
}
