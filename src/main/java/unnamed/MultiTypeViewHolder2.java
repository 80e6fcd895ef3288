/*
 * Binds eleven row kinds with one holder class: viewType values 0 to 9 each have their own layout,
 * view lookup and bind branch, and any other value, such as the 10 set by the TitleHolder
 * constructor, uses the default doll widget row. A constructor fixes viewType and may store one
 * argument in viewRefs or bindingRefs. getLayoutId picks the layout, bindViews finds the child
 * views and stores them as a group in one or both of those two fields, and bind casts the item and
 * that group to fill views and attach listeners. bind depends on bindViews having run, because
 * each of its branches reads the stored group and skips its view work when the group is null. A
 * bindViews branch that writes a field replaces any constructor argument kept there, so each type
 * reads its argument only from the field its lookup branch leaves alone.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode;
import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallFragmentModel;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every constructor passes the same value 1 to BaseItemHolder and fixes viewType. No constructor
 * looks up views; the child views are found later, in bindViews, from itemView.
 */
public class MultiTypeViewHolder2 extends BaseItemHolder {
    /**
     * Set once by a constructor and never changed. It selects the layout in getLayoutId and the
     * branch in both bindViews and bind, so all three switches must agree on what each value
     * means. Values outside 0 to 9 take the default branch in all three.
     */
    public final int viewType;

    // What these two hold depends on viewType: constructor arguments, bound views or listeners.
    public Object viewRefs;
    /**
     * bindViews writes this field for types 0, 1, 3, 5, 6, 7, 9 and the default, and leaves it
     * alone for 2, 4 and 8. For those three, bind still reads the constructor's object from here.
     */
    public Object bindingRefs;

    // The pulse started by the last type 5 bind, so a later bind can stop it first.
    private AnimatorSet pulseAnimatorSet;

    /**
     * Type 6 keeps the LifecycleOwner in viewRefs. bindViews fills only bindingRefs for this type,
     * so bindItem can still read it as the launch scope.
     */
    public MultiTypeViewHolder2(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super(1);
        this.viewType = 6;
        this.viewRefs = lifecycleOwner;
    }

    /**
     * Type 10 has no case of its own, so getLayoutId, bindViews and bind all take their default
     * branch, the doll widget row. The TitleHolder survives binding in viewRefs, because the
     * default lookup branch writes only bindingRefs.
     */
    public MultiTypeViewHolder2(TitleHolder adapter) {
        super(1);
        this.viewType = 10;
        this.viewRefs = adapter;
    }

    /**
     * Takes viewType from the caller and keeps the adapter in bindingRefs. Types 2, 4 and 8 leave
     * that field untouched in bindViews, so their bind can read the object back. For every other
     * type the adapter is replaced by the view group once views are bound.
     */
    public MultiTypeViewHolder2(RecyclerAdapter adapter, int i) {
        super(1);
        this.viewType = i;
        this.bindingRefs = adapter;
    }

    /**
     * Keeps the caller's object in viewRefs. For types 2, 4, 8 and 9 bindViews writes viewRefs, so
     * for those types the object is replaced once views are bound.
     */
    public MultiTypeViewHolder2(GuideRowHost adapter, int i) {
        super(1);
        this.viewType = i;
        this.viewRefs = adapter;
    }

    /**
     * Type 7's bindViews branch writes only bindingRefs, so the options stay in viewRefs after
     * binding. bind for type 7 passes this holder, not the options, to its click listener.
     */
    public MultiTypeViewHolder2(AnimationOptions options) {
        super(1);
        this.viewType = 7;
        this.viewRefs = options;
    }

    /**
     * Type 3 keeps the ContentType in viewRefs. bindViews writes only bindingRefs for this type, and
     * bindItem reads viewRefs back to choose the thumbnail transform.
     */
    public MultiTypeViewHolder2(ContentType themeType) {
        super(1);
        this.viewType = 3;
        this.viewRefs = themeType;
    }

    /**
     * Type 9 needs no argument: bindViews fills viewRefs with the preview ImageView and
     * bindingRefs with the water mask ImageView.
     */
    public MultiTypeViewHolder2() {
        super(1);
        this.viewType = 9;
    }

    /**
     * Type 5 keeps the activity in viewRefs. Its bindViews branch stores the go_home button in
     * bindingRefs, so the activity is still held after binding.
     */
    public MultiTypeViewHolder2(androidx.fragment.app.FragmentActivity rVar) {
        super(1);
        this.viewType = 5;
        this.viewRefs = rVar;
    }

    @Override
    public int getLayoutId() {
        // Each type maps to one layout. 10 and any unknown value land in default; for example, the
        // TitleHolder constructor's 10 yields item_widget_xlarge_doll. A new type needs a case
        // here and matching cases in bindViews and bind, because the default branch of each
        // assumes the doll row.
        int layoutId;
        switch (this.viewType) {
            case 0:
                layoutId = R.layout.item_control_guide_setting_1;
                break;
            case 1:
                layoutId = R.layout.item_control_guide_setting_2;
                break;
            case 2:
                layoutId = R.layout.item_diy_status_bar_function_icon;
                break;
            case 3:
                layoutId = R.layout.favorites_item_theme_launcher;
                break;
            case 4:
                layoutId = R.layout.item_feedback_upload;
                break;
            case 5:
                layoutId = R.layout.item_guide_button;
                break;
            case 6:
                layoutId = R.layout.item_music_app;
                break;
            case 7:
                layoutId = R.layout.item_search_empty;
                break;
            case 8:
                layoutId = R.layout.item_theme_install_fragment;
                break;
            case 9:
                layoutId = R.layout.item_water_mask_icon_preview;
                break;
            default:
                layoutId = R.layout.item_widget_xlarge_doll;
                break;
        }
        return layoutId;
    }

