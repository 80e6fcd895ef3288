package unnamed;

import java.security.MessageDigest;

/**
 * A pooled SHA-256 digest for hashing cache keys (the role of Glide's PoolableDigestContainer): it
 * is borrowed from a pool, fed a key, read and handed back.
 */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
