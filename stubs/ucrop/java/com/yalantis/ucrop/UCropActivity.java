// A stand-in for com.yalantis.ucrop.UCropActivity (uCrop), not the real library.
// Shows the input image under a crop window with a few aspect ratios; Crop writes the image part
// inside the window to the output Uri (a file Uri) and returns it as UCrop.EXTRA_OUTPUT_URI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike uCrop, which builds its screen from layout resources with toolbars and state tabs, this
 * stub lays its views out in code and sets the result as soon as cropTo returns.
 */
public class UCropActivity extends Activity {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    public GestureCropImageView mGestureCropImageView;
    public final List<ViewGroup> mCropAspectRatioViews = new ArrayList<>();
    /** The zoom percentage. */
    public TextView y;
    public TextView mTextViewRotateAngle;
    private LinearLayout ratioRow;
    private final List<View> stateViews = new ArrayList<>();
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap source = inputUri == null ? null : decode(inputUri);
        if (source == null || outputUri == null) {
            // uCrop reports missing input or output with a NullPointerException; this stub uses an
            // IllegalArgumentException.
            setResultError(new IllegalArgumentException("Both input and output Uri must be given"));
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mGestureCropImageView = new GestureCropImageView(this);
        mGestureCropImageView.mTransformImageListener = new ImageListener(this);
        root.addView(mGestureCropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        ratioRow = new LinearLayout(this);
        ratioRow.setGravity(Gravity.CENTER);
        // These four choices are fixed here; uCrop reads them from the intent's options and
        // otherwise uses its own default list.
        float[][] ratios = {{0f, 0f}, {1f, 1f}, {3f, 4f}, {16f, 9f}};
        for (float[] ratio : ratios) {
            FrameLayout option = new FrameLayout(this);
            AspectRatioTextView label = new AspectRatioTextView(this, ratio[0], ratio[1]);
            label.setPadding(24, 24, 24, 24);
            option.addView(label);
            option.setOnClickListener(view -> selectRatio((ViewGroup) view));
            mCropAspectRatioViews.add(option);
            ratioRow.addView(option);
        }
        root.addView(ratioRow);

        y = new TextView(this);
        mTextViewRotateAngle = new TextView(this);
        root.addView(y);
        root.addView(mTextViewRotateAngle);
        stateViews.add(ratioRow);
        stateViews.add(y);
        stateViews.add(mTextViewRotateAngle);
        for (View view : stateViews) {
            view.setId(View.generateViewId());
        }

        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(view -> cropAndFinish());
        root.addView(crop);
        setContentView(root);

        mGestureCropImageView.setImageBitmapForCrop(source);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        mGestureCropImageView.setTargetAspectRatio(ratioX > 0f && ratioY > 0f ? ratioX / ratioY : 0f);
        mCropAspectRatioViews.get(0).setSelected(true);
        setWidgetState(ratioRow.getId());
        updateLabels();
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void selectRatio(ViewGroup option) {
        AspectRatioTextView label = (AspectRatioTextView) option.getChildAt(0);
        mGestureCropImageView.setTargetAspectRatio(label.mAspectRatio);
        mGestureCropImageView.setImageToWrapCropBounds(true);
        for (ViewGroup each : mCropAspectRatioViews) {
            each.setSelected(each == option);
        }
        updateLabels();
    }

    private void updateLabels() {
        y.setText(String.format(Locale.getDefault(), "%d%%", (int) (mGestureCropImageView.getCurrentScale() * 100f)));
        mTextViewRotateAngle.setText(String.format(Locale.getDefault(), "%.1f\u00b0", mGestureCropImageView.getCurrentAngle()));
    }

    /** Shows only the tool panel with the given view id. */
    public void setWidgetState(int stateViewId) {
        for (View view : stateViews) {
            view.setVisibility(view.getId() == stateViewId ? View.VISIBLE : View.GONE);
        }
    }

    private void cropAndFinish() {
        try {
            mGestureCropImageView.cropTo(new File(outputUri.getPath()), DEFAULT_COMPRESS_FORMAT);
            // Only the output Uri goes back here; uCrop's result also carries the crop's aspect
            // ratio, its offsets and the image's width and height.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri).setData(outputUri));
        } catch (Exception e) {
            setResultError(e);
        }
        finish();
    }

    /** Shows the image's angle in the activity's rotate label. */
    public static final class ImageListener implements GestureCropImageView.TransformImageListener {
        public final UCropActivity owner;

        public ImageListener(UCropActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onRotate(float currentAngle) {
            if (owner.mTextViewRotateAngle != null) {
                owner.mTextViewRotateAngle.setText(String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle));
            }
        }
    }

    private void setResultError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
    }
}
