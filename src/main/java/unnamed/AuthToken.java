package unnamed;

/** An installation auth token: the token string and when it expires (ms since the epoch). */
public final class AuthToken {
    public final String token;
    public final long expiresAtMillis;

    public AuthToken(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }
}
