/*
 * Lists a test's questions as navigation items, each with the question text and a numbered badge
 * styled by the question's state. Tapping a row goes to a listener built from this adapter, the
 * position and the code 10. States 2 and 3 use the attempted background, and 3 also shows the
 * review marker. State 1 uses the unattempted background, and any other state keeps the default
 * badge set at the start of the bind.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import helpers.LayoutInflaterHelper;
import app.listeners.ListClickHandler;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class TestNavAdapter2 extends RecyclerView.Adapter<TestNavAdapter2.TestNavViewHolder> {
  public List<TestNavModel> items;
  
  public TestActivity activity;

  public final class TestNavViewHolder extends RecyclerView.ViewHolder {
    public TextView questionText;
    
    public TextView numberText;
    
    public ConstraintLayout layout;
    
    public ImageView reviewImage;
    
    public TestNavViewHolder(View v) {
      super(v);
      this.questionText = (TextView)v.findViewById(R.id.test_nav_list_question);
      this.numberText = (TextView)v.findViewById(R.id.test_nav_list_ques_number);
      this.layout = (ConstraintLayout)v.findViewById(R.id.test_list_size_layout);
      this.reviewImage = (ImageView)v.findViewById(R.id.test_nav_list_review_image);
    }
  }
  
  public TestNavAdapter2(List<TestNavModel> items, TestActivity activity) {
    this.items = items;
    this.activity = activity;
  }
  
  @Override
  public final TestNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflaterHelper.inflate(parent, R.layout.element_test_list_size, parent, false);
    return new TestNavViewHolder(v);
  }
  
  @Override
  public final void onBindViewHolder(TestNavViewHolder holder, int position) {
    // The default badge text, colour and background are set on every bind, so a recycled holder
    // does not keep the styling of a previous row; only states 1 to 3 change it afterwards.
    holder.numberText.setText(String.valueOf(position + 1));
    holder.numberText.setTextColor(Color.parseColor("#FFFFFF"));
    holder.numberText.setBackgroundResource(R.drawable.quesyion_number_background);
    holder.questionText.setText(((TestNavModel)this.items.get(position)).getQuestion());
    holder.layout.setOnClickListener(new ListClickHandler(this, position, 10));
    if (((TestNavModel)this.items.get(position)).getState() == 2) {
      holder.numberText.setBackgroundResource(R.drawable.ic_test_attempted);
      // -1 is 0xFFFFFFFF, opaque white, the same colour as "#FFFFFF" above.
      holder.numberText.setTextColor(-1);
      holder.reviewImage.setVisibility(View.GONE);
    } else if (((TestNavModel)this.items.get(position)).getState() == 3) {
      holder.numberText.setBackgroundResource(R.drawable.ic_test_attempted);
      holder.numberText.setTextColor(-1);
      holder.reviewImage.setVisibility(View.VISIBLE);
    } else if (((TestNavModel)this.items.get(position)).getState() == 1) {
      holder.numberText.setBackgroundResource(R.drawable.ic_test_unattempted);
      holder.numberText.setTextColor(-1);
      holder.reviewImage.setVisibility(View.GONE);
    } 
  }
  
  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
