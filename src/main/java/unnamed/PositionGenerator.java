package unnamed;

import android.graphics.PointF;

import java.util.Random;

/** Picks a position inside an area, e.g. where a particle starts. */
public interface PositionGenerator {
    PointF nextPosition(Random random, PositionArea area);
}
