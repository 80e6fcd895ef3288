package unnamed;

/** The kinds of consent the consent dialog reports to analytics and ads. */
public enum ConsentCategory {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
