package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A tap on a config card's active label (index 0) or default value (index 1) copies that value,
 * as ConfigLabelClickListener does for the config rows.
 */
public final class ConfigEditorListener implements View.OnClickListener {
    public final ConfigEditor editor;
    public final int index;

    public ConfigEditorListener(ConfigEditor editor, int index) {
        this.editor = editor;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String label = index == 0 ? "active value" : "default value";
        TextView value = (index == 0 ? editor.binding.activeValue : editor.binding.defaultValue);
        Context context = editor.itemView.getContext();
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.setPrimaryClip(ClipData.newPlainText(label, value.getText().toString()));
        // Newer Android versions show their own notice when the clipboard changes
        if (Build.VERSION.SDK_INT <= 32) {
            Toast.makeText(context, "Copied ".concat(label), Toast.LENGTH_SHORT).show();
        }
    }
}
