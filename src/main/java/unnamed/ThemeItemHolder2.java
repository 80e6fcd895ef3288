/*
 * Binds one row of a list for one of two view types fixed by the constructor: type 0 shows a theme
 * search result from a SourceBrief, and type 1 shows a widget install preview from a
 * WidgetDetailItem. getLayoutId picks the layout for the type. bindViews looks up the child views
 * and stores them in viewBinding, and bind casts viewBinding back to the matching binding class.
 * As a result, bind does no view work until bindViews has found the views. style holds a
 * ContentType for type 0 and is read as nullable PetPreviewData for type 1.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.wallpaper.theme.background.launcher.free.model.PetPreviewData;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.themekit.widgets.themes.R;

import java.util.Collection;
import java.util.List;

public class ThemeItemHolder2 extends BaseItemHolder {

    /**
     * Set to 0 by the ContentType constructor and to 1 by the no-arg one; every switch in the
     * class sends any value other than 0 down the widget path.
     */
    public final int viewType;
    /**
     * Null until bindViews runs, and stays null when itemView is null; bind then skips every view
     * update.
     */
    public Object viewBinding;
    /**
     * Holds a ContentType for type 0; for type 1 it is cast to PetPreviewData, and every use
     * checks it for null.
     */
    public Object style;

    // placeholder drawable for theme items, corner radius in pixels for widget details
    public int cornerOrPlaceholder;

    /**
     * Type 0 holder. The ContentType kept in style picks which Glide chain loads the thumbnail.
     */
    public ThemeItemHolder2(ContentType themeType) {
        super(1);
        this.viewType = 0;
        this.style = themeType;
        AppConfig.getInstance();
        this.cornerOrPlaceholder = R.drawable.ic_transparent;
    }

    /**
     * No-arg constructor for the widget type; style is left null here, and bind recomputes
     * cornerOrPlaceholder on every call.
     */
    public ThemeItemHolder2() {
        super(1);
        this.viewType = 1;
    }

    @Override
    public int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return R.layout.search_item_theme_launcher;
            default:
                return R.layout.item_widget_install_detail;
        }
    }

    @Override
    public final void bindViews() {
        switch (this.viewType) {
            // Type 0 hands the whole root view to MultiRoleHolder.bindView.
            case 0:
                View view = this.itemView;
                if (view != null) {
                    this.viewBinding = MultiRoleHolder.bindView(view);
                    return;
                }
                return;
            default:
                View rootView = this.itemView;
                if (rootView != null) {
                    // Each required child is looked up in turn, with missingId always set to the
                    // id about to be searched, so when a lookup returns null the failure message
                    // names exactly that view.
                    int missingId = R.id.pet_preview;
                    View petPreviewView = ViewFinder.findChildById(R.id.pet_preview, rootView);
                    if (petPreviewView != null) {
                        ComponentBuilder petPreviewBinding = ComponentBuilder.bind(petPreviewView);
                        missingId = R.id.preview0;
                        ImageView imageView = (ImageView) ViewFinder.findChildById(R.id.preview0, rootView);
                        if (imageView != null) {
                            missingId = R.id.preview1;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildById(R.id.preview1, rootView);
                            if (imageView2 != null) {
                                missingId = R.id.preview2;
                                ImageView imageView3 = (ImageView) ViewFinder.findChildById(R.id.preview2, rootView);
                                if (imageView3 != null) {
                                    missingId = R.id.preview3;
                                    ImageView imageView4 = (ImageView) ViewFinder.findChildById(R.id.preview3, rootView);
                                    if (imageView4 != null) {
                                        missingId = R.id.preview_loading;
                                        View previewLoadingView = ViewFinder.findChildById(R.id.preview_loading, rootView);
                                        if (previewLoadingView != null) {
                                            // loading and preview_bg live inside preview_loading,
                                            // so they are searched there, and a miss is reported
                                            // through loadingMissingId against that view's
                                            // resources.
                                            int loadingMissingId = R.id.loading;
                                            PagAnimationImageView pagAnimationImageView = (PagAnimationImageView) ViewFinder.findChildById(R.id.loading, previewLoadingView);
                                            if (pagAnimationImageView != null) {
                                                loadingMissingId = R.id.preview_bg;
                                                View previewBgView = ViewFinder.findChildById(R.id.preview_bg, previewLoadingView);
                                                if (previewBgView != null) {
                                                    // root and preview_loading are cast to
                                                    // ConstraintLayout, so the layout must declare them
                                                    // with that class or the cast throws.
                                                    this.viewBinding = new WallpaperStatusBarBinding((ConstraintLayout) rootView, petPreviewBinding, imageView, imageView2, imageView3, imageView4, new MultiTypeHolder3((ConstraintLayout) previewLoadingView, pagAnimationImageView, previewBgView, 14));
                                                    return;
                                                }
                                            }
                                            ErrorLogger.fail("Missing required view with ID: " + previewLoadingView.getResources().getResourceName(loadingMissingId));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any root-level miss ends here, with missingId naming the first absent view;
                    // viewBinding is left unassigned.
                    String resourceName = rootView.getResources().getResourceName(missingId);
                    ErrorLogger.fail("Missing required view with ID: " + resourceName);
                    return;
                }
                return;
        }
    }

    @Override
    public final void bind(int position, Object item) {
        boolean free;
        int visibility;
        ImageView imageView;
        switch (this.viewType) {
            case 0:
                SourceBrief sourceBrief = (SourceBrief) item;
                int placeholderResId = this.cornerOrPlaceholder;

                // This block and the tertiary step below each recheck viewBinding, so a null
                // binding skips all type-0 view updates.
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.viewBinding;
                if (multiRoleHolder != null) {
                    // secondary holds the thumbnail and primary holds the loading animation; on
                    // every bind the animation is pointed at the bundled loading file, given
                    // repeat count 0 and started.
                    ShapeableImageView shapeableImageView = (ShapeableImageView) multiRoleHolder.secondary;
                    String str = sourceBrief.getThumb();

                    MultiRoleHolder multiRoleHolder2 = (MultiRoleHolder) this.viewBinding;
                    if (multiRoleHolder2 != null) {
                        ((PagAnimationImageView) multiRoleHolder2.primary).setPath("assets://pag/loading.pag");
                    }
                    MultiRoleHolder multiRoleHolder3 = (MultiRoleHolder) this.viewBinding;
                    if (multiRoleHolder3 != null) {
                        ((PagAnimationImageView) multiRoleHolder3.primary).setRepeatCount(0);
                    }
                    MultiRoleHolder multiRoleHolder4 = (MultiRoleHolder) this.viewBinding;
                    if (multiRoleHolder4 != null) {
                        ((PagAnimationImageView) multiRoleHolder4.primary).play();
                    }

                    // A null, empty or literal "none" thumb counts as no image.
                    if (str != null && str.length() != 0 && !str.equals("none")) {
                        // ICON thumbnails add a CropTransform, WIDGET thumbnails load with no
                        // extra step, and any other ContentType adds the b() step; all three pass
                        // the constructor's placeholder id to l().
                        if (this.style == ContentType.ICON) {
                            ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.f(shapeableImageView)
                                    .p(str).v(new CropTransform(), true)).l(placeholderResId)).F(shapeableImageView);

                        } else if (this.style == ContentType.WIDGET) {
                            ((GlideRequest) com.bumptech.glide.a.f(shapeableImageView)
                                    .p(str).l(placeholderResId)).F(shapeableImageView);
                        } else {
                            ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.f(shapeableImageView)
                                    .p(str).b()).l(placeholderResId)).F(shapeableImageView);

                        }
                    } else {
                        // With no image, the view's RequestManager is given a ViewClearTarget for
                        // the view and the transparent drawable is set, so a recycled row does not
                        // keep the previous item's picture.
                        RequestManager requestManagerOwn = com.bumptech.glide.a.f(shapeableImageView);
                        requestManagerOwn.j(new ViewClearTarget(shapeableImageView));
                        shapeableImageView.setImageResource(R.drawable.ic_transparent);
                    }


                    // quaternary is hidden for free items (8 is View.GONE) and shown otherwise (0
                    // is View.VISIBLE).
                    MultiRoleHolder multiRoleHolder5 = (MultiRoleHolder) this.viewBinding;
                    if (multiRoleHolder5 != null) {
                        imageView = (ImageView) multiRoleHolder5.quaternary;
                        free = sourceBrief.ifFree();
                        imageView.setVisibility(free ? 8 : 0);
                    }


                }

                // tertiary is shown only when getWallpaperType returns 6; any other type hides it.
                MultiRoleHolder multiRoleHolder6 = (MultiRoleHolder) this.viewBinding;
                if (multiRoleHolder6 != null) {
                    imageView = (ImageView) multiRoleHolder6.tertiary;
                    visibility = sourceBrief.getWallpaperType() == 6 ? 0 : 8;
                    imageView.setVisibility(visibility);
                    return;
                }
                return;

            default:
                ImageView imagePreviewSmall;


                WidgetDetailItem widgetRowItem = (WidgetDetailItem) item;
                PetPreviewData data = (PetPreviewData) this.style;
                // Radius of 20 dp converted to pixels, with unit 1 being
                // TypedValue.COMPLEX_UNIT_DIP; at density 3.0 this gives 60, and the int cast
                // truncates fractions, such as 52.5 to 52 at density 2.625.
                this.cornerOrPlaceholder = (int) TypedValue.applyDimension(1, 20, getContext().getResources().getDisplayMetrics());
                WallpaperStatusBarBinding statusBinding = (WallpaperStatusBarBinding) this.viewBinding;
                if (statusBinding != null) {
                    ConstraintLayout binding = (ConstraintLayout) statusBinding.root;
                    MultiTypeHolder3 viewbindingadapter = (MultiTypeHolder3) statusBinding.previewLoading;
                    ImageView imageViewFat = (ImageView) statusBinding.preview3;
                    ImageView imageViewMiddle = (ImageView) statusBinding.preview2;
                    ImageView imageViewSmall = (ImageView) statusBinding.preview1;
                    ImageView imagePreviewFat = (ImageView) statusBinding.preview0;
                    ComponentBuilder viewsBinding = (ComponentBuilder) statusBinding.petPreview;
                    // All four preview slots, the pet content and the loading overlay are hidden
                    // first, so a recycled row shows only what this item turns back on.
                    imagePreviewFat.setVisibility(8);
                    imageViewSmall.setVisibility(8);
                    imageViewMiddle.setVisibility(8);
                    imageViewFat.setVisibility(8);
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewsBinding.contentLayout;
                    ImageView imagePetNewButton = (ImageView) viewsBinding.petImage;
                    constraintLayout.setVisibility(8);
                    ConstraintLayout binding3 = (ConstraintLayout) viewbindingadapter.first;
                    binding3.setVisibility(8);
                    // Type 900 shows the pet preview and always returns inside this block, so the
                    // size-based slots below stay hidden.
                    if (widgetRowItem.getType() == 900) {
                        constraintLayout.setVisibility(0);
                        getContext();
                        if (data != null) {
                            data.getWidth();
                        }
                        if (data != null) {
                            data.getHeight();
                        }
                        View view = (ConstraintLayout) viewsBinding.rootLayout;
                        binding3.setVisibility(0);
                        // The loading overlay is made visible and a ThumbLoader is posted to the
                        // pet root view's message queue, so it runs after the current bind.
                        view.post(new ThumbLoader(view, binding, this, binding3));
                        Context context = getContext();
                        RequestManager requestManager = com.bumptech.glide.a.c(context).c(context);
                        // A null style or background URL becomes an empty string; each request
                        // gets the transparent drawable and a RoundedCornerTransform with the
                        // pixel radius computed above.
                        String style = data != null ? data.getStyle() : null;
                        if (style == null) {
                            style = "";
                        }
                        ((GlideRequest) ((GlideRequest) requestManager.p(style).l(R.drawable.ic_transparent)).v(new RoundedCornerTransform(this.cornerOrPlaceholder), true)).F((ImageView) viewsBinding.styleImage);
                        context = getContext();
                        requestManager = com.bumptech.glide.a.c(context).c(context);
                        String background = data != null ? data.getBackground() : null;
                        if (background == null) {
                            background = "";
                        }
                        ((GlideRequest) ((GlideRequest) requestManager.p(background).l(R.drawable.ic_transparent)).v(new RoundedCornerTransform(this.cornerOrPlaceholder), true)).F((ImageView) viewsBinding.backgroundImage);
                        // When getIncubationSuccessful is true, the pet image comes from
                        // getIncubationSuccessfulId; otherwise it comes from getThumbUrl, which is
                        // passed as null when data is null.
                        if (data != null && data.getIncubationSuccessful()) {
                            context = getContext();
                            ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context).c(context).n(data.getIncubationSuccessfulId()).l(R.drawable.ic_transparent)).v(new RoundedCornerTransform(this.cornerOrPlaceholder), true)).F(imagePetNewButton);
                            return;
                        } else {
                            context = getContext();
                            ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context).c(context).p(data != null ? data.getThumbUrl() : null).l(R.drawable.ic_transparent)).v(new RoundedCornerTransform(this.cornerOrPlaceholder), true)).F(imagePetNewButton);
                            return;
                        }
                    }
                    // Sizes 2, 3 and 4 pick preview1, preview2 and preview3; any other size, such
                    // as 1 or 5, falls back to preview0.
                    switch (widgetRowItem.getSize()) {
                        case 2:
                            imagePreviewSmall = imageViewSmall;
                            break;
                        case 3:
                            imagePreviewSmall = imageViewMiddle;
                            break;
                        case 4:
                            imagePreviewSmall = imageViewFat;
                            break;
                        default:
                            imagePreviewSmall = imagePreviewFat;
                            break;
                    }
                    // The chosen slot and the loading overlay are shown, and a ThumbLoader is
                    // posted on the slot's queue with the root and the overlay.
                    imagePreviewSmall.setVisibility(0);
                    binding3.setVisibility(0);
                    imagePreviewSmall.post(new ThumbLoader(imagePreviewSmall, binding, this, binding3));
                    // Types 800 and 901 with a non-empty picture list load its first URL and
                    // return even when that URL is empty, so they never reach the getPreview
                    // fallback.
                    if (widgetRowItem.getType() == 800 || widgetRowItem.getType() == 901) {

                        Collection<String> picCollection = widgetRowItem.getPicList();
                        if (picCollection != null && !picCollection.isEmpty()) {
                            List<String> picList = widgetRowItem.getPicList();
                            String url = picList != null ? picList.get(0) : null;
                            if (url != null && url.length() != 0) {
                                Context context2 = getContext();
                                ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context2).c(context2).p(url).l(R.drawable.ic_transparent)).x(new TransformOption(), new RoundedCornerTransform(cornerOrPlaceholder))).F(imagePreviewSmall);
                            }
                            return;
                        }
                    }
                    // Every other case, including 800 or 901 with a null or empty list, loads
                    // getPreview with a TransformOption and a RoundedCornerTransform; a null
                    // preview loads nothing.
                    if (widgetRowItem.getPreview() != null) {
                        Context context = getContext();
                        ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context).c(context).m(widgetRowItem.getPreview()).l(R.drawable.ic_transparent)).x(new TransformOption(), new RoundedCornerTransform(cornerOrPlaceholder))).F(imagePreviewSmall);

                    }

                    return;
                }
                return;
        }
    }

}
