package androidx.viewpager2.widget;

/**
 * Reaches ViewPager2's package-private setCurrentItemInternal (viewpager2 1.0.0) for the project's
 * copy of its accessibility page scroll (DispatchWrapper.scrollToPreviousPage), which calls it
 * directly rather than through setCurrentItem.
 */
public final class ViewPager2Access {
    private ViewPager2Access() {
    }

    public static void setCurrentItemInternal(ViewPager2 viewPager, int item, boolean smoothScroll) {
        viewPager.setCurrentItemInternal(item, smoothScroll);
    }
}
