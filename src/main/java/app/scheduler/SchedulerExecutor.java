/*
 * Process-wide executor that forwards its ExecutorService calls to one single-threaded scheduled
 * executor, whose daemon thread comes from DaemonThreadFactory.INSTANCE. A shutdown hook
 * registered at construction stops that executor when the JVM exits. WeakTask runs a scheduled job
 * only while its target is still reachable, and cancels its own schedule once the target is
 * collected.
 */
package app.scheduler;

import app.tracing.TraceBuffer;
import app.util.ReviewFlowListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerExecutor extends AbstractExecutorService {
    public static final SchedulerExecutor INSTANCE = new SchedulerExecutor();

    public final ScheduledExecutorService scheduler;

    public SchedulerExecutor() {
        this.scheduler = Executors.newSingleThreadScheduledExecutor(DaemonThreadFactory.INSTANCE);
        try {
            ShutdownHook shutdownHook = new ShutdownHook(this.scheduler, null);
            // addShutdownHook throws IllegalStateException once the JVM is already shutting down;
            // the executor is then kept but gets no hook.
            Runtime.getRuntime().addShutdownHook(shutdownHook);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return scheduler.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        // submit and invokeAll from AbstractExecutorService also arrive here, so all work runs one
        // task at a time on the single scheduler thread.
        scheduler.execute(command);
    }

    @Override
    public boolean isShutdown() {
        return scheduler.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return scheduler.isTerminated();
    }

    @Override
    public void shutdown() {
        scheduler.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return scheduler.shutdownNow();
    }

    public static class WeakTask<T> implements Runnable {
        /**
         * Weak so the task does not keep its target alive; after collection the next run cancels
         * the schedule.
         */
        public final WeakReference<T> target;
        public final TaskCallback<T> callback;
        /**
         * Set after scheduling and volatile so the scheduler thread sees it; while it is still
         * null, a run after the target is gone just returns.
         */
        public volatile ScheduledFuture<?> pendingTask = null;

        public WeakTask(TaskCallback<T> callback, T target) {
            this.target = new WeakReference<>(target);
            this.callback = callback;
        }

        @Override
        public void run() {
            T target = this.target.get();
            if (target != null) {
                Objects.requireNonNull((TraceBuffer.TraceCleanerFactory) callback);
                ((TraceBuffer.TraceCleaner) target).run();
                return;
            }
            if (pendingTask != null) {
                // false lets a run already in progress finish instead of interrupting it.
                pendingTask.cancel(false);
            }
        }
    }

    public interface TaskCallback<T> {
    }

    /**
     * Inert future: zero delay, never done or cancelled, get returns null at once, and it orders
     * equal to any delayed value.
     */
    public static class NoOpScheduledFuture implements ScheduledFuture<Object> {
        public NoOpScheduledFuture(String name) {
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return 0L;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return null;
        }

        @Override
        public int compareTo(Delayed o) {
            return 0;
        }
    }

    public static final class ShutdownHook extends Thread {
        public final ScheduledExecutorService executor;

        public ShutdownHook(ScheduledExecutorService executor, ReviewFlowListener listener) {
            super("dd-exec-shutdown-hook");
            this.executor = executor;
        }

        @Override
        public void run() {
            try {
                executor.shutdown();
                // Gives queued tasks up to 5 seconds to finish before interrupting them; if the
                // hook is interrupted while waiting, it goes straight to shutdownNow.
                if (!executor.awaitTermination(5L, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
            }
        }
    }
}
