package app.home;

/**
 * The home screen's view contract: what the view is told to show.
 */
public interface HomeScreen {

    final class ViewModel {
        public final boolean scrimVisible;

        public ViewModel(boolean scrimVisible) {
            this.scrimVisible = scrimVisible;
        }
    }
}
