// Stand-in for androidx.webkit's org.chromium.support_lib_boundary interfaces (not the real library): called members only.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
