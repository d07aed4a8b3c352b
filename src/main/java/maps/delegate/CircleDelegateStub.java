/*
 * Abstract receiving-side base for CircleDelegate, inheriting InterfaceBinder's transaction
 * routing and asBinder.
 */
package maps.delegate;

public abstract class CircleDelegateStub extends InterfaceBinder implements CircleDelegate {
    public static final int DEFAULT_CODE = 0;

    protected CircleDelegateStub() {
        super(null);
    }
}
