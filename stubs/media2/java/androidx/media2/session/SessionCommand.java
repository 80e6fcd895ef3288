// A stand-in for androidx.media2.session.SessionCommand (media2 isn't served), not the real library.
package androidx.media2.session;

import android.os.Bundle;

/** A session command: its code (a), custom action (b) and extras (c). */
public class SessionCommand {
    public int a;
    public String b;
    public Bundle c;
}
