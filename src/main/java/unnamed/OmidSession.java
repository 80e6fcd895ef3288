package unnamed;

import com.iab.omid.library.appodeal.adsession.Partner;

import java.util.concurrent.atomic.AtomicBoolean;

/** Open Measurement for the ads: the partner sessions are made for, once OMID is activated. */
public final class OmidSession {
    public static Partner partner;
    public static final AtomicBoolean activated = new AtomicBoolean();

    private OmidSession() {
    }
}
