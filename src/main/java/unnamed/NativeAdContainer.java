/*
 * Builds a full-size view for one NativeAd in code. A ConstraintLayout holds the media view, a
 * backdrop view, the body text, an info bar with icon, headline, rating and call-to-action, a
 * close button, an "Ad" badge, AdChoices and a transparent click overlay. All of it sits in a
 * NativeAdView that fills this FrameLayout. The constructor creates and styles the views, hides
 * the bar's empty parts through setupLayout, stacks the views by elevation, registers each asset
 * view with the NativeAdView, and only then binds the ad. A SqueezeBackTask is posted to run after
 * this setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.ads.noninterruptive.Utils;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

public final class NativeAdContainer extends FrameLayout {
    /**
     * The wrapper for all other views; asset views become known to the ad SDK only through the
     * set*View calls made on it below.
     */
    public final NativeAdView nativeAdView;
    public final ConstraintLayout rootLayout; // Root layout for the ad content
    public final MediaView mediaView; // For main image/video
    /**
     * Its icon, headline, rating, callToAction and textColumn fields are created and filled in the
     * constructor, not by the bar itself.
     */
    public final AdInfoBar contentLayout; // Layout for icon, headline, rating, CTA
    public final TextView bodyText; // For ad body text
    public final View backgroundView;
    public final ImageButton closeButton;
    public final TextView adBadge;
    public final AdChoicesView adChoicesView;
    public final View clickOverlay; // To capture clicks over the whole ad
    /**
     * Stored so the same ad that is bound through setNativeAd stays reachable from this container.
     */
    public final NativeAd nativeAd;
    public final NativeAdHelper helper = new NativeAdHelper();

    public NativeAdContainer(Activity context, NativeAd ad) {
        super(context);
        this.nativeAd = ad;

        // 1. Initialize all views
        rootLayout = new ConstraintLayout(context);
        mediaView = new MediaView(context);
        backgroundView = new View(context);
        bodyText = new TextView(context);
        contentLayout = new AdInfoBar(context);

        // Content layout: icon, text column (headline and rating) and CTA in one row
        Context barContext = contentLayout.getContext();
        // All sizes in the bar go through Utils.dpToPx, so they scale with screen density; here
        // the bar gets 8 dp of padding on every side.
        int barPadding = Utils.dpToPx(barContext, 8);
        contentLayout.setPadding(barPadding, barPadding, barPadding, barPadding);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The drawable is stored on the bar and also set as its background, so the same object
        // stays reachable; only a 16 dp corner radius is set here, and no color.
        contentLayout.backgroundDrawable = new GradientDrawable();
        contentLayout.backgroundDrawable.setCornerRadius(Utils.dpToPx(barContext, 16));
        contentLayout.setBackground(contentLayout.backgroundDrawable);
        contentLayout.icon = new ImageView(barContext);
        contentLayout.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The icon is a fixed 48 × 48 dp square, and CENTER_CROP fills it without distortion by
        // cropping the longer side.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(Utils.dpToPx(barContext, 48),
                Utils.dpToPx(barContext, 48));
        contentLayout.icon.setLayoutParams(iconParams);
        contentLayout.headline = new TextView(barContext);
        contentLayout.headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        contentLayout.headline.setMaxLines(2);
        // Passing the current typeface keeps its family and only adds bold.
        contentLayout.headline.setTypeface(contentLayout.headline.getTypeface(), Typeface.BOLD);
        contentLayout.headline.setEllipsize(TextUtils.TruncateAt.END);
        contentLayout.rating = new TextView(barContext);
        contentLayout.rating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        // The 4 dp top margin separates the rating from the headline above it in the text column.
        ViewGroup.MarginLayoutParams ratingParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ratingParams.setMargins(0, Utils.dpToPx(barContext, 4), 0, 0);
        contentLayout.rating.setLayoutParams(ratingParams);
        contentLayout.callToAction = new TextView(barContext);
        contentLayout.callToAction.setGravity(Gravity.CENTER);
        contentLayout.callToAction.setTypeface(contentLayout.callToAction.getTypeface(), Typeface.BOLD);
        contentLayout.textColumn = new LinearLayout(barContext);
        contentLayout.textColumn.setOrientation(LinearLayout.VERTICAL);
        int columnMargin = Utils.dpToPx(barContext, 16);
        // A width of 0 with weight 1 makes the text column take all the row width left after the
        // icon and the call-to-action, which pushes the call-to-action to the end of the row.
        ViewGroup.MarginLayoutParams columnParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        columnParams.setMarginStart(columnMargin);
        columnParams.setMarginEnd(columnMargin);
        contentLayout.textColumn.setLayoutParams(columnParams);
        contentLayout.textColumn.addView(contentLayout.headline);
        contentLayout.textColumn.addView(contentLayout.rating);
        // The order of adding sets the row order: icon, text column, call-to-action.
        contentLayout.addView(contentLayout.icon);
        contentLayout.addView(contentLayout.textColumn);
        contentLayout.addView(contentLayout.callToAction);

        closeButton = new ImageButton(context);
        adChoicesView = new AdChoicesView(context);
        adBadge = new TextView(context);
        clickOverlay = new View(context);
        nativeAdView = new NativeAdView(context);

        // 2. Assign IDs and configure properties

        // Media View
        mediaView.setId(View.generateViewId());
        // FIT_END scales the media to fit and aligns it to the bottom-right of the view.
        mediaView.setImageScaleType(ImageView.ScaleType.FIT_END);
        // The media view keeps at least 120 dp on each side, whatever its content.
        int mediaViewSizePx = Utils.dpToPx(getContext(), 120);
        mediaView.setMinimumHeight(mediaViewSizePx);
        mediaView.setMinimumWidth(mediaViewSizePx);

        // Background View
        backgroundView.setId(View.generateViewId());

        // Body TextView
        bodyText.setId(View.generateViewId());
        bodyText.setTypeface(bodyText.getTypeface(), Typeface.BOLD);
        bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        bodyText.setTextColor(Color.WHITE);
        bodyText.setGravity(Gravity.CENTER_HORIZONTAL);
        // The body is a single line at 24 sp, and longer text is cut with an ellipsis at the end.
        bodyText.setMaxLines(1);
        bodyText.setEllipsize(TextUtils.TruncateAt.END);
        // The body text is set directly here and is also registered as the body view further down.
        bodyText.setText(ad.getBody());
        // Content Layout (includes icon, headline, rating, CTA)
        contentLayout.setId(View.generateViewId());

        String headline = ad.getHeadline();
        String cta = ad.getCallToAction();


        Double stars = ad.getStarRating();
        // icon stays null both when the ad has no icon image and when that image has no drawable,
        // and either case makes hasIcon false.
        Drawable icon = null;
        if (ad.getIcon() != null) {
            icon = ad.getIcon().getDrawable();
        }

        boolean hasIcon = icon != null;
        boolean hasHeadline = !TextUtils.isEmpty(headline);
        // A rating counts only when it is present and above zero; for example, 0.0 hides the
        // rating line, while 4.5 shows it.
        boolean hasStars = stars != null && stars > 0;
        // The bar's parts are filled and their visibility is settled before the bar is added to
        // rootLayout.
        setupLayout(contentLayout, icon, headline, stars, cta, hasIcon, hasHeadline, hasStars);

        // Close Button
        GradientDrawable closeButtonBackground = new GradientDrawable();
        closeButtonBackground.setShape(GradientDrawable.OVAL); // For a circle
        closeButtonBackground.setColor(Color.argb(204, 48, 48, 48)); // #CC303030 semi-transparent dark grey
        closeButton.setId(View.generateViewId());
        closeButton.setBackground(closeButtonBackground);
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int closeButtonPadding = Utils.dpToPx(getContext(), 6);
        closeButton.setPadding(closeButtonPadding, closeButtonPadding, closeButtonPadding, closeButtonPadding);
        // If loading or tinting the system close icon throws, the button stays without an image
        // and setup goes on.
        try {
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            // An alpha of 204 out of 255 gives the light grey tint 80% opacity.
            closeButton.setColorFilter(Color.argb(204, 242, 242, 242), PorterDuff.Mode.SRC_ATOP);
        } catch (RuntimeException e) {
            // The close icon is optional
        }
        // The close button starts hidden and disabled, so at first it neither draws nor takes
        // clicks.
        closeButton.setVisibility(View.GONE);
        closeButton.setEnabled(false);

        // Ad Badge
        adBadge.setId(View.generateViewId());
        GradientDrawable adBadgeBackground = new GradientDrawable();
        adBadgeBackground.setShape(GradientDrawable.RECTANGLE);
        adBadgeBackground.setColor(Color.WHITE);
        // The stroke width, corner radius and padding here are raw pixels, not dp, while
        // setTextSize(17) below is in sp.
        adBadgeBackground.setStroke(2, Color.BLACK);
        adBadgeBackground.setCornerRadius(8);
        adBadge.setBackground(adBadgeBackground);
        adBadge.setTextColor(Color.BLACK);
        adBadge.setPadding(6,4,6,4);
        adBadge.setTextSize(17);
        adBadge.setText("Ad");

        // AdChoices View
        adChoicesView.setId(View.generateViewId());

        // Click Overlay
        clickOverlay.setId(View.generateViewId());
        // Being clickable with a transparent background, the overlay draws nothing but takes the
        // touches over whatever lies under it.
        clickOverlay.setClickable(true);
        clickOverlay.setBackgroundColor(Color.TRANSPARENT);

        // 3. Add views to rootLayout
        rootLayout.addView(mediaView);
        rootLayout.addView(backgroundView);
        rootLayout.addView(bodyText);
        rootLayout.addView(contentLayout);
        rootLayout.addView(closeButton);
        rootLayout.addView(adBadge);
        rootLayout.addView(adChoicesView);
        rootLayout.addView(clickOverlay);

        // Layer: mediaView=1f, backgroundView=2f, bodyText=3f, ContentLayout=3f, closeButton=4f, adBadge=4f, adChoicesView=4f, clickOverlay=5f
        mediaView.setElevation(1.0f);
        backgroundView.setElevation(2.0f);
        bodyText.setElevation(3.0f);
        contentLayout.setElevation(3.0f);
        closeButton.setElevation(4.0f);
        adBadge.setElevation(4.0f);
        adChoicesView.setElevation(4.0f);
        // At 5, the overlay sits above every other child, so a tap anywhere on the ad reaches it
        // first.
        clickOverlay.setElevation(5.0f);

        // 4. Link views to the NativeAdView
        this.nativeAdView.addView(rootLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        this.addView(nativeAdView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Every asset view is registered before setNativeAd is called below, so the views are
        // already in place when the ad is bound.
        nativeAdView.setMediaView(mediaView);

        nativeAdView.setBodyView(bodyText);

        nativeAdView.setAdChoicesView(adChoicesView);

        nativeAdView.setHeadlineView(contentLayout.headline);
        nativeAdView.setCallToActionView(contentLayout.callToAction);
        nativeAdView.setIconView(contentLayout.icon);
        nativeAdView.setStarRatingView(contentLayout.rating);

        // 5. Populate NativeAdView with data or ad object
        nativeAdView.setNativeAd(ad);

        // Posted rather than run at once, so the task runs from the view's message queue after the
        // constructor has returned.
        nativeAdView.post(new SqueezeBackTask(this, 1));
    }
    /**
     * Shows or hides each part of the info bar from the flags; a hidden part uses GONE, so it
     * takes no space in the row.
     */
    private void setupLayout(AdInfoBar contentLayout,
                                    Drawable iconDrawable,
                                    String headline,
                                    Double starRating, // Use Double as it can be null
                                    String cta,
                                    boolean isIconExists,
                                    boolean isHeadlineExists,
                                    boolean isStarExists) {

        // Set visibility and content for each part
        // Icon
        if (isIconExists) {
            contentLayout.icon.setImageDrawable(iconDrawable);
            contentLayout.icon.setVisibility(View.VISIBLE);
        } else {
            contentLayout.icon.setVisibility(View.GONE);
        }

        // Headline
        if (isHeadlineExists) {
            contentLayout.headline.setText(headline);
            contentLayout.headline.setVisibility(View.VISIBLE);
        } else {
            contentLayout.headline.setVisibility(View.GONE);
        }

        // Rating
        if (isStarExists) {
            // Formats the rating with one decimal place and the English locale, so the decimal
            // mark is always '.'; for example, 3.86 becomes "3.9 ★".
            contentLayout.rating.setText(String.format(Locale.ENGLISH, "%.1f \u2605", starRating));
            contentLayout.rating.setVisibility(View.VISIBLE);
        } else {
            contentLayout.rating.setVisibility(View.GONE);
        }

        // The text column is hidden only when both the headline and the rating are hidden, so an
        // empty column adds no margins to the row.
        boolean hasTextInfo = isHeadlineExists || isStarExists;
        contentLayout.textColumn.setVisibility(hasTextInfo ? View.VISIBLE : View.GONE);


        // Call to action
        if (!TextUtils.isEmpty(cta)) {
            contentLayout.callToAction.setText(cta);
            contentLayout.callToAction.setVisibility(View.VISIBLE);

        } else {
            contentLayout.callToAction.setVisibility(View.GONE);
        }

        // The whole bar hides only when the icon, the text column and the call-to-action are all
        // absent, so no empty rounded box is left on screen.
        if ((!isIconExists && !hasTextInfo && TextUtils.isEmpty(cta))) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
