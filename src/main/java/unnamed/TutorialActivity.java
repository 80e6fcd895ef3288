/*
 * Builds the tutorial screen from one image button that becomes the whole content view, and keeps
 * it in a binding so other code can reach the button after onCreate.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tutorial screen: its back button, which DispatchHolder.setButtonEnabled turns off on the
 * first page, closes it.
 */
public class TutorialActivity extends AppCompatActivity {
    public static final class Binding {
        public final ImageView backButton;

        public Binding(ImageView backButton) {
            this.backButton = backButton;
        }
    }

    private Binding binding;

    /**
     * Returns null until onCreate has run, because the binding is only created there.
     */
    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView backButton = new ImageView(this);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setContentDescription("Back");
        backButton.setOnClickListener(view -> finish());
        binding = new Binding(backButton);
        // The button replaces all other content, so it is the only view on the screen.
        setContentView(backButton);
    }
}
