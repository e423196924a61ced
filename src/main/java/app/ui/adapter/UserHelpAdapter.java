/*
 * Lists a user's help requests: the name, the posting time converted from UTC to Indian time, the
 * issue, the query, the response, and a photo when there is one. onCreateViewHolder checks that
 * each required child view exists, wraps them in an OptionsBinding and puts that in a holder.
 * onBindViewHolder fills the holder's own binding from the model at that position.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionsBinding;
import app.util.AppUtils;
import com.tornevo.core.model.UserHelpDataModel;
import com.edudrive.exampur.R;
import views.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.List;

public final class UserHelpAdapter extends RecyclerView.Adapter {
    /**
     * This field is overwritten by every new holder's binding. Binding reads the holder's own
     * binding, not this field.
     */
    public OptionsBinding binding;
    public List<UserHelpDataModel> helpItems;

    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        public OptionsBinding binding;

        public UserHelpViewHolder(OptionsBinding userHelpBinding) {
            super((CardView) userHelpBinding.root);
            this.binding = userHelpBinding;
        }
    }

    public UserHelpAdapter(List<UserHelpDataModel> list) {
        this.helpItems = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i){
        View view = ViewInflater.inflate(viewGroup, R.layout.my_help_item, viewGroup, false);
        // missingId always holds the id currently being looked up, so the exception below names
        // the first child view that was not found.
        int missingId = R.id.user_help_issue;
        TextView issueView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_issue);
        if (issueView != null) {
            missingId = R.id.user_help_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_name);
            if (nameView != null) {
                missingId = R.id.user_help_photo;
                ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, R.id.user_help_photo);
                if (photoView != null) {
                    missingId = R.id.user_help_posted_on;
                    TextView postedOnView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_posted_on);
                    if (postedOnView != null) {
                        missingId = R.id.user_help_reason;
                        TextView reasonView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_reason);
                        if (reasonView != null) {
                            missingId = R.id.user_help_response;
                            TextView responseView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_response);
                            if (responseView != null) {
                                // The root is cast to CardView, so the item layout's root must be
                                // a CardView.
                                this.binding = new OptionsBinding((CardView) view, issueView, nameView, photoView, postedOnView, reasonView, responseView);
                                return new UserHelpViewHolder(this.binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int i){
        String str;
        UserHelpViewHolder userHelpViewHolder = (UserHelpViewHolder) viewHolder;
        UserHelpDataModel userHelpDataModel = this.helpItems.get(i);
        ((TextView) userHelpViewHolder.binding.name).setText(String.format("Name : %s", userHelpDataModel.getUserName()));
        TextView textView = (TextView) userHelpViewHolder.binding.postedOn;
        String dateTime = userHelpDataModel.getDateTime();
        // The stored time is read as UTC in "yyyy-MM-dd HH:mm:ss" format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM hh:mm aa");
        // It is shown in Asia/Kolkata time, which is UTC+5:30, as day, short month and 12-hour
        // time. For example, a stored 08:00:00 shows as 01:30 PM on the same day, and 18:45:00
        // shows as 12:15 AM on the next day.
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String str2 = "";
        // A null or badly formed time throws. The exception is caught and printed, and the field
        // stays blank.
        try {
            str2 = simpleDateFormat2.format(simpleDateFormat.parse(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.setText(str2);
        ((TextView) userHelpViewHolder.binding.issue).setText(String.format("Issue : %s", userHelpDataModel.getIssue()));
        ((TextView) userHelpViewHolder.binding.reason).setText(String.format("Query : %s", userHelpDataModel.getReasonSelect()));
        TextView textView2 = (TextView) userHelpViewHolder.binding.response;
        Object[] objArr = new Object[1];
        // A null or empty response is shown as "Response : " rather than with the word null that
        // String.format would insert.
        if (AppUtils.isNullOrEmpty(userHelpDataModel.getResponse())) {
            str = "";
        } else {
            str = userHelpDataModel.getResponse();
        }
        objArr[0] = str;
        textView2.setText(String.format("Response : %s", objArr));
        // With no photo, the image view is hidden; otherwise it is shown and loaded. Both cases
        // set visibility because holders are reused.
        if (AppUtils.isNullOrEmpty(userHelpDataModel.getPhoto())) {
            ((ImageView) userHelpViewHolder.binding.photo).setVisibility(View.GONE);
            return;
        }
        ((ImageView) userHelpViewHolder.binding.photo).setVisibility(View.VISIBLE);
        AppUtils.loadImage(((CardView) userHelpViewHolder.binding.root).getContext(), (ImageView) userHelpViewHolder.binding.photo, userHelpDataModel.getPhoto());
    }

    @Override
    public int getItemCount (){
        return this.helpItems.size();
    }
}
