/*
 * Emits two composition nodes through a NodeComposer and builds a typeface resolver and an inset
 * modifier. Each emitter opens its groups, then either creates a node when the composer is
 * inserting or reuses the node already there, and sets every argument on it as a keyed property
 * through Preconditions3.setProperty. It then closes the groups and, if endRestartGroup returns a
 * scope, stores a block holding the same arguments so a restart can emit the node again from them.
 * Both emitters need the composer's applier to be a VNodeApplier and end in an exception
 * otherwise. The last two helpers do not touch the composer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import androidx.versionedparcelable.ParcelImpl;
import androidx.work.impl.WorkDatabase;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ListValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;
import android.app.Activity;
import io.bidmachine.protobuf.sdk.GeometryMetric;
import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.Measurement;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;
import io.bidmachine.protobuf.sdk.ViewabilityRule;
import io.bidmachine.protobuf.sdk.VisibilityMetric;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.coroutines.CoroutineContext;

/**
 * ComposeUtils' methods that nothing calls and that need Compose UI internals (node composer,
 * vector keys, font resolver, modifiers); kept here whole, out of the build, as MediaUtilsUncalled is.
 */
public abstract class ComposeUtilsUncalled {

    /**
     * Emits the segmented control node. If a restart scope exists, it keeps a block built from the
     * same arguments so the control can be recomposed with them.
     */
    public static final void SegmentedControl(String label, float width, float height, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float trailingOffset, List clipItems, ComposableContent composableContent, NodeComposer composer, int changed) {
        // Only the scalar arguments are written to the composer inside this group, label first and
        // then the seven floats in parameter order; clipItems and composableContent are not among
        // them.
        composer.startGroup(-213417674);
        composer.setString(label);
        composer.setFloat(width);
        composer.setFloat(height);
        composer.setFloat(paddingStart);
        composer.setFloat(paddingTop);
        composer.setFloat(paddingEnd);
        composer.setFloat(paddingBottom);
        composer.setFloat(trailingOffset);
        composer.endGroup();
        // Bit 0 of changed lets the current group be skipped when the composer isn't already
        // skipping.
        if ((changed & 1) != 0 && !composer.shouldSkip()) {
            composer.skipCurrentGroup();
        }
        composer.endDefaults();
        // A node created on insert uses LayoutOptions.DEFAULT, while ChipGroup builds its own
        // LayoutOptions instead.
        LayoutOptions defaults = LayoutOptions.DEFAULT;
        composer.startReplaceableGroup(-548224868);
        // The applier check guards the whole emission; pendingNode is set right after the node
        // group opens and before the create or reuse choice is made.
        if (composer.applier instanceof VNodeApplier) {
            composer.startNodeGroup(125, null, 1, null);
            composer.pendingNode = true;
            // While inserting, a new node is made from the layout options; otherwise the node
            // already at this position is reused and only its properties are written again.
            if (composer.inserting) {
                composer.createNode(defaults);
            } else {
                composer.useNode();
            }
            // Every argument, the list of clip items included, is set under its own key; label
            // through paddingBottom use ViewKeys and the last two use ChipKeys.
            Preconditions3.setProperty(composer, ViewKeys.LABEL, label);
            Preconditions3.setProperty(composer, ViewKeys.WIDTH, Float.valueOf(width));
            Preconditions3.setProperty(composer, ViewKeys.HEIGHT, Float.valueOf(height));
            Preconditions3.setProperty(composer, ViewKeys.PADDING_START, Float.valueOf(paddingStart));
            Preconditions3.setProperty(composer, ViewKeys.PADDING_TOP, Float.valueOf(paddingTop));
            Preconditions3.setProperty(composer, ViewKeys.PADDING_END, Float.valueOf(paddingEnd));
            Preconditions3.setProperty(composer, ViewKeys.PADDING_BOTTOM, Float.valueOf(paddingBottom));
            Preconditions3.setProperty(composer, ChipKeys.TRAILING_OFFSET, Float.valueOf(trailingOffset));
            Preconditions3.setProperty(composer, ChipKeys.CLIP_ITEMS, clipItems);
            composer.startReplaceableGroup(-983907633);
            // The caller's content runs after every property is set and while the node group is
            // still open.
            composableContent.invoke(composer, Integer.valueOf(6));
            composer.endNodeGroup(false);
            composer.endNodeGroup(true);
            composer.endNodeGroup(false);
            // When endRestartGroup returns null, no block is stored and the method just returns.
            RestartScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            // The block captures every argument and the original changed flags, so a restart emits
            // the control with exactly the same input.
            endRestartGroup.block = new SegmentedControlBlock(label, width, height, paddingStart, paddingTop, paddingEnd, paddingBottom, trailingOffset, clipItems, composableContent, changed);
            return;
        }
        // Reached when the applier is not a VNodeApplier. If throwInvalidApplier returns, throw
        // null raises a NullPointerException, so this path never falls through.
        MediaUtils.throwInvalidApplier();
        throw null;
    }

