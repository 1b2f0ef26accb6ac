/*
 * Editor where a user builds one quest level from a list of questions and saves it to Firestore.
 * onCreate first tries the user's own copy under Users/<uid>/quest_levels/<levelName>;
 * QuestLevelLoadListener falls back to loadLevel and the shared global_quest_levels template when
 * that copy is missing. Rows live in questions, and the ticked ones are tracked both as string
 * indices in selectedPositions and as each model's added-to-level flag. The public methods take a
 * list index, change that model, and redraw its row. saveLevel checks every ticked question by
 * type, turns them into a JSON string, and writes it with merge. It also writes the per-question
 * option suggestions back to the global template.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppConstants;
import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.AddQuestionAdapter;

public class AddQuestionsActivity extends AppCompatActivity {
    RecyclerView questionList;
    AddQuestionAdapter adapter;
    FloatingActionButton addQuestionButton;
    private FirebaseFirestore firestore;
    SessionManager userHelper;
    String levelName;
    int levelNumber;
    private LinearLayout saveQuestionsLayout;
    ProgressBar progressBar;
    private TextView titleView;
    ArrayList<AddQuestionModel> questions = new ArrayList();
    /**
     * Indices are kept as decimal strings, so row 3 is stored as "3"; setQuestionSelected keeps
     * this list and the model flags in step.
     */
    ArrayList<String> selectedPositions = new ArrayList();
    /**
     * Set to false by loadLevel and to true by QuestLevelLoadListener when the user's saved level
     * has a questArray.
     */
    boolean levelLoaded = false;
    /**
     * Maps a question id to its list of suggested option texts; saveOptionSuggestions adds to
     * these lists and writes them back.
     */
    HashMap<String, ArrayList> optionSuggestions = new HashMap();
    ArrayList<String> currentSuggestions = new ArrayList();
    /**
     * Index of the question whose suggestions loadOptionSuggestions fetches next.
     */
    int suggestionIndex = 0;

    // Lets the listener classes open the private add-all-questions dialog.
    static void openAddAllQuestionsDialog(AddQuestionsActivity activity, Activity dialogActivity) {
        activity.showAddAllQuestionsDialog(dialogActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_questions);
        this.questionList = findViewById(R.id.recycler_view);
        this.addQuestionButton = findViewById(R.id.add_questions);
        this.saveQuestionsLayout = findViewById(R.id.save_question_list);
        this.progressBar = findViewById(R.id.progress_bar);
        this.titleView = findViewById(R.id.Title);
        this.firestore = FirebaseFirestore.getInstance();
        this.userHelper = new SessionManager(this);
        this.questionList.setHasFixedSize(true);
        this.questionList.setItemViewCacheSize(20);
        this.adapter = new AddQuestionAdapter(this, this.questions);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.questionList.setLayoutManager(linearLayoutManager);
        this.questionList.setAdapter(this.adapter);
        this.levelName = getIntent().getStringExtra("current_level");
        // Converts the zero-based clicked position to a one-based level number: position 0 gives
        // level 1. A missing extra falls back to 1 and so gives level 2.
        this.levelNumber = getIntent().getIntExtra("clicked_position", 1) + 1;
        this.titleView.setText(this.levelName);
        this.addQuestionButton.setOnClickListener(new OpenAddQuestionsDialogClickListener(this));
        this.saveQuestionsLayout.setOnClickListener(new SaveLevelClickListener(this));
        Log.e("flsdfjlsfsf", "in user add question activity current level " + this.levelName);
        // Runs last because its listener fills questions, selectedPositions and the adapter, and
        // shows results through progressBar, all set up above.
        loadUserLevel();
    }

    final void loadLevel() {
        this.levelLoaded = false;
        // levelLoaded is reset before the template read.
        this.firestore.collection("global_quest_levels").document(this.levelName).get().addOnFailureListener(new AddQuestionsFailureListener(this)).addOnCompleteListener(new AddQuestionsLoadListener(this));
    }

    final void loadOptionSuggestions() {
        // Does nothing once suggestionIndex has reached the end of questions. With an empty list,
        // no request is made.
        if (this.suggestionIndex < this.questions.size()) {
            // A new list for each question keeps suggestions from the previous question out of
            // this one.
            this.currentSuggestions = new ArrayList();
            this.firestore.collection("global_quest_levels").document(this.levelName).collection("option_suggestion").document(this.questions.get(this.suggestionIndex).getQuestionId()).get().addOnCompleteListener(new AddQuestionsOptionsListener(this));
        }
    }

    private void loadUserLevel() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.firestore.collection("Users").document(this.userHelper.getUid()).collection("quest_levels").document(this.levelName).get().addOnCompleteListener(new QuestLevelLoadListener(this)).addOnFailureListener(new QuestLevelLoadFailureListener(this));
    }

    final void loadUserCurrency() {
        // One-shot Realtime Database read of the user's currency node; the result goes to
        // AddQuestionsRubiesListener.
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(this.userHelper.getUid()).child("currency").addListenerForSingleValueEvent(new AddQuestionsRubiesListener(this));
    }

    final void saveLevel() {
        try {
            this.progressBar.setVisibility(View.VISIBLE);
            JSONArray mainQuestionArray = new JSONArray();
            new JSONObject();
            // Blocks saving while fewer than AppConstants.questionsPerLevel questions are ticked. The
            // toast shows questionsPerLevel minus the ticked count.
            if (this.selectedPositions.size() < AppConstants.questionsPerLevel) {
                ToastHelper.showToast(this, "Click on checkbox to add the question to this level, " + (AppConstants.questionsPerLevel - this.selectedPositions.size()) + " more question needed.", false);
                this.progressBar.setVisibility(View.GONE);
                return;
            }
            // Checks and serialises only ticked rows. A failed check shows a toast and breaks, so
            // that row and every later row are left out of the array. The count check after the
            // loop then stops the save with a second toast.
            int i = 0;
            while (i < this.questions.size()) {
                AddQuestionModel question = this.questions.get(i);
                Log.e("jsfhksfsff", "data at position " + i + " is added to level " + question.isQuestAddedToLevel() + " quest type " + question.getQuestType());
                if (question.isQuestAddedToLevel()) {
                    // Multiple-choice (type 1) needs all four options non-blank after trimming and
                    // an answer from 1 to 4; -1 from clearOption or 0 fails.
                    if (question.getQuestType() == 1) {
                        if (question.getOptionAText().trim().length() < 1 || question.getOptionBText().trim().length() < 1 || question.getOptionCText().trim().length() < 1 || question.getOptionDText().trim().length() < 1) {
                            ToastHelper.showToast(this, "Please fill options at position " + (i + 1), false);
                            this.progressBar.setVisibility(View.GONE);
                            break;
                        } else if (question.getOptionSelected() <= 0 || question.getOptionSelected() > 4) {
                            ToastHelper.showToast(this, "Please select answer options at position " + (i + 1), false);
                            this.progressBar.setVisibility(View.GONE);
                            break;
                        }
                    } else if (question.getQuestType() == 2 && (question.getOptionSelected() < 5 || question.getOptionSelected() > 6)) {
                        ToastHelper.showToast(this, "Please select answer options at position " + (i + 1), false);
                        this.progressBar.setVisibility(View.GONE);
                        break;
                    }
                    // Type 3 only needs a non-blank written answer.
                    if (question.getQuestType() == 3 && question.getDescriptiveAns().trim().length() < 1) {
                        ToastHelper.showToast(this, "Please write your answer at position " + (i + 1), false);
                        this.progressBar.setVisibility(View.GONE);
                        break;
                    }
                    if (question.getQuestType() == 4) {
                        if (question.getOptionSelected() < 5 || question.getOptionSelected() > 6) {
                            ToastHelper.showToast(this, "Please select answer options at position " + (i + 1), false);
                            this.progressBar.setVisibility(View.GONE);
                            break;
                        }
                        if (question.getDescriptiveAns().trim().length() < 1) {
                            ToastHelper.showToast(this, "Please write your answer at position " + (i + 1), false);
                            this.progressBar.setVisibility(View.GONE);
                            break;
                        }
                    }
                    JSONObject json = new JSONObject();
                    json.put("question_option_A", question.getOptionAText());
                    json.put("question_option_B", question.getOptionBText());
                    json.put("question_option_C", question.getOptionCText());
                    json.put("question_option_D", question.getOptionDText());
                    // Fixed Yes/No labels are stored for every question type, together with all
                    // four option texts.
                    json.put("question_option_yes", "Yes");
                    json.put("question_option_no", "No");
                    json.put("question_answer_selected", question.getOptionSelected());
                    json.put("question_des_answer", question.getDescriptiveAns());
                    json.put("quest_type", question.getQuestType());
                    json.put("quest_hint", question.getQuestion_hint());
                    // Turn second-person wording into third person matching the user's gender.
                    String filteredQuestion = "";
                    if (SessionManager.getSavedGender().equalsIgnoreCase("Female")) {
                        filteredQuestion = question.getQuestion().replaceAll("Your", "Her").replaceAll("your", "her").replaceAll("you", "she").replaceAll("You", "She");
                    } else {
                        filteredQuestion = question.getQuestion().replaceAll("Yourself", "Himself").replaceAll("yourself", "himself").replaceAll("Your", "His").replaceAll("your", "his").replaceAll("you", "he").replaceAll("You", "He");
                    }
                    Log.e("kjdfkdlsfs", "this is filtered question " + filteredQuestion);
                    json.put("question", filteredQuestion);
                    // The id is the row index plus one, not a running count of ticked rows: a
                    // ticked row at index 4 gets 5 even if it is the only one.
                    json.put("question_id", i + 1);
                    mainQuestionArray.put(json);
                    Log.e("jsfhksfsff", "adding into array " + mainQuestionArray);
                }
                i++;
            }
            // Every ticked row must have produced exactly one entry. A mismatch means a check
            // broke out of the loop or the flags and selectedPositions differ. An empty array is
            // also refused.
            if (mainQuestionArray.length() != this.selectedPositions.size() || mainQuestionArray.length() <= 0) {
                this.progressBar.setVisibility(View.GONE);
                ToastHelper.showToast(this, "List is not filled!!!...", false);
                return;
            }
            HashMap<String, Object> levelObject = new HashMap();
            // The questions are stored as one JSON string, which QuestLevelLoadListener parses
            // back with new JSONArray.
            levelObject.put("questArray", mainQuestionArray.toString());
            levelObject.put("level_number", Integer.valueOf(this.levelNumber));
            levelObject.put("level_name", this.levelName);
            levelObject.put("level_last_edit_tm", FieldValue.serverTimestamp());
            // amountOptions is indexed by the one-based level number, so level 2 takes element 2;
            // any level at or beyond the list size costs 100.
            if (this.levelNumber < AppConstants.amountOptions.size()) {
                levelObject.put("levelCost", AppConstants.amountOptions.get(this.levelNumber).intValue());
            } else {
                levelObject.put("levelCost", Integer.valueOf(100));
            }
            // The suggestion writes have no completion or failure listeners, so their errors are
            // never reported. They are started before the level write and do not wait for it.
            saveOptionSuggestions();
            // Merge keeps any other fields already in the user's level document while overwriting
            // these keys.
            this.firestore.collection("Users").document(this.userHelper.getUid()).collection("quest_levels").document(this.levelName).set(levelObject, SetOptions.merge()).addOnCompleteListener(new AddQuestionsSaveCompleteListener(this)).addOnFailureListener(new AddQuestionsSaveFailureListener(this));
        } catch (JSONException e) {
            this.progressBar.setVisibility(View.GONE);
            Log.e("jkdhfskjd", "this is exception " + e.getMessage());
            ToastHelper.showToast(getApplicationContext(), 0, getResources().getString(R.string.SOMETHING_WENT_WRONG), false);
        }
    }

    /**
     * Covers every row with a question id, ticked or not. Each non-blank option, trimmed, is added
     * to that question's loaded list unless already present ignoring case. Example: list ["Blue"]
     * with options "blue " and "Red" becomes ["Blue", "Red"]. A question with no loaded list gets
     * an empty list written, without its own options.
     */
    private void saveOptionSuggestions() {
        for (int i = 0; i < this.questions.size(); i++) {
            AddQuestionModel question = this.questions.get(i);
            if (question.getQuestionId() != null) {
                // The list is changed in place, so the map entry itself grows.
                ArrayList suggestions = this.optionSuggestions.get(question.getQuestionId());
                if (suggestions != null) {
                    if (question.getOptionAText().trim().length() > 0) {
                        if (!containsOption(suggestions, question.getOptionAText())) {
                            suggestions.add(question.getOptionAText().trim());
                        }
                    }
                    if (question.getOptionBText().trim().length() > 0) {
                        if (!containsOption(suggestions, question.getOptionBText())) {
                            suggestions.add(question.getOptionBText().trim());
                        }
                    }
                    if (question.getOptionCText().trim().length() > 0) {
                        if (!containsOption(suggestions, question.getOptionCText())) {
                            suggestions.add(question.getOptionCText().trim());
                        }
                    }
                    if (question.getOptionDText().trim().length() > 0) {
                        if (!containsOption(suggestions, question.getOptionDText())) {
                            suggestions.add(question.getOptionDText().trim());
                        }
                    }
                } else {
                    suggestions = new ArrayList();
                }
                HashMap<String, List> objectMap = new HashMap();
                objectMap.put("option_suggestion_list", suggestions);
                this.firestore.collection("global_quest_levels").document(this.levelName).collection("option_suggestion").document(question.getQuestionId()).set(objectMap, SetOptions.merge());
            }
        }
    }

    public void editOption(int position, int clicked) {
        showOptionDialog(this, this.questions.get(position), position, clicked);
    }

    /**
     * Removing and re-adding at the same index puts the same object back at the same place;
     * notifyItemChanged then redraws only that row.
     */
    public void setOptionSelected(int position, int clickedOption) {
        AddQuestionModel model = this.questions.get(position);
        model.setOptionSelected(clickedOption);
        this.questions.remove(position);
        this.questions.add(position, model);
        this.adapter.notifyItemChanged(position);
    }

    public void editDescription(int clickedPosition) {
        showDescriptionDialog(this, this.questions.get(clickedPosition), clickedPosition);
    }

    private void showDescriptionDialog(Activity activity, AddQuestionModel questionModel, int clickedPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.write_description_dialog, null);
        EditText answer = dialogView.findViewById(R.id.descriptive_answer);
        TextView question = dialogView.findViewById(R.id.question);
        TextView questionHint = dialogView.findViewById(R.id.question_hint);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView save = dialogView.findViewById(R.id.save);
        question.setText(questionModel.getQuestion());
        questionHint.setText(questionModel.getQuestion_hint());
        answer.setText(questionModel.getDescriptiveAns());
        // The hint text is filled in but kept hidden.
        questionHint.setVisibility(View.GONE);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // The save listener receives the model, its position and the dialog, so it can write the
        // answer back and close the dialog.
        save.setOnClickListener(new DescriptiveAnswerSaveClickListener(this, answer, questionModel, clickedPosition, dialog));
        cancel.setOnClickListener(new DescriptionDialogCancelClickListener(this, dialog));
        dialog.show();
    }

    private void showOptionDialog(Activity activity, AddQuestionModel questionModel, int clickedPosition, int optionNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.edit_option_dialog, null);
        TextView questionNumber = dialogView.findViewById(R.id.question_numb);
        TextView question = dialogView.findViewById(R.id.question);
        TextView questionHint = dialogView.findViewById(R.id.question_hint);
        EditText option = dialogView.findViewById(R.id.option_edit_text);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView save = dialogView.findViewById(R.id.save);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input_layout);
        question.setText(questionModel.getQuestion());
        questionHint.setText(questionModel.getQuestion_hint());
        questionHint.setVisibility(View.GONE);
        // Option numbers 1 to 4 map to A to D; any other number leaves the layout's default hint.
        if (optionNumber == 1) {
            textInputLayout.setHint("Type here your option A");
        } else if (optionNumber == 2) {
            textInputLayout.setHint("Type here your option B");
        } else if (optionNumber == 3) {
            textInputLayout.setHint("Type here your option C");
        } else if (optionNumber == 4) {
            textInputLayout.setHint("Type here your option D");
        }
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        save.setOnClickListener(new OptionTextSaveClickListener(this, option, optionNumber, questionModel, clickedPosition, dialog));
        cancel.setOnClickListener(new OptionDialogCancelClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Toggles by membership, not by the checked value. An unlisted index that is checked gets
     * added and flagged. A listed index gets removed and unflagged whatever checked is. An
     * unlisted index that is unchecked changes nothing.
     */
    public void setQuestionSelected(int i, boolean checked) {
        Log.e("sdkjfsfsdf", "this is current position " + i);
        if (!this.selectedPositions.contains("" + i)) {
            if (checked) {
                this.selectedPositions.add("" + i);
                AddQuestionModel questionModel = this.questions.get(i);
                questionModel.setQuestAddedToLevel(true);
                this.questions.remove(i);
                this.questions.add(i, questionModel);
            }
        } else {
            this.selectedPositions.remove("" + i);
            AddQuestionModel questionModel2 = this.questions.get(i);
            questionModel2.setQuestAddedToLevel(false);
            this.questions.remove(i);
            this.questions.add(i, questionModel2);
        }
    }

    /**
     * If the cleared option was the chosen answer, the answer becomes -1, which saveLevel rejects
     * for multiple-choice questions. Numbers outside 1 to 4 clear no text, but the row is still
     * redrawn.
     */
    public void clearOption(int i, int optionToClear) {
        AddQuestionModel model = this.questions.get(i);
        if (model.getOptionSelected() == optionToClear) {
            model.setOptionSelected(-1);
        }
        if (optionToClear == 1) {
            model.setOptionAText("");
        } else if (optionToClear == 2) {
            model.setOptionBText("");
        } else if (optionToClear == 3) {
            model.setOptionCText("");
        } else if (optionToClear == 4) {
            model.setOptionDText("");
        }
        this.questions.remove(i);
        this.questions.add(i, model);
        this.adapter.notifyItemChanged(i);
    }

    /**
     * Matches ignoring case; the option is trimmed, as the stored entries are.
     */
    private boolean containsOption(List<String> list, String option) {
        // A linear scan; an empty list always gives false.
        for (String opt : list) {
            if (opt.equalsIgnoreCase(option.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a two-stage dialog: the first stage takes the pasted questions, and the second
     * (secondView) picks the question type with radio buttons. Both cancel buttons dismiss the
     * same dialog.
     */
    private void showAddAllQuestionsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.add_all_quest_of_level_dialog, null);
        EditText questionsList = dialogView.findViewById(R.id.all_questions);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView save = dialogView.findViewById(R.id.save);
        LinearLayout secondView = dialogView.findViewById(R.id.second_view);
        TextView hint = dialogView.findViewById(R.id.question_hint);
        TextView cancelSecond = dialogView.findViewById(R.id.cancel_second);
        TextView saveSecond = dialogView.findViewById(R.id.save_second);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radio_group);
        RadioButton optional = dialogView.findViewById(R.id.optional);
        RadioButton yesOrNo = dialogView.findViewById(R.id.yes_or_no);
        RadioButton descriptive = dialogView.findViewById(R.id.descriptive);
        RadioButton yesOrNoandDescriptive = dialogView.findViewById(R.id.yes_no_and_des);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // A one-element array gives the change listener a boolean that it can update and that
        // stays shared by reference.
        final boolean[] isQuestFilled = new boolean[]{false};
        radioGroup.setOnCheckedChangeListener(new QuestionsCheckedChangeListener(this, isQuestFilled));
        save.setOnClickListener(new QuestionSubmitClickListener(this, questionsList, activity, secondView));
        saveSecond.setOnClickListener(new AddQuestionSaveClickListener(this, optional, yesOrNo, descriptive, yesOrNoandDescriptive, questionsList, dialog));
        cancel.setOnClickListener(new AddQuestionDialogDismissClickListener(this, dialog));
        cancelSecond.setOnClickListener(new AddQuestionDialogDismissClickListener(this, dialog));
        dialog.show();
    }
}
