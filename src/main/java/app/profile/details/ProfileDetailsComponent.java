package app.profile.details;

public interface ProfileDetailsComponent {

    abstract class Output {
        private Output() {
        }

        public static final class Closed extends Output {
            public static final Closed INSTANCE = new Closed();

            private Closed() {
            }
        }
    }
}
