// A stand-in for Play services' ModuleInstallStatusUpdate (play-services-base), not the real library:
// one progress report of an install session.
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
    /** The install states, as the real library numbers them. */
    public interface InstallState {
        int STATE_UNKNOWN = 0;
        int STATE_PENDING = 1;
        int STATE_DOWNLOADING = 2;
        int STATE_CANCELED = 3;
        int STATE_COMPLETED = 4;
        int STATE_FAILED = 5;
        int STATE_INSTALLING = 6;
        int STATE_DOWNLOAD_PAUSED = 7;
    }

    private final int sessionId;
    private final int installState;
    private final int errorCode;

    public ModuleInstallStatusUpdate(int sessionId, int installState, int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.errorCode = errorCode;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getInstallState() {
        return installState;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
