/*
 * Launches an activity-result request through a ResultRegistry under a registered key. launch
 * looks up the request code for the key, marks the key as launched and dispatches the contract
 * with its input. An unregistered key is reported through ErrorHelper instead of being dispatched,
 * and unregister hands the key back to the registry.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;

public final class RegistryLauncher extends ResultLauncher {
    /**
     * Selects a branch in launch; both branches run the same steps.
     */
    public final int variant;
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public RegistryLauncher(ResultRegistry registry, String key, ActivityResultContract contract, int id) {
        super();
        this.variant = id;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input, ActivityOptionsCompat options) {
        int _variant = this.variant;
        ActivityResultContract _contract = this.contract;
        String _key = this.key;
        ResultRegistry _registry = this.registry;
        switch (_variant) {
            case 0: {
                ArrayList _launchedKeys = _registry.launchedKeys;
                // A key with no request code has not been registered, or has been released by
                // unregister.
                Object it = _registry.requestCodes.get(_key);
                if (it != null) {
                    int requestCode = ((Number) it).intValue();
                    // The key is marked as launched before dispatch and removed again if dispatch
                    // throws, so a failed launch does not stay marked; the exception is then
                    // rethrown.
                    _launchedKeys.add(_key);
                    try {
                        _registry.dispatch(requestCode, _contract, input, options);
                    } catch (Exception e) {
                        _launchedKeys.remove(_key);
                        throw e;
                    }
                } else {
                    // The report includes the contract and the input; nothing is dispatched and
                    // launchedKeys is left unchanged.
                    ErrorHelper.report("Attempting to launch an unregistered ActivityResultLauncher with contract ",
                            _contract, " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }

                return;
            }
            default: {
                ArrayList launchedKeys = _registry.launchedKeys;
                Object it = _registry.requestCodes.get(_key);
                if (it != null) {
                    int requestCode = ((Number) it).intValue();
                    launchedKeys.add(_key);
                    try {
                        _registry.dispatch(requestCode, _contract, input, options);
                    } catch (Exception e) {
                        launchedKeys.remove(_key);
                        throw e;
                    }
                } else {
                    ErrorHelper.report("Attempting to launch an unregistered ActivityResultLauncher with contract ",
                            _contract, " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }

    /**
     * After this the key has no request code, so a later launch goes to the unregistered report.
     */
    public void unregister() {
        this.registry.releaseKey(this.key);
    }
}
