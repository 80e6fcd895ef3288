/*
 * RandomSource backed by the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator without shared locking.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class SystemRandomSource extends RandomSource {
    @Override
    public final int nextIntInRange(int origin, int bound) {
        // Origin is inclusive and bound is exclusive. Bound must be greater than origin, or an
        // IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final long nextLongInRange(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final long nextSmallLong() {
        // Returns a value from 0 through 999.
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final Random getRandom() {
        Random r = ThreadLocalRandom.current();
        return r;
    }
}
