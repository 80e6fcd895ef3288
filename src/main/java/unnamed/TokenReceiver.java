package unnamed;

/** Takes the installation token once the task that fetches it succeeds. */
public interface TokenReceiver {
    void setToken(String token);
}
