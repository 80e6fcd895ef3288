/*
 * Shared single-argument conversion functions, with one static instance per converterType and a
 * switch in invoke that picks the branch. Most types convert in pairs between a value wrapper and
 * Vector1 or Vector2, such as 1 and 2 for DpValue. Other types step from a View to its parent,
 * read a view-tree owner from a view tag, return a fixed result, or throw. Most branches cast the
 * argument first, so a caller passing the wrong type gets a ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.themekit.widgets.themes.R;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VectorConverters extends Lambda implements SingleArgCallback {
    public static final VectorConverters CONVERTER_0 = new VectorConverters(1, 0);
    public static final VectorConverters CONVERTER_1 = new VectorConverters(1, 1);
    public static final VectorConverters CONVERTER_10 = new VectorConverters(1, 10);
    public static final VectorConverters CONVERTER_11 = new VectorConverters(1, 11);
    public static final VectorConverters CONVERTER_12 = new VectorConverters(1, 12);
    public static final VectorConverters CONVERTER_13 = new VectorConverters(1, 13);
    public static final VectorConverters CONVERTER_14 = new VectorConverters(1, 14);
    public static final VectorConverters CONVERTER_15 = new VectorConverters(1, 15);
    public static final VectorConverters CONVERTER_16 = new VectorConverters(1, 16);
    public static final VectorConverters CONVERTER_17 = new VectorConverters(1, 17);
    public static final VectorConverters CONVERTER_18 = new VectorConverters(1, 18);
    public static final VectorConverters CONVERTER_19 = new VectorConverters(1, 19);
    public static final VectorConverters CONVERTER_2 = new VectorConverters(1, 2);
    public static final VectorConverters CONVERTER_20 = new VectorConverters(1, 20);
    public static final VectorConverters CONVERTER_21 = new VectorConverters(1, 21);
    public static final VectorConverters CONVERTER_22 = new VectorConverters(1, 22);
    public static final VectorConverters CONVERTER_23 = new VectorConverters(1, 23);
    public static final VectorConverters CONVERTER_24 = new VectorConverters(1, 24);
    public static final VectorConverters CONVERTER_25 = new VectorConverters(1, 25);
    public static final VectorConverters CONVERTER_3 = new VectorConverters(1, 3);
    public static final VectorConverters CONVERTER_4 = new VectorConverters(1, 4);
    public static final VectorConverters CONVERTER_5 = new VectorConverters(1, 5);
    public static final VectorConverters CONVERTER_6 = new VectorConverters(1, 6);
    public static final VectorConverters CONVERTER_7 = new VectorConverters(1, 7);
    public static final VectorConverters CONVERTER_8 = new VectorConverters(1, 8);
    public static final VectorConverters CONVERTER_9 = new VectorConverters(1, 9);
    public final int converterType;

    /**
     * The context is not stored; this instance always takes the default branch (type 29), which
     * returns Unit.
     */
    public VectorConverters(ConverterContext context) {
        super(1);
        this.converterType = 29;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.converterType) {
            // Type 0 packs x and y through OffsetPacking.pack into a PackedIntPair.
            case 0:
                Vector2 vector2 = (Vector2) obj;
                return new PackedIntPair(OffsetPacking.pack(vector2.x, vector2.y));
            case 1:
                return new Vector1(((DpValue) obj).value);
            case 2:
                Vector1 vector1 = (Vector1) obj;
                return new DpValue(vector1.value);
            // Types 3 and 4 convert any Number to and from Vector1 by its float value.
            case 3:
                return new Vector1(((Number) obj).floatValue());
            case 4:
                Vector1 vector12 = (Vector1) obj;
                return Float.valueOf(vector12.value);
            case 5:
                long packedSize = ((PackedSize) obj).packedValue;
                // The high 32 bits become the first component and the low 32 bits the second, so
                // 0x0000000A00000014 gives 10 and 20, and a low half of 0xFFFFFFFF reads as -1.
                return new Vector2((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL));
            case 6:
                Vector2 vector22 = (Vector2) obj;
                // Both components pass through FloatRounding.round before IntPacking.pack.
                return new PackedSize(IntPacking.pack(FloatRounding.round(vector22.x), FloatRounding.round(vector22.y)));
            case 7:
                long packedSizeFloat = ((PackedSizeFloat) obj).packedValue;
                // Same split as type 5, for PackedSizeFloat.
                return new Vector2((int) (packedSizeFloat >> 32), (int) (packedSizeFloat & 0xffffffffL));
            case 8:
                Vector2 vector23 = (Vector2) obj;
                return new PackedSizeFloat(SizePacking.pack(FloatRounding.round(vector23.x), FloatRounding.round(vector23.y)));
            case 9:
                // The Number is first cut to an int, so 3.7 becomes 3 and then 3.0.
                float intAsFloat = ((Number) obj).intValue();
                return new Vector1(intAsFloat);
            case 10:
                Vector1 vector13 = (Vector1) obj;
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) vector13.value);
            // Types 11 and 12, and 15 and 16, move between Vector2 and packed offsets through the
            // PackedOffset and PackedOffsetFloat accessors and OffsetToolsKt.Offset.
            case 11:
                long j = ((PackedOffset) obj).packedValue;
                return new Vector2(PackedOffset.getX(j), PackedOffset.getY(j));
            case 12:
                Vector2 vector24 = (Vector2) obj;
                return new PackedOffset(OffsetToolsKt.Offset(vector24.x, vector24.y));
            // Types 13 and 14 copy the four edges between RectFloat and RectFloatHolder in left,
            // top, right, bottom order.
            case 13:
                RectFloat rectFloat = (RectFloat) obj;
                return new RectFloatHolder(rectFloat.left, rectFloat.top, rectFloat.right, rectFloat.bottom);
            case 14:
                RectFloatHolder rectFloatHolder = (RectFloatHolder) obj;
                return new RectFloat(rectFloatHolder.left, rectFloatHolder.top, rectFloatHolder.right, rectFloatHolder.bottom);
            case 15:
                long j2 = ((PackedOffsetFloat) obj).packedValue;
                float width = PackedOffsetFloat.getWidth(j2);
                float height = PackedOffsetFloat.getHeight(j2);
                return new Vector2(width, height);
            case 16:
                Vector2 vector25 = (Vector2) obj;
                return new PackedOffsetFloat(OffsetToolsKt.Offset(vector25.x, vector25.y));
            case 17:
                View view = (View) obj;
                // Types 17, 19, 21 and 23 share this step: the parent is returned only when it is
                // itself a View, so a view with no parent, or with a parent that is not a View,
                // gives null.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 18:
                View view2 = (View) obj;
                // Types 18, 20, 22 and 24 read an owner from a view tag and give null when the tag
                // is missing or of another type.
                Object tag = view2.getTag(R.id.view_tree_lifecycle_owner);
                if (tag instanceof LifecycleOwner) {
                    return (LifecycleOwner) tag;
                }
                return null;
            case 19:
                View view3 = (View) obj;
                ViewParent parent2 = view3.getParent();
                if (parent2 instanceof View) {
                    return (View) parent2;
                }
                return null;
            case 20:
                View view4 = (View) obj;
                Object tag2 = view4.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag2 instanceof OnBackPressedDispatcherOwner) {
                    return (OnBackPressedDispatcherOwner) tag2;
                }
                return null;
            case 21:
                View view5 = (View) obj;
                ViewParent parent3 = view5.getParent();
                if (parent3 instanceof View) {
                    return (View) parent3;
                }
                return null;
            case 22:
                View view6 = (View) obj;
                Object tag3 = view6.getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag3 instanceof SavedStateRegistryOwner) {
                    return (SavedStateRegistryOwner) tag3;
                }
                return null;
            case 23:
                View view7 = (View) obj;
                ViewParent parent4 = view7.getParent();
                if (parent4 instanceof View) {
                    return (View) parent4;
                }
                return null;
            case 24:
                View view8 = (View) obj;
                Object tag4 = view8.getTag(R.id.view_tree_view_model_store_owner);
                if (tag4 instanceof ViewModelStoreProvider) {
                    return (ViewModelStoreProvider) tag4;
                }
                return null;
            // Type 25 and the default cast the argument and then ignore it, returning Unit; type
            // 26 always returns false.
            case 25:
                Throwable th = (Throwable) obj;
                return unit;
            case 26:
                FlagHolder flagHolder = (FlagHolder) obj;
                return Boolean.FALSE;
            // Types 27 and 28 never return: each throws what BundleFactory.wrap makes from the
            // argument.
            case 27:
                throw BundleFactory.wrap(obj);
            case 28:
                throw BundleFactory.wrap(obj);
            default:
                ProgressMarker progressMarker = (ProgressMarker) obj;
                return unit;
        }
    }

    /**
     * i is the arity passed to Lambda, 1 for every shared instance; i2 picks the branch in invoke.
     */
    public VectorConverters(int i, int i2) {
        super(i);
        this.converterType = i2;
    }
}
