package unnamed;

import androidx.core.graphics.drawable.IconCompat;

/** A person a shortcut is about, as stored in its extras (extraPerson_N). */
public final class PersonInfo {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;
}
