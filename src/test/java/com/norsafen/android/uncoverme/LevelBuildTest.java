/*
 * Robolectric tests that drive the level set-up flow the way a user would. A level row on
 * LevelSetUpScreen starts AddQuestionsActivity through an intent, rows are filled through dialogs
 * and ticked, and a save writes the level to Firestore and updates the realtime-database counters.
 * Each test starts from setUp: the shared TestSupport state is reset, Alice signs in, and global
 * level 1 is seeded, in that order. The static helpers are reused by LevelSolveTest, and each one
 * ends with idle() before the caller inspects views or stored data.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import app.core.SessionManager;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;
import com.norsafen.android.uncoverme.Activities.LevelSetUpScreen;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A user sets up a level of questions about herself. */
@RunWith(RobolectricTestRunner.class)
public class LevelBuildTest {
    /**
     * Written answer that fillAndTick puts into rows 2 and 3, the two rows whose seeded type takes
     * free text.
     */
    static final String DAY = "I wake up early and walk to work";
    /**
     * Value returned by signIn, used as the path segment under Users, user_owns and
     * user_level_set.
     */
    String alice;

    @Before public void setUp() throws Exception {
        TestSupport.reset();
        alice = TestSupport.signIn("Alice", "Female");
        seedGlobal(1);
    }

    // ---- shared with LevelSolveTest ----

    /** The backend's global level: 14 questions (types 1, 2, 3, 4, then yes/no) and option suggestions for question 1. */
    static void seedGlobal(int level) throws Exception {
        // Texts for rows 0 to 3, which get quest_type 1 to 4. Every later row is a type 2 question
        // about a dish.
        String[] q = {"What is your favourite colour?", "Do you like yourself?", "Describe your usual day", "Do you travel? Tell us where"};
        JSONArray arr = new JSONArray();
        for (int i = 0; i < 14; i++) {
            // question_id is the 1-based index as a string, so row 0 is "1". That is the id the
            // option_suggestion document below is keyed by. For i = 3 the type is 4, and for i = 4
            // the type falls back to 2.
            arr.put(new JSONObject().put("question_id", "" + (i + 1)).put("quest_hint", "")
                    .put("question", i < 4 ? q[i] : "Do you like dish " + i + "?").put("quest_type", i < 4 ? i + 1 : 2));
        }
        DocumentReference lv = FirebaseFirestore.getInstance().collection("global_quest_levels").document("Level " + level);
        // The whole array is stored as one JSON string under a key that contains the level name,
        // for example "Level 1_questArray". Merge keeps any other fields already on the document.
        lv.set(Collections.singletonMap("Level " + level + "_questArray", (Object) arr.toString()), SetOptions.merge());
        // Seeds two suggestions for question 1. The save test checks that this list ends up as the
        // four options typed in fillAndTick.
        lv.collection("option_suggestion").document("1").set(Collections.singletonMap("option_suggestion_list", (Object) Arrays.asList("Red", "Blue")), SetOptions.merge());
        idle();
    }

    static void tap(Activity a, int list, int i, int id) {
        // Row i of the list with id list, then the child view with id inside that row.
        row((RecyclerView) a.findViewById(list), i).findViewById(id).performClick();
        idle();
    }

    /** Types into the open dialog's field and presses its save. */
    static void typeAndSave(int field, String s) {
        // The dialog opened by the tap just before. Field ids such as descriptive_answer are
        // looked up inside the dialog, not in the row.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(field)).setText(s);
        d.findViewById(R.id.save).performClick();
        idle();
    }

    /** Taps level row `position` on the set-up list; the opened editor, or null. */
    static AddQuestionsActivity openSetUp(int position) {
        // Builds a new set-up screen on every call, so it reflects whatever levels are saved at
        // that moment. The position is zero-based: 0 is Level 1.
        LevelSetUpScreen s = Robolectric.buildActivity(LevelSetUpScreen.class).setup().get();
        tap(s, R.id.recycler_view, position, R.id.item_layout);
        Intent i = shadowOf(s).getNextStartedActivity();
        // No started intent means the screen refused to open that level.
        if (i == null) return null;
        // The editor is built from the captured intent, so extras such as clicked_position reach
        // it.
        AddQuestionsActivity a = Robolectric.buildActivity(AddQuestionsActivity.class, i).setup().get();
        idle();
        return a;
    }

