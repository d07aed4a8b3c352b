/*
 * Contract for a component that can be started and stopped, whose running flag can be read and
 * set, and that reports whether it is enabled.
 */
package app.lifecycle3;

public interface Lifecycle {

    void start();

    void stop();

    boolean isRunning();

    void setRunning(boolean running);

    boolean isEnabled();
}
