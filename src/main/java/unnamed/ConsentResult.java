package unnamed;

import com.google.android.ump.FormError;

/**
 * What the consent form left: the form error when it failed (null otherwise) and, after success,
 * which uses were granted and whether ads should initialize now.
 */
public final class ConsentResult {
    public FormError failure;
    public boolean personalizationGranted;
    public boolean analyticsGranted;
    public boolean userDataGranted;
    public boolean initializeAds;
}
