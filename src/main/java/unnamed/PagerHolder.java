package unnamed;

/** Holds the pager whose page a back click moves. */
public final class PagerHolder {
    public Object viewPager;
}
