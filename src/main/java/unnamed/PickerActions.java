package unnamed;

/**
 * The three options of the photo picker dialog: take a photo, pick from the gallery, pick a document.
 */
public interface PickerActions {
    void onTakePhotoClicked();

    void onSelectMediaClicked();

    void onSelectDocumentClicked();
}
