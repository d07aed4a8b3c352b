/*
 * Abstract receiving-side base for TileOverlayDelegate, routing incoming binder calls through
 * InterfaceBinder.
 */
package maps.delegate;

public abstract class TileOverlayDelegateStub extends InterfaceBinder implements TileOverlayDelegate {
    public static final int DEFAULT_TRANSACTION = 0;

    protected TileOverlayDelegateStub() {
        super(null);
    }
}