    /** Fills question 1 (options A-D, answer B), 3 and 4 (written answer), Yes for the others, and ticks the first n. */
    static void fillAndTick(AddQuestionsActivity a, int n) {
        int[] opt = {R.id.first_option_layout, R.id.second_option_layout, R.id.third_option_layout, R.id.fourth_option_layout};
        String[] text = {"Red", "Blue", "Green", "Black"};
        for (int k = 0; k < 4; k++) {
            tap(a, R.id.recycler_view, 0, opt[k]);
            typeAndSave(R.id.option_edit_text, text[k]);
        }
        tap(a, R.id.recycler_view, 0, R.id.second_option_layout);
        // Rows 2 and 3 are the written-answer types. Row 3 also shows the yes/no choice, which the
        // next loop sets.
        for (int q = 2; q < 4; q++) {
            tap(a, R.id.recycler_view, q, R.id.descriptive_answer);
            typeAndSave(R.id.descriptive_answer, DAY);
        }
        for (int q = 0; q < 14; q++) {
            // Row 0 is answered by its options and row 2 by text only, so every other row gets
            // Yes.
            if (q != 0 && q != 2) tap(a, R.id.recycler_view, q, R.id.yes_option_layout);
            // n = 14 ticks every seeded row, and n = 13 leaves the last row unticked.
            if (q < n) tap(a, R.id.recycler_view, q, R.id.quest_added_check_box);
        }
    }

    /** The signed-in user sets up the next level through the set-up list and the editor. */
    static void buildLevel(int level) {
        // Assumes the level is open for set-up. A refused level returns null here.
        AddQuestionsActivity a = openSetUp(level - 1);
        fillAndTick(a, 14);
        a.findViewById(R.id.save_question_list).performClick();
        idle();
    }

    // ---- tests ----

    @Test public void levelsOpenForSetUpOnlyInOrder() {
        // Position 2 is Level 3, refused while level 1 is not yet set up.
        assertNull(openSetUp(2));
        assertEquals("First setup level 1 before this level", ShadowToast.getTextOfLatestToast());
        AddQuestionsActivity a = openSetUp(0);
        assertEquals("Level 1", text(a.getWindow().getDecorView(), R.id.Title));
        // The editor receives the tapped list position, 0 for Level 1.
        assertEquals(0, a.getIntent().getIntExtra("clicked_position", -1));
    }

