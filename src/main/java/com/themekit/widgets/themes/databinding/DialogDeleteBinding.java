/*
 * Wraps the inflated delete-confirmation card and looks up its title, cancel and delete text views
 * once, so callers set text and listeners through these fields.
 */
package com.themekit.widgets.themes.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.themekit.widgets.themes.R;

/**
 * View binding of dialog_delete.
 */
public final class DialogDeleteBinding {
    public final CardView root;
    public final TextView title;
    public final TextView cancel;
    public final TextView delete;

    private DialogDeleteBinding(CardView root) {
        this.root = root;
        title = root.findViewById(R.id.delete_dialog_title);
        cancel = root.findViewById(R.id.delete_dialog_cancel);
        delete = root.findViewById(R.id.delete_dialog_delete);
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        // The card is inflated without a parent, so the caller must attach it, for example as a
        // dialog's content.
        return new DialogDeleteBinding((CardView) inflater.inflate(R.layout.dialog_delete, null, false));
    }

}
