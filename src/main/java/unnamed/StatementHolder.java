/*
 * Abstract base whose three untyped fields change meaning with the constructor, and each method
 * casts them to the types one constructor stores. The ConnectionPool constructor reuses one lazily
 * compiled statement, guarded by an AtomicBoolean. The Object constructor keeps a stack of states.
 * The RenderQueue constructor releases handles under a lock and posts flushes. The no-argument
 * constructor runs cancellable tasks on a TaskRunner while an AtomicInteger is positive. Most
 * other methods throw UnsupportedOperationException or do nothing unless a subclass overrides
 * them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.TimestampIterator;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class StatementHolder implements InputFlushListener {

    /**
     * Holds the stack top, the statement in-use flag, the RenderQueue or the task counter,
     * depending on the constructor.
     */
    public Object state;

    /**
     * Holds the stack root, the ConnectionPool, the release lock or the TaskRunner, depending on
     * the constructor.
     */
    public final Object database;
    /**
     * Holds the saved stack states, the lazily compiled statement, a RenderHandle or an
     * AtomicBoolean, depending on the constructor.
     */
    public Object cache;

    public void drawBitmap(Bitmap bitmap, FrameInfo source, TimestampIterator options) {
        throw new UnsupportedOperationException();
    }

    public abstract void setSize(int width, int height);

    public Surface createSurface() {
        throw new UnsupportedOperationException();
    }

    public void setPosition(int textureResId, long source) {
        throw new UnsupportedOperationException();
    }

    public void onIdle() {
    }

    public void flushBuffer() {
    }

    /**
     * Restores the state saved by the matching push. For example, push(a) then push(b) leaves
     * state b, and pop returns to a. Popping with nothing saved goes to
     * CoroutineErrors.illegalState.
     */
    public void pop() {
        if (!((ArrayList) cache).isEmpty()) {
            this.state = ((ArrayList) cache).remove(((ArrayList) cache).size() - 1);
        } else {
            CoroutineErrors.illegalState("empty stack");
        }
    }

    public void onPrepare() {
    }

    public void setSource(FrameInfo source) {
        throw new UnsupportedOperationException();
    }

    public abstract void bindObject(int index, Object source);

    public void onPrepared(FrameInfo source, boolean result) {
    }

    public void bindCallback(SourceCallback callback) {
        throw new UnsupportedOperationException();
    }

    public void releaseStatementIfOwned(SupportSQLiteStatement statement) {
        statement.getClass();
        // Only the shared cached statement clears the in-use flag, so acquireStatement can hand it
        // out again; a separately compiled statement leaves the flag unchanged.
        if (statement == ((LazyValue2) cache).getValue()) {
            ((AtomicBoolean) state).set(false);
        }
    }

    public void clearBindings() {
        throw new UnsupportedOperationException();
    }

    public void releaseStatement() throws VideoFrameProcessingException {
        // Release runs while holding the monitor of database, so it never overlaps other code
        // locked on that object. When no handle is assigned, nothing happens.
        synchronized (database) {
            RenderHandle handle = (RenderHandle) cache;
            if (handle != null) {
                ((RenderQueue) state).release(handle);
            }
        }
    }

    public void executeUpdate() throws StatementException {
        throw new UnsupportedOperationException();
    }

    public abstract void endTransaction();

    public String getSql() {
        throw new UnsupportedOperationException();
    }

    public abstract void bindIntRange(int start, int end, int index);

    public ResultCursor createCursor(QueryRequest query) throws StatementException {
        throw new UnsupportedOperationException();
    }

    public abstract void bindString(int index, Object value);

    public int getColumnCount() {
        throw new UnsupportedOperationException();
    }

    public void applyOptions(HolderOptions options) {
        throw new UnsupportedOperationException();
    }

    public void finish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFlush() {
        ((RenderQueue) state).post(new HolderRunnable(this, 5), true);
    }

    /**
     * Drops every saved state and returns to the root given at construction, then lets the
     * subclass end its transaction.
     */
    public void reset() {
        ((ArrayList) cache).clear();
        state = database;
        endTransaction();
    }

    /**
     * Saves the current state before replacing it, so each push needs exactly one pop to undo.
     */
    public void push(Object instance) {
        ((ArrayList) cache).add(state);
        state = instance;
    }

    /**
     * The counter starts at 0, so runAsync fails its precondition until something raises it.
     */
    public StatementHolder() {
        this.state = new AtomicInteger(0);
        this.cache = new AtomicBoolean(false);
        this.database = new TaskRunner(14, false);
    }

    public SupportSQLiteStatement acquireStatement() {
        ConnectionPool pool = (ConnectionPool) this.database;
        pool.assertNotMainThread();
        // compareAndSet lets one caller at a time take the shared cached statement. While it is
        // out, other callers get a statement compiled from getSql, which a subclass must supply
        // because the base getSql throws.
        if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
            return (SupportSQLiteStatement) ((LazyValue2) this.cache).getValue();
        }
        return pool.compileStatement(getSql());
    }

    /**
     * The cached statement is built on the first getValue by DelegatingInvoker kind 1.
     */
    public StatementHolder(ConnectionPool pool) {
        pool.getClass();
        this.database = pool;
        this.state = new AtomicBoolean(false);
        DelegatingInvoker initializer = new DelegatingInvoker(this, 1);
        this.cache = new LazyValue2(initializer::invoke);
    }

    public StatementHolder(RenderQueue renderQueue) {
        this.state = renderQueue;
        this.database = new Object();
    }

    /**
     * The initial object is both the root that reset returns to and the starting state.
     */
    public StatementHolder(Object initial) {
        this.database = initial;
        this.cache = new ArrayList();
        this.state = initial;
    }

    public Task runAsync(Executor executor, Callable callable, CancellationToken token) {
        // Throws IllegalStateException unless the counter is positive. A token that is already
        // cancelled gets a cancelled Task, and nothing is queued.
        Preconditions.checkState(((AtomicInteger) this.state).get() > 0);
        if (token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The returned Task is bound to a new internal token rather than the caller's token. The
        // caller's token, the internal source and the completion source all go to both the queued
        // CancellableCallTask and the CancellationRelay.
        TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        ((TaskRunner) this.database).enqueue(new CancellableCallTask(this, token, cancellationTokenSource, callable, taskCompletionSource, 5), new CancellationRelay(executor, token, cancellationTokenSource, taskCompletionSource));
        return taskCompletionSource.getTask();
    }
}
