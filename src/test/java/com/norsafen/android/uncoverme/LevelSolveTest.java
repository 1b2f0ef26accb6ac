/*
 * Drives one player solving another player's quiz level under Robolectric. setUp signs in Alice,
 * has her build level 1 and reads its cost, then signs in Bob, who stays the current user for
 * every activity the tests start. Each test follows the same path: levels() opens Alice's level
 * list, tapTile clicks a row and returns the intent it started, solveScreen builds the solve
 * screen from that intent, and answer, hint and pay drive that screen. Results are checked on
 * screen and in the documents and Realtime Database values stored under both users, read through
 * TestSupport, whose store reset() clears before each test.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.LevelBuildTest.DAY;
import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.android.billing.StoreBilling;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.norsafen.android.uncoverme.Activities.OpenSomeOneLevelsActivity;
import com.norsafen.android.uncoverme.Activities.PaymentActivity;
import com.norsafen.android.uncoverme.Activities.UserSolveQnAActivity;
import java.time.Duration;
import java.util.Map;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Bob uncovers the level Alice built. */
@RunWith(RobolectricTestRunner.class)
public class LevelSolveTest {
    /**
     * User ids returned by signIn; Alice's id is the list's other_user_id extra and part of every
     * stored path the tests check.
     */
    String alice, bob;
    /**
     * Alice's stored levelCost; the coin rewards asserted later are multiples of it, for example
     * twice it for a full score.
     */
    long cost;