    @Override
    public final void bindViews() {
        // Every path through the nested lookups assigns this before the check that reads it.
        boolean allFound;
        // Records the id of the first view that is not found. The lookups stop at the first gap,
        // so only one missing id is reported even when several are absent.
        int missingViewId = 0;
        // Each branch finds the children its layout needs and stores them as one group in viewRefs
        // or bindingRefs. Most branches check itemView for null first and, if it is null, leave
        // both fields as they were.
        switch (this.viewType) {
            // Looks up the icon, setting button, subtitle, tertiary title and title in that order.
            // The group is built only when all five exist.
            case 0: {
                View rootView = this.itemView;
                if (rootView != null) {
                    ImageView imageView = (ImageView) ViewFinder.find(R.id.img, rootView);
                    if (imageView == null) {
                        missingViewId = R.id.img;
                        allFound = false;
                    } else {
                        TextView btnSetting = (TextView) ViewFinder.find(R.id.setting, rootView);
                        if (btnSetting == null) {
                            missingViewId = R.id.setting;
                            allFound = false;
                        } else {
                            TextView tvSubTitle = (TextView) ViewFinder.find(R.id.sub_title, rootView);
                            if (tvSubTitle == null) {
                                missingViewId = R.id.sub_title;
                                allFound = false;
                            } else {
                                TextView tvTertiaryTitle = (TextView) ViewFinder.find(R.id.tertiary_title, rootView);
                                if (tvTertiaryTitle == null) {
                                    missingViewId = R.id.tertiary_title;
                                    allFound = false;
                                } else {
                                    TextView tvTitle = (TextView) ViewFinder.find(R.id.title, rootView);
                                    if (tvTitle == null) {
                                        missingViewId = R.id.title;
                                        allFound = false;
                                    } else {
                                        CardView cardRoot = (CardView) rootView;
                                        // bind reads these back through the fields first to fifth:
                                        // first as the icon, second as the setup button, third as
                                        // the subtitle, fourth as the action text and fifth as the
                                        // title. Change the argument order only together with
                                        // those reads.
                                        ControlGuideSettingViews settingViews = new ControlGuideSettingViews(
                                                imageView,
                                                btnSetting,
                                                tvSubTitle,
                                                tvTertiaryTitle,
                                                tvTitle,
                                                14
                                        );
                                        this.bindingRefs = settingViews;
                                        allFound = true;
                                    }
                                }
                            }
                        }
                    }
                    if (!allFound) {
                        // getResourceName returns the full package:type/entry name, so the message
                        // names the exact id. For example, it ends in id/title when the title is
                        // the first view missing.
                        String missingId = rootView.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
            // Needs eight children. The group is filled field by field rather than through a
            // constructor, so each field set here must match what bind reads from
            // GuideSettingViews.
            case 1: {
                View view1 = this.itemView;
                if (view1 != null) {
                    ImageView ivArrow = (ImageView) ViewFinder.find(R.id.arrow, view1);
                    if (ivArrow == null) {
                        missingViewId = R.id.arrow;
                        allFound = false;
                    } else {
                        ImageView ivArrowGo = (ImageView) ViewFinder.find(R.id.arrow_go, view1);
                        if (ivArrowGo == null) {
                            missingViewId = R.id.arrow_go;
                            allFound = false;
                        } else {
                            ConstraintLayout clGuideContainer = (ConstraintLayout) ViewFinder.find(R.id.container, view1);
                            if (clGuideContainer == null) {
                                missingViewId = R.id.container;
                                allFound = false;
                            } else {
                                ImageView ivIcon = (ImageView) ViewFinder.find(R.id.img, view1);
                                if (ivIcon == null) {
                                    missingViewId = R.id.img;
                                    allFound = false;
                                } else {
                                    ImageView ivRecommendFlag = (ImageView) ViewFinder.find(R.id.recommed, view1);
                                    if (ivRecommendFlag == null) {
                                        missingViewId = R.id.recommed;
                                        allFound = false;
                                    } else {
                                        TextView btnSetting = (TextView) ViewFinder.find(R.id.setting, view1);
                                        if (btnSetting == null) {
                                            missingViewId = R.id.setting;
                                            allFound = false;
                                        } else {
                                            TextView tvSubTitle = (TextView) ViewFinder.find(R.id.sub_title, view1);
                                            if (tvSubTitle == null) {
                                                missingViewId = R.id.sub_title;
                                                allFound = false;
                                            } else {
                                                TextView tvTitle = (TextView) ViewFinder.find(R.id.title, view1);
                                                if (tvTitle == null) {
                                                    missingViewId = R.id.title;
                                                    allFound = false;
                                                } else {
                                                    CardView cardRoot = (CardView) view1;
                                                    GuideSettingViews guideViews = new GuideSettingViews();
                                                    guideViews.arrow = ivArrow;
                                                    guideViews.arrowGo = ivArrowGo;
                                                    guideViews.container = clGuideContainer;
                                                    guideViews.img = ivIcon;
                                                    guideViews.recommend = ivRecommendFlag;
                                                    guideViews.setting = btnSetting;
                                                    guideViews.subTitle = tvSubTitle;
                                                    guideViews.title = tvTitle;
                                                    this.bindingRefs = guideViews;
                                                    allFound = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same reporting as type 0: the one id recorded by the first failed lookup is
                    // turned into its resource name and passed to ErrorLogger.fail.
                    if (!allFound) {
                        String missingId = view1.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
            // The icon group goes into viewRefs, which bind for type 2 reads. bindingRefs is left
            // as the constructor set it, because bind reads the selected key from it.
            case 2: {
                View view3 = this.itemView;
                if (view3 != null) {
                    // Held as a plain View because bind only toggles its visibility.
                    View backgroundView = ViewFinder.find(R.id.bg, view3);
                    if (backgroundView == null) {
                        missingViewId = R.id.bg;
                        allFound = false;
                    } else {
                        ImageView ivIcon = (ImageView) ViewFinder.find(R.id.img, view3);
                        if (ivIcon == null) {
                            missingViewId = R.id.img;
                            allFound = false;
                        } else {
                            ImageView ivSelected = (ImageView) ViewFinder.find(R.id.select, view3);
                            if (ivSelected == null) {
                                missingViewId = R.id.select;
                                allFound = false;
                            } else {
                                ConstraintLayout layoutRoot = (ConstraintLayout) view3;
                                FunctionIconViews functionIconViews = new FunctionIconViews(
                                        backgroundView,
                                        ivIcon,
                                        ivSelected,
                                        19
                                );
                                this.viewRefs = functionIconViews;
                                allFound = true;
                            }
                        }
                    }
                    if (!allFound) {
                        String missingId = view3.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
            // Hands the whole lookup to MultiRoleHolder.bind. bind then reads primary as the PAG
            // loading view, secondary as the thumbnail and tertiary as an ImageView shown for one
            // wallpaper type.
            case 3: {
                View favoriteRoot = this.itemView;
                if (favoriteRoot != null) {
                    this.bindingRefs = MultiRoleHolder.bind(favoriteRoot);
                }
                break;
            }
            // The six attachment views go to viewRefs. That leaves bindingRefs holding the object
            // that bind casts to FeedbackDialogAdapter for the remove handler.
            case 4: {
                View uploadRoot = this.itemView;
                if (uploadRoot != null) {
                    MaterialCardView cardImage = (MaterialCardView) ViewFinder.find(R.id.card_image, uploadRoot);
                    if (cardImage == null) {
                        missingViewId = R.id.card_image;
                        allFound = false;
                    } else {
                        ImageView ivClose = (ImageView) ViewFinder.find(R.id.close, uploadRoot);
                        if (ivClose == null) {
                            missingViewId = R.id.close;
                            allFound = false;
                        } else {
                            ConstraintLayout layoutRoot = (ConstraintLayout) uploadRoot;
                            ImageView ivDefaultImage = (ImageView) ViewFinder.find(R.id.default_image, uploadRoot);
                            if (ivDefaultImage == null) {
                                missingViewId = R.id.default_image;
                                allFound = false;
                            } else {
                                TextView tvHint = (TextView) ViewFinder.find(R.id.hint, uploadRoot);
                                if (tvHint == null) {
                                    missingViewId = R.id.hint;
                                    allFound = false;
                                } else {
                                    ImageView ivPlay = (ImageView) ViewFinder.find(R.id.play, uploadRoot);
                                    if (ivPlay == null) {
                                        missingViewId = R.id.play;
                                        allFound = false;
                                    } else {
                                        ImageView ivPreview = (ImageView) ViewFinder.find(R.id.preview, uploadRoot);
                                        if (ivPreview == null) {
                                            missingViewId = R.id.preview;
                                            allFound = false;
                                        } else {
                                            this.viewRefs = new FeedbackAttachmentViews(
                                                    cardImage,
                                                    ivClose,
                                                    ivDefaultImage,
                                                    tvHint,
                                                    ivPlay,
                                                    ivPreview
                                            );
                                            allFound = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached with allFound false only after a lookup failed; missingViewId then
                    // holds that view's id.
                    if (!allFound) {
                        String missingId = uploadRoot.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
            // Finds the button directly with findViewById, with no itemView null check and no
            // missing-view report. If there is no go_home view, bindingRefs becomes null, and bind
            // then skips both the listener and the pulse.
            case 5:
                this.bindingRefs = (Button) this.itemView.findViewById(R.id.go_home);
                break;
            // Wraps the icon and name in LiveInstallHelper. bind reads the icon back as primary
            // and uses it as the target of the icon load.
            case 6: {
                View rootView2 = this.itemView;
                if (rootView2 != null) {
                    ImageView ivIcon = (ImageView) ViewFinder.find(R.id.icon, rootView2);
                    if (ivIcon == null) {
                        missingViewId = R.id.icon;
                        allFound = false;
                    } else {
                        TextView tvName = (TextView) ViewFinder.find(R.id.name, rootView2);
                        if (tvName == null) {
                            missingViewId = R.id.name;
                            allFound = false;
                        } else {
                            ConstraintLayout layoutRoot = (ConstraintLayout) rootView2;
                            LiveInstallHelper appItemViews = new LiveInstallHelper(27, ivIcon, tvName);
                            this.bindingRefs = appItemViews;
                            allFound = true;
                        }
                    }
                    if (!allFound) {
                        String missingId = rootView2.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
            // hint1 and hint2 are only checked for presence and are not stored. Only the button is
            // kept, as the delegate that bind sets a click listener on.
            case 7: {
                View rootView3 = this.itemView;
                if (rootView3 != null) {
                    TextView btnAction = (TextView) ViewFinder.find(R.id.btn, rootView3);
                    if (btnAction == null) {
                        missingViewId = R.id.btn;
                        allFound = false;
                    } else if ((TextView) ViewFinder.find(R.id.hint1, rootView3) == null) {
                        missingViewId = R.id.hint1;
                        allFound = false;
                    } else if ((TextView) ViewFinder.find(R.id.hint2, rootView3) == null) {
                        missingViewId = R.id.hint2;
                        allFound = false;
                    } else {
                        ConstraintLayout layoutRoot = (ConstraintLayout) rootView3;
                        TypedDelegate hintViews = new TypedDelegate(btnAction, 17);
                        this.bindingRefs = hintViews;
                        allFound = true;
                    }
                    if (!allFound) {
                        String missingId = rootView3.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
            // Hands the lookup to CardBindingWrapper.bind and keeps the result in viewRefs. bind
            // for type 8 reads its image, text, adLabel, button, closeButton and container fields.
            case 8: {
                View installRoot = this.itemView;
                if (installRoot != null) {
                    this.viewRefs = CardBindingWrapper.bind(installRoot);
                }
                break;
            }
            // Both lookups use findViewById without a missing-view report, so either field can end
            // up null. bind checks each field separately.
            case 9: {
                View themeView = this.itemView;
                if (themeView != null) {
                    this.viewRefs = (ImageView) themeView.findViewById(R.id.preview);
                    this.bindingRefs = (ImageView) themeView.findViewById(R.id.water_mask);
                }
                break;
            }
            // Reached for type 10 and any other unlisted value. The three doll row views go to
            // bindingRefs, leaving viewRefs for the constructor's object.
            default: {
                View view5 = this.itemView;
                if (view5 != null) {
                    ImageView ivAdd = (ImageView) ViewFinder.find(R.id.add, view5);
                    if (ivAdd == null) {
                        missingViewId = R.id.add;
                        allFound = false;
                    } else {
                        ImageView ivClear = (ImageView) ViewFinder.find(R.id.clear, view5);
                        if (ivClear == null) {
                            missingViewId = R.id.clear;
                            allFound = false;
                        } else {
                            ImageView ivDoll = (ImageView) ViewFinder.find(R.id.doll, view5);
                            if (ivDoll == null) {
                                missingViewId = R.id.doll;
                                allFound = false;
                            } else {
                                ConstraintLayout layoutRoot = (ConstraintLayout) view5;
                                this.bindingRefs = new DollItemViews(ivAdd, ivClear, ivDoll);
                                allFound = true;
                            }
                        }
                    }
                    if (!allFound) {
                        String missingId = view5.getResources().getResourceName(missingViewId);
                        String message = "Missing required view with ID: ".concat(missingId);
                        ErrorLogger.fail(message);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void bind(int position, Object item) {
        // Each branch casts item to its type's model and reads the view group that bindViews
        // stored. Most listeners are set again on every call, with the current position, so a
        // recycled row gets handlers for its new item.
        switch (this.viewType) {
            case 0: {
                // Types 0 and 1 share GuideSettingModel. Type 0 adds a separate action line under
                // the subtitle.
                GuideSettingModel contentModel = (GuideSettingModel) item;
                String actionText = contentModel.actionText;
                ControlGuideSettingViews settingViews = (ControlGuideSettingViews) this.bindingRefs;
                if (settingViews != null) {
                    TextView actionView = (TextView) settingViews.fourth;
                    TextView setupButton = (TextView) settingViews.second;
                    ((TextView) settingViews.fifth).setText(contentModel.title);
                    ((TextView) settingViews.third).setText(contentModel.subtitle);
                    ((ImageView) settingViews.first).setImageResource(contentModel.iconRes);
                    // A blank action text takes up no space. Paint flag 8 is
                    // Paint.UNDERLINE_TEXT_FLAG, which underlines the action text like a link.
                    actionView.setVisibility(!StringUtils.isBlank(actionText) ? View.VISIBLE : View.GONE);
                    actionView.setText(actionText);
                    actionView.setPaintFlags(actionView.getPaintFlags() | 8);
                    // An enabled setting shows the enabled string on a disabled button. Otherwise
                    // the button reads go_to_setting and can be tapped. A
                    // GradientBackgroundTextView keeps its own background in both cases; only
                    // other TextViews get the drawable swap.
                    if (contentModel.enabled) {
                        if (!(setupButton instanceof GradientBackgroundTextView)) {
                            setupButton.setBackgroundResource(R.drawable.bg_control_btn_unenable);
                        }
                        setupButton.setText(this.getContext().getString(R.string.enabled));
                        setupButton.setEnabled(false);
                    } else {
                        if (!(setupButton instanceof GradientBackgroundTextView)) {
                            setupButton.setBackgroundResource(R.drawable.bg_finished_widget_install);
                        }
                        setupButton.setText(this.getContext().getString(R.string.go_to_setting));
                        setupButton.setEnabled(true);
                    }
                    // The listener gets this holder, the bound position and 0. The default branch
                    // passes 4 to the same class.
                    setupButton.setOnClickListener(new SettingClickListener(this, position, 0));
                }
                break;
            }
            case 1: {
                // Reads the eight views stored by the type 1 lookup. Title, subtitle and icon are
                // filled before the state-dependent parts.
                GuideSettingModel settingGuideModel = (GuideSettingModel) item;
                GuideSettingViews guideViewHolder = (GuideSettingViews) this.bindingRefs;
                if (guideViewHolder != null) {
                    ImageView expandArrow = (ImageView) guideViewHolder.arrow;
                    View arrowGo = (ImageView) guideViewHolder.arrowGo;
                    ImageView settingIcon = (ImageView) guideViewHolder.img;
                    TextView detailsButton = (TextView) guideViewHolder.setting;
                    ((TextView) guideViewHolder.title).setText(settingGuideModel.title);
                    ((TextView) guideViewHolder.subTitle).setText(settingGuideModel.subtitle);
                    settingIcon.setImageResource(settingGuideModel.iconRes);
                    // Expanded rows turn the arrow to 90 degrees and show the icon. Collapsed rows
                    // turn it to -90 and remove the icon from layout, so the row height follows
                    // the state.
                    if (settingGuideModel.expanded) {
                        expandArrow.setRotation(90.0F);
                        settingIcon.setVisibility(View.VISIBLE);
                    } else {
                        expandArrow.setRotation(-90.0F);
                        settingIcon.setVisibility(View.GONE);
                    }
                    // Same enabled rule as type 0, but the tappable state uses
                    // bg_traffic_redirection_btn and the settings string.
                    if (settingGuideModel.enabled) {
                        if (!(detailsButton instanceof GradientBackgroundTextView)) {
                            detailsButton.setBackgroundResource(R.drawable.bg_control_btn_unenable);
                        }
                        detailsButton.setText(this.getContext().getString(R.string.enabled));
                        detailsButton.setEnabled(false);
                    } else {
                        if (!(detailsButton instanceof GradientBackgroundTextView)) {
                            detailsButton.setBackgroundResource(R.drawable.bg_traffic_redirection_btn);
                        }
                        detailsButton.setText(this.getContext().getString(R.string.settings));
                        detailsButton.setEnabled(true);
                    }
                    ((ImageView) guideViewHolder.recommend).setVisibility(settingGuideModel.recommended ? View.VISIBLE : View.GONE);
                    // In the alternate layout the arrow and the button become INVISIBLE and
                    // keep their space, and arrowGo takes their place. Otherwise arrowGo is GONE.
                    if (settingGuideModel.alternate) {
                        expandArrow.setVisibility(View.INVISIBLE);
                        detailsButton.setVisibility(View.INVISIBLE);
                        arrowGo.setVisibility(View.VISIBLE);
                    } else {
                        expandArrow.setVisibility(View.VISIBLE);
                        detailsButton.setVisibility(View.VISIBLE);
                        arrowGo.setVisibility(View.GONE);
                    }
                    // arrowGo gets ArrowClickListener with 1 as its last argument...
                    arrowGo.setOnClickListener(new ArrowClickListener(this, position, 0));
                    detailsButton.setOnClickListener(new ArrowClickListener(this, position, 1));
                    ((ConstraintLayout) guideViewHolder.container).setOnClickListener(
                            new GuideItemClickListener(this, position, settingGuideModel)
                    );
                }
                break;
            }
            case 2: {
                // Each status bar icon row shows its icon and whether its key is the selected one.
                StatusBarIcon statusBarIcon = (StatusBarIcon) item;
                FunctionIconViews iconViews = (FunctionIconViews) this.viewRefs;
                if (iconViews != null) {
                    ImageView iconView = (ImageView) iconViews.icon;
                    iconView.setImageResource(statusBarIcon.iconRes);
                    // The tint is applied again on every bind with SRC_IN, which keeps the icon's
                    // alpha shape but fills it with the tint colour.
                    ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext(),
                            R.color.diy_status_bar_function_icon_tint));
                    iconView.setImageTintList(tintList);
                    iconView.setImageTintMode(PorterDuff.Mode.SRC_IN);
                    // Selection is a key match against selectedKey on the object in bindingRefs.
                    // The selected icon shows its mark and hides the background with INVISIBLE, so
                    // the cell keeps its size. Every other icon shows the background and no mark.
                    boolean isSelected = Intrinsics.areEqual(statusBarIcon.key,
                            (String) ((TitleHolder) this.bindingRefs).selectedKey);
                    ((ImageView) iconViews.selectMark).setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    ((View) iconViews.background).setVisibility(!isSelected ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            }
            case 3: {
                // The loading animation is started before the thumbnail request, and the badge
                // visibility is set after it.
                FavoriteResEntity themeContract = (FavoriteResEntity) item;
                MultiRoleHolder viewHolder1 = (MultiRoleHolder) this.bindingRefs;
                if (viewHolder1 != null) {
                    AppCompatImageView previewImageView = (ShapeableImageView) viewHolder1.secondary;
                    String thumbnailUrl = themeContract.getThumb();
                    // Each of these three steps reads bindingRefs again and checks it for null.
                    // Together they load the bundled loading.pag asset, set its repeat count and
                    // start playback on every bind.
                    MultiRoleHolder pagViewHolder = (MultiRoleHolder) this.bindingRefs;
                    if (pagViewHolder != null) {
                        ((PagAnimationImageView) pagViewHolder.primary).setPath("assets://pag/loading.pag");
                    }
                    MultiRoleHolder loaderViewHolder = (MultiRoleHolder) this.bindingRefs;
                    if (loaderViewHolder != null) {
                        ((PagAnimationImageView) loaderViewHolder.primary).setRepeatCount(0);
                    }
                    MultiRoleHolder loadingViewHolder = (MultiRoleHolder) this.bindingRefs;
                    if (loadingViewHolder != null) {
                        ((PagAnimationImageView) loadingViewHolder.primary).play();
                    }
                    // A thumbnail counts as present only when it is non-null, non-empty and not
                    // the literal "none". For example, "none" takes the else branch and shows the
                    // transparent drawable.
                    if (thumbnailUrl != null && thumbnailUrl.length() != 0 && !thumbnailUrl.equals("none")) {
                        // The ContentType from the constructor chooses the scaling. ICON always
                        // gets CenterCrop, WIDGET loads with no transform, and any other type uses
                        // optionalCenterCrop, which Glide skips for resources it cannot transform
                        // instead of failing.
                        ContentType themeType = (ContentType) this.viewRefs;
                        if (themeType == ContentType.ICON) {
                            com.bumptech.glide.Glide.with(previewImageView)
                                    .load(thumbnailUrl).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                                    .placeholder(R.drawable.ic_transparent).into(previewImageView);
                        } else if (themeType == ContentType.WIDGET) {
                            com.bumptech.glide.Glide.with(previewImageView).load(thumbnailUrl)
                                    .placeholder(R.drawable.ic_transparent).into(previewImageView);
                        } else {
                            com.bumptech.glide.Glide.with(previewImageView)
                                    .load(thumbnailUrl).optionalCenterCrop().placeholder(R.drawable.ic_transparent)
                                    .into(previewImageView);
                        }
                    } else {
                        // Clearing the view's earlier request first means a slower load started
                        // for a previously bound item cannot later replace the transparent
                        // drawable on this recycled view.
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(previewImageView);
                        requestManager.clear(new ViewClearTarget(previewImageView));
                        previewImageView.setImageResource(R.drawable.ic_transparent);
                    }
                }
                // The tertiary image is shown (0 is View.VISIBLE) only when getWallpaperType
                // returns 6, and is otherwise removed (8 is View.GONE).
                MultiRoleHolder bindingViewHolder1 = (MultiRoleHolder) this.bindingRefs;
                if (bindingViewHolder1 != null) {
                    ((ImageView) bindingViewHolder1.tertiary).setVisibility(
                            themeContract.getWallpaperType() == 6 ? 0 : 8);
                }
                break;
            }
            case 4: {
                // Each attachment slot is either an empty placeholder or a picked image or video.
                FeedbackUploadMode uploadMode = (FeedbackUploadMode) item;
                FeedbackAttachmentViews attachmentRefs = (FeedbackAttachmentViews) this.viewRefs;
                if (attachmentRefs != null) {
                    ImageView attachmentPreview = (ImageView) attachmentRefs.preview;
                    View mediaPreviewCard = (MaterialCardView) attachmentRefs.cardImage;
                    View mediaPlaceholder = (ImageView) attachmentRefs.defaultImage;
                    View mediaTypeIcon = (ImageView) attachmentRefs.play;
                    View removeAttachmentButton = (ImageView) attachmentRefs.close;
                    TextView mediaHintLabel = (TextView) attachmentRefs.hint;
                    FeedbackDialogAdapter feedbackHandler = (FeedbackDialogAdapter) this.bindingRefs;
                    // A placeholder slot shows the default image and hint text and hides the
                    // preview card, close button and play mark. A filled slot does the reverse,
                    // but keeps the default image INVISIBLE rather than GONE, so it still takes up
                    // layout space.
                    if (uploadMode.isPlaceholder()) {
                        removeAttachmentButton.setVisibility(View.GONE);
                        mediaHintLabel.setVisibility(View.VISIBLE);
                        mediaTypeIcon.setVisibility(View.GONE);
                        mediaPlaceholder.setVisibility(View.VISIBLE);
                        mediaPreviewCard.setVisibility(View.GONE);
                        mediaHintLabel.setText(uploadMode.getHintText());
                    } else {
                        removeAttachmentButton.setVisibility(View.VISIBLE);
                        mediaHintLabel.setVisibility(View.GONE);
                        mediaPlaceholder.setVisibility(View.INVISIBLE);
                        mediaPreviewCard.setVisibility(View.VISIBLE);
                        // The play mark appears only when getVideo is true. Glide loads the image
                        // or video frame from the URI into the preview.
                        mediaTypeIcon.setVisibility(uploadMode.getVideo() ? View.VISIBLE : View.GONE);
                        com.bumptech.glide.Glide.with(attachmentPreview).load(uploadMode.getUri()).into(attachmentPreview);
                        // Only a filled slot gets a remove handler. It is built with 11, the
                        // handler read from bindingRefs and this mode.
                        removeAttachmentButton.setOnClickListener(
                                new ClickActionHandler(11, feedbackHandler, uploadMode));
                    }
                }
                break;
            }
            case 5: {
                // Sets the go_home click handler, then starts an endless pulse on the same button.
                View goHomeButton = (Button) this.bindingRefs;
                if (goHomeButton != null) {
                    goHomeButton.setOnClickListener(new ClickDispatcher2(this, 5));
                }

                Button tempGoBtn = (Button) this.bindingRefs;
                if (tempGoBtn != null) {
                    // Nine keyframes spread over the duration give eight equal steps. With 1500
                    // ms, each step is 187.5 ms: the scale rises to 1.1 at 375 ms, returns to 1.0
                    // at 562.5 ms, dips to 0.9 at 750 ms, is back at 1.0 by 937.5 ms, and holds
                    // there until 1500 ms before repeating.
                    ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(tempGoBtn, "scaleX", 1.0f, 1.0f, 1.1f,
                            1.0f, 0.9f, 1.0f, 1.0f, 1.0f, 1.0f);
                    ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(tempGoBtn, "scaleY", 1.0f, 1.0f, 1.1f,
                            1.0f, 0.9f, 1.0f, 1.0f, 1.0f, 1.0f);

                    // -1 is ValueAnimator.INFINITE, so both axes repeat until their set is
                    // cancelled.
                    scaleXAnimator.setRepeatCount(-1);
                    scaleYAnimator.setRepeatCount(-1);

                    // Without this, a rebind would start a second endless set on the same button,
                    // and both sets would drive scaleX and scaleY at once.
                    if (this.pulseAnimatorSet != null) {
                        this.pulseAnimatorSet.cancel();
                    }
                    AnimatorSet scaleAnimationSet = new AnimatorSet();
                    this.pulseAnimatorSet = scaleAnimationSet;
                    // play starts the X animator and with ties the Y animator to it, so both axes
                    // start together and stay in step.
                    AnimatorSet.Builder scaleBuilder = scaleAnimationSet.play(scaleXAnimator);
                    if (scaleBuilder != null) {
                        scaleBuilder.with(scaleYAnimator);
                    }
                    // setDuration on the set overrides each child's own duration, so both axes run
                    // their keyframes over 1500 ms.
                    scaleAnimationSet.setDuration(1500L);
                    scaleAnimationSet.start();
                }
                break;
            }

            case 6: {
                // Each app row shows an app icon that is loaded asynchronously by package name.
                AppEntry appItem = (AppEntry) item;
                String packageName = appItem.packageName;

                LiveInstallHelper appViewHolder = (LiveInstallHelper) this.bindingRefs;
                if (appViewHolder != null) {
                    ImageView iconView = (ImageView) appViewHolder.primary;
                    // The package name is stored as a tag on the icon view before any load starts,
                    // so the view records which app it was last bound to.
                    iconView.setTag(R.id.app_package_name_tag, packageName);
                    // An empty package name starts no load.
                    if (packageName.length() > 0) {
                        // The load runs in the lifecycle scope of the owner kept in viewRefs,
                        // using the context from CoroutineContextHolder. AppIconLoadTask receives
                        // the icon view, the entry and this holder.
                        CoroutineScope coroutineScope = ListFactory.getLifecycleScope((androidx.lifecycle.LifecycleOwner) this.viewRefs);
                        CoroutineUtils.launch(coroutineScope, CoroutineContextHolder.context, null,
                                new AppIconLoadTask(iconView, appItem,
                                        this, null), 2);
                    }
                }
                break;
            }

            case 7: {
                // The only view kept for type 7 is the button, which gets ClickDispatcher4 with
                // this holder and 7.
                TypedDelegate viewsX = (TypedDelegate) this.bindingRefs;
                if (viewsX != null) {
                    ((TextView) viewsX.delegate).setOnClickListener(new ClickDispatcher4(this, 7));
                }
                break;
            }

            case 8: {
                // Reads the install card group from viewRefs and the holder from bindingRefs. The
                // holder supplies the adapter state and disabledGoods.
                ThemeInstallFragmentModel itemModel = (ThemeInstallFragmentModel) item;
                ThemeInstallHolder holder = (ThemeInstallHolder) this.bindingRefs;
                CardBindingWrapper views = (CardBindingWrapper) this.viewRefs;

                if (views != null) {
                    View button = (ImageView) views.button;
                    View adLabel = (TextView) views.adLabel;
                    TextView text = (TextView) views.text;

                    ((ImageView) views.image).setImageBitmap(itemModel.getImage());
                    adLabel.setVisibility(itemModel.getShowAd() ? View.VISIBLE : View.GONE);
                    text.setText(itemModel.getTxt());
                    text.setCompoundDrawablesWithIntrinsicBounds(itemModel.getStartIcon(), 0, 0, 0);

                    boolean showGuide;

                    // showGuide is true only when the adapter is present, the goods name is
                    // non-empty and all five checks below pass. For example, goods "x" that is
                    // applied, neither premium nor owned, not unlocked, under an unlock mode with
                    // a watermark tier shows the guide; if any one check fails, it does not.
                    DelegatingAdapter adapterRef = holder.adapter;
                    if (adapterRef != null) {
                        WallpaperInstallFragment adapter = (WallpaperInstallFragment) adapterRef.delegate;

                        if (itemModel.getGoodsName().length() != 0) {
                            ArrayList appliedKeys = adapter.getAppliedKeys();
                            boolean isApplied = appliedKeys != null && appliedKeys.contains(itemModel.getGoodsName());
                            boolean isPremium = adapter.getPremium();
                            boolean isOwned = adapter.getOwned();
                            String goodsName = itemModel.getGoodsName();
                            boolean isUnlocked = adapter.getUnlockedKeys().contains(goodsName);

                            // hasWatermarkTier decides from the current unlock mode. The other
                            // four checks come from the adapter's applied keys, premium and owned
                            // flags, and unlocked keys.
                            if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !isOwned && !isPremium
                                    && isApplied && !isUnlocked) {
                                showGuide = true;
                            } else {
                                showGuide = false;
                            }
                        } else {
                            showGuide = false;
                        }
                    } else {
                        showGuide = false;
                    }

                    ((ConstraintLayout) views.container).setVisibility(showGuide ? View.VISIBLE : View.GONE);
                    text.setVisibility(!showGuide ? View.VISIBLE : View.GONE);

                    // While the guide shows, the ad label is hidden even if getShowAd is true, and
                    // the button is disabled for goods listed in disabledGoods. The close button
                    // gets InstallGuideClickListener with 0 and the action button gets it with 1.
                    if (showGuide) {
                        adLabel.setVisibility(View.GONE);
                        button.setEnabled(!holder.disabledGoods.contains(itemModel.getGoodsName()));
                        ((ImageView) views.closeButton).setOnClickListener(new InstallGuideClickListener(holder, itemModel, 0));
                        button.setOnClickListener(new InstallGuideClickListener(holder, itemModel, 1));
                    }
                }
                break;
            }

            case 9: {
                // The item is the icon URL string itself. An empty string selects the add
                // drawable.
                String iconUrl = (String) item;
                View platformIcon = (ImageView) this.bindingRefs;
                if (platformIcon != null) {
                    // The water mask is shown only when there is a URL.
                    platformIcon.setVisibility(iconUrl.length() > 0 ? View.VISIBLE : View.GONE);
                }

                ImageView fallbackIcon = (ImageView) this.viewRefs;
                if (fallbackIcon != null) {
                    Context context = fallbackIcon.getContext();

                    // Converts 11 dp to pixels for the current screen and truncates to int. For
                    // example, with a density of 2.0 the radius is 22 pixels.
                    int roundingRadius = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 11.0F, context.getResources().getDisplayMetrics()
                    );

                    // The URL image and the add drawable both get the same CenterCrop and rounded
                    // corners, so the cell looks the same shape in either case.
                    if (iconUrl.length() > 0) {
                        com.bumptech.glide.Glide.with(fallbackIcon).load(iconUrl)
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(roundingRadius))
                                .into(fallbackIcon);
                    } else {
                        com.bumptech.glide.Glide.with(fallbackIcon)
                                .load(R.drawable.ic_diy_add_install)
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(roundingRadius))
                                .into(fallbackIcon);
                    }
                }
                break;
            }

            default: {
                // Each doll row shows either a custom image with a clear control or the default
                // image with an add control.
                DollItem dollItem = (DollItem) item;

                DollItemViews controllerHolder = (DollItemViews) this.bindingRefs;
                if (controllerHolder != null) {
                    View clearView = controllerHolder.clear;
                    View addView = controllerHolder.add;
                    ImageView previewImage = controllerHolder.doll;

                    String customPath;
                    // The custom image is shown only when the item is not cleared and customPath
                    // is non-empty. For example, cleared false with customPath "" clears any
                    // earlier Glide request and shows defaultRes, yet still shows the clear
                    // control.
                    if (!dollItem.cleared && (customPath = dollItem.customPath) != null && customPath.length() != 0) {
                        com.bumptech.glide.Glide.with(previewImage).load(dollItem.customPath).into(previewImage);
                    } else {
                        com.bumptech.glide.RequestManager imageLoader = com.bumptech.glide.Glide.with(previewImage);
                        imageLoader.clear(new ViewClearTarget(previewImage));
                        previewImage.setImageResource(dollItem.defaultRes);
                    }

                    // Exactly one of add and clear is visible: add when cleared, clear otherwise.
                    addView.setVisibility(dollItem.cleared ? View.VISIBLE : View.GONE);
                    clearView.setVisibility(!dollItem.cleared ? View.VISIBLE : View.GONE);

                    // The clear control gets GuideItemClickListener with the item, this holder,
                    // the position and 5. The add control gets SettingClickListener with 4, the
                    // same class type 0 uses with 0.
                    clearView.setOnClickListener(new GuideItemClickListener(dollItem, this, position, 5));
                    addView.setOnClickListener(new SettingClickListener(this, position, 4));
                }
                break;
            }
        }
    }
}
