/*
 * Prints one quiz screen's state as plain lines and replays answer taps given on the command line.
 * The screen comes from the system property screen and the taps from taps, a comma-separated list
 * of 1-based button positions. After each tap it idles the main looper, prints the screen again
 * and, if a dialog is showing, prints its title and body.
 */
package com.obteza.taki.taki;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: opens one quiz screen under Robolectric as the launcher would and prints it.
 * mvn -q test -Dtest=Start -Dscreen=Mainadjectives -Dtaps=1,3
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Tap n clicks ANSWERS[n − 1], so tap 3 clicks answer3.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Test
    public void start() throws Exception {
        // Lets the screen's music player load its sources under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The name is resolved in this class's package, so screen takes a simple class name;
        // asSubclass throws if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("screen", "MainActivity")).asSubclass(Activity.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        print(activity);
        // With no taps the empty default splits into one empty string, which the blank check
        // skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("> tap answer" + tap.trim());
            // A tap outside 1 to 4 throws ArrayIndexOutOfBoundsException, and a non-number throws
            // NumberFormatException.
            activity.findViewById(ANSWERS[Integer.parseInt(tap.trim()) - 1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            // Only a dialog still showing is printed, so one that a press has dismissed is
            // skipped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + text(dialog.findViewById(R.id.title)) + " / " + text(dialog.findViewById(R.id.lol)));
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("prompt: " + text(activity.findViewById(R.id.question)));
        for (int i = 0; i < ANSWERS.length; i++) {
            System.out.println("answer" + (i + 1) + ": " + text(activity.findViewById(ANSWERS[i])));
        }
        System.out.println("score: " + text(activity.findViewById(R.id.textcoins))
                + " | " + text(activity.findViewById(R.id.score)));
        System.out.println("feedback: " + text(activity.findViewById(R.id.textViewcomplement))
                + " | " + text(activity.findViewById(R.id.textcorrect)));
    }

    /**
     * Takes the raw findViewById result and casts it, so an id that isn't a TextView throws
     * ClassCastException.
     */
    private static CharSequence text(Object view) {
        return ((TextView) view).getText();
    }
}
