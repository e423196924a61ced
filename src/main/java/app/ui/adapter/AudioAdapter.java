/*
 * Shows a list of audio entries in a RecyclerView, one row per AudioModel with its title and its
 * date and time. A tap on a row goes to a click listener built from this adapter and the tapped
 * model. The host Activity also serves as the AudioView callback, so it must implement that
 * interface. Each row view is inflated, and its required children are checked before a holder is
 * built.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerSettingsBinding;
import app.callbacks.AudioView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.AudioModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {
  public List<AudioModel> audios;
  
  public Activity activity;
  
  public AudioView listener;
  
  public AudioAdapter(Activity activity, List<AudioModel> audios) {
    this.audios = audios;
    this.activity = activity;
    // The cast throws ClassCastException when the activity does not implement AudioView.
    this.listener = (AudioView)activity;
  }
  
  @Override
  public final AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(this.activity).inflate(R.layout.element_audio, parent, false);
    // id follows the child being looked up, so when a lookup returns null the exception names
    // exactly that missing view.
    int id = R.id.date;
    TextView dateView = (TextView)ViewBindings.findChildViewById(itemView, R.id.date);
    if (dateView != null) {
      // The inflated root is itself the LinearLayout, and it is passed to the binding twice, once
      // as the root and once as the container.
      LinearLayout linearLayout = (LinearLayout)itemView;
      id = R.id.play;
      LinearLayout playLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, R.id.play);
      if (playLayout != null) {
        id = com.razorpay.R.id.title;
        TextView titleView = (TextView)ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
        if (titleView != null) {
          PlayerSettingsBinding binding = new PlayerSettingsBinding(linearLayout, dateView, linearLayout, playLayout, titleView);
          return new AudioViewHolder(binding);
        }
      }
    }
    // Reached only when one of the three child lookups returned null, and id still holds that
    // child's resource ID.
    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }
  
  @Override
  public final void onBindViewHolder(AudioViewHolder holder, int position) {
    AudioModel model = this.audios.get(position);
    // The binding's field names do not match this layout: speedText receives the title,
    // qualityText the date and time, and speedLayout the play area.
    holder.binding.speedText.setText(model.getTitle());
    holder.binding.qualityText.setText(model.getDateAndTime());
    // The listener is given this adapter, the row's model and the code 17.
    holder.binding.speedLayout.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 17));
  }
  
  @Override
  public final int getItemCount() {
    return this.audios.size();
  }
  
  public static final class AudioViewHolder extends RecyclerView.ViewHolder {
    public PlayerSettingsBinding binding;
    
    public AudioViewHolder(PlayerSettingsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
