/*
 * Creates daemon threads that all carry this factory's single name and no context class loader, so
 * they never keep the JVM alive on their own.
 */
package app.scheduler;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;

    /**
     * Shared factory used by the scheduler executor.
     */
    public static final DaemonThreadFactory INSTANCE;

    static {
        new DaemonThreadFactory("dd-trace-processor");
        new DaemonThreadFactory("dd-trace-writer");
        INSTANCE = new DaemonThreadFactory("dd-task-scheduler");
    }

    public DaemonThreadFactory(String name) {
        this.threadName = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, threadName);
        thread.setDaemon(true);
        thread.setContextClassLoader(null);
        return thread;
    }
}
