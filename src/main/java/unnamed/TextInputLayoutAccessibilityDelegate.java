/*
 * Fills the accessibility data of a TextInputLayout's edit field, combining typed text, hint,
 * placeholder, counter and error into what screen readers announce. It sets label and traversal
 * order from the layout's label views. Population of events and node info also passes to the
 * layout's icon delegate, so end icons contribute their own accessibility data.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutAccessibilityDelegate extends AccessibilityDelegateBase {

    public final TextInputLayout textInputLayout;

    public TextInputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.d.getIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        CharSequence hintString;
        super.onInitializeAccessibilityNodeInfo(view, info);
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence inputText = null;
        if (editText != null) {
            inputText = editText.getText();
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(inputText);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        // When set, the placeholder is not appended to the hint text
        boolean skipPlaceholder = textInputLayout.v0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is reported either when error text is set or when a counter overflow
        // description exists.
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        if (hintEmpty) {
            hintString = "";
        } else {
            hintString = hint.toString();
        }
        LabelViews labelViews = textInputLayout.c;
        View labelView = labelViews.primary;
        // A visible primary label becomes the field's label and is read before it; otherwise
        // traversal follows the secondary view.
        if (labelView.getVisibility() == 0) {
            nodeInfo.setLabelFor(labelView);
            nodeInfo.setTraversalAfter(labelView);
        } else {
            nodeInfo.setTraversalAfter(labelViews.secondary);
        }
        // Text precedence is typed text, then hint (with ", placeholder" appended unless
        // suppressed), then placeholder alone; with hint "Name" and placeholder "John", empty
        // input reads "Name, John".
        if (!textEmpty) {
            info.setText(inputText);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.setText(hintString);
            if (!skipPlaceholder && placeholderText != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(hintString);
                sb.append(", ");
                sb.append(placeholderText);
                info.setText(sb.toString());
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintString)) {
            // From API 26 the hint goes into its own field. Below that, it is merged into the
            // text, so input "abc" with hint "Name" reads "abc, Name".
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(hintString);
            } else {
                if (!textEmpty) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append((Object) inputText);
                    sb2.append(", ");
                    sb2.append(hintString);
                    hintString = sb2.toString();
                }
                info.setText(hintString);
            }
            // The showing-hint flag is true only when the field is empty. Below API 26 it goes
            // through the wrapper's boolean property.
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.setShowingHintText(textEmpty);
            } else {
                info.setBooleanProperty(4, textEmpty);
            }
        }
        // The max length is reported only when the text is exactly at the counter limit. With
        // limit 10, a length of 10 reports 10; any other length reports -1, which means no limit.
        int maxTextLength = -1;
        if (inputText != null && inputText.length() == counterMaxLength) {
            maxTextLength = counterMaxLength;
        }
        nodeInfo.setMaxTextLength(maxTextLength);
        if (showError) {
            // Explicit error text takes precedence over the counter overflow description.
            if (!errorEmpty) {
                counterOverflowDescription = error;
            }
            nodeInfo.setError(counterOverflowDescription);
        }
        // If the layout's label text view exists, it becomes the final labelFor target, replacing
        // the earlier one.
        AppCompatTextView labelTextView = textInputLayout.k.labelTextView;
        if (labelTextView != null) {
            nodeInfo.setLabelFor(labelTextView);
        }
        // Runs last, so the icon delegate can adjust the node after all of the layout's fields are
        // set.
        textInputLayout.d.getIconDelegate().onInitializeAccessibilityNodeInfo(info);
    }
}