    @Test public void editorTicksQuestionsAndEditsTheirAnswers() {
        AddQuestionsActivity a = openSetUp(0);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals(14, rv.getAdapter().getItemCount());
        assertEquals("Do you like yourself?", text(row(rv, 1), R.id.question));
        tap(a, R.id.recycler_view, 0, R.id.quest_added_check_box);
        assertTrue(((android.widget.CheckBox) row(rv, 0).findViewById(R.id.quest_added_check_box)).isChecked());
        tap(a, R.id.recycler_view, 0, R.id.first_option_layout);
        typeAndSave(R.id.option_edit_text, "Red");
        assertEquals("Red", text(row(rv, 0), R.id.first_option));
        // A second tap on a filled option selects it, shown by the selected_circle background.
        tap(a, R.id.recycler_view, 0, R.id.first_option_layout);
        assertEquals(R.drawable.selected_circle, shadowOf(row(rv, 0).findViewById(R.id.head_a).getBackground()).getCreatedFromResId());
        tap(a, R.id.recycler_view, 0, R.id.clear_first_option);
        // Clearing restores the placeholder text and the unselected circle.
        assertEquals("Option A", text(row(rv, 0), R.id.first_option));
        assertEquals(R.drawable.circle, shadowOf(row(rv, 0).findViewById(R.id.head_a).getBackground()).getCreatedFromResId());
        tap(a, R.id.recycler_view, 1, R.id.no_option_layout);
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.clear_no_option).getVisibility());
        tap(a, R.id.recycler_view, 1, R.id.clear_no_option);
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.clear_no_option).getVisibility());
        // Row 3 is type 4: its written answer shows while the yes/no layout stays and the option
        // layout stays hidden.
        tap(a, R.id.recycler_view, 3, R.id.descriptive_answer);
        typeAndSave(R.id.descriptive_answer, DAY);
        View r3 = row(rv, 3);
        assertEquals(DAY, text(r3, R.id.descriptive_answer));
        assertEquals(View.VISIBLE, r3.findViewById(R.id.yes_no_layout).getVisibility());
        assertEquals(View.GONE, r3.findViewById(R.id.option_layout).getVisibility());
    }

    @Test public void customQuestionIsAddedAsANewRow() {
        AddQuestionsActivity a = openSetUp(0);
        a.findViewById(R.id.add_questions).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText q = d.findViewById(R.id.all_questions);
        q.setText("Pets?");
        d.findViewById(R.id.save).performClick();
        // A short text such as "Pets?" keeps the dialog on its first step with an error on the
        // field.
        assertEquals("Please write full question.", q.getError().toString());
        q.setText("Do you have a pet?");
        d.findViewById(R.id.save).performClick();
        idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.second_view).getVisibility());
        d.findViewById(R.id.yes_or_no).performClick();
        d.findViewById(R.id.save_second).performClick();
        idle();
        // The custom question is appended after the 14 seeded rows, at index 14.
        View r = row((RecyclerView) a.findViewById(R.id.recycler_view), 14);
        assertEquals("Do you have a pet?", text(r, R.id.question));
        assertEquals(View.VISIBLE, r.findViewById(R.id.yes_no_layout).getVisibility());
        assertFalse(d.isShowing());
    }

    @Test public void globalLevelWithoutQuestionsOpensEmpty() {
        // Replaces the document with one that has no question array, so the editor must finish
        // loading with an empty list.
        fs("global_quest_levels/Level 1").delete();
        fs("global_quest_levels/Level 1").set(Collections.singletonMap("level_name", (Object) "Level 1"), SetOptions.merge());
        idle();
        AddQuestionsActivity a = openSetUp(0);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The progress bar is hidden even though nothing was loaded.
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test public void emptyWrittenAnswerShowsNoOtherRowsAnswer() {
        AddQuestionsActivity a = openSetUp(0);
        tap(a, R.id.recycler_view, 3, R.id.descriptive_answer);
        typeAndSave(R.id.descriptive_answer, DAY);
        tap(a, R.id.recycler_view, 3, R.id.yes_option_layout);
        a.findViewById(R.id.add_questions).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.all_questions)).setText("Describe your best friend");
        d.findViewById(R.id.save).performClick();
        d.findViewById(R.id.descriptive).performClick();
        d.findViewById(R.id.save_second).performClick();
        idle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Only row 3 was given text. Row 2 and the new row 14 must show an empty answer, not row
        // 3's text.
        for (int q : new int[]{2, 3, 14}) assertEquals(q == 3 ? DAY : "", text(row(rv, q), R.id.descriptive_answer));
    }

    @Test public void saveLevel_firstSavePaysRubies() throws Exception {
        // Starting balance of 5, so the first save must leave 6.
        rtdbSet("user_owns/" + alice + "/currency/rubies", 5L);
        buildLevel(1);
        assertTrue(ShadowToast.showedToast("New level created successfully."));
        Map<String, Object> saved = doc("Users/" + alice + "/quest_levels/Level 1");
        JSONArray qs = new JSONArray((String) saved.get("questArray"));
        assertEquals(14, qs.length());
        // Alice signed in as Female, so the saved text reads "her" where the seeded question reads
        // "your".
        assertEquals("What is her favourite colour?", qs.getJSONObject(0).getString("question"));
        assertEquals(2, qs.getJSONObject(0).getInt("question_answer_selected"));
        assertEquals(5, qs.getJSONObject(3).getInt("question_answer_selected"));
        assertEquals(DAY, qs.getJSONObject(3).getString("question_des_answer"));
        // The suggestions for question 1 are overwritten with the four options typed in the
        // editor.
        assertEquals(Arrays.asList("Red", "Blue", "Green", "Black"), doc("global_quest_levels/Level 1/option_suggestion/1").get("option_suggestion_list"));
        assertEquals(6L, rtdb("user_owns/" + alice + "/currency/rubies"));
        // The set-up counter and the session's max set-up level both move to 1 after the first
        // save.
        assertEquals(1L, rtdb("user_level_set/" + alice + "/level_set_up_no"));
        assertEquals(1, new SessionManager(RuntimeEnvironment.getApplication()).getMaxLevelNoSetUp());
        // The set-up list now marks level 1 and lets level 2 open; editing level 1 again loads my copy, all ticked.
        assertTrue(openSetUp(1) != null);
        // Reopening level 1 loads the saved copy, so the last row is already ticked.
        AddQuestionsActivity again = openSetUp(0);
        assertTrue(((android.widget.CheckBox) row((RecyclerView) again.findViewById(R.id.recycler_view), 13).findViewById(R.id.quest_added_check_box)).isChecked());
        again.findViewById(R.id.save_question_list).performClick();
        idle();
        assertEquals("Level saved successfully.", ShadowToast.getTextOfLatestToast());
        // A second save of the same level shows a different toast and leaves the ruby balance at
        // 6.
        assertEquals(6L, rtdb("user_owns/" + alice + "/currency/rubies"));
    }

    @Test public void saveRejectsTooFewOrIncompleteQuestions() {
        AddQuestionsActivity a = openSetUp(0);
        fillAndTick(a, 13);
        a.findViewById(R.id.save_question_list).performClick();
        idle();
        // With 13 rows ticked, the save is refused with a count of missing questions.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("more question needed."));
        tap(a, R.id.recycler_view, 13, R.id.quest_added_check_box);
        tap(a, R.id.recycler_view, 0, R.id.clear_second_option);
        a.findViewById(R.id.save_question_list).performClick();
        idle();
        // Positions in these messages are 1-based: row 0 is position 1 and row 3 is position 4.
        assertTrue(ShadowToast.showedToast("Please fill options at position 1"));
        tap(a, R.id.recycler_view, 0, R.id.second_option_layout);
        typeAndSave(R.id.option_edit_text, "Blue");
        // The refilled option B has to be tapped again to select it, so that the next failure
        // comes only from row 3.
        tap(a, R.id.recycler_view, 0, R.id.second_option_layout);
        tap(a, R.id.recycler_view, 3, R.id.clear_yes_option);
        a.findViewById(R.id.save_question_list).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("Please select answer options at position 4"));
        // None of the refused saves wrote the level document, and the editor is still open.
        assertNull(doc("Users/" + alice + "/quest_levels/Level 1"));
        assertFalse(a.isFinishing());
    }
}
