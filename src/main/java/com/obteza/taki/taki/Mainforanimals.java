/*
 * Runs a four-answer quiz screen. showQuestion fills the question and four buttons from the
 * dictionary entry at index coins, and each button's handler compares its own text with the stored
 * correct answer. A correct answer raises coins and correctCount together, checkLevelUp opens a
 * level dialog at each multiple of 8 up to 80, and the next entry is shown. A wrong answer lowers
 * both counters, reveals the answer and opens a retry-or-exit dialog at -5. Looping music, answer
 * sounds, a countdown readout, an interstitial ad, a two-press back exit and an options menu run
 * alongside; gameMusic is released whenever music stops and re-created when it is switched back
 * on.
 */
package com.obteza.taki.taki;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

public class Mainforanimals extends AppCompatActivity {
    /**
     * Quiz position and score in one value: it selects the dictionary entry to show, triggers
     * level dialogs at 8, 16 and so on up to 80, and ends the round at -5. It can go negative.
     */
    int coins = 0;
    MediaPlayer victorySound;
    boolean isMusicPlaying;
    MediaPlayer gameMusic;
    boolean timerRunning;
    /**
     * Milliseconds left on the countdown; only onTick writes it, and restartTimer reads it.
     */
    private long timeRemaining;
    TextView scoreText;
    TextView correctText;
    MediaPlayer clickSound;
    ImageView soundOnImage;
    ImageView soundOffImage;
    TextView coinsText;
    TextView feedbackText;
    Button answer1Button;
    Button answer2Button;
    Button answer3Button;
    Button answer4Button;
    TextView questionText;
    /**
     * Set by showQuestion; the answer handlers count a button as correct only if its text equals
     * this string exactly.
     */
    private String correctAnswer;
    MediaPlayer correctSound;
    MediaPlayer wrongSound;
    private ArabicAnimalDictionary questions = new ArabicAnimalDictionary();
    /**
     * Moves in step with coins in every handler (both +1 or both -1), so the two always hold the
     * same value.
     */
    private int correctCount = 0;
    Random random;
    /**
     * Field initializers run in textual order, so questions above already exists when its meanings
     * array is read here.
     */
    private int questionCount = questions.meanings.length;
    private InterstitialAd interstitialAd;
    int unusedCount = 0;
    TextView counterText;
    /**
     * Time of the last back press that only showed the hint; 0 until the first press.
     */
    private long lastBackPressTime;
    CountDownTimer countDownTimer;

    /**
     * Releases the looping player and nulls it, so later null checks skip it. Calling this again
     * once the player is null does nothing.
     */
    private void stopGameMusic() {
        if (gameMusic != null) {
            gameMusic.release();
            gameMusic = null;
            isMusicPlaying = false;
        }
    }

    /**
     * Fills the question text and all four buttons from one dictionary entry. Every button gets
     * its buttonlay background back, which clears whatever background an answer handler set.
     */
    private void showQuestion(int score) {
        // The score doubles as the index. With coins at 3, entry 3 is shown. After a wrong answer
        // takes coins to -1, the next correct answer brings it back to 0 and shows entry 0 again.
        // A score below 0 shows entry 0.
        int index = Math.max(score, 0);
        questionText.setText(questions.getEntry(index));
        answer1Button.setText(questions.getFirstForm(index));
        answer1Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answer2Button.setText(questions.getSecondForm(index));
        answer2Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answer3Button.setText(questions.getThirdForm(index));
        answer3Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answer4Button.setText(questions.getFourthForm(index));
        answer4Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        // This becomes the comparison target for the next click. The target only changes when a
        // correct answer leads here again.
        correctAnswer = questions.getArabicWord(index);
    }

    /**
     * The checks are independent, but coins holds one value, so at most one dialog opens per call.
     * Coins reach 8 only by stepping up from 7. So a wrong answer at 8 followed by a correct one
     * shows the level 1 dialog again.
     */
    private void checkLevelUp() {
        if (coins == 8) {
            // Each level-up releases the music. None of the dialogs restart it; only the sound-off
            // button does.
            stopGameMusic();
            showLevel1Dialog();
        }
        if (coins == 16) {
            stopGameMusic();
            showLevel2Dialog();
        }

        if (coins == 24) {
            stopGameMusic();
            showLevel3Dialog();
        }
        if (coins == 32) {
            stopGameMusic();
            showLevel4Dialog();
        }
        if (coins == 40) {
            stopGameMusic();
            showLevel5Dialog();
        }
        if (coins == 48) {
            stopGameMusic();
            showLevel6Dialog();
        }
        if (coins == 56) {
            stopGameMusic();
            showLevel7Dialog();
        }
        if (coins == 64) {
            stopGameMusic();
            showLevel8Dialog();
        }

        if (coins == 72) {
            stopGameMusic();
            showLevel9Dialog();
        }

        if (coins == 80) {
            stopGameMusic();
            showLevel10Dialog();
        }

    }

