/*
 * Relays an event value to a target according to kind. Kinds 0 to 3 cast the target to
 * androidx.fragment.app.x and pass it a Configuration, a trim-memory level, a multi-window state
 * or a picture-in-picture state, each only when its N() returns true. Any other kind passes the
 * target and the value to the static e1. The caller must pair kind with matching target and value
 * types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentStateConsumer implements ValueConsumer
{
    public final int kind;
    public final Object target;

    public FragmentStateConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final Configuration configuration = (Configuration) o;
                final androidx.fragment.app.x fragment = (androidx.fragment.app.x) this.target;
                if (fragment.N()) fragment.j(false, configuration);
                break;
            }
            case 1: {
                // Any level other than 80 is ignored; a null value throws when it is unboxed for
                // the comparison.
                final Integer n = (Integer) o;
                final androidx.fragment.app.x fragment2 = (androidx.fragment.app.x) this.target;
                if (fragment2.N()) {
                    // 80 is the complete trim-memory level
                    if (n == 80) {
                        fragment2.n(false);
                    }
                    break;
                }
                break;
            }
            case 2: {
                final MultiWindowModeInfo info = (MultiWindowModeInfo) o;
                final androidx.fragment.app.x fragment3 = (androidx.fragment.app.x) this.target;
                // Only the multi-window boolean of the info is forwarded.
                if (fragment3.N()) fragment3.o(info.inMultiWindowMode, false);
                break;
            }
            case 3: {
                final PipModeInfo info = (PipModeInfo) o;
                final androidx.fragment.app.x fragment4 = (androidx.fragment.app.x) this.target;
                if (fragment4.N()) fragment4.t(info.inPictureInPictureMode, false);
                break;
            }
            default: {
                // Both the target and the value are cast before the call, so wrong types fail
                // here.
                com.applovin.impl.sdk.ad.a.e1((com.applovin.impl.sdk.ad.a) this.target, (com.applovin.impl.m5) o);
                break;
            }
        }
    }
}
