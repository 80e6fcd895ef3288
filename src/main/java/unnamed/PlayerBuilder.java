/*
 * Collects the settings for building a player and gives each one a default in the constructor. The
 * two providers come from the caller; the rest are fixed defaults or come from the calling thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayerBuilder {
    public final Context context;
    public final ValueProvider primaryProvider;
    /**
     * secondaryProvider, contextProvider, taskProvider, looper, timeSource, shortTimeoutMs and
     * active are not final, so they can be replaced after construction.
     */
    public ValueProvider secondaryProvider;
    public ValueProvider contextProvider;
    public ValueProvider taskProvider;
    public final ContextProvider contextSource;
    public final MultiRoleHandler handler;
    public final boolean enabled;
    public Looper looper;
    public final PlaybackAttributes attributes;
    public final int mode;
    public boolean built;
    public final SeekSettings seekSettings;
    public final SpeedControl speedControl;
    public TimeSource timeSource;
    public long shortTimeoutMs;
    public final long longTimeoutMs;
    public boolean active;
    public final String name;
    public final int level;

    public PlayerBuilder(Context context, ValueProvider primaryProvider, ValueProvider secondaryProvider) {
        ContextProvider firstContextProvider = new ContextProvider(context, 11);
        InitTask initTask = new InitTask(6);
        ContextProvider secondContextProvider = new ContextProvider(context, 14);
        MultiRoleHandler multiRoleHandler = new MultiRoleHandler(13);
        // A null context fails with NullPointerException here, before anything is stored.
        context.getClass();
        this.context = context;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        contextProvider = firstContextProvider;
        taskProvider = initTask;
        contextSource = secondContextProvider;
        handler = multiRoleHandler;
        int platformLevel = PlatformUtil.LEVEL;
        // Uses the calling thread's looper when it has one and the main looper otherwise, so a
        // builder created on a background thread without a looper targets the main thread.
        Looper current = Looper.myLooper();
        Looper chosen;
        if (current != null) {
            chosen = current;
        } else {
            chosen = Looper.getMainLooper();
        }

        looper = chosen;
        attributes = PlaybackAttributes.DEFAULT;
        mode = 1;
        enabled = true;
        seekSettings = SeekSettings.DEFAULT;
        // Both bounds go through PlatformUtil.toMicros before SpeedControl is built.
        long lowerMicros = PlatformUtil.toMicros(20L);
        long upperMicros = PlatformUtil.toMicros(500L);
        speedControl = new SpeedControl(lowerMicros, upperMicros, 2);
        timeSource = TimeSource.DEFAULT;
        // The short timeout starts at 500 ms and can be changed later; the long timeout is fixed
        // at 2000 ms.
        shortTimeoutMs = 500L;
        longTimeoutMs = 2000L;
        active = true;
        name = "";
        level = -1000;
    }
}
