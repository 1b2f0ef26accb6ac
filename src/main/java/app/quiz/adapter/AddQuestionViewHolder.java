/*
 * Holds the views of one RecyclerView row, finding them once in the constructor and redrawing them
 * from an AddQuestionModel in bind. bind uses the question type to choose which answer area is
 * shown. It highlights the selected option, fills in option texts or placeholders, and reattaches
 * click listeners. Each listener receives this holder, the Activity and the row position. The
 * editing, selecting and clearing happen in those listener classes; this class only displays model
 * state and routes taps to them.
 */
package app.quiz.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;
import com.norsafen.android.uncoverme.R;

/**
 * Row of the add-questions list. Option codes match the clear listeners: 1 to 4 are options A to
 * D, 5 is Yes and 6 is No.
 */
public class AddQuestionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Question number, question text and hint are filled for every type, whatever answer area is
     * shown.
     */
    private TextView questionNumberText;
    private TextView questionText;
    private TextView questionHintText;
    private FlexboxLayout optionLayout;
    /**
     * Each of the A to D slots has five views: a tappable layout whose background marks selection,
     * a circular head, a letter label, a check-sign image and the option text. The same pattern
     * repeats for each slot below.
     */
    private LinearLayout firstOptionLayout;
    private RelativeLayout firstOptionHead;
    private TextView optionATextView;
    private ImageView optionACheckSign;
    private TextView firstOptionText;
    private LinearLayout secondOptionLayout;
    private RelativeLayout secondOptionHead;
    private TextView optionBText;
    private ImageView optionBCheckSign;
    private TextView secondOptionText;
    private LinearLayout thirdOptionLayout;
    private RelativeLayout thirdOptionHead;
    private TextView optionCText;
    private ImageView optionCCheckSign;
    private TextView thirdOptionText;
    private LinearLayout fourthOptionLayout;
    private RelativeLayout fourthOptionHead;
    private TextView optionDText;
    /**
     * Holds the option D check-sign view, the counterpart of optionACheckSign to optionCCheckSign
     * despite its different name.
     */
    private ImageView fourthOptionTextIcon;
    private TextView fourthOptionText;
    /**
     * Yes and No use the same five-view pattern as A to D, inside yesNoLayout, which types 2 and 4
     * show.
     */
    private LinearLayout yesNoLayout;
    private LinearLayout yesOptionLayout;
    private RelativeLayout yesOptionHead;
    private TextView optionYesText;
    private ImageView optionYesCheckSign;
    private TextView yesOptionText;
    private LinearLayout noOptionLayout;
    private RelativeLayout noOptionHead;
    private TextView optionNoText;
    private ImageView optionNoCheckSign;
    private TextView noOptionText;

    /**
     * The descriptive area, which types 3 and 4 show. The answer view opens editing through its
     * own click listener rather than taking typing inline here.
     */
    private RelativeLayout descriptiveLayout;
    private TextView descriptiveAnswer;
    private long stableId = 0;
    /**
     * Package-private, unlike the other views, so code in the same package can read or change the
     * checkbox directly through a holder reference.
     */
    CheckBox questAddedCheckBox;
    /**
     * One clear icon per option slot. bind attaches a separate clear listener to each, and its
     * visibility decides whether it can be tapped at all.
     */
    private ImageView clearFirstOption;
    private ImageView clearSecondOption;
    private ImageView clearThirdOption;
    private ImageView clearFourthOption;
    private ImageView clearYesOption;
    private ImageView clearNoOption;

    /**
     * Every child view is looked up once here, and bind only updates them. The inflated layout
     * must contain all of these ids.
     */
    public AddQuestionViewHolder(View itemView) {
        // RecyclerView.ViewHolder must receive itemView first; the lookups below search inside
        // that view.
        super(itemView);
        // Each cast fails with ClassCastException at construction if a layout id names a view of
        // another type. A missing id leaves the field null, and bind then fails on first use.
        questionNumberText = (TextView) itemView.findViewById(R.id.question_numb);
        questionText = (TextView) itemView.findViewById(R.id.question);
        questionHintText = (TextView) itemView.findViewById(R.id.question_hint);
        optionLayout = (FlexboxLayout) itemView.findViewById(R.id.option_layout);
        firstOptionLayout = (LinearLayout) itemView.findViewById(R.id.first_option_layout);
        firstOptionHead = (RelativeLayout) itemView.findViewById(R.id.head_a);
        optionATextView = (TextView) itemView.findViewById(R.id.option_a_text);
        // The check-sign images and letter labels are looked up, but bind never changes them.
        // Selection shows only through the layout and head backgrounds.
        optionACheckSign  = (ImageView) itemView.findViewById(R.id.option_a_check_sign);
        firstOptionText = (TextView) itemView.findViewById(R.id.first_option);
        secondOptionLayout  = (LinearLayout) itemView.findViewById(R.id.second_option_layout);
        secondOptionHead = (RelativeLayout) itemView.findViewById(R.id.head_b);
        optionBText = (TextView) itemView.findViewById(R.id.option_b_text);
        optionBCheckSign = (ImageView) itemView.findViewById(R.id.option_b_check_sign);
        secondOptionText = (TextView) itemView.findViewById(R.id.second_option);
        thirdOptionLayout = (LinearLayout) itemView.findViewById(R.id.third_option_layout);
        thirdOptionHead = (RelativeLayout) itemView.findViewById(R.id.head_c);
        optionCText = (TextView) itemView.findViewById(R.id.option_c_text);
        optionCCheckSign = (ImageView) itemView.findViewById(R.id.option_c_check_sign);
        thirdOptionText = (TextView) itemView.findViewById(R.id.third_option);
        fourthOptionLayout =  (LinearLayout) itemView.findViewById(R.id.fourth_option_layout);
        fourthOptionHead =  (RelativeLayout) itemView.findViewById(R.id.head_d);
        optionDText = (TextView) itemView.findViewById(R.id.option_d_text);
        fourthOptionTextIcon = (ImageView) itemView.findViewById(R.id.option_d_check_sign);
        fourthOptionText = (TextView) itemView.findViewById(R.id.fourth_option);
        yesNoLayout = (LinearLayout ) itemView.findViewById(R.id.yes_no_layout);
        yesOptionLayout = (LinearLayout) itemView.findViewById(R.id.yes_option_layout);
        yesOptionHead = (RelativeLayout) itemView.findViewById(R.id.head_y);
        optionYesText = (TextView) itemView.findViewById(R.id.option_yes_text);
        optionYesCheckSign = (ImageView) itemView.findViewById(R.id.option_yes_check_sign);
        yesOptionText = (TextView) itemView.findViewById(R.id.yes_option);
        noOptionLayout = (LinearLayout) itemView.findViewById(R.id.no_option_layout) ;
        noOptionHead = (RelativeLayout) itemView.findViewById(R.id.head_no);
        optionNoText = (TextView) itemView.findViewById(R.id.option_no_text);
        optionNoCheckSign = (ImageView) itemView.findViewById(R.id.option_no_check_sign);
        noOptionText  = (TextView) itemView.findViewById(R.id.no_option);
        descriptiveLayout = (RelativeLayout) itemView.findViewById(R.id.descriptive_layout);
        descriptiveAnswer = (TextView) itemView.findViewById(R.id.descriptive_answer);
        clearFirstOption = (ImageView) itemView.findViewById(R.id.clear_first_option);
        clearSecondOption = (ImageView) itemView.findViewById(R.id.clear_second_option);
        clearThirdOption = (ImageView) itemView.findViewById(R.id.clear_third_option);
        clearFourthOption = (ImageView) itemView.findViewById(R.id.clear_fourth_option);
        clearYesOption = (ImageView) itemView.findViewById(R.id.clear_yes_option);
        clearNoOption = (ImageView) itemView.findViewById(R.id.clear_no_option);
        questAddedCheckBox = (CheckBox) itemView.findViewById(R.id.quest_added_check_box);
    }
    /**
     * Every branch below sets both states of each view, because a recycled holder still shows
     * whatever its previous row left.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bind(AddQuestionViewHolder addQuestionViewHolder, Activity activity, AddQuestionModel model, final int position)
    {
           // Shown one-based, so position 0 displays "1". The empty-string prefix makes it text
           // rather than a string resource id.
           questionNumberText.setText(""+(position+1));

        // Type 1 shows only the option grid. Any other type hides the grid and leaves yes/no and
        // descriptive to the checks below.
        switch (model.getQuestType())
        {
            // Type 1 hides yes/no and descriptive here. The later type checks hide them again, so
            // the result is the same: only the grid shows.
            case 1:
            {

                descriptiveLayout.setVisibility(View.GONE);
                yesNoLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
            }
            break;
            default : {
                // Traces for other types: 2 shows only yes/no, 3 only descriptive, 4 both. A type
                // outside 1 to 4, such as 0 or 5, hides every answer area and leaves just the
                // question, hint and checkbox.
                optionLayout.setVisibility(View.GONE);
            }
            break;
        }
        // Runs for every type, so type 1 gets yes/no hidden twice and types 3 and 4 get it hidden
        // here.
        if(model.getQuestType() == 2)
        {
            yesNoLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            yesNoLayout.setVisibility(View.GONE);
        }
        if(model.getQuestType() == 3)
        {
            descriptiveLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            descriptiveLayout.setVisibility(View.GONE);
        }
        // Type 4 shows both the yes/no row and the descriptive answer. This check must come after
        // the type 2 and type 3 checks, which hide these layouts for type 4.
        if(model.getQuestType() == 4)
        {
            // Type 4 ends with the grid gone, yes/no visible and descriptive visible. The grid was
            // hidden by the switch default, and the two layouts were hidden just above and are
            // restored here.
            yesNoLayout.setVisibility(View.VISIBLE);
            descriptiveLayout.setVisibility(View.VISIBLE);
        }
        // Question and hint text are set for every type and assume non-null strings from the
        // model.
        questionText.setText(model.getQuestion());
        questionHintText.setText(model.getQuestion_hint());
        // The descriptive answer is read only for types 3 and 4. An empty answer falls back to the
        // hint.
        if(model.getQuestType() == 3 || model.getQuestType() == 4) {
            // getDescriptiveAns must not be null, or length() throws. The check is not trimmed,
            // unlike the option texts, so an answer of only spaces is shown as text rather than
            // replaced by the hint.
            if (model.getDescriptiveAns().length() > 0)
            {
                descriptiveAnswer.setText(model.getDescriptiveAns());
            }
            else
            {
                // The text must be cleared first: a recycled view may still hold another row's
                // answer, and a hint is only visible while the text is empty.
                descriptiveAnswer.setText("");
                descriptiveAnswer.setHint("You can write your answer here...");
            }
        }
        else
        {

            // The text is left untouched for other types. The descriptive layout is hidden for
            // them, so any leftover answer is not seen.
            descriptiveAnswer.setHint("You can write your answer here...");
        }
        // Listeners are rebuilt on every bind so each one carries this row's current position.
        descriptiveAnswer.setOnClickListener(new EditDescriptionClickListener(this,activity,position));
        // optionSelected holds a single code, so at most one option is highlighted. Any other
        // value, such as 0, leaves all options grey.
        if(model.getOptionSelected() == 1)
        {
            // Example: with optionSelected 3, A, B and D take the grey rectangle and plain circle,
            // while C takes the filled-selected pair.
            firstOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            firstOptionHead.setBackgroundResource(R.drawable.selected_circle);


        }

        else
        {
            // Grey rectangle and plain circle are the unselected look, applied on every bind so
            // recycled rows lose an old highlight.
            firstOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            firstOptionHead.setBackgroundResource(R.drawable.circle);
        }
        if(model.getOptionSelected() == 2)
        {
            secondOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            secondOptionHead.setBackgroundResource(R.drawable.selected_circle);
        }

        else
        {
            secondOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            secondOptionHead.setBackgroundResource(R.drawable.circle);
        }
        if(model.getOptionSelected() == 3)
        {
            thirdOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            thirdOptionHead.setBackgroundResource(R.drawable.selected_circle);
        }

        else
        {
            thirdOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            thirdOptionHead.setBackgroundResource(R.drawable.circle);
        }
        if(model.getOptionSelected() == 4)
        {
            fourthOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            fourthOptionHead.setBackgroundResource(R.drawable.selected_circle);

        }
        else
        {
            fourthOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            fourthOptionHead.setBackgroundResource(R.drawable.circle);
        }
        // Yes and No show their clear icon only while selected. The icons for A to D depend on the
        // option having text instead.
        if(model.getOptionSelected() == 5)
        {
            // Selecting Yes with code 5 highlights it and reveals its clear icon. Code 6 does the
            // same for No, so at most one of the two clear icons is visible.
            yesOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            yesOptionHead.setBackgroundResource(R.drawable.selected_circle);
            clearYesOption.setVisibility(View.VISIBLE);
        }

        else
        {
            yesOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            yesOptionHead.setBackgroundResource(R.drawable.circle);
            clearYesOption.setVisibility(View.GONE);

        }
        // With any code from 1 to 4, both Yes and No stay grey with their clear icons hidden, even
        // on a yes/no question.
        if(model.getOptionSelected() == 6)
        {
            noOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            noOptionHead.setBackgroundResource(R.drawable.selected_circle);
            clearNoOption.setVisibility(View.VISIBLE);
        }
        else
        {
            noOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            noOptionHead.setBackgroundResource(R.drawable.circle);
            clearNoOption.setVisibility(View.GONE);
        }
        // Text that is blank after trimming counts as unset: the placeholder label is shown and
        // the clear icon is hidden.
        if(model.getOptionAText().trim().length() > 0)
        {
            // The untrimmed text is displayed, so " Paris " keeps its spaces, while "   " falls to
            // the placeholder. getOptionAText must not be null, or trim() throws.
            firstOptionText.setText(model.getOptionAText());
            clearFirstOption.setVisibility(View.VISIBLE);
        }
        else
        {
            // The placeholder labels are fixed English literals, not string resources.
            firstOptionText.setText("Option A");
            clearFirstOption.setVisibility(View.GONE);
        }
        if(model.getOptionBText().trim().length() > 0)
        {
            secondOptionText.setText(model.getOptionBText());
            clearSecondOption.setVisibility(View.VISIBLE);
        }
        else
        {
            secondOptionText.setText("Option B");
            clearSecondOption.setVisibility(View.GONE);
        }
        if(model.getOptionCText().trim().length() > 0)
        {
            thirdOptionText.setText(model.getOptionCText());
            clearThirdOption.setVisibility(View.VISIBLE);

        }
        else
        {
            thirdOptionText.setText("Option C");
            clearThirdOption.setVisibility(View.GONE);
        }
        if(model.getOptionDText().trim().length() > 0)
        {
            fourthOptionText.setText(model.getOptionDText());
            clearFourthOption.setVisibility(View.VISIBLE);
        }
        else
        {
            fourthOptionText.setText("Option D");
            clearFourthOption.setVisibility(View.GONE);
        }

        // The checkbox reflects whether this question is already added to the level.
        questAddedCheckBox.setChecked(model.isQuestAddedToLevel());
        // Every listener below is created fresh with this holder, the Activity and the position,
        // and replaces the one set by the previous bind of this view.
        questAddedCheckBox.setOnClickListener(new SelectQuestionClickListener(this,activity,position));
        // The clear listeners are attached even when their icon is GONE. A gone view receives no
        // taps, so only icons shown for non-blank text or a selected Yes or No can act.
        clearFirstOption.setOnClickListener(new ClearFirstOptionListener(this,activity,position));
        clearSecondOption.setOnClickListener(new ClearSecondOptionListener(this,activity,position));
        clearThirdOption.setOnClickListener(new ClearThirdOptionListener(this,activity,position));
        clearFourthOption.setOnClickListener(new ClearFourthOptionListener(this,activity,position));
        clearYesOption.setOnClickListener(new ClearYesOptionListener(this,activity,position));
        clearNoOption.setOnClickListener(new ClearNoOptionListener(this,activity,position));
        // The option A listener gets the model so a tap can choose between selecting and editing
        // based on the option's text.
        firstOptionLayout.setOnClickListener(new FirstOptionClickListener(this,model,activity,position));
        // Options B to D also get the model, as option A does, so each can act on its own text at
        // tap time.
        secondOptionLayout.setOnClickListener(new OptionBClickListener(this,model,activity,position));
        thirdOptionLayout.setOnClickListener(new OptionCClickListener(this,model,activity,position));
        fourthOptionLayout.setOnClickListener(new OptionDClickListener(this,model,activity,position));
        // The Yes and No listeners get no model. Their slots have no editable text, only a
        // selection state.
        yesOptionLayout.setOnClickListener(new YesClickListener(this,activity,position));
        noOptionLayout.setOnClickListener(new NoClickListener(this,activity,position));

    }

}
