/*
 * Robolectric tests that launch each of the four quiz activities as the launcher would, tap their
 * answer buttons and read back the visible text, dialogs and started intents. Each Screen pairs an
 * activity class with functions that give, for entry index i, the expected question and right
 * answer, so a test can always pick the right or a wrong button by text. Every tap or dialog press
 * is followed by idling the main looper, so queued UI work runs before anything is asserted. A
 * media info provider is installed before each test so the screens' music players can load their
 * sources.
 */
package com.obteza.taki.taki;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Button ids in screen order; button() scans them in this order, and Start maps taps 1 to 4
     * onto the same order.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    /** A quiz screen, the dictionary it reads and its first level threshold. */
    private static class Screen {
        /**
         * Activity that open() launches.
         */
        final Class<? extends Activity> type;
        /**
         * Maps entry index i to the question text the screen should show after i right taps in a
         * row.
         */
        final IntFunction<String> prompt;
        /**
         * Maps entry index i to the text of the right answer button for that question.
         */
        final IntFunction<String> answer;
        /**
         * Right taps in a row that bring up the first-level dialog; also the entry index of the
         * question shown once it is closed.
         */
        final int firstLevel;

        Screen(Class<? extends Activity> type, IntFunction<String> prompt, IntFunction<String> answer, int firstLevel) {
            this.type = type;
            this.prompt = prompt;
            this.answer = answer;
            this.firstLevel = firstLevel;
        }
    }

    /**
     * The tests compare these entries by index with what the screens show, so entry i must be the
     * i-th question a screen asks.
     */
    private static final ArabicVerbTable VERBS = new ArabicVerbTable();
    private static final AdjectiveDictionary ADJECTIVES = new AdjectiveDictionary();
    private static final ArabicAnimalDictionary ANIMALS = new ArabicAnimalDictionary();
    private static final ProfessionData PROFESSIONS = new ProfessionData();
    /**
     * The last numbers are the first-level thresholds: 37 right taps for verbs, 12 for adjectives,
     * 8 for animals, 9 for professions.
     */
    private static final Screen VERB = new Screen(MainActivity.class, VERBS::getEntry, VERBS::getVerb, 37);
    private static final Screen ADJECTIVE = new Screen(Mainadjectives.class, ADJECTIVES::getMeaning, ADJECTIVES::getWord, 12);
    private static final Screen ANIMAL = new Screen(Mainforanimals.class, ANIMALS::getEntry, ANIMALS::getArabicWord, 8);
    private static final Screen PROFESSION = new Screen(Mainforproffesions.class, PROFESSIONS::getTitle, PROFESSIONS::getWord, 9);
    private static final List<Screen> SCREENS = Arrays.asList(VERB, ADJECTIVE, ANIMAL, PROFESSION);

    @Before
    public void describeSounds() {
        // ShadowMediaPlayer rejects data sources it has no info for, so every source is given a
        // 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static Activity open(Screen screen) {
        // setup() drives the activity through create, start, resume and visible, so its views and
        // menu exist on return.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(screen.type, launch).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first answer button whose text is (or is not) the given answer. */
    private static Button button(Activity activity, String answer, boolean right) {
        // With right true this finds the button showing the answer; with right false it finds the
        // first one that doesn't, e.g. answer1 unless answer1 holds the answer.
        for (int id : ANSWERS) {
            Button button = activity.findViewById(id);
            if (button.getText().toString().equals(answer) == right) {
                return button;
            }
        }
        // Reached when no button matches, such as when the right answer is not among the four
        // choices.
        throw new AssertionError("no " + (right ? "right" : "wrong") + " button for " + answer);
    }

    private static void tap(Button button) {
        button.performClick();
        // Runs the tasks the click queued on the main looper that are due now, before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a dialog button and returns the activity the app started, if any. */
    private static Intent press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the next intent the application started, or null if the press started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AlertDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The cast requires the dialog to be the support AlertDialog, because press() needs its
        // getButton().
        return (AlertDialog) dialog;
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Each right tap adds one to the coins text and each miss takes one away, so the counts below
     * can be traced from zero.
     */
    private static void playsRightAndWrong(Screen screen, String firstWord) {
        Activity activity = open(screen);
        assertTrue(text(activity, R.id.question).contains(firstWord));
        tap(button(activity, screen.answer.apply(0), true));
        assertEquals("1", text(activity, R.id.textcoins));
        assertEquals("الاجابات الصحيحة : 1", text(activity, R.id.score));
        assertEquals("رائع!", text(activity, R.id.textViewcomplement));
        assertEquals(screen.prompt.apply(1), text(activity, R.id.question));

        Button wrong = button(activity, screen.answer.apply(1), false);
        tap(wrong);
        assertEquals("0", text(activity, R.id.textcoins));
        assertEquals("حاول!", text(activity, R.id.textViewcomplement));
        assertEquals("الاجابة : " + screen.answer.apply(1), text(activity, R.id.textcorrect));
        assertEquals(screen.prompt.apply(1), text(activity, R.id.question));
        // The tapped wrong button's background must now come from this drawable resource.
        assertEquals(R.drawable.greenlayoutfff12, shadowOf(wrong.getBackground()).getCreatedFromResId());

        // Two misses from the start, then a right pick: the score is -1 and entry 0 stays up.
        activity = open(screen);
        // Scores so far: 0 − 1 = −1, then −1 − 1 = −2 after the next line, then −2 + 1 = −1 after
        // the right tap.
        tap(button(activity, screen.answer.apply(0), false));
        tap(button(activity, screen.answer.apply(0), false));
        tap(button(activity, screen.answer.apply(0), true));
        assertEquals("-1", text(activity, R.id.textcoins));
        assertEquals("رائع!", text(activity, R.id.textViewcomplement));
        assertEquals(screen.prompt.apply(0), text(activity, R.id.question));
    }

    @Test
    public void verbQuiz() {
        // Also checks that the fixed string is one of entry 0's four verb forms.
        playsRightAndWrong(VERB, "'to be'");
        assertTrue(Arrays.asList(VERBS.getFirstForm(0), VERBS.getSecondForm(0), VERBS.getThirdForm(0),
                VERBS.getFourthForm(0)).contains("يكون"));
    }

    @Test
    public void adjectiveQuiz() {
        playsRightAndWrong(ADJECTIVE, "'Tall'");
    }

    @Test
    public void animalQuiz() {
        playsRightAndWrong(ANIMAL, "'Alligator'");
    }

    @Test
    public void professionQuiz() {
        playsRightAndWrong(PROFESSION, "'Accountant'");
    }

    @Test
    public void firstLevelDialogShowsTheQuestionAgain() {
        // For ANIMAL this taps entries 0 to 7 right, after which the dialog must be showing and
        // the question must become entry 8 once it is accepted.
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            for (int i = 0; i < screen.firstLevel; i++) {
                tap(button(activity, screen.answer.apply(i), true));
            }
            AlertDialog dialog = shownDialog();
            assertEquals("المستوى الاول", dialogText(dialog, R.id.title));
            assertTrue(dialogText(dialog, R.id.lol).contains("تم اجتياز المستوى الاول بنجاح"));
            ((TextView) activity.findViewById(R.id.question)).setText("");
            // The question was blanked just above, so the following check proves the positive
            // press wrote entry firstLevel back rather than leaving the old text.
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(screen.prompt.apply(screen.firstLevel), text(activity, R.id.question));
        }
    }

    @Test
    public void lastLevelDialogStartsTheScreenAnew() {
        Activity activity = open(ANIMAL);
        // Eighty right answers in a row reach the last-level dialog; only the animal screen is
        // driven this far.
        for (int i = 0; i < 80; i++) {
            tap(button(activity, ANIMAL.answer.apply(i), true));
        }
        AlertDialog dialog = shownDialog();
        assertEquals("المستوى العاشر", dialogText(dialog, R.id.title));
        // Accepting starts the same animal screen again through a new intent.
        assertEquals(Mainforanimals.class.getName(),
                press(dialog, DialogInterface.BUTTON_POSITIVE).getComponent().getClassName());
    }

    /**
     * Misses don't move off entry 0, so five misses on it take the score from 0 to −5, when the
     * retry dialog must show that balance.
     */
    private static AlertDialog missFiveTimes(Screen screen, Activity activity) {
        for (int i = 0; i < 5; i++) {
            tap(button(activity, screen.answer.apply(0), false));
        }
        AlertDialog dialog = shownDialog();
        assertEquals("محاولة مرة اخرى", dialogText(dialog, R.id.title));
        assertTrue(dialogText(dialog, R.id.lol).startsWith("الرصيد :-5"));
        return dialog;
    }

    @Test
    public void retryDialogPlaysAgainOrExits() {
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            // Sound is switched off before the misses; the later screens in the loop don't do
            // this.
            activity.findViewById(R.id.imagesoundon).performClick();
            // Every screen, not just the verb one, must start MainActivity when retry is accepted.
            assertEquals(MainActivity.class.getName(), press(missFiveTimes(screen, activity),
                    DialogInterface.BUTTON_POSITIVE).getComponent().getClassName());

            activity = open(screen);
            press(missFiveTimes(screen, activity), DialogInterface.BUTTON_NEGATIVE);
            // Declining must finish the screen without starting anything.
            assertTrue(activity.isFinishing());
        }
    }

    /** The screen's background music player. */
    private static MediaPlayer music(Activity activity) {
        // Each screen keeps its player in a differently named field; any activity not matched
        // above is cast to Mainforproffesions, so a fifth screen class would fail here.
        if (activity instanceof MainActivity) return ((MainActivity) activity).backgroundMusic;
        if (activity instanceof Mainadjectives) return ((Mainadjectives) activity).backgroundMusic;
        if (activity instanceof Mainforanimals) return ((Mainforanimals) activity).gameMusic;
        return ((Mainforproffesions) activity).gameSound;
    }

    @Test
    public void soundIconsTurnSoundOffAndOnAgain() {
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            View soundOff = activity.findViewById(R.id.imagesoundoff);
            assertEquals(View.GONE, soundOff.getVisibility());
            // Turning sound off must drop the player, show the off icon and swap the on icon's
            // background.
            activity.findViewById(R.id.imagesoundon).performClick();
            assertNull(music(activity));
            assertEquals(View.VISIBLE, soundOff.getVisibility());
            assertEquals(R.drawable.ic_soundoff,
                    shadowOf(activity.findViewById(R.id.imagesoundon).getBackground()).getCreatedFromResId());

            soundOff.performClick();
            // music() is read again after the click because turning sound on must put a new
            // playing, looping player in the field.
            assertTrue(music(activity).isPlaying());
            assertTrue(music(activity).isLooping());
            assertEquals(View.GONE, soundOff.getVisibility());
        }
    }

    @Test
    public void menuStartsContactMoreAppsAndShare() {
        // Registers a browser that handles https views, so the web fallback for more apps
        // resolves.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        for (Screen screen : SCREENS) {
            // With checking off, intents start even when nothing resolves them, so the market link
            // is recorded; this also resets the true left by the previous loop pass.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            Activity activity = open(screen);
            shadowOf(activity).clickMenuItem(R.id.contact);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, email.getAction());
            assertEquals("message/rfc822", email.getType());

            // The more-apps item first tries a market link.
            shadowOf(activity).clickMenuItem(R.id.moreapps);
            assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

            shadowOf(activity).clickMenuItem(R.id.share);
            chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // The shared text must end with the store query naming the app's package.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.obteza.taki.taki"));

            // No store app: the same listing opens on the web.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // With checking on, the market link finds no activity and fails, and the screen must
            // then start the https page handled by the browser registered above.
            shadowOf(activity).clickMenuItem(R.id.moreapps);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals("https", page.getData().getScheme());
            assertEquals("play.google.com", page.getData().getHost());
        }
    }

    @Test
    public void backTwiceClosesTheScreen() {
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            // The first back press only shows the toast; the second one, with no time passed
            // between them, must finish the screen.
            activity.onBackPressed();
            assertEquals("اضغط مرتين للخروج", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void everyAnswerIsOneOfItsFourChoices() {
        // A right answer missing from its four choices would make button(..., true) throw for that
        // entry; the meanings and titles arrays give the entry counts.
        for (int i = 0; i < VERBS.meanings.length; i++) {
            assertTrue(Arrays.asList(VERBS.getFirstForm(i), VERBS.getSecondForm(i), VERBS.getThirdForm(i),
                    VERBS.getFourthForm(i)).contains(VERBS.getVerb(i)));
        }
        for (int i = 0; i < ADJECTIVES.meanings.length; i++) {
            assertTrue(Arrays.asList(ADJECTIVES.getFirstSynonym(i), ADJECTIVES.getSecondSynonym(i),
                    ADJECTIVES.getThirdSynonym(i), ADJECTIVES.getFourthSynonym(i)).contains(ADJECTIVES.getWord(i)));
        }
        for (int i = 0; i < ANIMALS.meanings.length; i++) {
            assertTrue(Arrays.asList(ANIMALS.getFirstForm(i), ANIMALS.getSecondForm(i), ANIMALS.getThirdForm(i),
                    ANIMALS.getFourthForm(i)).contains(ANIMALS.getArabicWord(i)));
        }
        for (int i = 0; i < PROFESSIONS.titles.length; i++) {
            assertTrue(Arrays.asList(PROFESSIONS.getFirstKeyword(i), PROFESSIONS.getSecondKeyword(i),
                    PROFESSIONS.getThirdKeyword(i), PROFESSIONS.getFourthKeyword(i)).contains(PROFESSIONS.getWord(i)));
        }
    }
}
