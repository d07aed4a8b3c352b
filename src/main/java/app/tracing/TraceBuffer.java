package app.tracing;

import app.scheduler.SchedulerExecutor;

import java.io.Closeable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

///
/// Buffers the spans of one trace.
///   - Spans are tracked through weak references; collected references are polled by the cleaner.
///   - When the last tracked reference is released, the buffer is closed and submitted to the writer.
///   - When more spans than the writer's maximum size are buffered, all but the root span are submitted early.
///
/// @see TraceCleaner
///
public class TraceBuffer extends LinkedList {

  /**
   * Cleaner that the constructor and close paths look up; when it is null, buffers are not
   * registered for polling.
   */
  public static final AtomicReference<TraceCleaner> activeCleaner = new AtomicReference<>();
  public static class TraceCleanerFactory implements SchedulerExecutor.TaskCallback<TraceCleaner> {

    public static final TraceCleanerFactory instance = new TraceCleanerFactory();

  }

  /// Cleans up traces whose span references have been collected
  public static class TraceCleaner implements Runnable, Closeable {

    /**
     * Concurrent set so constructors can add and close paths can remove while run() iterates.
     */
    public final Set<TraceBuffer> traceBuffers =
        Collections.newSetFromMap(new ConcurrentHashMap<>());

    public TraceCleaner() {
      SchedulerExecutor scheduler = SchedulerExecutor.INSTANCE;
      TraceCleanerFactory callback = TraceCleanerFactory.instance;
      TimeUnit unit = TimeUnit.SECONDS;
      Objects.requireNonNull(scheduler);
      if (!scheduler.isShutdown()) {
        try {
          // The scheduled task keeps its own future so it can be cancelled later.
          var task = new SchedulerExecutor.ScheduledTask<>(callback, this);
          task.future =
              scheduler.executor.scheduleAtFixedRate(task, 0L, 1L, unit);
          // Returning here skips the failure record; it is created only when the scheduler is shut
          // down or rejects the task.
          return;
        } catch (RejectedExecutionException ignored) {
          // scheduling was rejected; fall through to the failure record
        }
      }
      new SchedulerExecutor.SchedulingFailure("Pending trace cleaner");
    }

    @Override
    public void run() {
      for (TraceBuffer buffer: traceBuffers) {
        // Locks the buffer so polling does not interleave with flushIfNeeded's early-submit pass
        // on the same list.
        synchronized (buffer) {
          for (Reference ref; (ref = buffer.referenceQueue.poll()) != null;) {
            buffer.trackedRefs.remove(ref);
            // Any collected reference closes the buffer once; later references in the same poll
            // only decrement the count.
            if (buffer.closed.compareAndSet(false, true)) {
              var cleaner = activeCleaner.get();
              if (cleaner != null) {
                cleaner.traceBuffers.remove(buffer);
              }
              buffer.writer.sink.flush();
            }
            // Each collected reference counts as one released reference, so refCount drops by one
            // per polled entry.
            buffer.flushIfNeeded();
          }
        }
      }
    }

    @Override
    public void close() {
      run();
    }

  }

  /// Current trace writer
  public final SamplingConstants writer;

  /// Id of this trace
  public final BigInteger traceId;

  /// Epoch and nanoTime when this trace started
  public final long startEpochNanos, startNanoTime;

  /// Queue of collected span references
  public final ReferenceQueue referenceQueue = new ReferenceQueue<>();

  /// Holds the weak references to all tracking spans
  public final Set<WeakReference<?>> trackedRefs =
      Collections.newSetFromMap(new ConcurrentHashMap<>());

  /// Current ref count
  public final AtomicInteger refCount = new AtomicInteger(0);

  /// Number of buffered spans
  public final AtomicInteger sizeCounter = new AtomicInteger(0);

  /// Current root reference
  public final AtomicReference<WeakReference<SamplingContext>> rootRef =
      new AtomicReference<>();

