package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tab role of the catch-alls (TaggedCallback, TaggedCallback2): it configures each tab as a
 * TabLayoutMediator attaches it, through material's own onConfigureTab.
 */
public interface Listener12 extends TabLayoutMediator.TabConfigurationStrategy {
}
