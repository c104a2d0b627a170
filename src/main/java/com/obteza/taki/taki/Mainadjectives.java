/*
 * Runs a four-choice quiz screen in which the question on display is looked up in
 * AdjectiveDictionary by the current score, and each answer button's text is compared with the
 * word stored for that question. A correct tap raises score and correctCount together and advances
 * to the next index. A wrong tap lowers both, marks the button, shows the expected word and, at
 * exactly -5, opens a game-over dialog. Every twelve points the looping music is released and a
 * level dialog opens. A countdown label, sound effects, a mute toggle, a double-press back exit,
 * an interstitial ad and an options menu run alongside.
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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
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

/**
 * All state lives in instance fields shared by the click listeners, dialog buttons and timer
 * callbacks. Those all run on the main thread, so score, correctCount and currentAnswer are read
 * and written without locking.
 */
public class Mainadjectives extends AppCompatActivity {
    /**
     * The effect players are created once in onCreate and replayed with start() on each tap or
     * dialog. They are released only in onDestroy.
     */
    MediaPlayer clickSound;
    MediaPlayer victorySound;
    MediaPlayer correctSound;
    MediaPlayer wrongSound;
    /**
     * The music player is released, not paused, whenever music stops, so this field can be null.
     * Code that touches it either checks for null or creates a fresh player.
     */
    MediaPlayer backgroundMusic;
    TextView correctText;
    TextView feedbackText;

    TextView timerText;
    CountDownTimer countDownTimer;
    boolean timerRunning;
    boolean backgroundMusicPlaying; // Track background music playback state
    /**
     * Remaining countdown in milliseconds, 0 until a tick writes it. startTimer uses it as the
     * duration, each onTick overwrites it, and updateTimerText and resetTimer read it.
     */
    private long timeLeftMillis;

    TextView coinsText;
    TextView scoreText;
    Random random;
    public ImageView soundOnIcon;
    public ImageView soundOffIcon;
    private InterstitialAd interstitialAd;
    /**
     * Wall-clock time of the previous back press in milliseconds, 0 until the first press.
     */
    private long lastBackPressTime;
    private AdjectiveDictionary questionBank = new AdjectiveDictionary();
    /**
     * Word returned by getWord for the question now on screen. Each answer handler compares its
     * button's text with it, and a wrong tap displays it.
     */
    private String currentAnswer;
    /**
     * Every answer handler moves this in the same direction as score, both up one or both down
     * one. Since both start at 0, the two stay equal. It feeds the label and the game-over
     * message.
     */
    private int correctCount = 0;
    private int questionCount = questionBank.meanings.length;
    Button answer1Button;
    Button answer2Button;
    Button answer3Button;
    Button answer4Button;
    /**
     * Serves at once as the question index, the counter tested against the level thresholds every
     * 12 points, and the value checked for the -5 game-over.
     */
    int score = 0;
    int unusedCount = 0;
    TextView questionText;

    /**
     * Release frees the player for good, so music can only come back through a newly created
     * player. The null check makes a second call, for example after a level dialog and again on
     * exit, do nothing.
     */
    private void stopBackgroundMusic() {
        if (backgroundMusic != null) {
            backgroundMusic.release(); // Release the MediaPlayer
            backgroundMusic = null; // Set to null to ensure it's not reused
            backgroundMusicPlaying = false; // Update music playback state
        }
    }

    /**
     * The index passed in is always the current score, so the question on screen follows the score
     * rather than a separate counter. For example, a wrong answer at score 5 drops it to 4; the
     * next correct answer raises it back to 5 and shows question 5 again. Each button is also
     * reset to buttonlay, which clears the green or red marking left by the last answer. A score
     * below 0 shows question 0.
     */
    private void showQuestion(int questionNumber) {
        questionNumber = Math.max(questionNumber, 0);
        questionText.setText(questionBank.getMeaning(questionNumber));
        answer1Button.setText(questionBank.getFirstSynonym(questionNumber));
        answer1Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answer2Button.setText(questionBank.getSecondSynonym(questionNumber));
        answer2Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answer3Button.setText(questionBank.getThirdSynonym(questionNumber));
        answer3Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answer4Button.setText(questionBank.getFourthSynonym(questionNumber));
        answer4Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        // Set after the texts, so the next tap is compared against the word for the question just
        // drawn.
        currentAnswer = questionBank.getWord(questionNumber);
    }

