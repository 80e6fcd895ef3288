package unnamed;

import java.util.Random;

/**
 * A source of random numbers: an int or long in [origin, bound), a small non-negative long, and
 * the Random behind them.
 */
public abstract class RandomSource {
    public abstract int nextIntInRange(int origin, int bound);

    public abstract long nextLongInRange(long origin, long bound);

    public abstract long nextSmallLong();

    public abstract Random getRandom();
}
