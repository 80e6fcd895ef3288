/*
 * Handles the clicks on a feedback screen, with one listener instance per button chosen by the
 * action code. Action 0 closes the activity, 1 clears the description field, and any other value
 * validates the form and files a Zendesk support request. Submission checks the email first, then
 * requires 20 trimmed description characters, then looks up the Zendesk request provider, and uses
 * the loading view's visibility as a busy flag. The request takes its subject from the category, a
 * description, tags and custom fields built by FeedbackSupport, and the activity's attachments,
 * and its result goes to a FeedbackSubmitCallback.
 */
package unnamed;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.themekit.widgets.themes.R;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import zendesk.support.CreateRequest;
import zendesk.support.ProviderStore;
import zendesk.support.RequestProvider;
import zendesk.support.Support;

public final class FeedbackSubmitClickListener implements View.OnClickListener {

    public final int action;
    public final FeedbackSubmitActivity activity;

    public FeedbackSubmitClickListener(FeedbackSubmitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FeedbackSubmitActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                FeedbackBinding binding = activity.binding;
                // With no binding, execution stops here: either the Intrinsics call throws or
                // throw null does, so a null binding is never dereferenced.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = binding.descriptionView.getText();
                // Clears the field in place through its Editable; the email, the extra field and
                // the attachments are left as they are.
                text.clear();
                break;
            }
            default: {
                FeedbackSubmitActivity activity1 = this.activity;
                FeedbackBinding binding2 = activity1.binding;
                if (binding2 != null) {
                    String email = binding2.emailView.getText().toString();
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    // Throws NullPointerException on a null string before the pattern is applied.
                    email.getClass();
                    // The email must match the platform's general address pattern before anything
                    // else is checked. A mismatch only shows a short toast.
                    if (!pattern.matcher(email).matches()) {
                        String string = activity1.getString(R.string.invalid_email);
                        Toast.makeText(activity1, string, Toast.LENGTH_SHORT).show();
                    } else {
                        FeedbackBinding feedbackBinding = activity1.binding;
                        if (feedbackBinding != null) {
                            String actionDescription = feedbackBinding.descriptionView.getText().toString();
                            // Leading and trailing whitespace do not count, so "   hello   " trims
                            // to 5 characters and is rejected. The text later placed in the
                            // request is read again from the field and is not trimmed.
                            String trimmed = StringsKt.trim((CharSequence) actionDescription).toString();
                            if (trimmed.length() < 20) {
                                String string2 = activity1.getString(R.string.description_min_20);
                                Toast.makeText(activity1, string2, Toast.LENGTH_SHORT).show();
                            } else {
                                // When there is no provider store or no request provider, the
                                // click does nothing: no toast, no loading view and no request.
                                Support provider = Support.INSTANCE;
                                ProviderStore store = provider.provider();
                                RequestProvider requestProvider = store == null ? null : store.requestProvider();
                                if (requestProvider != null) {
                                    FeedbackBinding binding3 = activity1.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Skip while a submission is already in progress.
                                    if (binding3.loadingView.getVisibility() != View.VISIBLE) {
                                        FeedbackBinding binding4 = activity1.binding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Shown before the request is built, so a second click
                                        // during submission fails the visibility check above and
                                        // is ignored.
                                        binding4.loadingView.setVisibility(View.VISIBLE);
                                        CreateRequest createRequest = new CreateRequest();
                                        // The subject uses the category's parent code and falls
                                        // back to the category's own code only when there is no
                                        // parent.
                                        String parentCode = activity1.getCategory().getParentCode();
                                        if (parentCode == null) {
                                            createRequest.setSubject(activity1.getCategory().getCode());
                                        } else {
                                            createRequest.setSubject(parentCode);
                                        }
                                        FeedbackBinding binding5 = activity1.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Each field is read again from the binding at submit
                                        // time, and its String is passed on, so later edits do not
                                        // change a request already built.
                                        String emailField = binding5.emailView.getText().toString();
                                        String categoryCode = activity1.categoryCode;
                                        FeedbackBinding binding6 = activity1.binding;
                                        if (binding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String extraField = binding6.extraView.getText().toString();
                                        FeedbackBinding binding7 = activity1.binding;
                                        if (binding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String description = binding7.descriptionView.getText().toString();
                                        // The request description is whatever
                                        // FeedbackSupport.buildFeedbackJson makes of the email,
                                        // the category code, the extra text, the untrimmed
                                        // description and the category.
                                        createRequest.setDescription(FeedbackSupport.buildFeedbackJson(activity1, emailField, categoryCode, extraField, description, activity1.getCategory()));
                                        createRequest.setTags(FeedbackSupport.buildModeCodes(activity1.getCategory()));
                                        createRequest.setCustomFields(FeedbackSupport.buildCustomFields(activity1));
                                        createRequest.setAttachments(activity1.attachments);
                                        // The provider sends the request, and the
                                        // FeedbackSubmitCallback bound to this activity receives
                                        // the outcome.
                                        requestProvider.createRequest(createRequest, new FeedbackSubmitCallback(activity1));
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
        }
    }
}
