/*
 * Shows a test result as a paged list of question rows, plus a loading row for each null entry in
 * questions. removeQuestions drops the trailing placeholder and appends the next batch of up to
 * ten from the fragment's attempts and secondaryAttempts, and addQuestions keeps the two lists in
 * step. secondaryQuestions is aligned by position with questions, so a row can show the other
 * language's question when the fragment reports a changed solution language.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.binding.StockItemBinding;
import app.callbacks.TestQuestionView;
import androidx.core.content.ContextCompat;
import views.ViewInflater;
import app.listeners.TestLongClickListener;
import kotlin.text.StringsKt;
import app.ui.TestResultFragment;
import app.util.AppUtils;
import app.binding.LoadingItemBinding;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.edudrive.exampur.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class TestAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final TestQuestionView listener;
   public final TestResultFragment fragment;
   /**
    * May contain null entries, which getItemViewType turns into loading rows.
    */
   public List<NewTestQuestionCombinedModel> questions;
   /**
    * Raw list aligned by index with questions; it may be shorter, and positions past its end have
    * no alternate text.
    */
   public ArrayList secondaryQuestions;

   public TestAttemptAdapter(TestQuestionView listener, TestResultFragment fragment) {
      this.listener = listener;
      this.fragment = fragment;
      this.questions = new ArrayList<>();
      this.secondaryQuestions = new ArrayList();
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // View type 0 gets the question layout; any other type gets the loading layout.
      return viewType == 0 ? new QuestionViewHolder(ViewInflater.inflate(parent, R.layout.new_test_attempt_item_layout, parent, false, "inflate(...)"))
            : new LoadingViewHolder(ViewInflater.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      QuestionViewHolder question;
      NewTestQuestionCombinedModel current;
      // Loading rows need no binding, so only question holders are filled.
      if (holder instanceof QuestionViewHolder) {
         question = (QuestionViewHolder)holder;
         current = this.questions.get(position);
         NewTestQuestionCombinedModel secondary = null;
         // The alternate entry is read only when the list is non-empty and long enough for this
         // position, which avoids IndexOutOfBoundsException on a shorter list.
         if (!AppUtils.isListEmpty(this.secondaryQuestions) && position < this.secondaryQuestions.size()) {
            ArrayList secondaryList = this.secondaryQuestions;
            secondary = (NewTestQuestionCombinedModel)secondaryList.get(position);
         }

         StockItemBinding binding = question.binding;
         String element;
         if (current.getQuestionModel() != null) {
            TextView numberView = (TextView)binding.stockPrice;
            TestQuestionModel questionModel = current.getQuestionModel();
            // The number comes from the primary model, even when the text below is swapped.
            numberView.setText(String.valueOf(questionModel.getQuestionNumber()));
            questionModel = current.getQuestionModel();
            element = questionModel.getQuestion();
            // Alternate text is used only when an alternate entry exists and the fragment reports
            // the language switch.
            if (secondary != null && this.fragment.isSolutionLanguageChanged()) {
               questionModel = secondary.getQuestionModel();
               element = questionModel.getQuestion();
            }

            if (!AppUtils.isNullOrEmpty(element)) {
               // Text with neither "</math>" nor "$" is loaded as HTML in the web view; text
               // containing "</math>" goes to the MathView after AppUtils.escapeDollar. Only one
               // of the two views is visible at a time.
               if (!StringsKt.contains(element, "</math>", false) && (!StringsKt.contains(element, "$", false) || AppUtils.isNullOrEmpty("1"))) {
                  ((AdvancedWebView)binding.upOrDownTitle).setVisibility(View.VISIBLE);
                  ((MathView)binding.imageUp).setVisibility(View.GONE);
                  ((AdvancedWebView)binding.upOrDownTitle).loadHtml(element);
               } else {
                  ((AdvancedWebView)binding.upOrDownTitle).setVisibility(View.GONE);
                  ((MathView)binding.imageUp).setVisibility(View.VISIBLE);
                  ((MathView)binding.imageUp).setText(AppUtils.escapeDollar(element));
               }
            }
         }

         ((AdvancedWebView)binding.upOrDownTitle).setOnLongClickListener(TestLongClickListener.twoListener);
         ((MathView)binding.imageUp).setOnLongClickListener(TestLongClickListener.zeroListener);
         // The section card is hidden for a null or empty section, so a recycled holder does not
         // show a previous row's heading.
         if (!AppUtils.isNullOrEmpty(current.getSection())) {
            ((CardView)binding.itemRight).setVisibility(View.VISIBLE);
            ((TextView)binding.title).setText(current.getSection());
         } else {
            ((CardView)binding.itemRight).setVisibility(View.GONE);
         }

         // Colours the type marker by attempt result; unattempted and any other value share
         // grey_40.
         AttemptType type = current.getType();
         switch(type){
            case correct:
               ((View) binding.imageDown).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.green_500));
               break;
            case wrong:
               ((View) binding.imageDown).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.red_500));
               break;
            case unattempted:
               ((View) binding.imageDown).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.grey_40));
               break;
            case combined:
               ((View) binding.imageDown).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.blue_400));
               break;
            default:
               ((View) binding.imageDown).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.grey_40));
               break;
         }

         // Listeners are rebuilt on each bind with this row's primary and alternate models and its
         // position.
         binding.getCardRoot().setOnClickListener(new QuestionClickListener(this, secondary, current, position));
         ((Button)binding.container).setOnClickListener(new ClickDispatcher3(binding,0));
      }

   }

   public int getItemViewType(int position) {
      // A null entry marks the loading placeholder and gets type 1.
      return this.questions.get(position) == null ? 1 : 0;
   }

   public int getItemCount() {
      return this.questions.size();
   }

   /**
    * Appends both batches, skipping the alternate one when secondaryQuestions is null, then
    * refreshes the whole list.
    */
   public final void addQuestions(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> list1) {
      this.questions.addAll(list);
      ArrayList secondaryList = this.secondaryQuestions;
      if (secondaryList != null) {
         secondaryList.addAll(list1);
      }

      this.notifyDataSetChanged();
   }

   /** Drops the loading row at the end and shows the fragment's next ten attempts. */
   public final void removeQuestions() {
      int last = this.questions.size() - 1;
      // The trailing null placeholder is removed first, so the size used below counts only real
      // questions.
      if (last >= 0 && this.questions.get(last) == null) {
         this.questions.remove(last);
         this.notifyItemRemoved(last);
      }
      // from assumes questions holds fragment.attempts in order from index 0: with 19 loaded and
      // 25 attempts, to is min(29, 25) = 25 and six rows are added.
      int from = this.questions.size();
      int to = Math.min(from + 10, this.fragment.attempts.size());
      // Nothing is appended once every attempt is loaded.
      if (from < to) {
         // The alternate batch is clipped to its own list length; if secondaryAttempts has no more
         // than from entries, an empty list is passed and later positions get no alternate text.
         int secondaryTo = Math.min(to, this.fragment.secondaryAttempts.size());
         // subList returns a view backed by the fragment's list, so each batch is copied into a
         // new ArrayList before it is kept.
         this.addQuestions(new ArrayList<>(this.fragment.attempts.subList(from, to)),
               from < secondaryTo ? new ArrayList<>(this.fragment.secondaryAttempts.subList(from, secondaryTo)) : new ArrayList<>());
      }
   }

   /**
    * Collects the non-null question models in order, skipping loading placeholders and entries
    * without a model; an empty input gives an empty list.
    */
   public final List<TestQuestionModel> extractQuestionModels(List<NewTestQuestionCombinedModel> combinedList) {
      List<TestQuestionModel> questionModels = new ArrayList<>();

      for (NewTestQuestionCombinedModel combinedModel : combinedList) {
         if (combinedModel != null) {
            TestQuestionModel questionModel = combinedModel.getQuestionModel();
            if (questionModel != null) {
               questionModels.add(questionModel);
            }
         }
      }

      return questionModels;
   }

   public final class LoadingViewHolder extends RecyclerView.ViewHolder {
      public LoadingViewHolder(View itemView) {
         super(itemView);
         LoadingItemBinding.bind(itemView);
      }
   }

   public final class QuestionViewHolder extends RecyclerView.ViewHolder {
      public final StockItemBinding binding;

      public QuestionViewHolder(View itemView) {
         super(itemView);
         // i tracks the id of the view being looked up, so the first missing view names itself in
         // the exception; if section were missing, the message would end with that id's resource
         // name.
         int i = R.id.full_solution;
         Button fullSolutionButton = (Button) ViewBindings.findChildViewById(itemView, R.id.full_solution);
         if (fullSolutionButton != null) {
            i = R.id.number;
            TextView numberText = (TextView)ViewBindings.findChildViewById(itemView, R.id.number);
            if (numberText != null) {
               i = R.id.question_solution;
               AdvancedWebView solutionWebView = (AdvancedWebView)ViewBindings.findChildViewById(itemView, R.id.question_solution);
               if (solutionWebView != null) {
                  i = R.id.question_solution_maths;
                  MathView solutionMathView = (MathView)ViewBindings.findChildViewById(itemView, R.id.question_solution_maths);
                  if (solutionMathView != null) {
                     i = R.id.section;
                     TextView sectionText = (TextView)ViewBindings.findChildViewById(itemView, R.id.section);
                     if (sectionText != null) {
                        i = R.id.section_card;
                        CardView sectionCard = (CardView)ViewBindings.findChildViewById(itemView, R.id.section_card);
                        if (sectionCard != null) {
                           i = R.id.type;
                           View typeView = ViewBindings.findChildViewById(itemView, R.id.type);
                           if (typeView != null) {
                              // All seven children were found, so the binding is built around the
                              // card root.
                              this.binding = new StockItemBinding((CardView) itemView, fullSolutionButton, numberText, solutionWebView, solutionMathView, sectionText, sectionCard, typeView);
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }

         String resourceName = itemView.getResources().getResourceName(i);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

}
