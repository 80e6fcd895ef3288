/*
 * Pools char arrays for reuse in a deque guarded by the instance lock, and keeps pooledSize as the
 * total number of chars currently pooled. release adds an array only while that total stays below
 * CharBufferLimits.MAX_SIZE. acquire takes the most recently released array, or allocates a new
 * one when the pool is empty. The class also declares abstract window-insets animation callbacks
 * that the pooling code does not use.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import kotlin.collections.ArrayDeque;

public abstract class CharBufferPool {
    public Object pool;
    public int pooledSize;

    public CharBufferPool(int i) {
        this.pooledSize = i;
    }

    public void release(char[] cArr) {
        // Acts as a null check: a null array throws NullPointerException before the lock is taken.
        cArr.getClass();
        synchronized (this) {
            int length = this.pooledSize + cArr.length;
            // Example: with 900 chars pooled and a 200-char array, the array is kept only if 1,100
            // is below the limit; otherwise it is silently dropped.
            if (length < CharBufferLimits.MAX_SIZE) {
                this.pooledSize += cArr.length;
                ((ArrayDeque) this.pool).addLast(cArr);
            }
        }
    }

    /**
     * Returns arrays last-in, first-out, and the length of a pooled array is not compared with i,
     * so the caller may get an array shorter or longer than requested.
     */
    public char[] acquire(int i) {
        char[] cArr;
        synchronized (this) {
            ArrayDeque byteArrayDeque = (ArrayDeque) this.pool;
            char[] removed;
            if (byteArrayDeque.isEmpty()) {
                removed = null;
            } else {
                removed = (char[]) byteArrayDeque.removeLast();
            }
            cArr = null;
            if (removed != null) {
                // Keeps pooledSize equal to the total length of the arrays still in the deque.
                this.pooledSize -= removed.length;
                cArr = removed;
            }
        }
        return cArr != null ? cArr : new char[i];
    }

    public CharBufferPool() {
        this.pool = new ArrayDeque();
    }

    public abstract void onPrepare(WindowInsetsAnimationCompat animation);

    public abstract void onEnd(WindowInsetsAnimationCompat animation);

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds);
}
