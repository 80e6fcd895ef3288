package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the objects of a pool, by kind. Kind 20: a SHA-256 DigestHolder for hashing cache keys.
 */
public final class PoolFactory implements FactoryPools.Factory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 20:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            default:
                throw new UnsupportedOperationException("No pool object of kind " + this.kind);
        }
    }
}