    /**
     * Called right after score rises and before showQuestion, so each test sees the new value. The
     * tests use equality, so dropping below a threshold and climbing back re-opens that dialog:
     * score 12, a wrong tap to 11, a correct tap back to 12 shows the first level dialog again.
     * Every branch releases the music first, and no level dialog's button starts it again.
     */
    private void checkLevelProgress() {
        if (score == 12) {
            stopBackgroundMusic();
            showLevel1Dialog();
        }
        if (score == 24) {
            stopBackgroundMusic();
            showLevel2Dialog();
        }
        if (score == 36) {
            stopBackgroundMusic();
            showLevel3Dialog();
        }
        if (score == 48) {
            stopBackgroundMusic();
            showLevel4Dialog();
        }
        if (score == 60) {
            stopBackgroundMusic();
            showLevel5Dialog();
        }
        if (score == 72) {
            stopBackgroundMusic();
            showLevel6Dialog();
        }
        if (score == 84) {
            stopBackgroundMusic();
            showLevel7Dialog();
        }
        if (score == 96) {
            stopBackgroundMusic();
            showLevel8Dialog();

        }
        // Score 108 opens showLevel9Dialog, which goes on with showQuestion. Score 120 opens
        // showLevel10Dialog, the only one that starts a new instance of this activity instead.
        if (score == 108) {
            stopBackgroundMusic();
            showLevel9Dialog();

        }
        if (score == 120) {
            stopBackgroundMusic();
            showLevel10Dialog();

        }
    }

