package tutorialsteps;

/**
 * Which tutorial step an action was performed on: the first one or any later one.
 */
public abstract class StepEffect {

    private StepEffect() {
    }

    public static final class FirstStep extends StepEffect {
        public static final FirstStep INSTANCE = new FirstStep();

        private FirstStep() {
        }

        @Override
        public String toString() {
            return "FirstStep";
        }
    }

    public static final class OtherStep extends StepEffect {
        public static final OtherStep INSTANCE = new OtherStep();

        private OtherStep() {
        }

        @Override
        public String toString() {
            return "OtherStep";
        }
    }
}
