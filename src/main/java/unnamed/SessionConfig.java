/*
 * Holds a list of entries, a label, options and two flags in loosely typed fields. One constructor
 * stores a Context, a name and a DatabaseDeleter in those fields; the other copies a list into an
 * ImmutableList alongside an AppUtils2 and TrackOptions. Both copy methods cast the fields back to
 * the second form, so they expect an instance built by the list constructor or filled the same
 * way.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SessionConfig {

    public Object entries;
    public Object label;
    public Object options;
    public boolean enabled;
    public boolean cached;

    public SessionConfig(Context context, String s, DatabaseDeleter databaseDeleter, boolean z, boolean z2) {
        context.getClass();
        databaseDeleter.getClass();
        this.entries = context;
        this.label = s;
        this.options = databaseDeleter;
        this.enabled = z;
        this.cached = z2;
    }

    public SessionConfig copy() {
        return new SessionConfig((ImmutableList) this.entries, (AppUtils2) this.label, (TrackOptions) this.options, this.enabled, this.cached);
    }

    public SessionConfig deepCopy() {
        // Assigns the fields directly, so the new instance shares the same list object instead of
        // passing through copyOf.
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.entries = (ImmutableList) this.entries;
        sessionConfig.label = (AppUtils2) this.label;
        sessionConfig.options = (TrackOptions) this.options;
        sessionConfig.enabled = this.enabled;
        sessionConfig.cached = this.cached;
        return sessionConfig;
    }

    /**
     * Scans the entries in order and returns at the first active TrackItem; an empty list gives
     * false.
     */
    public boolean hasActiveItem() {
        ImmutableList entries = (ImmutableList) this.entries;
        int i = 0;
        while (i < entries.size()) {
            if (((TrackItem) entries.get(i)).isActive()) {
                return true;
            }
            i = i + 1;
        }
        return false;
    }

    public SessionConfig(List list, AppUtils2 appUtils2, TrackOptions trackOptions, boolean enabled, boolean cached) {
        this.entries = ImmutableList.copyOf(list);
        this.label = appUtils2;
        this.options = trackOptions;
        this.enabled = enabled;
        this.cached = cached;
    }

    public SessionConfig() {
    }
}
