/*
 * Binds a SourceBrief into one grid cell of the item_theme_launcher layout. It sets the selection
 * mark, the animated new tag, the type label, the thumbnail, the VIP badge, the debug text and an
 * optional rounded frame. bindViews must run before bind, because every view update is guarded on
 * binding and is skipped while it is null. Thumbnails go through Glide directly, except widget
 * items, which post a ThumbLoader that the holder keeps so that a rebind or cancelThumbLoad can
 * remove it. The corner radius and shape model are static, computed on first use and shared by
 * every instance.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

public class ThemeItemHolder extends BaseItemHolder {


    /**
     * A negative value means not yet computed. The first rounded-frame bind stores 10dp converted
     * to pixels, and later holders reuse it.
     */
    public static float cornerRadius = -1f;
    /**
     * Built lazily on the first rounded-frame bind and then shared, so the pixel size comes from
     * the density seen at that first bind.
     */
    public static ShapeModel shapeModel;
    /**
     * The loader most recently posted for a widget thumbnail. It is kept so the next bind or
     * cancelThumbLoad can remove it before it runs.
     */
    public ThumbLoader thumbLoader;
    public boolean showSelect = false;
    public final ContentType itemType;

    public final boolean showDebug;
    public final boolean hideBadge;
    public final boolean showLabel;

    public ItemBinding binding;

    public final int placeholderRes;
    public final String newTagPath;
    public final ItemLoadListener glideListener;

    /**
     * Each $mask bit resets one argument to its default: 4 clears showDebug, 8 blanks newTagPath,
     * 16 clears hideBadge and 32 clears showLabel. For example, a mask of 36 turns off both
     * showDebug and showLabel and keeps the other passed values.
     */
    public ThemeItemHolder(boolean showSelect, ContentType localType, boolean showDebug, String newTagPath, boolean hideBadge, boolean showLabel, int $mask) {
        super(1);
        if (($mask & 8) != 0) {
            newTagPath = "";
        }
        if (($mask & 4) != 0) {
            showDebug = false;
        }
        if (($mask & 16) != 0) {
            hideBadge = false;
        }
        if (($mask & 32) != 0) {
            showLabel = false;
        }
        this.showSelect = showSelect;
        this.itemType = localType;
        this.showDebug = showDebug;
        this.hideBadge = hideBadge;
        this.showLabel = showLabel;
        ThemeConfig.getInstance();
        placeholderRes = R.drawable.ic_transparent;
        // the new-tag animation always comes from the bundled asset
        this.newTagPath = "assets://pag/new_tag.pag";
        this.glideListener = new ItemLoadListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_theme_launcher;
    }

    @Override
    public final void bindViews() {
        if (this.view != null) {
            binding = ItemBinding.bind(view);
        }
    }

    @Override
    public final void bind(int i, Object data) {
        SourceBrief item = (SourceBrief) data;
        ItemBinding binding = this.binding;
        if (binding != null) {
            binding.ivSelect.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        }
        if (showSelect) {
            ItemBinding bind2 = this.binding;
            if (bind2 != null) {
                bind2.ivSelect.setSelected(item.isSelected());
            }
        }
        // The tag needs three things: badges allowed, a non-blank path and a new item. Because the
        // path is fixed in the constructor, the blank check passes in practice.
        if (hideBadge || StringUtils.isBlank(getNewTagPath()) || !item.isNew()) {
            ItemBinding bind3 = this.binding;
            if (bind3 != null) {
                bind3.pagNew.setVisibility(View.GONE);
            }
        } else {
            ItemBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.pagNew.setVisibility(View.VISIBLE);
            }
            ItemBinding binding6 = this.binding;
            if (binding6 != null) {
                binding6.pagNew.setRepeatCount(0);
            }
            ItemBinding binding7 = this.binding;
            if (binding7 != null) {
                binding7.pagNew.setPath(getNewTagPath());
            }
            ItemBinding binding8 = this.binding;
            if (binding8 != null) {
                binding8.pagNew.play();
            }
        }
        ItemBinding binding9 = this.binding;
        if (binding9 != null) {
            // The big-theme marker depends on the item's own type, not on the holder's itemType.
            binding9.ivBigTheme.setVisibility(item.getLocalType() == ContentType.BIG_THEME ? View.VISIBLE : View.GONE);
        }
        // Labels are chosen by ContentType ordinal: 0 is AI, 15 is live, 21 is DIY, and anything
        // else has no label. Reordering the enum changes which label appears.
        if (showLabel) {
            // The ordinal is read from the item, not from the holder's itemType.
            int intValue = item.getLocalType().ordinal();
            if (intValue == 0) {
                ItemBinding binding10 = this.binding;
                if (binding10 != null) {
                    binding10.ivLabel.setVisibility(View.VISIBLE);
                }
                ItemBinding binding11 = this.binding;
                if (binding11 != null) {
                    binding11.ivLabel.setImageResource(R.drawable.label_ai);
                }
            } else if (intValue != 15) {
                if (intValue != 21) {
                    ItemBinding binding12 = this.binding;
                    if (binding12 != null) {
                        binding12.ivLabel.setVisibility(View.GONE);
                    }
                } else {
                    ItemBinding binding13 = this.binding;
                    if (binding13 != null) {
                        binding13.ivLabel.setVisibility(View.VISIBLE);
                    }
                    ItemBinding binding14 = this.binding;
                    if (binding14 != null) {
                        binding14.ivLabel.setImageResource(R.drawable.label_diy);
                    }
                }
            } else {
                ItemBinding binding15 = this.binding;
                if (binding15 != null) {
                    binding15.ivLabel.setVisibility(View.VISIBLE);
                }
                ItemBinding binding16 = this.binding;
                if (binding16 != null) {
                    binding16.ivLabel.setImageResource(R.drawable.label_live);
                }
            }
        } else {
            ItemBinding binding17 = this.binding;
            if (binding17 != null) {
                binding17.ivLabel.setVisibility(View.GONE);
            }
        }

        // Runs after the label choice above, so source type 12 shows the DIY label even when
        // showLabel is false or another label was picked.
        if (item.getSourceType() == 12) {
            ItemBinding binding17 = this.binding;
            if (binding17 != null) {
                binding17.ivLabel.setVisibility(View.VISIBLE);
            }
            ItemBinding binding18 = this.binding;
            if (binding18 != null) {
                binding18.ivLabel.setImageResource(R.drawable.label_diy);
            }
        }
        ItemBinding binding19 = this.binding;
        if (binding19 != null) {
            // The plus icon appears only for wallpaper type 6.
            binding19.ivPlus.setVisibility(item.getWallpaperType() == 6 ? View.VISIBLE : View.GONE);
        }
        ItemBinding binding23 = this.binding;
        ContentType themeType = this.itemType;
        ItemLoadListener itemLoadListener = this.glideListener;
        if (binding23 != null) {
            ShapeableImageView ivOverlay = binding23.ivOverlay;
            String thumb2 = item.getThumb();
            ContentType themeType2 = ContentType.WIDGET;
            // Widget cells vary in size by position. On phones, (i % 3) + 1 equals 1 for positions
            // 0, 3, 6 and so on, and those get size 2. On tablets, positions whose i % 10 is 0 or
            // 1 get size 2. For example, i = 11 gives 2 and i = 12 gives 1. Compact WidgetItem2
            // holders take their span from PositionUtils instead.
            if (themeType == themeType2) {
                ItemBinding binding24 = this.binding;
                if (binding24 == null) {
                    return;
                } else {
                    int size;
                    ShapeableImageView ivOverlay2 = binding24.ivOverlay;
                    ViewGroup.LayoutParams lp3 = ivOverlay2.getLayoutParams();
                    ConstraintLayout.LayoutParams layoutParams_cons = (ConstraintLayout.LayoutParams) lp3;
                    if (this instanceof WidgetItem2 && ((WidgetItem2) this).compact) {
                        size = PositionUtils.getSpanSize(i, getContext());
                    } else if (BatteryCapacityUtils.isTablet(getContext())) {
                        int i2 = (i % 10) + 1;
                        size = i2 != 1 && i2 != 2 ? 1 : 2;
                    } else {
                        size = (i % 3) + 1 != 1 ? 1 : 2;
                    }
                    boolean z3 = size == 1;
                    // Size-1 cells use the smaller preview image instead of the full thumbnail.
                    if (z3) {
                        thumb2 = item.getPreviewSmall();
                    }
                    if (!(this instanceof WidgetItem2) || !((WidgetItem2) this).compact) {
                        // Non-compact cells keep their shape through a ConstraintLayout ratio
                        // string, with one resource for each cell size.
                        String resRatio = getContext().getString(size == 1 ? R.string.widget_res_ratio1 : R.string.widget_res_ratio);
                        layoutParams_cons.dimensionRatio = resRatio;
                    } else {
                        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                        int widthPixels = displayMetrics.widthPixels;
                        Context context = getContext();
                        int f = (int) DimensionUtils.applyDimension(context, 1, 4.0f);
                        // The compact height is the screen width split into 3 columns, or 6 on
                        // tablets, minus 4dp on each side. For example, 1080px at 2.75 density
                        // gives 360 minus 22, which is 338px. A non-positive result falls back to
                        // 360.
                        int compactSize = BatteryCapacityUtils.isTablet(context) ? widthPixels / 6 : widthPixels / 3;
                        int itemSize = (compactSize - f * 2);
                        if (itemSize <= 0) {
                            itemSize = 360;
                        }
                        ItemBinding bind = this.binding;
                        if (bind != null) {
                            MaterialCardView frameItem = bind.frameItem;
                            if (frameItem != null) {
                                ViewGroup.LayoutParams layoutParams_frame = frameItem.getLayoutParams();
                                layoutParams_frame.height = itemSize;
                                frameItem.setLayoutParams(layoutParams_frame);
                            }

                        }
                        ViewParent parent = ivOverlay2.getParent();
                        ConstraintLayout constraintLayout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
                        if (constraintLayout != null) {
                            ViewGroup.LayoutParams layoutParamsFrameInner = constraintLayout.getLayoutParams();
                            // The value -1 is MATCH_PARENT, so the inner layout fills the
                            // fixed-height card.
                            layoutParamsFrameInner.height = -1;
                            constraintLayout.setLayoutParams(layoutParamsFrameInner);
                        }
                        // With the ratio removed and the height set to 0, which in
                        // ConstraintLayout means match constraint, the overlay fills the height
                        // set on the card above.
                        layoutParams_cons.dimensionRatio = null;
                        layoutParams_cons.height = 0;
                        layoutParams_cons.l = 0;
                    }
                    ivOverlay2.setLayoutParams(layoutParams_cons);
                }
            }

            ItemBinding bind = this.binding;
            if (bind != null) {
                // The loading animation restarts on every bind. hideLoading, which cancelThumbLoad
                // also calls, is what hides it.
                bind.pagLoading.setVisibility(View.VISIBLE);
            }
            ItemBinding bind25 = this.binding;
            if (bind25 != null) {
                bind25.pagLoading.setPath("assets://pag/loading.pag");
            }
            ItemBinding bind26 = this.binding;
            if (bind26 != null) {
                bind26.pagLoading.setRepeatCount(0);
            }
            ItemBinding bind27 = this.binding;
            if (bind27 != null) {
                bind27.pagLoading.play();
            }
            // A null, empty or "none" thumbnail clears any earlier Glide request, shows the
            // transparent placeholder and cancels a pending widget loader, which also hides the
            // loading animation.
            if (thumb2 == null || thumb2.length() == 0 || thumb2.equals("none")) {
                Glide.with((View) ivOverlay).clear(ivOverlay);
                ivOverlay.setImageResource(placeholderRes);
                cancelThumbLoad();
            } else if (themeType == ContentType.ICON) {
                // Icon thumbnails go through a crop transform. Other types, apart from widgets,
                // load without one.
                Glide.with((View) ivOverlay).load(thumb2).transform(new CropTransform()).placeholder(placeholderRes).listener(itemLoadListener).into(ivOverlay);
            } else if (themeType == ContentType.WIDGET) {
                // Any earlier loader is removed and Glide is cleared before a new ThumbLoader is
                // posted, so a recycled cell never shows a stale image from its previous position.
                ThumbLoader thumbLoader = this.thumbLoader;
                if (thumbLoader != null) {
                    ivOverlay.removeCallbacks(thumbLoader);
                }
                Glide.with((View) ivOverlay).clear(ivOverlay);
                ivOverlay.post(this.thumbLoader = new ThumbLoader(ivOverlay, thumb2, this, 15));
            } else {
                Glide.with((View) ivOverlay).load(thumb2).placeholder(placeholderRes).listener(itemLoadListener).into(ivOverlay);
            }

        }
        ItemBinding binding26 = this.binding;
        if (binding26 != null) {
            // The VIP badge shows only for paid items while badges are not hidden.
            binding26.ivVip.setVisibility((hideBadge || item.ifFree()) ? View.GONE : View.VISIBLE);
        }
        ItemBinding binding27 = this.binding;
        if (binding27 != null) {
            binding27.tvDebug.setText("page:" + item.getLocalPage() + " index:" + item.getLocalIndexInPage() + " key:" + item.getKey());
        }
        ItemBinding binding28 = this.binding;
        boolean z6 = this.showDebug;
        if (binding28 != null) {
            // The debug text is always filled in, but it shows only when the global debug mode and
            // this holder's showDebug are both on.
            binding28.tvDebug.setVisibility(AppUtils4.debugMode && z6 ? View.VISIBLE : View.GONE);
        }
        if (z6) {
            boolean launched = MainActivity.launched;
            // The rounded frame needs showDebug, badges shown, a holder type whose ordinal is
            // neither 13 nor 14, and the global round-corner setting enabled.
            boolean showRoundCornerFrame = (!hideBadge && itemType.ordinal() != 13 && itemType.ordinal() != 14) ? MainActivity.roundCornerEnabled : false;

            if (showRoundCornerFrame) {
                ItemBinding bind = this.binding;
                if (bind != null) {
                    MaterialCardView frameItem = bind.frameItem;
                    if (frameItem != null) {
                        float rc = cornerRadius;
                        if (rc < 0.0f) {
                            Context context = getContext();
                            int f2 = (int) DimensionUtils.applyDimension(context, 1, 10.0f);
                            rc = f2;
                            cornerRadius = rc;
                        }
                        frameItem.setRadius(rc);
                    }
                }
                ItemBinding bind34 = this.binding;
                if (bind34 != null) {
                    ShapeableImageView ivOverlay3 = bind34.ivOverlay;
                    ShapeModel shapeModel2 = shapeModel;
                    if (shapeModel2 == null) {
                        int f3 = (int) DimensionUtils.applyDimension(getContext(), 1, 9.5f);
                        h17 cornerTreatment = new h17();
                        h17 cornerTreatment2 = new h17();
                        h17 cornerTreatment3 = new h17();
                        h17 cornerTreatment4 = new h17();
                        DiyStorage diyStorage= new DiyStorage(0);
                        DiyStorage diyStorage2= new DiyStorage(0);
                        DiyStorage diyStorage3= new DiyStorage(0);
                        DiyStorage diyStorage4= new DiyStorage(0);
                        CornerSizeValue cornerSizeValue = new CornerSizeValue((float) f3);
                        CornerSizeValue cornerSizeValue2 = new CornerSizeValue((float) f3);
                        CornerSizeValue cornerSizeValue3 = new CornerSizeValue((float) f3);
                        CornerSizeValue cornerSizeValue4 = new CornerSizeValue((float) f3);
                        ShapeModel shapeModelState = new ShapeModel(0);
                        shapeModel2 = shapeModelState;
                        shapeModelState.topLeftCorner = cornerTreatment;
                        shapeModelState.topRightCorner = cornerTreatment2;
                        shapeModelState.bottomRightCorner = cornerTreatment3;
                        shapeModelState.bottomLeftCorner = cornerTreatment4;
                        shapeModelState.topLeftCornerSize = cornerSizeValue;
                        shapeModelState.topRightCornerSize = cornerSizeValue2;
                        shapeModelState.bottomRightCornerSize = cornerSizeValue3;
                        shapeModelState.bottomLeftCornerSize = cornerSizeValue4;
                        shapeModelState.topEdge = diyStorage;
                        shapeModelState.rightEdge = diyStorage2;
                        shapeModelState.bottomEdge = diyStorage3;
                        shapeModelState.leftEdge = diyStorage4;
                        shapeModel = shapeModelState;
                    }
                    ivOverlay3.setShapeAppearanceModel(shapeModel2);
                }
                // Cells with the rounded frame use a 12dp top margin on the plus icon, and all
                // other cells use 18dp.
                setTopMargin(12);
                return;
            }
        }
        setTopMargin(18);
    }

    public String getNewTagPath() {
        return this.newTagPath;
    }

    public final void hideLoading() {
        ItemBinding binding = this.binding;
        if (binding != null) {
            binding.pagLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the pending loader from the overlay's queue if a binding exists, but always drops
     * the reference and hides the loading animation.
     */
    public final void cancelThumbLoad() {
        ItemBinding binding = this.binding;
        if (binding != null) {
            ShapeableImageView ivOverlay = binding.ivOverlay;
            ThumbLoader thumbLoader = this.thumbLoader;
            if (thumbLoader != null) {
                ivOverlay.removeCallbacks(thumbLoader);
            }
        }
        this.thumbLoader = null;
        hideLoading();
    }

    /**
     * The dp value is converted to pixels, and the layout params are reassigned only when the
     * margin actually changes, which avoids extra layout passes on rebinding. A parent without
     * margin params leaves the view as it is.
     */
    public final void setTopMargin(int top) {
        ItemBinding binding = this.binding;
        if (binding != null) {
            ImageView ivPlus = binding.ivPlus;
            ViewGroup.LayoutParams layoutParams = ivPlus.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                int f = (int) DimensionUtils.applyDimension(getContext(), 1, top);
                if (marginLayoutParams.topMargin != f) {
                    marginLayoutParams.topMargin = f;
                    ivPlus.setLayoutParams(marginLayoutParams);
                }
            }
        }
    }
}
