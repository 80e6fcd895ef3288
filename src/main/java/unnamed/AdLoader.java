package unnamed;

/** The loader of an ad request, as its load callbacks (DelegatingAdapter.onLoadError) receive it. */
public final class AdLoader {
}
