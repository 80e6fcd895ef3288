// A stand-in for the ImagePicker library's (com.github.dhaval2404:imagepicker) picker screen, not the
// real library: the app only starts it and finishes it with a result, so it is a plain activity.
package com.github.dhaval2404.imagepicker;

import androidx.appcompat.app.AppCompatActivity;

public class ImagePickerActivity extends AppCompatActivity {
}
