/*
 * Shows one answered question in a review list. It numbers the question, shows the layout for the
 * question type, and fills in the question, options and descriptive answer. It then colours the
 * options to compare the user's answer with the correct one. Both answers use one numbering: 1–4
 * for options A–D, 5 for Yes and 6 for No. bind calls styleCorrectAnswer when the two match and
 * styleOptionsWithAnswer when they differ, and each helper repaints all six options, so a recycled
 * row keeps no styling from an earlier question.
 */
package app.quiz.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.norsafen.android.uncoverme.ModelClasses.AnsQuestUserModel;
import com.norsafen.android.uncoverme.R;

public class QuestionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Its background switches between the correct and wrong circle drawables on each bind.
     */
    private RelativeLayout questionHeadCircle;
    private TextView questionNumber;
    private TextView questionText;
    private TextView responseText;
    private FlexboxLayout optionLayout;
    /**
     * Each option group A–D has a container, a circle head, a label, a check image and the option
     * text; bind restyles only the container and head and fills only the option text.
     */
    private LinearLayout firstOptionLayout;
    private RelativeLayout headA;
    private TextView optionAText;
    private ImageView optionACheck;
    private TextView firstOption;
    private LinearLayout secondOptionLayout;
    private RelativeLayout headB;
    private TextView optionBText;
    private ImageView optionBCheck;
    private TextView secondOption;
    private LinearLayout thirdOptionLayout;
    private RelativeLayout headC;
    private TextView optionCText;
    private ImageView optionCCheck;
    private TextView thirdOption;
    private LinearLayout fourthOptionLayout;
    private RelativeLayout headD;
    private TextView optionDText;
    private ImageView optionDCheck;
    private TextView fourthOption;
    /**
     * The Yes/No group holds answers 5 and 6 and is shown for question types 2 and 4.
     */
    private LinearLayout yesNoLayout;
    private LinearLayout yesOptionLayout;
    private RelativeLayout headYes;
    private TextView optionYesText;
    private ImageView optionYesCheck;
    private TextView yesOption;
    private LinearLayout noOptionLayout;
    private RelativeLayout headNo;
    private TextView optionNoText;
    private ImageView optionNoCheck;
    private TextView noOption;
    /**
     * Shown for question types 3 and 4.
     */
    private RelativeLayout descriptiveLayout;
    private TextView descriptiveAnswer;
    private TextView readMoreDescriptive;
    private long lastClickTime = 0;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        questionHeadCircle = (RelativeLayout) itemView.findViewById(R.id.question_head_circle);
        questionNumber = (TextView) itemView.findViewById(R.id.question_numb);
        questionText = (TextView) itemView.findViewById(R.id.question);
        responseText = (TextView) itemView.findViewById(R.id.question_response);
        optionLayout = (FlexboxLayout) itemView.findViewById(R.id.option_layout);
        firstOptionLayout = (LinearLayout) itemView.findViewById(R.id.first_option_layout);
        headA = (RelativeLayout) itemView.findViewById(R.id.head_a);
        optionAText = (TextView) itemView.findViewById(R.id.option_a_text);
        optionACheck = (ImageView) itemView.findViewById(R.id.option_a_check_sign);
        firstOption = (TextView) itemView.findViewById(R.id.first_option);
        secondOptionLayout = (LinearLayout) itemView.findViewById(R.id.second_option_layout);
        headB = (RelativeLayout) itemView.findViewById(R.id.head_b);
        optionBText = (TextView) itemView.findViewById(R.id.option_b_text);
        optionBCheck = (ImageView) itemView.findViewById(R.id.option_b_check_sign);
        secondOption = (TextView) itemView.findViewById(R.id.second_option);
        thirdOptionLayout = (LinearLayout) itemView.findViewById(R.id.third_option_layout);
        headC = (RelativeLayout) itemView.findViewById(R.id.head_c);
        optionCText = (TextView) itemView.findViewById(R.id.option_c_text);
        optionCCheck = (ImageView) itemView.findViewById(R.id.option_c_check_sign);
        thirdOption = (TextView) itemView.findViewById(R.id.third_option);
        fourthOptionLayout = (LinearLayout) itemView.findViewById(R.id.fourth_option_layout);
        headD = (RelativeLayout) itemView.findViewById(R.id.head_d);
        optionDText = (TextView) itemView.findViewById(R.id.option_d_text);
        optionDCheck = (ImageView) itemView.findViewById(R.id.option_d_check_sign);
        fourthOption = (TextView) itemView.findViewById(R.id.fourth_option);
        yesNoLayout = (LinearLayout) itemView.findViewById(R.id.yes_no_layout);
        yesOptionLayout = (LinearLayout) itemView.findViewById(R.id.yes_option_layout);
        headYes = (RelativeLayout) itemView.findViewById(R.id.head_y);
        optionYesText = (TextView) itemView.findViewById(R.id.option_yes_text);
        optionYesCheck = (ImageView) itemView.findViewById(R.id.option_yes_check_sign);
        yesOption = (TextView) itemView.findViewById(R.id.yes_option);
        noOptionLayout = (LinearLayout) itemView.findViewById(R.id.no_option_layout);
        headNo = (RelativeLayout) itemView.findViewById(R.id.head_no);
        optionNoText = (TextView) itemView.findViewById(R.id.option_no_text);
        optionNoCheck = (ImageView) itemView.findViewById(R.id.option_no_check_sign);
        noOption = (TextView) itemView.findViewById(R.id.no_option);
        descriptiveLayout = (RelativeLayout) itemView.findViewById(R.id.descriptive_layout);
        descriptiveAnswer = (TextView) itemView.findViewById(R.id.descriptive_answer);
        readMoreDescriptive = (TextView) itemView.findViewById(R.id.read_more_descriptive_ans);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(QuestionViewHolder holder, final Activity activity, AnsQuestUserModel
            ansQuestUserModel, final int position) {
        // position is zero-based, so the first row shows "1".
        questionNumber.setText(""+(position+1));
        // Type rules: 1 shows only the A–D options, 2 only Yes/No, 3 only the descriptive answer,
        // and 4 both Yes/No and descriptive. Any other value hides all three. Later checks
        // override earlier ones: for type 4 the checks for 2 and 3 first hide both layouts, and
        // only this last check makes them visible again.
        if(ansQuestUserModel.getQuestType()==1){
            descriptiveLayout.setVisibility(View.GONE);
            yesNoLayout.setVisibility(View.GONE);
            optionLayout.setVisibility(View.VISIBLE);
        }
        else{
            optionLayout.setVisibility(View.GONE);
        }
        if(ansQuestUserModel.getQuestType()==2){
            yesNoLayout.setVisibility(View.VISIBLE);
        }
        else{
            yesNoLayout.setVisibility(View.GONE);
        }
        if(ansQuestUserModel.getQuestType()==3){
            descriptiveLayout.setVisibility(View.VISIBLE);
        }
        else{
            descriptiveLayout.setVisibility(View.GONE);
        }
        if(ansQuestUserModel.getQuestType()==4){
            yesNoLayout.setVisibility(View.VISIBLE);
            descriptiveLayout.setVisibility(View.VISIBLE);
        }
        questionText.setText(ansQuestUserModel.getQuestion());
        // A fixed label; the user's pick is set apart by the "selected" drawables in
        // styleOptionsWithAnswer.
        responseText.setText("Your answer is in pink");
        // Set for every type, even when the descriptive layout is hidden.
        descriptiveAnswer.setText(ansQuestUserModel.getDescriptiveAns());

        // A new listener on each bind, so read-more acts on this row's position.
        readMoreDescriptive.setOnClickListener(new ReadMoreClickListener(this,activity, position));
        // Logs the position and both answers at error level on every bind.
        Log.e("dlsflksd","this is position "+position+" correct ans "+ansQuestUserModel.getAnsSelected()+" user ans "+ansQuestUserModel.getUserAnsSelected());

        // Both answers are ints compared with ==. Equal values, such as 3 and 3, mark the row
        // correct and give option C the correct drawables.
        if(ansQuestUserModel.getUserAnsSelected() ==  ansQuestUserModel.getAnsSelected()){
            questionHeadCircle.setBackgroundResource(R.drawable.correct_ans_circle);
            styleCorrectAnswer(ansQuestUserModel.getAnsSelected());

        }
        else{
            // Unequal values, such as user 4 and correct 2, mark the row wrong and show both
            // answers.
            questionHeadCircle.setBackgroundResource(R.drawable.wrong_ans_circle);
            styleOptionsWithAnswer(ansQuestUserModel.getUserAnsSelected(),ansQuestUserModel.getAnsSelected());
        }

        // Each option's text is replaced only when its trimmed text is non-empty; a blank option
        // keeps whatever text the recycled view already held.
        if(ansQuestUserModel.getOptionAText().trim().length()>0) {
            firstOption.setText(ansQuestUserModel.getOptionAText());
        }
        if(ansQuestUserModel.getOptionBText().trim().length()>0) {
            secondOption.setText(ansQuestUserModel.getOptionBText());
        }
        if(ansQuestUserModel.getOptionCText().trim().length()>0) {
            thirdOption.setText(ansQuestUserModel.getOptionCText());
        }
        if(ansQuestUserModel.getOptionDText().trim().length()>0) {
            fourthOption.setText(ansQuestUserModel.getOptionDText());
        }
    }

    /**
     * Gives the correct option the correct drawables and every other option the grey ones, then
     * overlays the user's pick with the selected drawables. For correct 2 and user 4, B gets the
     * correct style, D the selected style, and A, C, Yes and No stay grey. bind calls this only
     * when the two answers differ, so the overlay never covers the correct option. A user value
     * outside 1–6, such as 0, adds no overlay.
     */
    private void styleOptionsWithAnswer(int userAnsSelected, int ansSelected) {
        if(ansSelected==1){
            firstOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headA.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            firstOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headA.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==2){
            secondOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headB.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            secondOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headB.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==3){
            thirdOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headC.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            thirdOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headC.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==4){
            fourthOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headD.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            fourthOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headD.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==5){
            yesOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headYes.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            yesOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headYes.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==6){
            noOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headNo.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            noOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headNo.setBackgroundResource(R.drawable.circle);
        }

        // The user-pick checks must come after all the grey and correct assignments; if they ran
        // first, the later else branches would turn the pick grey again.
        if(userAnsSelected==1){
            firstOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            headA.setBackgroundResource(R.drawable.selected_circle);
        }
        if(userAnsSelected==2){
            secondOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            headB.setBackgroundResource(R.drawable.selected_circle);
        }
        if(userAnsSelected==3){
            thirdOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            headC.setBackgroundResource(R.drawable.selected_circle);
        }
        if(userAnsSelected==4){
            fourthOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            headD.setBackgroundResource(R.drawable.selected_circle);
        }
        if(userAnsSelected==5){
            yesOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            headYes.setBackgroundResource(R.drawable.selected_circle);
        }
        if(userAnsSelected==6){
            noOptionLayout.setBackgroundResource(R.drawable.rectangle_filled_selected);
            headNo.setBackgroundResource(R.drawable.selected_circle);
        }
    }

    /**
     * Marks only the correct answer and greys the other five options, with no separate highlight
     * for the user's pick, because bind calls it only when the pick equals the answer. An
     * out-of-range value such as 0 greys all six.
     */
    private void styleCorrectAnswer(int ansSelected) {

        // Each option gets either the correct container and circle or the grey container and plain
        // circle, so at most one option ends up marked.
        if(ansSelected==1){
            firstOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headA.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            firstOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headA.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==2){
            secondOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headB.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            secondOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headB.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==3){
            thirdOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headC.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            thirdOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headC.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==4){
            fourthOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headD.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            fourthOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headD.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==5){
            yesOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headYes.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            yesOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headYes.setBackgroundResource(R.drawable.circle);
        }

        if(ansSelected==6){
            noOptionLayout.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
            headNo.setBackgroundResource(R.drawable.correct_ans_circle);
        }
        else{
            noOptionLayout.setBackgroundResource(R.drawable.rectangel_filled_grey);
            headNo.setBackgroundResource(R.drawable.circle);
        }
    }
}