    /**
     * Order matters: the level is built while Alice is signed in, and Bob signs in last so the
     * activities run as him.
     */
    @Before public void setUp() throws Exception {
        TestSupport.reset();
        alice = TestSupport.signIn("Alice", "Female");
        LevelBuildTest.seedGlobal(1);
        LevelBuildTest.buildLevel(1);
        // Cast through Number because the map fixes no numeric type for the value.
        cost = ((Number) doc("Users/" + alice + "/quest_levels/Level 1").get("levelCost")).longValue();
        bob = TestSupport.signIn("Bob", "Male");
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs the queued
     * main-looper work so the list is filled before a test reads it.
     */
    OpenSomeOneLevelsActivity levels() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OpenSomeOneLevelsActivity.class).putExtra("other_user_id", alice);
        OpenSomeOneLevelsActivity a = Robolectric.buildActivity(OpenSomeOneLevelsActivity.class, i).setup().get();
        idle();
        return a;
    }

    /** Taps tile `pos`; the intent it started, or null. */
    static Intent tapTile(OpenSomeOneLevelsActivity l, int pos) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // intent is returned once; a locked tile starts nothing and the result is null.
        row((RecyclerView) l.findViewById(R.id.recycler_view), pos).performClick();
        idle();
        return shadowOf(l).getNextStartedActivity();
    }

    static UserSolveQnAActivity solveScreen(Intent i) {
        // Built from the tile's intent so its extras, such as current_level and questArray, reach
        // the screen.
        UserSolveQnAActivity s = Robolectric.buildActivity(UserSolveQnAActivity.class, i).setup().get();
        idle();
        return s;
    }

    /**
     * Tile 0 is level 1.
     */
    UserSolveQnAActivity openLevel1() { return solveScreen(tapTile(levels(), 0)); }

    /** Taps answers: the first `right` questions correctly (types 1, 2, 3, 4, then Yes), the rest wrongly. */
    static void answer(UserSolveQnAActivity s, int right) {
        // Option indices for the first four questions: one tap each for the first three, and two
        // taps for the fourth, option 0 or 1 followed by option 3; questions 4 to 13 take a single
        // tap, 0 when right and 1 when wrong.
        int[][] good = {{1}, {0}, {0}, {0, 3}}, bad = {{0}, {1}, {1}, {1, 3}};
        for (int q = 0; q < 14; q++) {
            // Example: right = 13 takes the good rows for questions 0 to 3 and option 0 for
            // questions 4 to 12, then option 1 for question 13, the only wrong one; right = 6
            // makes questions 6 to 13 wrong.
            int[] picks = q < 4 ? (q < right ? good : bad)[q] : new int[]{q < right ? 0 : 1};
            for (int p : picks) {
                optionRow(s, q, p).performClick();
                idle();
            }
            // Even questions use the first list and Next button, odd ones the _second views, so
            // the button must match the question's parity.
            s.findViewById(q % 2 == 0 ? R.id.next_quest_btn : R.id.next_quest_btn_second).performClick();
            idle();
        }
        // Advances the clock one second so the delayed work after the last Next, which the later
        // score checks depend on, runs; plain idle() only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Same parity rule as for the Next button: each question's list holds its option rows.
     */
    static View optionRow(UserSolveQnAActivity s, int q, int p) {
        return row((RecyclerView) s.findViewById(q % 2 == 0 ? R.id.recycler_view : R.id.recycler_view_second), p);
    }

    /**
     * Waits 600 ms because the hint highlight turns back to grey within that time, as
     * useTwoHintsThenBeOfferedMore checks, so the next step sees the settled row.
     */
    static void hint(UserSolveQnAActivity s) {
        s.findViewById(R.id.answer_hint).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Resource id that the view's background drawable was created from, taken from Robolectric's
     * drawable shadow, so tests can tell selected, correct and grey rows apart.
     */
    static int bg(View v) { return shadowOf(v.getBackground()).getCreatedFromResId(); }

    /**
     * Alice signs in again to add level 2, and Bob signs in again to solve. Level 2 stays locked,
     * with a toast, until level 1 is solved in full. The rebuilt list then shows the cleared tile
     * with score 100 and the bonus text, and tile 1 opens.
     */
    @Test public void seeLevelsAndOpenOnlyTheNext() throws Exception {
        TestSupport.signIn("Alice", "Female");
        LevelBuildTest.seedGlobal(2);
        LevelBuildTest.buildLevel(2);
        TestSupport.signIn("Bob", "Male");
        OpenSomeOneLevelsActivity l = levels();
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.lock_state).getVisibility());
        assertEquals("Level 2", text(row(rv, 1), R.id.level_name));
        assertNull(tapTile(l, 1));
        assertEquals("Complete level 1 before solving level 2.", ShadowToast.getTextOfLatestToast());
        Intent open = tapTile(l, 0);
        assertEquals("Level 1", open.getStringExtra("current_level"));
        // The other_user_name extra carries Alice's id here, not her display name.
        assertEquals(alice, open.getStringExtra("other_user_name"));
        answer(solveScreen(open), 14);
        // A new list activity is built so it reads the state the solve saved.
        l = levels();
        View cleared = row((RecyclerView) l.findViewById(R.id.recycler_view), 0);
        assertEquals(View.VISIBLE, cleared.findViewById(R.id.unlock_state).getVisibility());
        assertEquals("100", text(cleared, R.id.user_score));
        assertEquals("Got 5", text(cleared, R.id.got_bonus_msg_pack));
        assertEquals("Level 2", tapTile(l, 1).getStringExtra("current_level"));
    }

    /**
     * Thirteen of 14 right shows 92, not 93 (1300 / 14 = 92.86), so the shown percentage is cut
     * down, not rounded.
     */
    @Test public void solveAllFourTypesToScore() throws Exception {
        UserSolveQnAActivity s = openLevel1();
        assertEquals("What is her favourite colour?", text(s.getWindow().getDecorView(), R.id.question_text));
        assertEquals("Blue", text(optionRow(s, 0, 1), R.id.option_text));
        answer(s, 13);
        assertEquals("92", text(s.getWindow().getDecorView(), R.id.user_score));
        // Bob's copy of the level stores one JSON object per question, in question order, inside a
        // string field.
        JSONArray status = new JSONArray((String) doc("Users/" + bob + "/I_uncover_someone/" + alice + "/Level_list/Level 1").get("solved_questions_status"));
        for (int q = 0; q < 4; q++) assertTrue(status.getJSONObject(q).getBoolean("isAnsweredCorrectly"));
        assertEquals(5, status.getJSONObject(3).getInt("user_selected_ans"));
        // Question 13 is the one that answer() got wrong with right = 13.
        assertFalse(status.getJSONObject(13).getBoolean("isAnsweredCorrectly"));
    }

    /**
     * The level starts with two hints. The first tap marks the correct option, index 1 on question
     * 0, with the correct background; 600 ms later the row is grey again and the count is 1. With
     * no hints left, the next tap opens the offer dialog.
     */
    @Test public void useTwoHintsThenBeOfferedMore() {
        UserSolveQnAActivity s = openLevel1();
        s.findViewById(R.id.answer_hint).performClick();
        idle();
        assertEquals(R.drawable.correct_rectangle_filled_selected, bg(optionRow(s, 0, 1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("1", text(s.getWindow().getDecorView(), R.id.hint_count));
        assertEquals(R.drawable.rectangel_filled_grey, bg(optionRow(s, 0, 1)));
        hint(s);
        assertEquals("0", text(s.getWindow().getDecorView(), R.id.hint_count));
        hint(s);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.purchase_item) != null);
        // With the listener removed through reflection, no reward callback arrives, so seven
        // seconds later the count is still 0.
        ReflectionHelpers.<RewardedVideoAd>getField(s, "rewardedVideoAd").setRewardedVideoAdListener(null); // the ad never finishes
        ShadowDialog.getLatestDialog().findViewById(R.id.video_ads).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("0", text(s.getWindow().getDecorView(), R.id.hint_count));
    }

    /**
     * Next with nothing chosen shows a toast and keeps the first question. The full run after it
     * still scores 100, so the empty Next neither skipped the question nor marked it wrong.
     */
    @Test public void nextWithoutAChoiceStaysOnTheQuestion() {
        UserSolveQnAActivity s = openLevel1();
        s.findViewById(R.id.next_quest_btn).performClick();
        idle();
        assertEquals("You need to choose any one of the option", ShadowToast.getTextOfLatestToast());
        answer(s, 14);
        assertEquals("100", text(s.getWindow().getDecorView(), R.id.user_score));
    }

    /**
     * JSONArray.put(index, value) replaces entry 4 with a copy of question 3, so two range
     * questions come one after the other.
     */
    @Test public void yesNoWithRange_rangePickedBeforeYesOrNo() throws Exception {
        Intent open = tapTile(levels(), 0);
        JSONArray qs = new JSONArray(open.getStringExtra("questArray"));
        qs.put(4, qs.getJSONObject(3)); // a second yes/no-with-range question follows the first
        UserSolveQnAActivity s = solveScreen(open.putExtra("questArray", qs.toString()));
        int[][] picks = {{1}, {0}, {0}, {0, 3}, {3}};
        for (int q = 0; q < 5; q++) {
            for (int p : picks[q]) {
                optionRow(s, q, p).performClick();
                idle();
            }
            // There is no Next after question 4, so its rows are checked while it is still shown.
            if (q < 4) s.findViewById(q % 2 == 0 ? R.id.next_quest_btn : R.id.next_quest_btn_second).performClick();
            idle();
        }
        // After only option 3 was tapped on the copy, that row shows the selected background and
        // option 0 the grey one.
        assertEquals(R.drawable.rectangle_filled_selected, bg(optionRow(s, 4, 3)));
        assertEquals(R.drawable.rectangel_filled_grey, bg(optionRow(s, 4, 0)));
    }

    /** Buys hints through PaymentActivity and hands its answer back to the solve screen. */
    static int pay(UserSolveQnAActivity s) {
        hint(s);
        ShadowDialog.getLatestDialog().findViewById(R.id.purchase_item).performClick();
        // The purchase is started for a result; the captured intent is used to build
        // PaymentActivity.
        ShadowActivity.IntentForResult req = shadowOf(s).getNextStartedActivityForResult();
        assertEquals("user_solve_activity", req.intent.getStringExtra("activity_caller"));
        PaymentActivity p = Robolectric.buildActivity(PaymentActivity.class, req.intent).setup().get();
        // PaymentActivity finishes during setup, so its result code and intent are already set. In
        // moreHintsByPaymentOrAd the code is RESULT_CANCELED before StoreBilling.setPaid(true) and
        // RESULT_OK after it.
        assertTrue(p.isFinishing());
        // receiveResult delivers the code and intent to the solve screen's onActivityResult, as
        // the system would.
        shadowOf(s).receiveResult(req.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        return shadowOf(p).getResultCode();
    }

    /**
     * Question 2's descriptive answer is made 40 words long, so its right option becomes index 1,
     * the 30 to 50 words range. Two free hints are spent, an unpaid purchase adds none, and a paid
     * one adds one. A finished video ad then brings the count to 10, enough for the four hints in
     * the loop.
     */
    @Test public void moreHintsByPaymentOrAd() throws Exception {
        Intent open = tapTile(levels(), 0);
        JSONArray qs = new JSONArray(open.getStringExtra("questArray"));
        qs.getJSONObject(2).put("question_des_answer", String.join(" ", DAY, DAY, DAY, DAY, DAY)); // 40 words
        UserSolveQnAActivity s = solveScreen(open.putExtra("questArray", qs.toString()));
        hint(s);
        hint(s);
        assertEquals(Activity.RESULT_CANCELED, pay(s));
        assertEquals("0", text(s.getWindow().getDecorView(), R.id.hint_count));
        StoreBilling.setPaid(true);
        assertEquals(Activity.RESULT_OK, pay(s));
        assertEquals("1", text(s.getWindow().getDecorView(), R.id.hint_count));
        // The first hint spends the bought one; the second, with none left, opens the offer
        // dialog.
        hint(s);
        hint(s);
        ShadowDialog.getLatestDialog().findViewById(R.id.video_ads).performClick();
        // Unlike useTwoHintsThenBeOfferedMore, this test leaves the ad listener in place, so the
        // reward arrives within seven seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("10", text(s.getWindow().getDecorView(), R.id.hint_count));
        int[] right = {1, 0, 1, 0}; // B, Yes, 30 to 50 words, Yes
        for (int q = 0; q < 4; q++) {
            s.findViewById(R.id.answer_hint).performClick();
            idle();
            assertEquals(R.drawable.correct_rectangle_filled_selected, bg(optionRow(s, q, right[q])));
            // The highlighted option is then tapped so that Next moves on.
            optionRow(s, q, right[q]).performClick();
            s.findViewById(q % 2 == 0 ? R.id.next_quest_btn : R.id.next_quest_btn_second).performClick();
            idle();
        }
    }

    /**
     * A full score shows the reward view with coins at twice the cost and one gem with the ruby
     * icon. It also writes the result under Bob's I_uncover_someone entry and Alice's
     * Someone_uncovers_me entry.
     */
    @Test public void resultSavedOnBothUsersAndCredited() {
        UserSolveQnAActivity s = openLevel1();
        answer(s, 14);
        View v = s.getWindow().getDecorView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.reward_view).getVisibility());
        assertEquals("100", text(v, R.id.user_score));
        assertEquals("" + cost * 2, text(v, R.id.coin_no));
        assertEquals("1", text(v, R.id.gems_no));
        assertEquals(R.drawable.ic_ruby_colored, shadowOf(((android.widget.ImageView) v.findViewById(R.id.gem_bonus)).getDrawable()).getCreatedFromResId());
        Map<String, Object> me = doc("Users/" + bob + "/I_uncover_someone/" + alice);
        assertEquals("Alice", me.get("other_user_name"));
        assertEquals("Alice_profile_pic.jpg", me.get("other_user_pic"));
        assertEquals(1L, ((Number) me.get("other_user_max_level_uncover")).longValue());
        // Both users' copies of level 1 must agree: three stars and cleared.
        for (String p : new String[]{"Users/" + bob + "/I_uncover_someone/" + alice, "Users/" + alice + "/Someone_uncovers_me/" + bob}) {
            Map<String, Object> lv = doc(p + "/Level_list/Level 1");
            assertEquals(3L, ((Number) lv.get("level_no_of_stars_obtain")).longValue());
            assertEquals(true, lv.get("is_level_cleared"));
        }
        assertEquals("Bob", doc("Users/" + alice + "/Someone_uncovers_me/" + bob).get("other_user_name"));
        Map<String, Object> user = doc("Users/" + bob);
        assertEquals(cost * 2, ((Number) user.get("coin_obtain_num")).longValue());
        assertEquals(1L, ((Number) user.get("ruby_obtain_num")).longValue());
    }

    /**
     * The same intent opens three fresh solve screens, and each run overwrites Bob's level 1
     * result. The scores are 6, 7 and 11 of 14, that is 42, 50 and 78. At 42 the level fails with
     * no stars, 12 coins and the loose text. At 50 it earns one star, round(cost * 1.2) coins and
     * 1 gem. At 78 it earns two stars, round(cost * 1.5) coins and 5 gems.
     */
    @Test public void resultByPercent_failOneStarTwoStars() {
        Intent open = tapTile(levels(), 0);
        // right answers, stars, coins, gems shown
        long[][] cases = {{6, 0, 12, 0}, {7, 1, Math.round(cost * 1.2), 1}, {11, 2, Math.round(cost * 1.5), 5}};
        for (long[] c : cases) {
            UserSolveQnAActivity s = solveScreen(open);
            answer(s, (int) c[0]);
            View v = s.getWindow().getDecorView();
            assertEquals("" + c[2], text(v, R.id.coin_no));
            assertEquals(c[1] == 0 ? View.VISIBLE : View.GONE, v.findViewById(R.id.loose_text).getVisibility());
            if (c[3] > 0) assertEquals("" + c[3], text(v, R.id.gems_no));
            assertEquals(c[3] > 0 ? View.VISIBLE : View.GONE, v.findViewById(R.id.gems_no).getVisibility());
            Map<String, Object> lv = doc("Users/" + bob + "/I_uncover_someone/" + alice + "/Level_list/Level 1");
            assertEquals(c[1], ((Number) lv.get("level_no_of_stars_obtain")).longValue());
            assertEquals(c[1] > 0, lv.get("is_level_cleared"));
            // The max level is 0 after the failed first run and 1 after each passing run.
            assertEquals(c[1] > 0 ? 1L : 0L, ((Number) doc("Users/" + bob + "/I_uncover_someone/" + alice).get("other_user_max_level_uncover")).longValue());
        }
        Map<String, Object> user = doc("Users/" + bob);
        // The gems from the two passing runs are counted as diamonds: 1 + 5 = 6.
        assertEquals(6L, ((Number) user.get("diamond_obtain_num")).longValue());
        // Coins add up over all three runs, including the failed run's 12.
        assertEquals(12 + cases[1][2] + cases[2][2], ((Number) user.get("coin_obtain_num")).longValue());
    }

    /**
     * Bob's message allowance for Alice is set to 5. Solving alone leaves it at 5; watching the
     * reward ad raises it to 15 and stores max level 1 in the same node. Continue then replaces
     * the reward view with the list of all 14 answered questions.
     */
    @Test public void doubleBonusByAdThenContinue() {
        String comm = "Users/" + bob + "/Communication/" + alice;
        rtdbSet(comm + "/current_user_message_left", 5L);
        UserSolveQnAActivity s = openLevel1();
        answer(s, 14);
        assertEquals(5L, rtdb(comm + "/current_user_message_left"));
        s.findViewById(R.id.watch_ads).performClick();
        // Eleven seconds of clock let the ad and its reward callback finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(15L, rtdb(comm + "/current_user_message_left"));
        assertEquals(1L, rtdb(comm + "/max_uncovered_level"));
        s.findViewById(R.id.continue_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View v = s.getWindow().getDecorView();
        assertEquals(View.GONE, v.findViewById(R.id.reward_view).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.solved_question_ans).getVisibility());
        assertEquals(14, ((RecyclerView) v.findViewById(R.id.solve_question_list)).getAdapter().getItemCount());
    }

    /**
     * Thirteen right answers clear the level, so its tile now opens in review. The intent carries
     * is_level_cleared, and the screen shows the answer list instead of the questions.
     */
    @Test public void reviewClearedLevelWithReadMore() {
        answer(openLevel1(), 13);
        Intent review = tapTile(levels(), 0);
        assertTrue(review.getBooleanExtra("is_level_cleared", false));
        UserSolveQnAActivity s = solveScreen(review);
        RecyclerView list = s.findViewById(R.id.solve_question_list);
        assertEquals(View.VISIBLE, s.findViewById(R.id.solved_question_ans).getVisibility());
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("Your answer is in pink", text(row(list, 0), R.id.question_response));
        // Row 3 is a right answer, and row 13 is the wrong one from answer(s, 13).
        assertEquals(R.drawable.correct_ans_circle, bg(row(list, 3).findViewById(R.id.question_head_circle)));
        assertEquals(R.drawable.wrong_ans_circle, bg(row(list, 13).findViewById(R.id.question_head_circle)));
        // Read more on the descriptive question opens a dialog with the full answer, which this
        // test leaves unchanged, so it equals DAY.
        row(list, 2).findViewById(R.id.read_more_descriptive_ans).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // getRootView searches the dialog's own window for the text.
        assertEquals(DAY, text(d.findViewById(R.id.descriptive_answer).getRootView(), R.id.descriptive_answer));
    }
}
