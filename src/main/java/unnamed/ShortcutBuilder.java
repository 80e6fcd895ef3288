/*
 * Plain mutable holder: every field is public and stays unset until assigned, so readers must
 * expect null arrays, sets and bundles and a rank of 0. intents is an array, so one shortcut can
 * carry several intents.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.content.LocusIdCompat;

import java.util.Set;

/** The fields of a launcher shortcut, copied from a platform ShortcutInfo (see DispatchWrapper). */
public final class ShortcutBuilder {
    public Context context;
    public String id;
    public Intent[] intents;
    public ComponentName activity;
    public CharSequence label;
    public CharSequence longLabel;
    public CharSequence disabledMessage;
    public Set<String> categories;
    public PersonInfo[] persons;
    public LocusIdCompat locusId;
    public int rank;
    public PersistableBundle extras;
}