    /**
     * Shown at 8 coins. It builds an AlertDialog around the inflated level layout, sets its title
     * and a two-line body, and plays the victory sound. The builder is left cancelable, so tapping
     * outside or pressing back dismisses it without running the button's listener.
     */
    private void showLevel1Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level1, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى الاول");
        // The system line separator splits the praise and the level message onto two lines.
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الاول بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alt_bld.setPositiveButton("المستوى الثاني", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                // coins has not changed since the click handler already showed entry coins, so
                // this shows the same entry again.
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 16 coins, with the same layout fields and flow as the level 1 dialog.
     */
    private void showLevel2Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level2, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى الثاني");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثاني بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alt_bld.setPositiveButton("المستوى الثالث", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 24 coins; its button returns to the current question.
     */
    private void showLevel3Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level3, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى الثالث");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثالث بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alt_bld.setPositiveButton("المستوى الرابع", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 32 coins; same flow as the earlier levels.
     */
    private void showLevel4Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level4, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى الرابع");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الرابع بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى الخامس", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 40 coins.
     */
    private void showLevel5Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level5, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى الخامس");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الخامس بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى السادس", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 48 coins.
     */
    private void showLevel6Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level6, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى السادس");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى السادس بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى السابع", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }


    /**
     * Shown at 56 coins.
     */
    private void showLevel7Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level7, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى السابع");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى السابع بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى الثامن", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 64 coins; its button reloads entry 64.
     */
    private void showLevel8Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level8, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى الثامن");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثامن بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى التاسع", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }



    /**
     * Shown at 80 coins, the last threshold checkLevelUp tests. Unlike the other level dialogs,
     * its button does not continue the quiz in this activity.
     */
    private void showLevel10Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level9, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى العاشر");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "شكرا على تجريب لعبتنا نتمى انك استفدت");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى االاخير", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                // A new instance builds its own timer, sounds and question list in onCreate, and
                // this one is finished.
                startActivity(new Intent(getApplicationContext(), Mainforanimals.class));
                finish();

            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Shown at 72 coins; its button returns to the quiz at entry 72.
     */
    private void showLevel9Dialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.level10, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);


        title.setText("المستوى التاسع");
        bodyText.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى التاسع بنجاح");
        image.setImageResource(R.drawable.ic_beenher);
        victorySound.start();

        alt_bld.setPositiveButton("المستوى الاخير", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                showQuestion(coins);
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Opened by an answer handler when coins drops to exactly -5. The body shows correctCount,
     * which equals coins, so it reads -5. Both buttons end this activity.
     */
    private void showExitDialog() {

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(Mainforanimals.this);
        View view = LayoutInflater.from(this).inflate(R.layout.customlayout, null);

        TextView title = view.findViewById(R.id.title);
        TextView bodyText = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        title.setText("محاولة مرة اخرى");
        // correctCount is always the same as coins here, so the balance shown is the one that
        // triggered the dialog.
        bodyText.setText("الرصيد :" + correctCount + System.getProperty("line.separator") + "هل تريد اللعب مرة اخرى او الخروج");
        image.setImageResource(R.drawable.ic_beenher);

        alt_bld.setPositiveButton("العب", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                // Opens MainActivity in place of this one.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // finish() only schedules the close, so the lines after it still run during this
                // click.
                finish();
                if (gameMusic != null) {
                    // reset() stops playback but keeps the player object. When the activity is
                    // destroyed, onDestroy still releases it through stopGameMusic.
                    gameMusic.reset();
                }
                // Puts every button back on its default background while the activity is closing.
                answer1Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answer2Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answer3Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answer4Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));

            }
        });

        alt_bld.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickSound.start();
                // The player is released right away rather than waiting for onDestroy.
                finish();
                stopGameMusic();
            }
        });

        alt_bld.setView(view);
        alt_bld.show();
    }

    /**
     * Builds and starts a countdown of timeRemaining milliseconds with one-second ticks. Each tick
     * copies the time left into timeRemaining and redraws the readout. The same timer object is
     * kept in countDownTimer for restartTimer and onDestroy.
     */
    private void startTimer() {

        countDownTimer = new CountDownTimer(timeRemaining, 1000) {
            public void onTick(long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
                updateTimerDisplay();
            }

            public void onFinish() {
                // Only the finish callback clears the flag. The assignment below sets it right
                // after start().
                timerRunning = false;
            }
        }.start();
        timerRunning = true;
    }

    /**
     * Acts only when timeRemaining reads exactly 0. Calling start() again on the same
     * CountDownTimer runs it from the full duration it was built with, not from timeRemaining.
     */
    private void restartTimer() {
        if (timeRemaining == 0) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }


    /**
     * Formats timeRemaining as zero-padded minutes and seconds. For example, 65432 ms becomes 65
     * whole seconds, so minutes 1 and seconds 5 give "01:05".
     */
    private void updateTimerDisplay() {
        int minutes = (int) (timeRemaining / 1000) / 60;
        int seconds = (int) (timeRemaining / 1000) % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        counterText.setText(timeFormatted);

        // At 6999 ms the readout shows "00:06" in red; at 7000 ms it shows "00:07" in black.
        if (timeRemaining < 7000) {
            counterText.setTextColor(Color.RED);
        } else {
            counterText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Shows the interstitial only once it has loaded. The load listener in onCreate calls this, so
     * the ad appears as soon as loading finishes.
     */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always takes the hint branch. A second
        // press within 1000 ms of it passes to the default back handling and stops the music.
        if (lastBackPressTime + 1000 > System.currentTimeMillis()) {
            super.onBackPressed();
            stopGameMusic();
        } else {
            Toast.makeText(this, "اضغط مرتين للخروج", Toast.LENGTH_LONG).show();
            // A press more than a second after this one only resets the window and shows the hint
            // again.
            lastBackPressTime = System.currentTimeMillis();
        }


    }


    /**
     * Sets up the whole screen in one pass: the timer, views, the ad, the sound players, the first
     * question from entry 0, the music toggle and the four answer handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The timer's duration is whatever timeRemaining holds at this point.
        startTimer();
        coinsText = findViewById(R.id.textcoins);
        victorySound = MediaPlayer.create(this, R.raw.victory);
        counterText = findViewById(R.id.textcounter);
        correctText = findViewById(R.id.textcorrect);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_id));
        interstitialAd.loadAd(adRequest);
        // Loading runs in the background, and this listener shows the ad as soon as it is ready.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showAd();
            }
        });

        random = new Random();
        // Initialize the sounds
        correctSound = MediaPlayer.create(this, R.raw.correctsound);
        wrongSound = MediaPlayer.create(this, R.raw.wronganwser);
        gameMusic = MediaPlayer.create(this, R.raw.gamesound);
        // Music starts as the screen opens and loops until a level dialog, the sound button, an
        // exit path or onDestroy releases it.
        gameMusic.start();
        gameMusic.setLooping(true);
        correctText.setText("");

        soundOnImage = findViewById(R.id.imagesoundon);
        soundOffImage = findViewById(R.id.imagesoundoff);

        coinsText = findViewById(R.id.textcoins);
        feedbackText = findViewById(R.id.textViewcomplement);
        feedbackText.setText("");
        answer1Button = findViewById(R.id.answer1);
        answer2Button = findViewById(R.id.answer2);
        answer3Button = findViewById(R.id.answer3);
        answer4Button = findViewById(R.id.answer4);

        scoreText = findViewById(R.id.score);

        scoreText.setText("الاجابات الصحيحة :");

        questionText = findViewById(R.id.question);

        // coins is still 0 here, so the first entry is shown.
        showQuestion(coins);
        clickSound = MediaPlayer.create(this, R.raw.sound);

        // Set up the sound on/off button
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two images share one listener, which tells them apart by view id.
                if (view.getId() == soundOnImage.getId()) {
                    // Switching off releases the player. The overlaid off image is then shown, so
                    // the next tap lands on it.
                    stopGameMusic();

                    soundOnImage.setBackground(getResources().getDrawable(R.drawable.ic_soundoff));
                    soundOffImage.setVisibility(View.VISIBLE);
                } else if (view.getId() == soundOffImage.getId()) {

                    soundOffImage.setBackground(getResources().getDrawable(R.drawable.ic_soundon));
                    // The released player can't be used again, so a new one starts the music
                    gameMusic = MediaPlayer.create(Mainforanimals.this, R.raw.gamesound);
                    gameMusic.start();
                    gameMusic.setLooping(true);
                    // Hiding the off image makes the on image tappable again for the next
                    // switch-off.
                    soundOffImage.setVisibility(View.GONE);
                }
            }
        };
        soundOnImage.setOnClickListener(clickListener);
        soundOffImage.setOnClickListener(clickListener);

        // Every answer button follows the same flow. A match scores, checks for a level-up and
        // advances to the next entry; a miss penalizes and reveals the answer but keeps the same
        // question on screen.
        answer1Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                // This compares the button's visible text with the answer string stored by the
                // last showQuestion call.
                if (answer1Button.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    coins++;
                    coinsText.setText(String.valueOf(coins));
                    answer1Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCount++;
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    // The level check runs before the next question, so a level dialog opens over
                    // the already-updated screen.
                    checkLevelUp();
                    // This immediately resets every button's background, so the correct-answer
                    // background set above is replaced in the same click.
                    showQuestion(coins);
                    correctText.setText("");
                    restartTimer();
                } else {
                    // No new question is loaded after a miss, so this background stays until the
                    // next correct answer calls showQuestion.
                    answer1Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    coins--;
                    coinsText.setText(String.valueOf(coins));
                    correctCount--;
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + correctAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    // restartTimer does nothing unless the countdown reads 0.
                    restartTimer();

                    // An exact match means the exit dialog opens only when coins steps down from
                    // -4. A further miss at -5 takes it to -6 and the dialog does not open again.
                    if (coins == -5) {
                        showExitDialog();
                    }
                }

            }
        });

        // Same flow as the first button. Incrementing correctCount before coins changes nothing,
        // because both are updated before any read.
        answer2Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                if (answer2Button.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    coins++;
                    coinsText.setText(String.valueOf(coins));
                    answer2Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUp();
                    showQuestion(coins);
                    correctText.setText("");
                    restartTimer();
                } else {
                    answer2Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    coins--;
                    coinsText.setText(String.valueOf(coins));
                    correctCount--;
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + correctAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    restartTimer();
                    if (coins == -5) {
                        showExitDialog();
                    }
                }

            }
        });

        // Same handling for the third button.
        answer3Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                if (answer3Button.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    coins++;
                    coinsText.setText(String.valueOf(coins));
                    answer3Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUp();
                    showQuestion(coins);
                    correctText.setText("");
                    restartTimer();
                } else {
                    answer3Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    coins--;
                    coinsText.setText(String.valueOf(coins));
                    correctCount--;
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + correctAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    restartTimer();
                    if (coins == -5) {
                        showExitDialog();
                    }
                }

            }
        });

        // Same handling for the fourth button.
        answer4Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                if (answer4Button.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    coins++;
                    coinsText.setText(String.valueOf(coins));
                    answer4Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUp();
                    showQuestion(coins);
                    correctText.setText("");
                    restartTimer();
                } else {
                    answer4Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    coins--;
                    coinsText.setText(String.valueOf(coins));
                    correctCount--;
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + correctAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    restartTimer();
                    if (coins == -5) {
                        showExitDialog();
                    }
                }

            }
        });


    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menuitemy, menu);
        return true;
    }

    /**
     * Cancels the countdown so no more ticks reach the views, then releases every media player
     * this activity created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // countDownTimer is assigned in onCreate, so past that point this branch always runs and
        // releases the music and sounds with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            stopGameMusic();
            // The released players stay referenced by their fields, so they must not be started
            // after this point.
            clickSound.release();
            victorySound.release();
            correctSound.release();
            wrongSound.release();

        }


    }


    /**
     * Every branch falls through to the superclass call, which also receives handled items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.contact:
                Intent custemail = new Intent(Intent.ACTION_SEND);
                // The rfc822 type limits the chooser to apps that accept mail messages. No
                // recipient or text is filled in.
                custemail.setType("message/rfc822");
                startActivity(Intent.createChooser(custemail, "Send Email"));
                break;
            case R.id.moreapps:
                // The market: scheme opens the store app. If no app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same page over https.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.games.back2019")));


                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.games.back2019")));
                }
                break;

            case R.id.share:
                // Shares a plain-text store link built from this app's package name. The chooser
                // lists every app that accepts text/plain.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share on Facebook"));
                break;


        }


        return super.onOptionsItemSelected(item);
    }
}