    /**
     * Emits a chip group node with no child content and, like SegmentedControl, stores a restart
     * block holding every argument.
     */
    public static final void ChipGroup(List items, int index, String label, ChipIcon chipIcon, float iconAlpha, ChipIcon secondaryIcon, float secondaryIconAlpha, float outlineWidth, int padding, int size, float spacing, float startFraction, float endFraction, float offsetFraction, NodeComposer composer, int changed) {
        // Unlike SegmentedControl, no scalars are written to the composer and changed is not
        // tested for skipping; it is only carried into the restart block.
        composer.startGroup(-1478270750);
        composer.startReplaceableGroup(1886828752);
        if (composer.applier instanceof VNodeApplier) {
            composer.startNodeGroup(125, null, 1, null);
            composer.pendingNode = true;
            if (composer.inserting) {
                // A new node gets a fresh LayoutOptions built from 0 and 16 rather than
                // LayoutOptions.DEFAULT.
                composer.createNode(new LayoutOptions(0, 16));
            } else {
                composer.useNode();
            }
            Preconditions3.setProperty(composer, ChipKeys.LABEL, label);
            Preconditions3.setProperty(composer, ChipKeys.ITEMS, items);
            // index, size and padding are wrapped in ChipIndex, ChipSize and ChipPadding before
            // being set; size is set before padding, the reverse of the parameter order.
            Preconditions3.setProperty(composer, ChipKeys.INDEX, new ChipIndex(index));
            Preconditions3.setProperty(composer, ChipKeys.ICON, chipIcon);
            Preconditions3.setProperty(composer, ChipKeys.ICON_ALPHA, Float.valueOf(iconAlpha));
            Preconditions3.setProperty(composer, ChipKeys.SECONDARY_ICON, secondaryIcon);
            Preconditions3.setProperty(composer, ChipKeys.SECONDARY_ICON_ALPHA, Float.valueOf(secondaryIconAlpha));
            Preconditions3.setProperty(composer, ChipKeys.OUTLINE_WIDTH, Float.valueOf(outlineWidth));
            Preconditions3.setProperty(composer, ChipKeys.SIZE, new ChipSize(size));
            Preconditions3.setProperty(composer, ChipKeys.PADDING, new ChipPadding(padding));
            Preconditions3.setProperty(composer, ChipKeys.SPACING, Float.valueOf(spacing));
            Preconditions3.setProperty(composer, ChipKeys.START_FRACTION, Float.valueOf(startFraction));
            Preconditions3.setProperty(composer, ChipKeys.END_FRACTION, Float.valueOf(endFraction));
            Preconditions3.setProperty(composer, ChipKeys.OFFSET_FRACTION, Float.valueOf(offsetFraction));
            // With no content to compose, the node groups are closed straight after the last
            // property.
            composer.endNodeGroup(true);
            composer.endNodeGroup(false);
            RestartScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            endRestartGroup.block = new ChipGroupBlock(items, index, label, chipIcon, iconAlpha, secondaryIcon, secondaryIconAlpha, outlineWidth, padding, size, spacing, startFraction, endFraction, offsetFraction, changed);
            return;
        }
        // As in SegmentedControl, any other applier type always ends in an exception: either
        // throwInvalidApplier throws, or throw null raises a NullPointerException.
        MediaUtils.throwInvalidApplier();
        throw null;
    }

    /**
     * The resolver pairs an AsyncFontLoader for context with a FontWeightMatcher that is given the
     * configuration's font weight adjustment.
     */
    public static final TypefaceResolver createTypefaceLoader(Context context) {
        AsyncFontLoader fontLoader = new AsyncFontLoader(context, 0);
        // fontWeightAdjustment exists only from API 31; older devices use 0.
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        // Example: on API 31 with a fontWeightAdjustment of 300, the matcher gets 300; on API 30
        // the same device setting is never read and the matcher gets 0.
        FontWeightMatcher weightMatcher = new FontWeightMatcher(weightAdjustment);
        return new TypefaceResolver(fontLoader, weightMatcher);
    }

    /**
     * Passes modifier to Preconditions3.applyInsets together with an EdgeInsets built from 3 and
     * 3, and returns what that call gives.
     */
    public static final UiModifier withDefaultInsets(UiModifier modifier) {
        return Preconditions3.applyInsets(modifier, new EdgeInsets(3, 3));
    }
}
