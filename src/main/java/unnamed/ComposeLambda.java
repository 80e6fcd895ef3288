/*
 * Wraps a deferred render call as a two-argument function. It stores the call's arguments and two
 * int flags, and invoke passes them on together with the composer it receives. The variant field
 * picks which of three render functions is called. In each branch the stored objects are cast to
 * that function's parameter types.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda
extends Lambda
implements Function2 {
    /**
     * Chooses the branch in invoke. 0 calls IntentExtras.renderRequest and 1 calls
     * AppServices.renderContent. Any other value calls ServiceLocator.renderItem.
     */
    public final int variant;
    public final Object subject;
    public final Object extra;
    public final Object options;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes variant to 1, so invoke goes to AppServices.renderContent. Options and extra come in
     * the reverse order from the seven-argument constructor.
     */
    public ComposeLambda(Object subject, ImageRequestThird options, ContentConfig extra, ContentBlock content, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 1;
        this.subject = subject;
        this.options = options;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object subject = this.subject;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object content = this.content;
        Object options = this.options;
        Object extra = this.extra;
        switch (variant) {
            case 0: {
                ComposerHolder composer = (ComposerHolder) composerArg;
                ((Number) changedArg).intValue();
                // The lowest bit of changedFlags is set before it is passed on. For example, a
                // stored 6 becomes 7, and a stored 7 stays 7.
                IntentExtras.renderRequest((RequestConfig2) subject, (ImageRequester) extra, (ImageRequestThird) options, (CharSource) content, composer, changedFlags | 1, this.defaultFlags);
                return unit;
            }
            case 1: {
                ComposerHolder composer = (ComposerHolder) composerArg;
                ((Number) changedArg).intValue();
                ImageRequestThird imageRequest = (ImageRequestThird) options;
                ContentConfig contentConfig = (ContentConfig) extra;
                ContentBlock contentBlock = (ContentBlock) content;
                int defaultFlags = this.defaultFlags;
                AppServices.renderContent(this.subject, imageRequest, contentConfig, contentBlock, composer, changedFlags | 1, defaultFlags);
                return unit;
            }
            default: {
                ComposerHolder composer = (ComposerHolder) composerArg;
                ((Number) changedArg).intValue();
                ServiceLocator.renderItem((ItemModel) subject, (ItemStyle) extra, (ItemLayout) options, (ContentBlock) content, composer, changedFlags | 1, this.defaultFlags);
                return unit;
            }
        }
    }

    /**
     * The caller picks the variant. Subject, extra, options and content must have the types that
     * variant's branch casts them to, or invoke throws ClassCastException.
     */
    public ComposeLambda(Object subject, Object extra, Object options, Object content, int changedFlags, int defaultFlags, int variant) {
        super(2);
        this.variant = variant;
        this.subject = subject;
        this.extra = extra;
        this.options = options;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
