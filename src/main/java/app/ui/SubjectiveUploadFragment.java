/*
 * Screen for uploading an answer file to a subjective test, or for showing a result that is
 * already there. `onCreateView` binds the views by hand and, depending on whether the view model
 * has a result, shows either the result section or the upload section. `onActivityResult` takes
 * the picked file's URI and shows its display name. `showSearchResults` sends a string and the
 * remarks text through `viewModel.uploadTestSubjective`, reporting to `resultListener`, which
 * `onResume` can also take from the host activity.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.edudrive.exampur.R;

import app.binding.BrokerCourseBinding;
import app.callbacks.SearchQueryView;
import app.callbacks.SubjectiveTestView;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ItemClickListener2;
import app.util.AppUtils;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

public class SubjectiveUploadFragment extends BaseFragment implements SearchQueryView {
    public BrokerCourseBinding binding;
    public ImageHelperViewModel imageViewModel;
    /**
     * When true, `actionView` is hidden in `onCreateView`.
     */
    public boolean submitted;
    public SubjectiveTestView resultListener;
    public TestSubjectiveViewModel viewModel;
    /**
     * Set by `onActivityResult`; stays null until a file has been picked.
     */
    public Uri fileUri = null;
    public TestSubjectiveActivity activity;

    /**
     * The Boolean is unboxed, so passing null throws `NullPointerException`.
     */
    public SubjectiveUploadFragment(SubjectiveTestView subjectiveTestView, Boolean bool) {
        this.submitted = false;
        this.resultListener = subjectiveTestView;
        this.submitted = bool.booleanValue();
    }

    public SubjectiveUploadFragment() {
        this.submitted = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger2.log("uy");
        // Only request code 100 with result code -1 and non-null data is handled; anything else
        // leaves `fileUri` and the label unchanged.
        if (requestCode == 100 && resultCode == -1 && intent != null) {
            this.fileUri = intent.getData();
            ContentResolver contentResolver = getContext().getContentResolver();
            String str = null;
            // For "content" URIs the name is read from the first row's "_display_name" column.
            if (this.fileUri.getScheme().equals("content")) {
                Cursor query = contentResolver.query(this.fileUri, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndexOrThrow("_display_name"));
                        }
                    } catch (Throwable th) {
                        query.close();
                        throw th;
                    }
                    query.close();
                }
            }
            // Falls back to the last path segment, e.g. "/storage/docs/answer.pdf" gives
            // "answer.pdf"; a path with no '/' is used whole.
            if (str == null) {
                str = this.fileUri.getPath();
                int lastIndexOf = str.lastIndexOf(47);
                if (lastIndexOf != -1) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            // A null or empty name leaves the label's previous text in place.
            if (!AppUtils.isNullOrEmpty(str)) {
                this.binding.titleText.setText(str);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_test_subjective_upload, (ViewGroup) null, false);
        int missingId = R.id.file_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.file_name);
        if (textView != null) {
            missingId = R.id.label;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.label);
            if (textView2 != null) {
                missingId = R.id.re_upload;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.re_upload);
                if (textView3 != null) {
                    missingId = R.id.remarks;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.remarks);
                    if (editText != null) {
                        missingId = R.id.submit;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.submit);
                        if (textView4 != null) {
                            missingId = R.id.submitted_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.submitted_layout);
                            if (linearLayout != null) {
                                missingId = R.id.upload_file;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.upload_file);
                                if (textView5 != null) {
                                    missingId = R.id.upload_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.upload_layout);
                                    if (linearLayout2 != null) {
                                        missingId = R.id.view_paper;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.view_paper);
                                        if (textView6 != null) {
                                            this.binding = new BrokerCourseBinding((LinearLayout) inflate, textView, textView2, textView3, editText, textView4, linearLayout, textView5, linearLayout2, textView6);
                                            // Both view models are scoped to this fragment, so
                                            // they are created fresh for each new fragment
                                            // instance.
                                            this.viewModel = (TestSubjectiveViewModel) new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                            this.imageViewModel = (ImageHelperViewModel) new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                            this.activity = (TestSubjectiveActivity) getActivity();
                                            TestSubjectiveResultModel testSubjectiveResult = this.viewModel.getTestSubjectiveResult();
                                            // `i2` is 1 when there is no result and 0 when there
                                            // is; 0 shows `imageView`, hides the upload section
                                            // and wires `listView` to that result.
                                            int i2 = testSubjectiveResult == null ? 1 : 0;
                                            // 8 and 0 are the `View.GONE` and `View.VISIBLE`
                                            // values: submitted true keeps 8 and hides
                                            // `actionView`, false sets 0 and shows it.
                                            int i3 = 8;
                                            if (i2 == 0) {
                                                this.binding.imageView.setVisibility(View.VISIBLE);
                                                ((LinearLayout) this.binding.secondaryLayout).setVisibility(View.GONE);
                                                ((TextView) this.binding.listView).setOnClickListener(new ItemClickListener2(this, testSubjectiveResult, 17));
                                            } else {
                                                ((LinearLayout) this.binding.secondaryLayout).setVisibility(View.VISIBLE);
                                                this.binding.imageView.setVisibility(View.GONE);
                                            }
                                            TextView textView7 = (TextView) this.binding.actionView;
                                            if (!this.submitted) {
                                                i3 = 0;
                                            }
                                            textView7.setVisibility(i3);
                                            ((TextView) this.binding.actionView).setOnClickListener(new UploadClickListener(this, 0));
                                            ((TextView) this.binding.rightAction).setOnClickListener(new ClickDispatcher(this, 23));
                                            ((TextView) this.binding.leftAction).setOnClickListener(new UploadClickListener(this, 1));
                                            // Reached only after every required view has been
                                            // found.
                                            return this.binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first view not found, since `missingId` is advanced just before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // With the no-argument constructor there is no listener, so the host activity is used if
        // it implements `SubjectiveTestView`.
        if (this.resultListener == null && getActivity() instanceof SubjectiveTestView) {
            this.resultListener = (SubjectiveTestView) getActivity();
        }
        if (this.resultListener != null) {
            // Tells the listener the current position is 1 on every resume.
            this.resultListener.setCurrentPosition(1);
        }
    }

    @Override // app.callbacks.SearchQueryView
    public void showSearchResults(String str) {
        // Sends the given string with the current text of the `title` EditText; `viewModel` is set
        // in `onCreateView`, so the view must have been created first.
        this.viewModel.uploadTestSubjective(this.resultListener, str, ((EditText) this.binding.title).getText().toString());
    }
}