  /// Set once this buffer is closed
  public final AtomicBoolean closed = new AtomicBoolean(false);

  /// Creates a buffer for the trace id
  public TraceBuffer(
      SamplingConstants writer,
      BigInteger traceId
  ) {
    this.writer = writer;
    this.traceId = traceId;
    startEpochNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    startNanoTime = System.nanoTime();
    var cleaner = activeCleaner.get();
    if (cleaner != null) {
      cleaner.traceBuffers.add(this);
    }
  }

  /// Adds the span ref to this trace
  public void addSpan(
      SamplingContext
          span
  ) {
    // A span with no pending work is neither stored nor released.
    if (span.pending.get() == 0L) return;
    final var tr = traceId;
    if (tr == null) return;
    final var spanCtx = span.context;
    if (spanCtx == null) return;
    if (!tr.equals(spanCtx.traceId)) return;
    // After close, the span is not stored but its reference is still released below.
    synchronized (this) {
      if (!closed.get()) {
        super.addFirst(span);
        sizeCounter.incrementAndGet();
      }
    }
    releaseSpan(span, true);
  }

  /**
   * Routes every addFirst through the counter, because size() reads sizeCounter rather than the
   * list.
   */
  @Override public void addFirst(Object o) {
    super.addFirst((SamplingContext) o);
    sizeCounter.incrementAndGet();
  }

  /// Releases one reference; closes and submits the buffer when none remain,
  /// or submits all but the root span early when the buffer is too large
  public final void flushIfNeeded() {
    // Only the call that brings the count to exactly zero closes; further decrements go negative
    // and take the size branch.
    if (refCount.decrementAndGet() == 0) {
      synchronized (this) {
        // compareAndSet makes the close-and-submit happen once even if the cleaner closes
        // concurrently.
        if (closed.compareAndSet(false, true)) {
          var cleaner = activeCleaner.get();
          if (cleaner != null) {
            cleaner.traceBuffers.remove(TraceBuffer.this);
          }
          if (!isEmpty()) {
            writer.submit(this);
          }
        }
      }
    } else if (writer.maxSize > 0 && size() > writer.maxSize) {
      synchronized (this) {
        // Example: with maxSize 3 and 5 spans including the root, 4 are submitted and the root
        // stays buffered.
        if (size() > writer.maxSize) {
          final var rootSpan = getRootSpan();
          final var stored = new ArrayList<SamplingContext>(size());
          for (Iterator<SamplingContext> it = iterator(); it.hasNext();) {
            var curr = it.next();
            if (curr != rootSpan) {
              stored.add(curr);
              // The counter is kept in step with each removal so size() stays equal to the list
              // length.
              sizeCounter.decrementAndGet();
              it.remove();
            }
          }
          writer.submit(stored);
        }
      }
    }
  }

  /// Releases the span
  public final void releaseSpan(
      SamplingContext span,
      boolean stored
  ) {
    final var tr = traceId;
    if (tr == null) return;
    final var spanCtx = span.context;
    if (spanCtx == null) return;
    if (!tr.equals(spanCtx.traceId)) return;
    // Locks on the span so only one release clears traceRef; a second call returns at the null
    // check.
    synchronized (span) {
      if (span.traceRef == null) return;
      trackedRefs.remove(span.traceRef);
      span.traceRef.clear();
      span.traceRef = null;
      // Stored spans go through flushIfNeeded; unstored ones only decrement the count and never
      // trigger a close or submit.
      if (stored) {
        flushIfNeeded();
      } else {
        refCount.decrementAndGet();
      }
    }
  }

  /// Root span ref
  public SamplingContext getRootSpan() {
    var ref = rootRef.get();
    // Null when no root is set or when the root span has been collected.
    return ref == null ? null : ref.get();
  }

  @Override
  public int size() {
    // Reads the counter, not the list, so the value stays correct only if every insert and removal
    // updates sizeCounter.
    return sizeCounter.get();
  }

}
