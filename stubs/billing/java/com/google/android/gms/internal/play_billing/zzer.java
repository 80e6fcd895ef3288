// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the base of the logging messages. A message is built through its builder (zzq gives a builder that
// starts from this message) and encodes to bytes with zzQ.
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

public abstract class zzer {
    /** A builder starting from this message. */
    public abstract Object zzq();

    /** The encoded message: here the text of its fields. */
    public byte[] zzQ() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }
}
