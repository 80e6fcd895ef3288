/*
 * Runs editor work for WidgetEditActivity as a coroutine body selected by action. create copies
 * the instance for a new run, and invoke builds that copy and executes it at once with Unit. The
 * action 0 body copies the detail item's color, name and title into the activity, scales the text
 * views of the layout matching myWidget's size, loads that layout's background with rounded
 * corners, shows only that layout and refreshes the preview. The other body adds the widget or
 * opens its install page, then finishes the activity. Neither body has a suspension point.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetFormat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Two coroutine bodies share this class: action 0 applies the widget detail to the preview,
// any other action adds or installs the widget and closes the screen.
public final class WidgetSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body; create maps any value other than 0 to 1, so copies carry only 0 or 1.
     */
    public final int action;
    /**
     * Every value read or written by either body lives on this activity; the lambda keeps no state
     * of its own.
     */
    public final WidgetEditActivity activity;

    /**
     * Arity 2 matches Function2, whose two arguments are the scope and the continuation.
     */
    public WidgetSizeUpdater(WidgetEditActivity widgetEditActivity, Continuation continuation, int action) {
        super(2, continuation);
        this.action = action;
        this.activity = widgetEditActivity;
    }

    /**
     * The scope argument is ignored, since neither body uses it; the copy is bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                return new WidgetSizeUpdater(this.activity, continuation, 0);
            default:
                return new WidgetSizeUpdater(this.activity, continuation, 1);
        }
    }

    /**
     * Builds a fresh copy and runs its body with Unit as the resume value, then returns Unit and
     * discards the body's result. Since the bodies never suspend, all their work except the
     * asynchronous image loads is done when this returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // obj and obj2 are cast to the scope and continuation that create expects.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The two cases are identical; the copy's action is set inside create.
        switch (this.action) {
            case 0:
                ((WidgetSizeUpdater) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((WidgetSizeUpdater) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The chosen body runs straight through in one call and returns Unit; there is no label or
     * resume point, so no step can pause partway.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                Intrinsics.throwOnFailure(obj);
                // The activity is read once into a local, and all later field access goes through
                // it.
                WidgetEditActivity widgetEditActivity = this.activity;
                // The three scales are read once here; the branch for the current size uses one of
                // them as the multiplier for every text size it sets.
                float smallScale = widgetEditActivity.smallScale;
                float largeScale = widgetEditActivity.largeScale;
                float mediumScale = widgetEditActivity.mediumScale;
                // detailItem is re-read from the activity before each use rather than kept in a
                // local, so every lookup sees the field's current value.
                WidgetDetailItem widgetDetailItem = widgetEditActivity.detailItem;
                // With no detail item the whole body is skipped: no text, image, visibility change
                // or refreshPreview.
                if (widgetDetailItem != null) {
                    String diyColor = widgetDetailItem.getDiyColor();
                    String festivalText = "";
                    // A null color is stored as an empty string, whereas diyName below keeps null
                    // when the item gives none.
                    widgetEditActivity.diyColor = diyColor == null ? "" : diyColor;
                    WidgetDetailItem nameItem = widgetEditActivity.detailItem;
                    widgetEditActivity.diyName = nameItem != null ? nameItem.getDiyName() : null;
                    WidgetEditBinding widgetEditBinding = widgetEditActivity.binding;
                    // Each null check on binding or myWidget passes the property name to
                    // Intrinsics.throwUninitializedPropertyAccessException, and the throw null
                    // after it stops execution if that call returns.
                    if (widgetEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView titleEdit = widgetEditBinding.titleEdit;
                    // A missing item or festival name leaves festivalText empty, so formatTitle
                    // receives an empty string rather than null.
                    WidgetDetailItem festivalItem = widgetEditActivity.detailItem;
                    if (festivalItem != null) {
                        String festivalName = festivalItem.getFestivalName();
                        if (festivalName != null) {
                            festivalText = festivalName;
                        }
                    }
                    // The title editor text is set before any size branch, so it updates even when
                    // the size matches no layout.
                    titleEdit.setText(widgetEditActivity.formatTitle(festivalText));
                    // This converts 20 dp to pixels and the int cast truncates.
                    // At density 2.625 that is 52.5 px, stored as 52.
                    int smallRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, widgetEditActivity.getResources().getDisplayMetrics());
                    DisplayMetrics displayMetrics = widgetEditActivity.getResources().getDisplayMetrics();
                    // titleSize starts at the default of 12 and is overwritten by the title format
                    // only in whichever size branch runs.
                    float titleSize = 12.0f;
                    // The medium and large backgrounds use this 12 dp radius and the small one
                    // uses the 20 dp radius above; at density 2.625 this gives 31.5 px, truncated
                    // to 31.
                    int gridRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics);
                    MyWidgetEntity myWidget = widgetEditActivity.myWidget;
                    if (myWidget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                        throw null;
                    }
                    // This first size value picks the small branch; the medium and large tests
                    // below read getSize again.
                    int size = myWidget.getSize();
                    // 45 is the remain-days default. It is shared by the single small field and
                    // the third medium or large field, while the other fields keep their own
                    // locals with the same default.
                    float remainSize = 45.0f;
                    // Size 1 styles the small layout, 2 the medium and 3 the large; any other size
                    // styles nothing, and the visibility step then hides all three.
                    if (size == 1) {
                        // binding is fetched and null-checked before each view access instead of
                        // once per branch.
                        WidgetEditBinding binding1 = widgetEditActivity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView daysText = binding1.smallWidget.daysText;
                        // Each days lookup goes from the item to getDays to getTextSize, and a
                        // null at either of the first two steps falls back to 12.
                        WidgetDetailItem item1 = widgetEditActivity.detailItem;
                        WidgetFormat days;
                        float daysSize;
                        // TextView.setTextSize(float) takes scaled pixels, so a days size of 14
                        // with smallScale 1.5 shows at 21 sp.
                        if (item1 != null && (days = item1.getDays()) != null) {
                            daysSize = days.getTextSize();
                        } else {
                            daysSize = 12.0f;
                        }
                        daysText.setTextSize(daysSize * smallScale);
                        WidgetEditBinding binding2 = widgetEditActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: a title format size of 16 with smallScale 0.5 gives 8 sp; with
                        // no title format, 12 × 0.5 = 6 sp.
                        TextView titleText = binding2.smallWidget.titleText;
                        WidgetDetailItem item2 = widgetEditActivity.detailItem;
                        if (item2 != null) {
                            WidgetFormat title = item2.getTitle();
                            if (title != null) {
                                titleSize = title.getTextSize();
                            }
                        }
                        titleText.setTextSize(titleSize * smallScale);
                        WidgetEditBinding binding3 = widgetEditActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView remainDaysText = binding3.smallWidget.remainDaysText;
                        WidgetDetailItem item3 = widgetEditActivity.detailItem;
                        if (item3 != null) {
                            WidgetFormat remainDays = item3.getRemainDays();
                            if (remainDays != null) {
                                remainSize = remainDays.getTextSize();
                            }
                        }
                        // remainSize defaults to 45, so with smallScale 0.8 a missing format gives
                        // 36 sp.
                        remainDaysText.setTextSize(smallScale * remainSize);
                        WidgetEditBinding binding4 = widgetEditActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A missing item loads null as the source. CenterCrop runs before
                        // RoundedCorners, so the corners are cut on the already cropped image; the
                        // reverse order could crop the rounding away.
                        RequestManager requestManager = Glide.with(binding4.smallWidget.backgroundImage);
                        WidgetDetailItem item4 = widgetEditActivity.detailItem;
                        // smallRadius is the 20 dp value, so the small background gets larger
                        // corners than the medium or large ones.
                        RequestBuilder request = requestManager.load(item4 != null ? item4.getBg() : null).transform(new CenterCrop(), new RoundedCorners(smallRadius));
                        WidgetEditBinding binding5 = widgetEditActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // into starts an asynchronous load, so the picture can appear after this
                        // body has returned.
                        request.into(binding5.smallWidget.backgroundImage);
                    } else {
                        // myWidget is read and null-checked again for each size test, so getSize
                        // is called afresh here.
                        MyWidgetEntity mediumCheck = widgetEditActivity.myWidget;
                        if (mediumCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                            throw null;
                        }
                        // The medium layout has three days views and three remain-days views. Each
                        // group gets the same format size in this call, so a change to a format
                        // shows on all three views of its group at once.
                        if (mediumCheck.getSize() == 2) {
                            WidgetEditBinding binding1 = widgetEditActivity.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView daysText1 = binding1.mediumWidget.daysText1;
                            WidgetDetailItem item1 = widgetEditActivity.detailItem;
                            WidgetFormat days1;
                            float daysSize1;
                            if (item1 != null && (days1 = item1.getDays()) != null) {
                                daysSize1 = days1.getTextSize();
                            } else {
                                daysSize1 = 12.0f;
                            }
                            // With a days size of 10 and mediumScale 0.8, each of the three days
                            // views gets 8 sp.
                            daysText1.setTextSize(daysSize1 * mediumScale);
                            WidgetEditBinding binding2 = widgetEditActivity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // daysText2 and daysText3 repeat the same lookup as daysText1.
                            TextView daysText2 = binding2.mediumWidget.daysText2;
                            WidgetDetailItem item2 = widgetEditActivity.detailItem;
                            WidgetFormat days2;
                            float daysSize2;
                            if (item2 != null && (days2 = item2.getDays()) != null) {
                                daysSize2 = days2.getTextSize();
                            } else {
                                daysSize2 = 12.0f;
                            }
                            daysText2.setTextSize(daysSize2 * mediumScale);
                            WidgetEditBinding binding3 = widgetEditActivity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView daysText3 = binding3.mediumWidget.daysText3;
                            WidgetDetailItem item3 = widgetEditActivity.detailItem;
                            WidgetFormat days3;
                            float daysSize3;
                            if (item3 != null && (days3 = item3.getDays()) != null) {
                                daysSize3 = days3.getTextSize();
                            } else {
                                daysSize3 = 12.0f;
                            }
                            daysText3.setTextSize(daysSize3 * mediumScale);
                            WidgetEditBinding binding4 = widgetEditActivity.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView titleText = binding4.mediumWidget.titleText;
                            WidgetDetailItem item4 = widgetEditActivity.detailItem;
                            if (item4 != null) {
                                WidgetFormat title = item4.getTitle();
                                if (title != null) {
                                    titleSize = title.getTextSize();
                                }
                            }
                            // The medium title uses the shared titleSize, so a missing title
                            // format gives 12 × mediumScale.
                            titleText.setTextSize(titleSize * mediumScale);
                            WidgetEditBinding binding5 = widgetEditActivity.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView remainDaysText1 = binding5.mediumWidget.remainDaysText1;
                            WidgetDetailItem item5 = widgetEditActivity.detailItem;
                            WidgetFormat remainDays1;
                            float remainSize1;
                            // A remain-days size of 40 with mediumScale 0.9 gives 36 sp on each of
                            // the three views.
                            if (item5 != null && (remainDays1 = item5.getRemainDays()) != null) {
                                remainSize1 = remainDays1.getTextSize();
                            } else {
                                remainSize1 = 45.0f;
                            }
                            // remainSize1 and remainSize2 fall back to 45 through their own
                            // locals; remainDaysText3 below reuses the shared remainSize.
                            remainDaysText1.setTextSize(remainSize1 * mediumScale);
                            WidgetEditBinding binding6 = widgetEditActivity.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView remainDaysText2 = binding6.mediumWidget.remainDaysText2;
                            WidgetDetailItem item6 = widgetEditActivity.detailItem;
                            WidgetFormat remainDays2;
                            float remainSize2;
                            if (item6 != null && (remainDays2 = item6.getRemainDays()) != null) {
                                remainSize2 = remainDays2.getTextSize();
                            } else {
                                remainSize2 = 45.0f;
                            }
                            remainDaysText2.setTextSize(remainSize2 * mediumScale);
                            WidgetEditBinding binding7 = widgetEditActivity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView remainDaysText3 = binding7.mediumWidget.remainDaysText3;
                            WidgetDetailItem item7 = widgetEditActivity.detailItem;
                            if (item7 != null) {
                                WidgetFormat remainDays3 = item7.getRemainDays();
                                if (remainDays3 != null) {
                                    remainSize = remainDays3.getTextSize();
                                }
                            }
                            // This third view reads getRemainDays again through item7; with no
                            // format it gets 45 × mediumScale, like the other two.
                            remainDaysText3.setTextSize(remainSize * mediumScale);
                            WidgetEditBinding binding8 = widgetEditActivity.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RequestManager requestManager = Glide.with(binding8.mediumWidget.backgroundImage);
                            WidgetDetailItem item8 = widgetEditActivity.detailItem;
                            // The medium background is rounded with gridRadius, the 12 dp value.
                            RequestBuilder request = requestManager.load(item8 != null ? item8.getBg() : null).transform(new CenterCrop(), new RoundedCorners(gridRadius));
                            WidgetEditBinding binding9 = widgetEditActivity.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The request built with the medium radius is delivered into the
                            // medium layout's background view.
                            request.into(binding9.mediumWidget.backgroundImage);
                        } else {
                            MyWidgetEntity largeCheck = widgetEditActivity.myWidget;
                            if (largeCheck == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                                throw null;
                            }
                            // Size 3 repeats the medium steps on the large layout's views with
                            // largeScale; sizes other than 1, 2 or 3 reach none of these branches.
                            if (largeCheck.getSize() == 3) {
                                WidgetEditBinding binding1 = widgetEditActivity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Every large text view uses largeScale, so changing the large
                                // factor leaves the small and medium layouts unaffected.
                                TextView daysText1 = binding1.largeWidget.daysText1;
                                WidgetDetailItem item1 = widgetEditActivity.detailItem;
                                WidgetFormat days1;
                                float daysSize1;
                                if (item1 != null && (days1 = item1.getDays()) != null) {
                                    daysSize1 = days1.getTextSize();
                                } else {
                                    daysSize1 = 12.0f;
                                }
                                // A days size of 12 with largeScale 1.25 gives 15 sp on each days
                                // view.
                                daysText1.setTextSize(daysSize1 * largeScale);
                                WidgetEditBinding binding2 = widgetEditActivity.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView daysText2 = binding2.largeWidget.daysText2;
                                WidgetDetailItem item2 = widgetEditActivity.detailItem;
                                WidgetFormat days2;
                                float daysSize2;
                                if (item2 != null && (days2 = item2.getDays()) != null) {
                                    daysSize2 = days2.getTextSize();
                                } else {
                                    daysSize2 = 12.0f;
                                }
                                daysText2.setTextSize(daysSize2 * largeScale);
                                WidgetEditBinding binding3 = widgetEditActivity.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView daysText3 = binding3.largeWidget.daysText3;
                                WidgetDetailItem item3 = widgetEditActivity.detailItem;
                                WidgetFormat days3;
                                float daysSize3;
                                if (item3 != null && (days3 = item3.getDays()) != null) {
                                    daysSize3 = days3.getTextSize();
                                } else {
                                    daysSize3 = 12.0f;
                                }
                                daysText3.setTextSize(daysSize3 * largeScale);
                                WidgetEditBinding binding4 = widgetEditActivity.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView titleText = binding4.largeWidget.titleText;
                                WidgetDetailItem item4 = widgetEditActivity.detailItem;
                                if (item4 != null) {
                                    WidgetFormat title = item4.getTitle();
                                    if (title != null) {
                                        titleSize = title.getTextSize();
                                    }
                                }
                                // With a title size of 20 and largeScale 1.1, the large title
                                // shows at 22 sp.
                                titleText.setTextSize(titleSize * largeScale);
                                WidgetEditBinding binding5 = widgetEditActivity.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView remainDaysText1 = binding5.largeWidget.remainDaysText1;
                                WidgetDetailItem item5 = widgetEditActivity.detailItem;
                                WidgetFormat remainDays1;
                                float remainSize1;
                                if (item5 != null && (remainDays1 = item5.getRemainDays()) != null) {
                                    remainSize1 = remainDays1.getTextSize();
                                } else {
                                    remainSize1 = 45.0f;
                                }
                                // A missing remain-days format yields 45 × largeScale; with
                                // largeScale 1.2 that is 54 sp.
                                remainDaysText1.setTextSize(remainSize1 * largeScale);
                                WidgetEditBinding binding6 = widgetEditActivity.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView remainDaysText2 = binding6.largeWidget.remainDaysText2;
                                WidgetDetailItem item6 = widgetEditActivity.detailItem;
                                WidgetFormat remainDays2;
                                float remainSize2;
                                if (item6 != null && (remainDays2 = item6.getRemainDays()) != null) {
                                    remainSize2 = remainDays2.getTextSize();
                                } else {
                                    remainSize2 = 45.0f;
                                }
                                remainDaysText2.setTextSize(remainSize2 * largeScale);
                                WidgetEditBinding binding7 = widgetEditActivity.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView remainDaysText3 = binding7.largeWidget.remainDaysText3;
                                WidgetDetailItem item7 = widgetEditActivity.detailItem;
                                if (item7 != null) {
                                    WidgetFormat remainDays3 = item7.getRemainDays();
                                    if (remainDays3 != null) {
                                        remainSize = remainDays3.getTextSize();
                                    }
                                }
                                // The last remain-days view uses the shared remainSize, so a
                                // missing format again gives 45 × largeScale.
                                remainDaysText3.setTextSize(largeScale * remainSize);
                                WidgetEditBinding binding8 = widgetEditActivity.binding;
                                if (binding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RequestManager requestManager = Glide.with(binding8.largeWidget.backgroundImage);
                                WidgetDetailItem item8 = widgetEditActivity.detailItem;
                                // The large background shares gridRadius with the medium one.
                                RequestBuilder request = requestManager.load(item8 != null ? item8.getBg() : null).transform(new CenterCrop(), new RoundedCorners(gridRadius));
                                WidgetEditBinding binding9 = widgetEditActivity.binding;
                                if (binding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // As with the other sizes, the image arrives asynchronously after
                                // into is called.
                                request.into(binding9.largeWidget.backgroundImage);
                            }
                        }
                    }
                    // Visibility is set after styling, whichever branch ran. For sizes 1 to 3
                    // exactly one layout shows.
                    WidgetEditBinding smallBinding = widgetEditActivity.binding;
                    if (smallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // smallRoot is the whole small layout, so hiding it hides every view styled in
                    // the small branch.
                    View smallRoot = smallBinding.smallWidget.root;
                    MyWidgetEntity smallWidget = widgetEditActivity.myWidget;
                    if (smallWidget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                        throw null;
                    }
                    // Visibility checks getSize again instead of reusing size, and uses GONE so
                    // that hidden layouts take no space.
                    smallRoot.setVisibility(smallWidget.getSize() == 1 ? View.VISIBLE : View.GONE);
                    WidgetEditBinding mediumBinding = widgetEditActivity.binding;
                    if (mediumBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View mediumRoot = mediumBinding.mediumWidget.root;
                    MyWidgetEntity mediumWidget = widgetEditActivity.myWidget;
                    if (mediumWidget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                        throw null;
                    }
                    // For size 2 only the medium root stays VISIBLE; the small and large roots
                    // become GONE.
                    mediumRoot.setVisibility(mediumWidget.getSize() == 2 ? View.VISIBLE : View.GONE);
                    WidgetEditBinding largeBinding = widgetEditActivity.binding;
                    if (largeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View largeRoot = largeBinding.largeWidget.root;
                    MyWidgetEntity largeWidget = widgetEditActivity.myWidget;
                    if (largeWidget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                        throw null;
                    }
                    // A size of 4, for example, fails all three tests and leaves every preview
                    // layout hidden.
                    largeRoot.setVisibility(largeWidget.getSize() == 3 ? View.VISIBLE : View.GONE);
                    // refreshPreview runs last, after the text, the image requests and the
                    // visibility are set.
                    widgetEditActivity.refreshPreview();
                }
                // Unit is returned whether or not a detail item existed.
                return unit;
            }
            // The non-zero body saves or installs the widget and closes the editor; it uses
            // neither the detail item nor the binding.
            default: {
                Intrinsics.throwOnFailure(obj);
                WidgetEditActivity widgetEditActivity = this.activity;
                // appWidgetId is read from the activity once and reused for the install call.
                int appWidgetId = widgetEditActivity.appWidgetId;
                // An appWidgetId of -1 takes the add path through WidgetUtils; any other id opens
                // the install page for that id.
                if (appWidgetId == -1) {
                    WidgetUtils widgetUtils = WidgetUtils.INSTANCE;
                    MyWidgetEntity myWidget = widgetEditActivity.myWidget;
                    // A null myWidget stops this body before the add call, so the activity is not
                    // finished.
                    if (myWidget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                        throw null;
                    }
                    // The blur flag is true when the widget's position is 0 or more.
                    // Saved from the editor itself, so the widget goes on to install (openEditor false).
                    widgetUtils.addWidgetInternal(widgetEditActivity, myWidget, false, true, widgetEditActivity.showAds, true, myWidget.getPosition() >= 0);
                } else {
                    MyWidgetEntity myWidget = widgetEditActivity.myWidget;
                    // Here too, a null myWidget throws before finish is reached.
                    if (myWidget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myWidget");
                        throw null;
                    }
                    WidgetUtils.openInstallPage(widgetEditActivity, appWidgetId, myWidget);
                }
                // finish runs on both paths, after the add or install call has been made.
                widgetEditActivity.finish();
                return unit;
            }
        }
    }
}
