/*
 * Supplies an object on demand through one untyped get call.
 */
package inject;

public interface InstanceProvider {
    Object get();
}
