package unnamed;

import android.os.Bundle;

/** Takes content an input method commits (androidx.core's commit content listener role). */
public interface ContentCommitCallback {
    boolean commitContentInput(EventDispatcher3 wrapper, int flags, Bundle opts);
}
