/*
 * Final DetailPage subclass whose constructor passes the page context and codec adapter factory
 * straight to its superclass.
 */
package unnamed;

public final class ThemeDetailPage extends DetailPage {

    public ThemeDetailPage(PageContext pageContext, CodecAdapterFactory codecAdapterFactory) {
        super(pageContext, codecAdapterFactory);
    }
}