    /**
     * Each level dialog inflates its own layout, which must contain views with ids title, lol and
     * image. Building it plays victorySound. Its positive button redraws the question at score,
     * which the answer handler has already drawn behind the dialog, so play continues on the same
     * question.
     */
    private void showLevel1Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level1, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى الاول");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الاول بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        // Calling start() on a player that has finished playing replays the sound from the
        // beginning, so the same victory player serves every level.
        victorySound.start();
        alertDialog.setPositiveButton("المستوى الثاني", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // score still holds the threshold, 12 here, so question 12 is shown, the one
                // already on screen.
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Same steps as the first level dialog, opened at score 24 with its own layout.
     */
    private void showLevel2Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level2, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى الثاني");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثاني بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى الثالث", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Same steps, opened at score 36.
     */
    private void showLevel3Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level3, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى الثالث");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثالث بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى الرابع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Same steps, opened at score 48.
     */
    private void showLevel4Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level4, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى الرابع");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الرابع بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى الخامس", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Same steps, opened at score 60.
     */
    private void showLevel5Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level5, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى الخامس");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الخامس بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى السادس", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }
    /**
     * Same steps, opened at score 72.
     */
    private void showLevel6Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level6, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى السادس");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى السادس بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى السابع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Same steps, opened at score 84.
     */
    private void showLevel7Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level7, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى السابع");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى السابع بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى الثامن", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Same steps, opened at score 96. It is the last of the dialogs that follow the shared pattern
     * before the two final levels.
     */
    private void showLevel8Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level8, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى الثامن");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثامن بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى التاسع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Opened at score 120, the last threshold. Unlike the other level dialogs, its button leaves
     * this instance rather than redrawing a question.
     */
    private void showLevel10Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level9, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى العاشر");
        message.setText("رائع!" + System.getProperty("line.separator") + "شكرا على تجريب لعبتنا نتمى انك استفدت");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى االاخير", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // This starts a new instance of this activity, which begins again at score 0 with
                // its own timer and music. The current instance is finished.
                startActivity(new Intent(getApplicationContext(),Mainadjectives.class));
                finish();

            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Opened at score 108. Like the first eight, its button returns to the quiz at the current
     * score.
     */
    private void showLevel9Dialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.level10, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton imageView = view.findViewById(R.id.image);
        title.setText("المستوى التاسع");
        message.setText("رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى التاسع بنجاح");
        imageView.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        alertDialog.setPositiveButton("المستوى الاخير", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(score);
            }
        });
        alertDialog.setView(view);

        alertDialog.show();
    }

    /**
     * Opened when a wrong tap brings score to exactly -5, for example five wrong taps in a row
     * from the start. The message shows correctCount, which equals score at that point. Neither
     * button resets score: one starts MainActivity and the other closes this screen.
     */
    private void showGameOverDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.customlayout, null);
        TextView title = customView.findViewById(R.id.title);
        TextView message = customView.findViewById(R.id.lol);
        ImageButton imageView = customView.findViewById(R.id.image);
        title.setText("محاولة مرة اخرى");
        message.setText("الرصيد :" + correctCount + System.getProperty("line.separator") + "هل تريد اللعب مرة اخرى او الخروج");
        imageView.setImageResource(R.drawable.ic_beenher);
        alertDialog.setPositiveButton("العب", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // MainActivity is started in place of this one, so this instance is finished.
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                finish();
                // The music may already have been released after a level or when muted
                if (backgroundMusic != null) {
                    backgroundMusic.reset();
                }
                // finish() only schedules the close, so these resets still run on this instance
                // before it goes away.
                answer1Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answer2Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answer3Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answer4Button.setBackground(getResources().getDrawable(R.drawable.buttonlay));

            }
        });
        alertDialog.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // finish() returns at once, so the music is released in the same click. The later
                // stopBackgroundMusic call in onDestroy then finds it null.
                finish();
                stopBackgroundMusic();

            }
        });
        alertDialog.setView(customView);
        alertDialog.show();
    }

    /**
     * Counts down from whatever timeLeftMillis holds at the moment of the call, ticking once a
     * second. Each tick stores the remaining time back into timeLeftMillis and redraws the label.
     * The timer object is kept in countDownTimer so resetTimer and onDestroy can reach it.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                timerRunning = false;
            }
        }.start();
        timerRunning = true;
    }

    /**
     * Acts only when timeLeftMillis is exactly 0. CountDownTimer.start() restarts from the
     * duration the timer was built with, not from the current timeLeftMillis, so cancel followed
     * by start runs the full count again.
     */
    private void resetTimer() {
        if (timeLeftMillis == 0) {
            countDownTimer.cancel();
            countDownTimer.start(); // Reset the timer and start again
        }
    }


    /**
     * Integer division drops the fraction: 65400 ms becomes 65 s, which gives 1 minute and 5
     * seconds, shown as 01:05. The default locale decides which digits are used.
     */
    private void updateTimerText() {
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        timerText.setText(timeLeftFormatted);

        // Change text color dynamically
        if (timeLeftMillis < 7000) {
            timerText.setTextColor(Color.RED);
        } else {
            timerText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Called from the ad listener once loading completes, so the ad appears over the quiz as soon
     * as it is ready. The isLoaded check makes any earlier call do nothing.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Leaving takes two presses less than a second apart. A press at time t shows the toast and
     * stores t. A second press at t+800 passes the test, since t+1000 is greater than t+800, and
     * runs the normal back action. A press at t+1500 shows the toast again and starts a new
     * window.
     */
    public void onBackPressed() {
        if (lastBackPressTime + 1000 > System.currentTimeMillis()) {
            super.onBackPressed();
            // super.onBackPressed() finishes the activity, and releasing the music here stops
            // playback without waiting for onDestroy.
            stopBackgroundMusic(); // Stop the music

        } else {
            Toast.makeText(this, "اضغط مرتين للخروج", Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();

        }
    }

    /**
     * Wires the screen in one pass: timer, ad, sound players, views, first question, then
     * listeners. showQuestion needs the four buttons and questionText found first. The answer
     * listeners need clickSound, correctSound and wrongSound to exist, and they are created before
     * any tap can be delivered.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The timer starts before timerText is found. A positive countdown delivers its ticks
        // through the main thread's message queue, so the first onTick can only run after onCreate
        // returns and the view is assigned.
        startTimer();

        coinsText = findViewById(R.id.textcoins);
        victorySound = MediaPlayer.create(this, R.raw.victory);


        timerText = findViewById(R.id.textcounter);
        correctText = findViewById(R.id.textcorrect);
        AdRequest adRequest = new AdRequest.Builder().build(); // Build an ad request
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_id));
        interstitialAd.loadAd(adRequest);

        // When loading completes, this listener shows the ad straight away.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
        random = new Random();
        correctSound = MediaPlayer.create(this, R.raw.correctsound);
        wrongSound = MediaPlayer.create(this, R.raw.wronganwser);
        // The player made here is the one that level dialogs, the mute icon and the exit paths
        // release. Later music needs a new player.
        backgroundMusic = MediaPlayer.create(this, R.raw.gamesound);
        backgroundMusic.start();
        backgroundMusic.setLooping(true);
        correctText.setText("");
        // Sound on and off icons
        soundOnIcon = findViewById(R.id.imagesoundon);
        soundOffIcon = findViewById(R.id.imagesoundoff);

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
        // score is 0 here, so the first question shown is index 0.
        showQuestion(score);
        clickSound = MediaPlayer.create(this, R.raw.sound);

        // One listener serves both icons and tells them apart by view id. Muting releases the
        // player and reveals the sound-off icon. Tapping that icon builds a new player and hides
        // itself again, so the two icons toggle.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == soundOnIcon.getId()) {
                    // If the user clicked on the sound-on icon, turn off the sound
                    stopBackgroundMusic();

                    // Show the sound-off icon
                    soundOnIcon.setBackground(getResources().getDrawable(R.drawable.ic_soundoff));
                    soundOffIcon.setVisibility(View.VISIBLE);
                } else if (view.getId() == soundOffIcon.getId()) {
                    soundOffIcon.setBackground(getResources().getDrawable(R.drawable.ic_soundon));
                    // The released player can't be used again, so a new one starts the music
                    backgroundMusic = MediaPlayer.create(Mainadjectives.this, R.raw.gamesound);
                    backgroundMusic.start();
                    backgroundMusic.setLooping(true);
                    soundOffIcon.setVisibility(View.GONE);
                }
            }
        };
        soundOnIcon.setOnClickListener(clickListener);
        soundOffIcon.setOnClickListener(clickListener);

        // All four answer handlers follow the same steps and differ only in which button they read
        // and mark. On a match, score rises first, checkLevelProgress then tests the new value,
        // and showQuestion(score) draws the next question: score 4 becomes 5, and question 5
        // appears.
        answer1Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                clickSound.start();
                // The displayed text is compared exactly, so an option must match the bank's word
                // character for character to count as correct.
                if (answer1Button.getText().toString().equals(currentAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    score++;
                    coinsText.setText(String.valueOf(score));
                    answer1Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCount++; // Increment the number of correct answers
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelProgress();
                    showQuestion(score);
                    correctText.setText("");
                    resetTimer();
                } else {
                    // The question is not redrawn on a miss. The red marking and the revealed
                    // answer stay until a correct tap or a level dialog's button redraws the
                    // question, and the same question stays up for another try.
                    answer1Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // Decrement the number of correct answers
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + currentAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    resetTimer();
                    // This is an equality test, so game-over fires when a wrong tap lands on -5.
                    // Starting from 0, five wrong taps in a row reach it.
                    if (score == -5) {
                        showGameOverDialog();
                    }
                }
            }
        });
        // Same flow as the first button's handler. Here correctCount is raised before score, which
        // changes nothing, because checkLevelProgress reads only score.
        answer2Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                clickSound.start();
                if (answer2Button.getText().toString().equals(currentAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    score++;
                    coinsText.setText(String.valueOf(score));
                    answer2Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelProgress();
                    showQuestion(score);
                    correctText.setText("");
                    resetTimer();
                } else {
                    answer2Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // Decrement the number of correct answers
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + currentAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    resetTimer();

                    if (score == -5) {
                        showGameOverDialog();

                    }
                }
            }
        });
        // Same flow as the first button's handler, applied to the third option.
        answer3Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                clickSound.start();
                if (answer3Button.getText().toString().equals(currentAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    answer3Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCount++;
                    score++;
                    coinsText.setText(String.valueOf(score));
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelProgress();
                    showQuestion(score);
                    correctText.setText("");
                    resetTimer();
                } else {
                    answer3Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // Decrement the number of correct answers
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + currentAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    resetTimer();

                    if (score == -5) {
                        showGameOverDialog();

                    }
                }
            }
        });
        // Same flow as the first button's handler, applied to the fourth option.
        answer4Button.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                clickSound.start(); // play sound
                if (answer4Button.getText().toString().equals(currentAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    score++;
                    coinsText.setText(String.valueOf(score));
                    answer4Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelProgress();
                    showQuestion(score);
                    correctText.setText("");
                    resetTimer();
                } else {
                    answer4Button.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // Decrement the number of correct answers
                    scoreText.setText("الاجابات الصحيحة : " + correctCount);
                    correctText.setText("الاجابة : " + currentAnswer);
                    correctText.setVisibility(View.VISIBLE);
                    resetTimer();

                    if (score == -5) {
                        showGameOverDialog();

                    }
                }
            }
        });
    }


    /**
     * Returning true lets the inflated menu show. Its item ids are the ones handled in
     * onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuitemy, menu);
        return true;
    }

    /**
     * startTimer assigns countDownTimer at the top of onCreate, so for any instance that got that
     * far, both the cancel and the players' release run here.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            stopBackgroundMusic();
            // After these releases the effect players can't be started again, so nothing may use
            // them once the activity is destroyed.
            clickSound.release();
            victorySound.release();
            correctSound.release();
            wrongSound.release();
        }
    }

    /**
     * Each handled item starts an outside activity and then breaks out to the superclass call. The
     * method returns the superclass's result rather than true.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.moreapps:
                try {
                    //Open the app page in the Play Store app
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.wordgame")));
                } catch (ActivityNotFoundException e) {
                    //If no Play Store app is available, go to regular page on Play Store
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wordgame")));
                }
                break;
            case R.id.contact:
                // The message/rfc822 type narrows the chooser to apps that handle email. No
                // address or subject is set, so the user fills them in.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                startActivity(Intent.createChooser(email, "Send Email"));
                break;
            case R.id.share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text is built from getPackageName(), so it names whichever package
                // this build is installed as.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share on Facebook"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
