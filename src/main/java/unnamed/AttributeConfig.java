/*
 * Reads the Motion styleable attributes of an AttributeSet into public fields. INDEX_MAP turns
 * each styleable index into a switch case. readAttributes walks only the attributes actually
 * present and passes the current field values as defaults, so a field keeps what it held when its
 * attribute is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import com.themekit.widgets.themes.R;

public final class AttributeConfig {
    /**
     * Keys are styleable indexes and values are switch cases; for example index 3 maps to case 1
     * (rotation) and index 0 maps to case 6 (gravity).
     */
    public static final SparseIntArray INDEX_MAP;
    public int mode;
    public int gravity;
    public int maxLines;
    public float scale;
    public float rotation;
    public float elevation;
    public int spacing;
    public String resourceName;
    public int resourceId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        INDEX_MAP = sparseIntArray;
        sparseIntArray.append(3, 1);
        INDEX_MAP.append(5, 2);
        INDEX_MAP.append(9, 3);
        INDEX_MAP.append(2, 4);
        INDEX_MAP.append(1, 5);
        INDEX_MAP.append(0, 6);
        INDEX_MAP.append(4, 7);
        INDEX_MAP.append(8, 8);
        INDEX_MAP.append(7, 9);
        INDEX_MAP.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Motion);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get returns 0 for an index that is not in the map, and no case
            // handles 0, so such attributes are skipped.
            switch (INDEX_MAP.get(index)) {
                case 1:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 2:
                    this.maxLines = obtainStyledAttributes.getInt(index, this.maxLines);
                    break;
                case 3:
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        String interpolatorName = MediaUtils.interpolatorNames[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // Resolved through AttrLookup.readReference, with the current mode as the
                    // fallback.
                    this.mode = AttrLookup.readReference(obtainStyledAttributes, index, this.mode);
                    break;
                case 6:
                    this.gravity = obtainStyledAttributes.getInteger(index, this.gravity);
                    break;
                case 7:
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 8:
                    this.spacing = obtainStyledAttributes.getInteger(index, this.spacing);
                    break;
                case 9:
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    break;
                case 10:
                    // The raw value type decides how the attribute is read: type 1
                    // (TypedValue.TYPE_REFERENCE) gives a resource id directly, and type 3
                    // (TypedValue.TYPE_STRING) is kept as resourceName.
                    int i2 = obtainStyledAttributes.peekValue(index).type;
                    if (i2 != 1) {
                        if (i2 != 3) {
                            obtainStyledAttributes.getInteger(index, this.resourceId);
                            break;
                        } else {
                            String string = obtainStyledAttributes.getString(index);
                            this.resourceName = string;
                            // A string is resolved to a resource id only when a slash appears
                            // after its first character. For example, layout/item has its slash at
                            // index 6 and is resolved, while name or /x leave resourceId
                            // unchanged.
                            if (string.indexOf("/") <= 0) {
                                break;
                            } else {
                                this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                                break;
                            }
                        }
                    } else {
                        // getResourceId falls back to -1 when the value cannot be resolved to a
                        // resource.
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this line.
        obtainStyledAttributes.recycle();
    }
}
