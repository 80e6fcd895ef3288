/*
 * Backs list rows of twelve item layouts with one holder, switching on viewType in each of three
 * steps. getLayoutId picks the layout. bindViews looks up that layout's child views and keeps them
 * in binding. bind casts the item to the model type for this viewType and writes it into those
 * views. bind relies on binding from bindViews on the same instance, and both the layout root and
 * the item must have the types each case casts them to, or a ClassCastException follows.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.wallpaper.theme.background.launcher.free.model.DiyControlMode;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetEditColorSelectMode;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.themekit.widgets.themes.R;

// One holder class serving several item layouts, chosen by viewType.
public class MultiTypeViewHolder extends BaseItemHolder {

    /**
     * Fixed per instance. Values 0 to 10 each pick their own layout and binding; any other value,
     * negatives included, takes the xlarge background layout and the default branches.
     */
    public final int viewType;

    /**
     * This is set by bindViews, and its type depends on viewType: MultiHandler (0),
     * TripleTextViews (1, 9), ItemFetcher (2), ShapeSelectViews (3), MultiTypeHolder3 (4,
     * default), StatusBarItemViews (5), TextViewPair (6), ImageView (7), TextView (8),
     * MultiFacetHandler (10). It stays null when a required view is missing, and bind then changes
     * nothing.
     */
    public Object binding;

    public MultiTypeViewHolder(final int viewType) {
        // The base class gets 1 whatever viewType is; only viewType drives layout, lookups and
        // binding here.
        super(1);
        this.viewType = viewType;
    }

    /**
     * For example, 5 gives the status bar resource row, while 11 and -3 both give the xlarge
     * background row. bindViews and bind use the same numbering and cast itemView and binding to
     * the types this layout is expected to yield, so the three switches must change together.
     */
    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 0: {
                return R.layout.item_ai_statement;
            }
            case 1: {
                return R.layout.item_control_guide_title;
            }
            case 2: {
                return R.layout.item_diy_control_color_select;
            }
            case 3: {
                return R.layout.item_diy_control_shape_select;
            }
            case 4: {
                return R.layout.item_diy_status_bar_color;
            }
            case 5: {
                return R.layout.item_diy_status_bar_resource;
            }
            case 6: {
                return R.layout.item_feedback;
            }
            case 7: {
                return R.layout.item_guide_img;
            }
            case 8: {
                return R.layout.item_guide_text;
            }
            case 9: {
                return R.layout.item_remote_config;
            }
            case 10: {
                return R.layout.item_widget_edit_color_select;
            }
            default: {
                return R.layout.item_widget_xlarge_background;
            }
        }
    }

    /**
     * Called with itemView inflated from getLayoutId. Each case checks its required children in a
     * fixed order and stops at the first missing one, so a single log line names only that view.
     * Cases 4 and 5 and the default then style the image views they found, reading binding again
     * so that a failed lookup skips the styling.
     */
    @Override
    public void bindViews() {
        final int viewType = this.viewType;
        // Records which lookup failed so the shared log call after the lookups can print that
        // view's resource name.
        int missingId;
        switch (viewType) {
            case 0: {
                final View itemView = this.itemView;
                if (itemView != null) {
                    final ConstraintLayout c = (ConstraintLayout) itemView;
                    final TextView compose = (TextView) ViewFinder.find(R.id.txt, itemView);
                    if (compose != null) {
                        this.binding = new MultiHandler(compose);
                    } else {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.txt)));
                    }
                    break;
                }
                break;
            }
            // Looked up as serial_number, sub_title, then title. TripleTextViews gets them in that
            // order, so bind finds the serial number in first, the subtitle in second and the
            // title in third.
            case 1: {
                final View itemView2 = this.itemView;
                if (itemView2 != null) {
                    final TextView compose2 = (TextView) ViewFinder.find(R.id.serial_number, itemView2);
                    if (compose2 == null) {
                        missingId = R.id.serial_number;
                    } else {
                        final TextView compose3 = (TextView) ViewFinder.find(R.id.sub_title, itemView2);
                        if (compose3 == null) {
                            missingId = R.id.sub_title;
                        } else {
                            final TextView compose4 = (TextView) ViewFinder.find(R.id.title, itemView2);
                            if (compose4 == null) {
                                missingId = R.id.title;
                            } else {
                                final ConstraintLayout c2 = (ConstraintLayout) itemView2;
                                this.binding = new TripleTextViews(compose2, compose3, compose4);
                                break;
                            }
                        }
                    }
                    // Reached only after a failed lookup. For example, with serial_number absent,
                    // missingId is its id and sub_title and title are never searched.
                    ErrorLogger.logError("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(missingId)));
                }
                break;
            }
            case 2: {
                final View itemView3 = this.itemView;
                if (itemView3 != null) {
                    final ImageView compose5 = (ImageView) ViewFinder.find(R.id.color, itemView3);
                    if (compose5 == null) {
                        missingId = R.id.color;
                    } else {
                        final ConstraintLayout c3 = (ConstraintLayout) itemView3;
                        final ImageView compose6 = (ImageView) ViewFinder.find(R.id.select, itemView3);
                        if (compose6 == null) {
                            missingId = R.id.select;
                            ErrorLogger.logError("Missing required view with ID: ".concat(itemView3.getResources().getResourceName(missingId)));
                            break;
                        }
                        // bind treats first as the color swatch and second as the selection mark.
                        this.binding = new ItemFetcher(27, compose5, compose6);
                        break;
                    }
                    ErrorLogger.logError("Missing required view with ID: ".concat(itemView3.getResources().getResourceName(missingId)));
                }
                break;
            }
            case 3: {
                final View itemView4 = this.itemView;
                if (itemView4 != null) {
                    final ConstraintLayout c4 = (ConstraintLayout) itemView4;
                    final ImageView compose7 = (ImageView) ViewFinder.find(R.id.select, itemView4);
                    if (compose7 == null) {
                        missingId = R.id.select;
                    } else {
                        final ImageView compose8 = (ImageView) ViewFinder.find(R.id.shape, itemView4);
                        if (compose8 == null) {
                            missingId = R.id.shape;
                            ErrorLogger.logError("Missing required view with ID: ".concat(itemView4.getResources().getResourceName(missingId)));
                            break;
                        }
                        this.binding = new ShapeSelectViews(compose7, compose8);
                        break;
                    }
                    ErrorLogger.logError("Missing required view with ID: ".concat(itemView4.getResources().getResourceName(missingId)));
                }
                break;
            }
            // Each missing view returns from the method at once, which also skips the outline
            // styling after this block.
            case 4: {
                final View itemView5 = this.itemView;
                if (itemView5 != null) {
                    final ImageView compose9 = (ImageView) ViewFinder.find(R.id.img, itemView5);
                    if (compose9 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView5.getResources().getResourceName(R.id.img)));
                        return;
                    }
                    final ImageView compose10 = (ImageView) ViewFinder.find(R.id.select, itemView5);
                    if (compose10 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView5.getResources().getResourceName(R.id.select)));
                        return;
                    }
                    final FrameLayout layout = (FrameLayout) itemView5;
                    // bind uses second as the color image and third as the selection mark.
                    this.binding = new MultiTypeHolder3(layout, compose9, compose10, 18);
                }
                // 9dp is 27 px at density 3.0. This matches the corner radius
                // bind gives this case's color background.
                final int n = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.0f, this.getContext().getResources().getDisplayMetrics());
                // If itemView was null no binding was built here, so these guards skip the
                // styling.
                final MultiTypeHolder3 multiTypeHolder3 =(MultiTypeHolder3) this.binding;
                if (multiTypeHolder3 != null) {
                    ((ImageView)multiTypeHolder3.second).setOutlineProvider(new RoundRectOutlineProvider(n,2));
                }
                // Clipping is what makes the rounded outline show; a provider alone changes the
                // outline but does not clip what the view draws.
                final MultiTypeHolder3 multiTypeHolder3a =(MultiTypeHolder3) this.binding;
                if (multiTypeHolder3a != null) {
                    ((ImageView)multiTypeHolder3a.second).setClipToOutline(true);
                }
                break;
            }
            // Five views are required, checked in this order: background, static image, PAG
            // animation, remove button and selection mark.
            case 5: {
                final View itemView6 = this.itemView;
                if (itemView6 != null) {
                    final View view = ViewFinder.find(R.id.bg, itemView6);
                    if (view == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView6.getResources().getResourceName(R.id.bg)));
                        return;
                    }
                    final ImageView compose11 = (ImageView) ViewFinder.find(R.id.img, itemView6);
                    if (compose11 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView6.getResources().getResourceName(R.id.img)));
                        return;
                    }
                    final PagAnimationImageView pagAnimationImageView = (PagAnimationImageView) ViewFinder.find(R.id.pag, itemView6);
                    if (pagAnimationImageView == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView6.getResources().getResourceName(R.id.pag)));
                        return;
                    }
                    final ImageView compose12 = (ImageView) ViewFinder.find(R.id.remove, itemView6);
                    if (compose12 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView6.getResources().getResourceName(R.id.remove)));
                        return;
                    }
                    final ImageView compose13 = (ImageView) ViewFinder.find(R.id.select, itemView6);
                    if (compose13 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView6.getResources().getResourceName(R.id.select)));
                        return;
                    }
                    final ConstraintLayout c5 = (ConstraintLayout) itemView6;
                    this.binding = new StatusBarItemViews(view, compose11, pagAnimationImageView, compose12, compose13);
                }
                final StatusBarItemViews componentBuilder=(StatusBarItemViews) this.binding;
                if (componentBuilder != null) {
                    final ImageView imageView = componentBuilder.image;
                    // FIT_CENTER keeps the whole resource image inside the view at its own aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    final int n2 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.0f, this.getContext().getResources().getDisplayMetrics());
                    // One provider instance serves both the image and the PAG view, so both clip
                    // to the same 9dp corners, for example 18 px at density 2.0.
                    final RoundRectOutlineProvider outlineProvider =  new RoundRectOutlineProvider(n2,3);
                    imageView.setOutlineProvider(outlineProvider);
                    imageView.setClipToOutline(true);
                    final StatusBarItemViews componentBuilder1 =(StatusBarItemViews) this.binding;
                    if (componentBuilder1 != null) {
                        final PagAnimationImageView pagAnimationImageView1 = componentBuilder1.pag;
                        pagAnimationImageView1.setOutlineProvider(outlineProvider);
                        pagAnimationImageView1.setClipToOutline(true);
                    }
                }
                break;
            }
            case 6: {
                final View itemView7 = this.itemView;
                if (itemView7 != null) {
                    final ConstraintLayout c6 = (ConstraintLayout) itemView7;
                    final TextView compose14 = (TextView) ViewFinder.find(R.id.sub_title, itemView7);
                    if (compose14 == null) {
                        missingId = R.id.sub_title;
                    } else {
                        final TextView compose15 = (TextView) ViewFinder.find(R.id.title, itemView7);
                        if (compose15 == null) {
                            missingId = R.id.title;
                            ErrorLogger.logError("Missing required view with ID: ".concat(itemView7.getResources().getResourceName(missingId)));
                            break;
                        }
                        this.binding = new TextViewPair(compose14, compose15);
                        break;
                    }
                    ErrorLogger.logError("Missing required view with ID: ".concat(itemView7.getResources().getResourceName(missingId)));
                }
                break;
            }
            case 7: {
                // binding is the ImageView itself rather than a wrapper, and bind for this case
                // casts it straight back.
                this.binding = (ImageView) this.itemView.findViewById(R.id.image);
                break;
            }
            case 8: {
                // binding is the TextView itself, and bindText casts it back.
                this.binding = (TextView) this.itemView.findViewById(R.id.text);
                break;
            }
            // Looked up as final_value, key, then local_value. bind shows the key in second, the
            // live value in first and the default in third.
            case 9: {
                final View itemView8 = this.itemView;
                if (itemView8 != null) {
                    final LinearLayout linearLayout = (LinearLayout) itemView8;
                    final TextView compose16 = (TextView) ViewFinder.find(R.id.final_value,itemView8);
                    if (compose16 == null) {
                        missingId = R.id.final_value;
                    } else {
                        final TextView compose17 = (TextView) ViewFinder.find(R.id.key, itemView8);
                        if (compose17 == null) {
                            missingId = R.id.key;
                        } else {
                            final TextView compose18 = (TextView) ViewFinder.find(R.id.local_value, itemView8);
                            if (compose18 == null) {
                                ErrorLogger.logError("Missing required view with ID: ".concat(this.itemView.getResources().getResourceName(R.id.local_value)));
                                return;
                            }
                            this.binding = new TripleTextViews(compose16, compose17, compose18);
                            break;
                        }
                    }
                    ErrorLogger.logError("Missing required view with ID: ".concat(itemView8.getResources().getResourceName(missingId)));
                }
                break;
            }
            case 10: {
                final View itemView9 = this.itemView;
                if (itemView9 != null) {
                    final ImageView imageView2 = (ImageView) itemView9;
                    // The root is itself the image; MultiFacetHandler wraps it and bind reads it
                    // back as target.
                    this.binding = new MultiFacetHandler(imageView2, 17);
                    return;
                }
                break;
            }
            // Same steps as case 4, except the selection mark may be any View and the corner
            // radius is 11dp.
            default: {
                final View itemView10 = this.itemView;
                if (itemView10 != null) {
                    final ImageView compose19 = (ImageView) ViewFinder.find(R.id.img, itemView10);
                    if (compose19 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView10.getResources().getResourceName(R.id.img)));
                        return;
                    }
                    final View view2 = ViewFinder.find(R.id.select, itemView10);
                    if (view2 == null) {
                        ErrorLogger.logError("Missing required view with ID: ".concat(itemView10.getResources().getResourceName(R.id.select)));
                        return;
                    }
                    final FrameLayout layout2 = (FrameLayout) itemView10;
                    this.binding = new MultiTypeHolder3(layout2, compose19, view2, 21);
                }
                // 11dp is 33 px at density 3.0, the same radius bind gives this case's color
                // background.
                final int n3 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, this.getContext().getResources().getDisplayMetrics());
                final MultiTypeHolder3 multiTypeHolder2 =(MultiTypeHolder3) this.binding;
                if (multiTypeHolder2 != null) {
                    ((ImageView)multiTypeHolder2.second).setOutlineProvider(new RoundRectOutlineProvider(n3,6));
                }
                final  MultiTypeHolder3 multiTypeHolder2a =(MultiTypeHolder3) this.binding;
                if (multiTypeHolder2a != null) {
                    ((ImageView)multiTypeHolder2a.second).setClipToOutline(true);
                }
                break;
            }
        }
    }

    /**
     * Each case casts item to its model and calls getClass on it, which throws
     * NullPointerException for a null item before any view changes. A null binding then makes the
     * case change nothing.
     */
    @Override
    public void bind(final int position, final Object item) {
        switch (viewType) {
            case 0: {
                final String s = (String) item;
                s.getClass();
                final MultiHandler multiHandler =(MultiHandler) this.binding;
                if (multiHandler != null) {
                    final TextView textView = (TextView)multiHandler.target;
                    final StringBuilder sb = new StringBuilder();
                    // Six spaces are put before the text, so "Hello" is shown as "      Hello".
                    sb.append("      ");
                    sb.append(s);
                    textView.setText(sb.toString());
                }
                break;
            }
            case 1: {
                final ControlGuideModel controlGuideModel = (ControlGuideModel) item;
                controlGuideModel.getClass();
                final String subTitle = controlGuideModel.subTitle;
                final TripleTextViews tripleTextViews = (TripleTextViews) this.binding;
                if (tripleTextViews != null) {
                    final TextView second = tripleTextViews.second;
                    tripleTextViews.first.setText(controlGuideModel.serialNumber);
                    tripleTextViews.third.setText(controlGuideModel.title);
                    String visibility;
                    // An empty subtitle gives "8", which is View.GONE. Otherwise "0",
                    // View.VISIBLE, is used. The string is parsed back to that int, and the text
                    // is still set on the hidden view.
                    if (!(!StringChecks.isEmpty(subTitle))) {
                        visibility = "8";
                    } else {
                        visibility = "0";
                    }
                    second.setVisibility(Integer.parseInt(visibility));
                    second.setText(subTitle);
                    break;
                }
                break;
            }
            case 2: {
                final DiyControlMode diyControlMode = (DiyControlMode) item;
                diyControlMode.getClass();
                final ItemFetcher itemFetcher =(ItemFetcher) this.binding;
                if (itemFetcher != null) {
                    final ImageView imageView =(ImageView) itemFetcher.first;
                    // A dialog-pop entry shows the picker icon with no background. Any other entry
                    // paints its color as the background and clears the foreground with resource
                    // id 0.
                    if (diyControlMode.getDialogPop()) {
                        imageView.setBackground(null);
                        imageView.setImageResource(R.drawable.diy_control_ic_color_picker);
                    } else {
                        // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                        // IllegalArgumentException for one it cannot parse.
                        final int color2 = Color.parseColor(diyControlMode.getColor());
                        final GradientDrawable background = new GradientDrawable();
                        // Shape 1 is GradientDrawable.OVAL, so the swatch is a filled circle or
                        // ellipse.
                        background.setShape(1);
                        background.setColor(color2);
                        // Opaque white needs a stroke to stay visible on light backgrounds.
                        if (Color.alpha(color2) == 255 && Color.red(color2) == 255
                                && Color.green(color2) == 255 && Color.blue(color2) == 255
                                && this.getContext().getResources().getBoolean(R.bool.diy_control_stroke_white_color)) {
                            // The stroke is 1dp wide, for example 3 px at density 3.0, drawn in
                            // the shared item stroke color.
                            background.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
                                    this.getContext().getResources().getDisplayMetrics()),
                                    ContextCompat.getColor(this.getContext(), R.color.diy_control_shape_item_stroke));
                        }
                        imageView.setBackground(background);
                        imageView.setImageResource(0);
                    }
                    ((ImageView)itemFetcher.second).setVisibility(diyControlMode.getSelected() ? View.VISIBLE : View.GONE);
                    break;
                }
                break;
            }
            case 3: {
                final DiyControlMode diyControlMode2 = (DiyControlMode) item;
                diyControlMode2.getClass();
                final ShapeSelectViews shapeSelectViews =(ShapeSelectViews) this.binding;
                if (shapeSelectViews != null) {
                    final ImageView second2 = shapeSelectViews.shape;
                    second2.setImageResource(diyControlMode2.getDrawableRes());
                    second2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.diy_shape_solid)));
                    shapeSelectViews.select.setVisibility(diyControlMode2.getSelected() ? View.VISIBLE : View.GONE);
                    break;
                }
                break;
            }
            case 4: {
                final WidgetEditColorSelectMode statusBarColorMode = (WidgetEditColorSelectMode) item;
                statusBarColorMode.getClass();
                final MultiTypeHolder3 multiTypeHolder3 =(MultiTypeHolder3) this.binding;
                if (multiTypeHolder3 != null) {
                    final Object second3 = multiTypeHolder3.second;
                    final ImageView imageView4 = (ImageView)second3;
                    // Dialog-pop entries use the palette drawable as background; others get a
                    // rounded rect in their color with a 9dp radius.
                    if (statusBarColorMode.getDialogPop()) {
                        imageView4.setBackgroundResource(R.drawable.ic_widget_xlarge_palette);
                    } else {
                        final int color3 = Color.parseColor(statusBarColorMode.getColor());
                        final GradientDrawable gradientDrawable3 = new GradientDrawable();
                        final float n16 = 9.0f;
                        gradientDrawable3.setCornerRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n16, this.getContext().getResources().getDisplayMetrics()));
                        gradientDrawable3.setColor(color3);
                        // -1 is 0xFFFFFFFF, opaque white, so "#FFFFFF" parses to -1 and gets the
                        // 1dp stroke when the resource flag is true.
                        if (color3 == -1 && this.getContext().getResources().getBoolean(R.bool.diy_control_stroke_white_color)) {
                            final Context context4 = this.getContext();
                            final Resources resources3 = context4.getResources();
                            final float n17 = 1.0f;
                            gradientDrawable3.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n17, resources3.getDisplayMetrics()), ContextCompat.getColor(this.getContext(), R.color.diy_control_shape_item_stroke));
                        }
                        imageView4.setBackground(gradientDrawable3);
                    }
                    ((ImageView)multiTypeHolder3.third).setVisibility(statusBarColorMode.getSelected() ? View.VISIBLE : View.GONE);
                    break;
                }
                break;
            }
            case 5: {
                final StatusBarResourceMode statusBarResourceMode = (StatusBarResourceMode) item;
                statusBarResourceMode.getClass();
                final boolean custom = statusBarResourceMode.custom;
                final StatusBarItemViews componentBuilder =(StatusBarItemViews) this.binding;
                if (componentBuilder != null) {
                    final ImageView imageView5 = componentBuilder.image;
                    final PagAnimationImageView pagAnimationImageView2 = componentBuilder.pag;
                    componentBuilder.remove.setVisibility(custom ? View.VISIBLE : View.GONE);
                    final String path = statusBarResourceMode.path;
                    int n18;
                    // n18 is 1 only for a non-custom entry with a non-empty path. A custom entry
                    // hides both the PAG and the image and shows remove. A non-custom entry with
                    // path "a.pag" shows only the PAG. A non-custom entry with a null or empty
                    // path shows only the image.
                    if (!custom && path != null && path.length() != 0) {
                        n18 = 1;
                    } else {
                        n18 = 0;
                    }
                    pagAnimationImageView2.setVisibility((n18 != 0) ? View.VISIBLE : View.GONE);
                    imageView5.setVisibility((!custom && n18 == 0) ? View.VISIBLE : View.GONE);
                    if (n18 != 0) {
                        // setPath is called only when the path differs, so an animation already on
                        // this path is left in place and the isPlaying check can skip restarting
                        // it.
                        if (!Intrinsics.areEqual(pagAnimationImageView2.getPath(), path)) {
                            pagAnimationImageView2.setPath(path);
                        }
                        pagAnimationImageView2.setRepeatCount(0);
                        if (!pagAnimationImageView2.isPlaying()) {
                            pagAnimationImageView2.play();
                        }
                    }
                    else {
                        // Pausing stops an animation this recycled row may still be playing for an
                        // earlier item.
                        pagAnimationImageView2.pause();
                        if (!custom) {
                            final Object image = statusBarResourceMode.image;
                            if (image instanceof Integer) {
                                final com.bumptech.glide.RequestManager glideRequests = com.bumptech.glide.Glide.with(imageView5);
                                // Clearing this view's Glide request first stops an earlier async
                                // load from later replacing the resource set on the next line.
                                glideRequests.clear(new ViewClearTarget(imageView5));
                                imageView5.setImageResource(((Number) image).intValue());
                            }
                            else {
                                // Any other image object goes to Glide, which scales it down to
                                // fit inside the view without cropping.
                                com.bumptech.glide.Glide.with(imageView5).load(image).centerInside().into(imageView5);
                            }
                        }
                    }
                    componentBuilder.select.setVisibility(statusBarResourceMode.selected ? View.VISIBLE : View.GONE);
                    break;
                }
                break;
            }
            case 6: {
                final FeedbackMode feedbackMode = (FeedbackMode) item;
                feedbackMode.getClass();
                final TextViewPair textViewPair =(TextViewPair) this.binding;
                if (textViewPair != null) {
                    final TextView firstView = textViewPair.first;
                    String visibility4;
                    // The rule matches case 1, with the strings in reverse order: a non-empty
                    // subtitle gives "0" (visible) and an empty one gives "8" (gone).
                    if (feedbackMode.getSubtitle().length() != 0) {
                        visibility4 = "0";
                    }
                    else {
                        visibility4 = "8";
                    }
                    firstView.setVisibility(Integer.parseInt(visibility4));
                    textViewPair.second.setText(feedbackMode.getTitle());
                    firstView.setText(feedbackMode.getSubtitle());
                    break;
                }
                break;
            }
            case 7: {
                final TextData textData = (TextData) item;
                textData.getClass();
                final ImageView imageView6 =(ImageView) this.binding;
                if (imageView6 != null) {
                    final int drawableRes = textData.drawableRes;
                    // A resource id of 0 leaves the view as it is, so no image is set.
                    if (drawableRes != 0) {
                        imageView6.setImageResource(drawableRes);
                    }
                }
                break;
            }
            case 8: {
                // Text rows go through bindText, which prefers the styled text over the plain one.
                this.bindText((TextData) item, position);
                break;
            }
            case 9: {
                final String s3 = (String) item;
                s3.getClass();
                final TripleTextViews tripleTextViews2 =(TripleTextViews) this.binding;
                if (tripleTextViews2 != null) {
                    final TextView third = tripleTextViews2.third;
                    final TextView first = tripleTextViews2.first;
                    final TextView second4 = tripleTextViews2.second;
                    second4.setText(s3);
                    // first shows the value RemoteConfigManager returns for the key, and third
                    // shows the entry under that key in its defaults, turned into text by
                    // String.valueOf.
                    first.setText(RemoteConfigManager.getInstance().getValue(s3));
                    third.setText(String.valueOf(RemoteConfigManager.getInstance().defaults.get(s3)));
                    // All three views are made selectable, so their text can be selected and
                    // copied on screen.
                    second4.setTextIsSelectable(true);
                    first.setTextIsSelectable(true);
                    third.setTextIsSelectable(true);
                    break;
                }
                break;
            }
            case 10: {
                final WidgetEditColorSelectMode widgetEditColorSelectMode = (WidgetEditColorSelectMode) item;
                widgetEditColorSelectMode.getClass();
                final MultiFacetHandler multiFacetHandler =(MultiFacetHandler) this.binding;
                if (multiFacetHandler != null) {
                    final ImageView imageView7 = (ImageView) multiFacetHandler.target;
                    // The outline and clipping are applied again on every bind, not once in
                    // bindViews.
                    imageView7.setOutlineProvider(new ChipOutlineProvider(this, 1));
                    imageView7.setClipToOutline(true);
                    // The color is parsed before the dialog-pop check, so even the palette entry
                    // needs a color string parseColor accepts.
                    final int color4 = Color.parseColor(widgetEditColorSelectMode.getColor());
                    if (widgetEditColorSelectMode.getDialogPop()) {
                        imageView7.setBackgroundResource(R.drawable.ic_color_palette);
                    } else {
                        final AppConfig instance = AppConfig.getInstance();
                        instance.getClass();
                        final int color5 = ContextCompat.getColor(this.getContext(), R.color.white);
                        // A color equal to the white resource gets a dedicated background drawable
                        // instead of a flat fill. For example, "#FFFFFF" matches only if
                        // R.color.white resolves to exactly that value.
                        if (color4 == color5) {
                            imageView7.setBackgroundResource(R.drawable.bg_edit_widget_color_select);
                        }
                        else {
                            imageView7.setBackgroundColor(Color.parseColor(widgetEditColorSelectMode.getColor()));
                        }
                    }
                    // Selected entries show the check icon over the color; others clear the
                    // foreground with a null bitmap.
                    if (widgetEditColorSelectMode.getSelected()) {
                        imageView7.setImageResource(R.drawable.ic_color_select);
                        break;
                    }
                    imageView7.setImageBitmap(null);
                    break;
                }
                else {
                    break;
                }
            }
            default: {
                final WidgetEditColorSelectMode widgetXlargeColorMode = (WidgetEditColorSelectMode) item;
                widgetXlargeColorMode.getClass();
                final MultiTypeHolder3 multiTypeHolder4 =(MultiTypeHolder3) this.binding;
                if (multiTypeHolder4 != null) {
                    final Object second5 = multiTypeHolder4.second;
                    final ImageView imageView8 = (ImageView)second5;
                    // Same rules as case 4 with an 11dp radius, for example 22 px at density 2.0.
                    if (widgetXlargeColorMode.getDialogPop()) {
                        imageView8.setBackgroundResource(R.drawable.ic_widget_xlarge_palette);
                    } else {
                        final int color6 = Color.parseColor(widgetXlargeColorMode.getColor());
                        final GradientDrawable gradientDrawable4 = new GradientDrawable();
                        final float n20 = 11.0f;
                        gradientDrawable4.setCornerRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n20, this.getContext().getResources().getDisplayMetrics()));
                        gradientDrawable4.setColor(color6);
                        if (color6 == -1 && this.getContext().getResources().getBoolean(R.bool.diy_control_stroke_white_color)) {
                            final Context context5 = this.getContext();
                            final Resources resources4 = context5.getResources();
                            final float n21 = 1.0f;
                            gradientDrawable4.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n21, resources4.getDisplayMetrics()), ContextCompat.getColor(this.getContext(), R.color.diy_control_shape_item_stroke));
                        }
                        imageView8.setBackground(gradientDrawable4);
                    }
                    ((View) multiTypeHolder4.third).setVisibility(widgetXlargeColorMode.getSelected() ? View.VISIBLE : View.GONE);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Writes the styled text when it is present and falls back to plainText otherwise. For
     * example, a TextData whose text is null and whose plainText is "Step 1" shows "Step 1". A
     * null binding leaves everything as it is.
     */
    public void bindText(final TextData textData, final int position) {
        textData.getClass();
        final Spanned text = textData.text;
        final TextView textView =(TextView) this.binding;
        CharSequence plainText;
        if (text != null) {
            if (textView != null) {
                plainText = text;
                textView.setText(plainText);
            }
        }
        else if (textView != null) {
            plainText = textData.plainText;
            textView.setText(plainText);
        }
    }
}
