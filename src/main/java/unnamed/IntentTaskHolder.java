/*
 * Pairs an intent with a TaskCompletionSource made fresh for each holder, whose task callers can
 * complete or observe.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder
{
    public final Intent intent;
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    
    public IntentTaskHolder(Intent intent) {
        super();
        this.intent = intent;
    }
}
