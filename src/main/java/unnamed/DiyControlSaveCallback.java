package unnamed;

/**
 * Save and unlock callbacks for a DiyControlFragment (moved here from AdLoadWaiter, whose mode 1
 * this was).
 */
public final class DiyControlSaveCallback extends AdCallback {
    public final Object callback;
    public final String ads;
    public final Object host;
    public final boolean loaded;

    /**
     * Here loaded is the caller's flag that gates selectPath in onSaveResult.
     */
    public DiyControlSaveCallback(UnlockAction threshold, String token, DiyControlFragment fragment, boolean loaded) {
        super();
        this.callback = threshold;
        this.ads = token;
        this.host = fragment;
        this.loaded = loaded;
    }

    @Override
    public void onFinish() {
        DiyControlFragment diyControlFragment = (DiyControlFragment) this.host;
        FragmentDiyControlBinding controlBinding = diyControlFragment.binding;
        if (controlBinding != null) {
            controlBinding.getInstallButton().setEnabled(true);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onSaveResult(String str) {
        DiyControlFragment diyControlFragment = (DiyControlFragment) this.host;
        String path = this.ads;
        // A null token falls back to the fragment's defaultPath.
        if (path == null) {
            path = diyControlFragment.defaultPath;
        }
        // Selection happens only when the constructor flag was true and a path exists. The
        // button is re-enabled either way.
        if (this.loaded && path != null) {
            diyControlFragment.showWatermarkUnlock(path);
        }
        FragmentDiyControlBinding controlBinding = diyControlFragment.binding;
        if (controlBinding != null) {
            controlBinding.getInstallButton().setEnabled(true);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        ((UnlockAction) this.callback).invoke();
        return;
    }
}
