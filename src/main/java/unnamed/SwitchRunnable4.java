/*
 * Runnable that runs one of 22 branches, picked by an integer tag fixed at construction, on the
 * payload it carries. Each branch casts the payload to the type it needs, so a tag paired with a
 * payload of another type fails with ClassCastException only when run is called. Most branches
 * pass the payload to a static method; the rest call an instance method on it.
 */
package unnamed;

import io.bidmachine.protobuf.InitRequest;

public final class SwitchRunnable4 implements Runnable {

    /**
     * Selects the branch in run; it cannot change after construction.
     */
    public final int tag;
    /**
     * Held as Object, so its type is checked only by the cast in the chosen branch.
     */
    public final Object payload;

    /**
     * Takes the payload first and the tag second, the reverse of the field order.
     */
    public SwitchRunnable4(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Tags 0 to 20 each have their own branch; any other value, negatives included, falls
        // through to the default branch.
        switch (tag) {
            case 0:
                yads.nf3.a((yads.m60) payload);
                break;
            case 1:
                yads.nf3.a((yads.nf3) payload);
                break;
            case 2:
                com.inmobi.media.p2.a((com.inmobi.media.p2) payload);
                break;
            case 3:
                yads.pv3.a((yads.pv3) payload);
                break;
            case 4:
                yads.qm1.a((yads.qm1) payload);
                break;
            case 5:
                yads.qr3.a((yads.sr3) payload);
                break;
            case 6:
                io.appmetrica.analytics.impl.r2.a((io.appmetrica.analytics.impl.r2) payload);
                break;
            case 7:
                ((com.applovin.impl.r5) payload).e();
                break;
            case 8:
                com.applovin.impl.r8.c((com.applovin.impl.r8) payload);
                break;
            case 9:
                ((com.applovin.impl.s3) payload).notifyDataSetChanged();
                break;
            case 10:
                ((yads.sd4) payload).b();
                break;
            // The builder is changed in place; the builder returned by setIfa is discarded and
            // nothing is built here.
            case 11:
                // Replaces the advertising id with an all-zero id
                ((InitRequest.Builder) payload).setIfa("00000000-0000-0000-0000-000000000000");
                break;
            case 12:
                ((yads.uh0) payload).d();
                break;
            case 13:
                com.vungle.ads.internal.v2.a((com.vungle.ads.internal.v2) payload);
                break;
            case 14:
                com.inmobi.media.v9.a((com.inmobi.media.r6) payload);
                break;
            case 15:
                ((io.appmetrica.analytics.impl.w1) payload).d();
                break;
            case 16:
                // Here the payload must be an Object array, not a single object.
                io.appmetrica.analytics.impl.w1.a((Object[]) payload);
                break;
            case 17:
                ((com.applovin.impl.w2) payload).notifyDataSetChanged();
                break;
            case 18:
                yads.we.a((PendingCallback) payload);
                break;
            case 19:
                ((yads.xk) payload).b();
                break;
            case 20:
                // Passes a fixed true along with the payload.
                com.vungle.ads.internal.ui.z.a(true, (com.vungle.ads.internal.ui.z) payload);
                break;
            // Reached by any tag outside 0 to 20, so the payload must then be castable to the type
            // this call expects.
            default:
                yads.zv4.a((yads.aw4) payload);
                break;
        }
    }
}
