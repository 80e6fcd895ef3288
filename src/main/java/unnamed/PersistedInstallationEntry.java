package unnamed;

/**
 * What the installation file keeps of this app install's registration (the role of Firebase
 * installations' PersistedInstallationEntry): its id, the registration status (1 to 5), the auth
 * and refresh tokens with the auth token's lifetime and creation time, and the last error.
 */
public final class PersistedInstallationEntry {
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public PersistedInstallationEntry(String fid, int status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
