/*
 * Runs a timed multiple-choice quiz over the entries of an ArabicVerbTable. showQuestion loads the
 * entry at index progress and its four choices, and stores the expected answer in correctAnswer.
 * Each of the four answer buttons compares its own text with that answer. A right answer raises
 * progress and correctCount, checks the level thresholds and loads the next entry. A wrong answer
 * lowers both counters and reveals the answer, and a retry dialog appears when progress reaches
 * -5. Around this loop the activity also drives the looping background music and its on/off icons,
 * a countdown label, an interstitial ad, a double-press back exit and an options menu.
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

public class MainActivity extends AppCompatActivity {
    TextView feedbackText;
    MediaPlayer correctSound;
    TextView questionText;
    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    /**
     * Supplies the question text, the four choices and the expected answer for each index.
     * totalQuestions reads verbTable.meanings while the field initializers run, so this
     * declaration must stay above it; a forward reference by simple name would not compile.
     */
    private ArabicVerbTable verbTable = new ArabicVerbTable();
    /**
     * Every answer handler changes correctCount and progress together, +1 or -1, so within one
     * activity instance the two always hold the same value. correctCount feeds the score label and
     * the retry dialog. progress is the question index, the coins label and the level counter.
     */
    private int correctCount = 0;
    private int totalQuestions = verbTable.meanings.length;
    /**
     * Set only by showQuestion. It is compared with a button's text by String.equals, so the
     * strings must match exactly, character for character.
     */
    private String correctAnswer;
    /**
     * Remaining countdown time in milliseconds. startTimer uses it as the timer length, and each
     * onTick overwrites it with the time still left.
     */
    private long timeLeft;
    TextView correctCountText;
    CountDownTimer countDownTimer;
    MediaPlayer backgroundMusic;
    TextView coinsText;
    TextView correctAnswerText;
    /**
     * Question index and level counter. Wrong answers can push it below zero. showQuestion clamps
     * only the index it displays, not this field.
     */
    int progress = 0;
    MediaPlayer wrongSound;
    private InterstitialAd interstitialAd;
    int unusedCounter = 0;
    MediaPlayer clickSound;
    /**
     * Time in milliseconds of the back press that showed the exit toast. It starts at 0.
     */
    private long lastBackPressTime;
    boolean timerRunning;
    TextView counterText;
    Random random;
    MediaPlayer victorySound;
    boolean musicPlaying;
    public ImageView soundOnImage;
    public ImageView soundOffImage;

    /**
     * A released MediaPlayer cannot be started again, so the field is set to null. Other code
     * checks for null before touching it, and a second call does nothing.
     */
    private void stopBackgroundMusic() {
        if (backgroundMusic != null) {
            backgroundMusic.release();
            backgroundMusic = null;
            musicPlaying = false;
        }
    }

    /**
     * Loads question number progress and its four choices, and stores its answer in correctAnswer
     * for the click handlers. Resetting every button to buttonlay clears the green or red mark
     * left by the previous answer. Progress below 0 shows question 0.
     */
    private void showQuestion(int progress) {
        // The parameter shadows the field, so clamping here never changes the stored progress. For
        // example, progress -3 displays question 0 while the field stays at -3.
        progress = Math.max(progress, 0);
        questionText.setText(verbTable.getEntry(progress));
        answerButton1.setText(verbTable.getFirstForm(progress));
        answerButton1.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answerButton2.setText(verbTable.getSecondForm(progress));
        answerButton2.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answerButton3.setText(verbTable.getThirdForm(progress));
        answerButton3.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        answerButton4.setText(verbTable.getFourthForm(progress));
        answerButton4.setBackground(getResources().getDrawable(R.drawable.buttonlay));
        // The answer comes from getVerb, separate from the four form getters. A question can be
        // answered only if one of the four button texts equals this string.
        correctAnswer = verbTable.getVerb(progress);
    }
    /**
     * Shows a level dialog when progress lands exactly on a multiple of 37, from 37 up to 370.
     * These are equality tests, so at most one matches per call. A player who drops back and
     * climbs again sees the same dialog twice: 37, a wrong answer to 36, then a right answer back
     * to 37. AlertDialog.show returns without waiting, so the handler's following showQuestion
     * loads the next entry behind the dialog.
     */
    private void checkLevelUnlock() {
        if (progress == 37) {
            // Music is released before each dialog, so only the victory sound plays while it is
            // up. backgroundMusic then stays null until the sound-off icon creates a new player.
            stopBackgroundMusic();
            showLevel1Dialog();
        }if (progress == 74) {
            stopBackgroundMusic();
            showLevel2Dialog();
        }
        if (progress == 111) {
            stopBackgroundMusic();
            showLevel3Dialog();
        }
        if (progress == 148) {
            stopBackgroundMusic();
            showLevel4Dialog();
        }

        if (progress == 185) {
            stopBackgroundMusic();
            showLevel5Dialog();
        }     if (progress == 222) {
            stopBackgroundMusic();
            showLevel6Dialog();
        }     if (progress == 259) {
            stopBackgroundMusic();
            showLevel7Dialog();
        }   if (progress == 296) {
            stopBackgroundMusic();
            showLevel8Dialog();
        }
        // At 333 the ninth level's dialog runs with the level10 layout, and at 370 the last one
        // runs with the level9 layout, which restarts the activity instead of continuing.
        if (progress == 333) {
            stopBackgroundMusic();
            showLevel9Dialog();
        }
        if (progress == 370) {
            stopBackgroundMusic();
            showLevel10Dialog();
        }

    }

    /**
     * Inflates this level's layout and fills its title, lol and image views. It plays the victory
     * sound and adds a button that returns to the quiz. The layout must contain views with those
     * ids, or findViewById returns null and the setText calls throw.
     */
    private void showLevel1Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level1, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى الاول");
        // The line.separator system property splits the message into two lines inside the lol
        // view.
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الاول بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        // victorySound is the single player created in onCreate. Once a playback has completed,
        // start plays it again from the beginning at each later level.
        victorySound.start();

        // AlertDialog dismisses itself when a button is pressed, so the listener only has to play
        // the click and redraw the quiz.
        builder.setPositiveButton("المستوى الثاني", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // progress has not changed while the dialog was open. This reloads the entry the
                // answer handler already showed, which also resets the button backgrounds.
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    } private void showLevel2Dialog() {
        // Same steps as showLevel1Dialog with the level2 layout. It is reached when progress
        // becomes 74.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level2, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى الثاني");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثاني بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى الثالث", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // Redraws the question at the current progress, 74 when reached from
                // checkLevelUnlock.
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }private void showLevel3Dialog() {
        // Same steps with the level3 layout, reached at progress 111.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level3, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى الثالث");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثالث بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى الرابع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }private void showLevel4Dialog() {
        // Same steps with the level4 layout, reached at progress 148.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level4, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى الرابع");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الرابع بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى الخامس", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }
    private void showLevel5Dialog() {
        // Same steps with the level5 layout, reached at progress 185.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level5, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى الخامس");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الخامس بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى السادس", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }private void showLevel6Dialog() {
        // Same steps with the level6 layout, reached at progress 222.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level6, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى السادس");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى السادس بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى السابع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }

    private void showLevel7Dialog() {
        // Same steps with the level7 layout, reached at progress 259.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level7, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى السابع");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى السابع بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى الثامن", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    } private void showLevel8Dialog() {
        // Same steps with the level8 layout, reached at progress 296.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level8, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى الثامن");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى الثامن بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى التاسع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }    private void showLevel9Dialog() {
        // Reached at progress 333. Like the eight before it, its button keeps the same activity
        // and continues with the next entry.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.level10, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى التاسع");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "تم اجتياز المستوى التاسع بنجاح";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى الاخير", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                showQuestion(progress);
            }
        });
        builder.setView(view);
        builder.show();
    }
    private void showLevel10Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The message's second line differs from the other levels, and the button below leaves the
        // quiz instead of redrawing it.
        View view = inflater.inflate(R.layout.level9, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("المستوى العاشر");
        String levelCompleteText = "رائع!" + System.getProperty("line.separator") + "شكرا على تجريب لعبتنا نتمى انك استفدت";
        text.setText(levelCompleteText);
        image.setImageResource(R.drawable.ic_beenher);

        victorySound.start();

        builder.setPositiveButton("المستوى اا\u0644اخير", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // This is the last dialog. Its button starts a new MainActivity from progress 0
                // in place of this one rather than showing another question.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
        builder.setView(view);
        builder.show();
    }
    private void showRetryDialog() {
        // Shown by an answer handler when progress steps down to -5. Because correctCount moves in
        // step with progress, the score in the message is also -5 at that point. For example, five
        // wrong answers in a row from the start take both counters from 0 to -5.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.customlayout, null);

        TextView heading = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.lol);
        ImageButton image = view.findViewById(R.id.image);

        heading.setText("محاولة مرة اخرى");
        // correctCount is concatenated as a decimal number, and the line separator puts the
        // question on a second line.
        String retryMessage = "الرصيد :" + correctCount + System.getProperty("line.separator") + "هل تريد اللعب مرة اخرى او الخروج";
        text.setText(retryMessage);
        image.setImageResource(R.drawable.ic_beenher);

        builder.setPositiveButton("العب", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                // Playing again starts a new MainActivity, which begins at progress 0 with fresh
                // players and a fresh timer, and this instance is finished. The null check is
                // needed because stopBackgroundMusic leaves backgroundMusic null once the music
                // has been released.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                // The music player is released when sound is turned off or a level is passed
                if (backgroundMusic != null) {
                    backgroundMusic.reset();
                }
                // finish only schedules the destruction, so these resets still run on the instance
                // being closed.
                answerButton1.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answerButton2.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answerButton3.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answerButton4.setBackground(getResources().getDrawable(R.drawable.buttonlay));
            }
        });
        // The exit button finishes the activity and releases the music. The other players are
        // released in onDestroy.
        builder.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start();
                finish();
                stopBackgroundMusic();
            }
        });
        builder.setView(view);
        builder.show();
    }



    private void startTimer() {
        // Builds a CountDownTimer of timeLeft milliseconds that ticks every 1000 ms and starts it
        // at once. The reference is kept so restartTimerIfStopped and onDestroy can reach it.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            public void onFinish() {
                timerRunning = false;
            }

            public void onTick(long millisUntilFinished) {
                // Each tick copies the remaining time into timeLeft before redrawing, so
                // updateTimerText always formats the latest value.
                timeLeft = millisUntilFinished;
                updateTimerText();
            }
        }.start();

        timerRunning = true;
    }
    private void restartTimerIfStopped() {
        // Acts only when timeLeft is exactly 0. Cancelling and then starting the same object runs
        // it again for the length it was built with, not for the current timeLeft. Each answer
        // handler calls this after every answer.
        if (timeLeft==0) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }
    private void updateTimerText() {
        // Integer division drops partial seconds. For example, 65000 ms gives 65 s, shown as
        // "01:05". 6999 ms shows "00:06" in red, and 7000 ms shows "00:07" in black.
        int minutes = (int) (timeLeft / 1000) / 60;
        int seconds = (int) (timeLeft / 1000) % 60;
        // The default locale decides the digit characters used by %02d.
        String timeText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        counterText.setText(timeText);

        // Change text color to red when less than 7 seconds remain
        if (timeLeft < 7000) {
            counterText.setTextColor(Color.RED);
        } else {
            counterText.setTextColor(Color.BLACK);
        }
    }


    /**
     * This is called from the ad listener registered in onCreate and shows the ad only when
     * interstitialAd.isLoaded() returns true.
     */
    public void showInterstitialAd() {if (interstitialAd.isLoaded()) {
        interstitialAd.show();
    }
    }
    @Override
    public void onBackPressed() {
        // The first press always takes the else branch, because lastBackPressTime starts at 0. A
        // second press 800 ms later passes the test and leaves. One 1200 ms later shows the toast
        // again and starts a new one-second window.
        if (lastBackPressTime + 1000 > System.currentTimeMillis()) {
            // super.onBackPressed finishes the activity. Only the music is released here; the
            // other players are released in onDestroy.
            super.onBackPressed();
            stopBackgroundMusic();
            return;
        } else {
            Toast.makeText(this,"اضغط مرتين للخروج", Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_main);
        startTimer();
        coinsText = findViewById(R.id.textcoins);
        victorySound = MediaPlayer.create(this, R.raw.victory);
        counterText = findViewById(R.id.textcounter);
        correctAnswerText= findViewById(R.id.textcorrect);
        AdRequest adRequest =new AdRequest.Builder().build();
        // The ad unit id comes from the admob_id string resource. The request is built once and
        // used for this single load.
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString (R.string.admob_id));
        interstitialAd.loadAd(adRequest);
        // The listener shows the ad from onAdLoaded. showInterstitialAd checks isLoaded again
        // before calling show.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
        random = new Random();
        correctSound = MediaPlayer.create(this, R.raw.correctsound);
        wrongSound = MediaPlayer.create(this, R.raw.wronganwser);
        backgroundMusic = MediaPlayer.create(this, R.raw.gamesound);
        // The music starts here, and setLooping makes it repeat until stopBackgroundMusic releases
        // the player.
        backgroundMusic.start();
        backgroundMusic.setLooping(true);
        correctAnswerText.setText("");
        soundOnImage = findViewById(R.id.imagesoundon);
        soundOffImage = findViewById(R.id.imagesoundoff);
        coinsText = findViewById(R.id.textcoins);
        feedbackText = findViewById(R.id.textViewcomplement);
        feedbackText.setText("");
        answerButton1 = findViewById(R.id.answer1);
        answerButton2 = findViewById(R.id.answer2);
        answerButton3 = findViewById(R.id.answer3);
        answerButton4 = findViewById(R.id.answer4);
        correctCountText=findViewById(R.id.score);
        correctCountText.setText("الاجابات الصحيحة :");
        questionText= findViewById(R.id.question);
        // The first question is drawn at progress 0. This call needs the question and answer views
        // found above it.
        showQuestion(progress);
        // The click player is shared by the answer buttons and every dialog button. It is released
        // only in onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.sound);
        // One listener serves both sound icons and tells them apart by view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch releases the music player and swaps the icon. After this,
                // backgroundMusic is null until the sound-off icon starts a new player.
                if (view.getId() ==soundOnImage.getId()) {
                    stopBackgroundMusic();
                    soundOnImage.setBackground(getResources().getDrawable(R.drawable.ic_soundoff));
                    soundOffImage.setVisibility(View.VISIBLE);
                } else if (view.getId() == soundOffImage.getId()) {
                    soundOffImage.setBackground(getResources().getDrawable(R.drawable.ic_soundon));
                    // The released player can't be used again, so a new one starts the music
                    backgroundMusic = MediaPlayer.create(MainActivity.this, R.raw.gamesound);
                    backgroundMusic.start();
                    backgroundMusic.setLooping(true);
                    soundOffImage.setVisibility(View.GONE);
                }
            }
        };
        soundOnImage.setOnClickListener(clickListener);
        soundOffImage.setOnClickListener(clickListener);

        // Handles a tap on the first choice. The other three buttons have listeners with the same
        // logic.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                // Compares this button's current text with the answer stored by the last
                // showQuestion call.
                if (answerButton1.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    // progress rises before checkLevelUnlock, so the threshold tests see the new
                    // value. For example, a right answer at progress 36 makes it 37 and opens the
                    // first level dialog.
                    progress++;
                    coinsText.setText(String.valueOf(progress));
                    answerButton1.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCount++;
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUnlock();
                    // Loads the entry at the new progress. If progress was negative, showQuestion
                    // still draws entry 0; for example, -2 becomes -1 and entry 0 is shown.
                    showQuestion(progress);
                    correctAnswerText.setText("");
                    restartTimerIfStopped();
                } else {
                    // A wrong answer does not call showQuestion, so the same question stays on
                    // screen with its answer revealed below.
                    answerButton1.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    // progress is not clamped here, so it can keep falling below zero.
                    progress--;
                    coinsText.setText(String.valueOf(progress));
                    correctCount--;
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    correctAnswerText.setText("الاجابة : " + correctAnswer);
                    correctAnswerText.setVisibility(View.VISIBLE);
                    restartTimerIfStopped();


                    // This tests for equality only, so the dialog opens on the wrong answer that
                    // takes progress from -4 to -5.
                    if (progress == -5) {
                        showRetryDialog();
                    }
                }
            }
        });
        // Same logic as the first button's handler. Only the order of the counter updates differs,
        // and all of them run before checkLevelUnlock.
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                if (answerButton2.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    answerButton2.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCount++;
                    progress++;
                    coinsText.setText(String.valueOf(progress));
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUnlock();
                    showQuestion(progress);
                    correctAnswerText.setText("");
                    restartTimerIfStopped();
                } else {
                    answerButton2.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    progress--;
                    coinsText.setText(String.valueOf(progress));
                    correctCount--;
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    correctAnswerText.setText("الاجابة : " + correctAnswer);
                    correctAnswerText.setVisibility(View.VISIBLE);
                    restartTimerIfStopped();


                    if (progress == -5) {
                        showRetryDialog();
                    }
                }
            }
        });

        // Same logic again for the third choice. Both counters are updated before checkLevelUnlock
        // runs.
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                if (answerButton3.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    progress++;
                    coinsText.setText(String.valueOf(progress));
                    answerButton3.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUnlock();
                    showQuestion(progress);
                    correctAnswerText.setText("");
                    restartTimerIfStopped();
                } else {
                    answerButton3.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    progress--;
                    coinsText.setText(String.valueOf(progress));
                    correctCount--;
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    correctAnswerText.setText("الاجابة : " + correctAnswer);
                    correctAnswerText.setVisibility(View.VISIBLE);
                    restartTimerIfStopped();


                    if (progress == -5) {
                        showRetryDialog();
                    }
                }
            }
        });
        // Same logic again for the fourth choice, with the same order of counter updates as the
        // third.
        answerButton4.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                clickSound.start();
                if (answerButton4.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    progress++;
                    coinsText.setText(String.valueOf(progress));
                    answerButton4.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    checkLevelUnlock();
                    showQuestion(progress);
                    correctAnswerText.setText("");
                    restartTimerIfStopped();
                } else {
                    answerButton4.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    progress--;
                    coinsText.setText(String.valueOf(progress));
                    correctCount--;
                    correctCountText.setText("الاجابات الصحيحة : " + correctCount);
                    correctAnswerText.setText("الاجابة : " + correctAnswer);
                    correctAnswerText.setVisibility(View.VISIBLE);
                    restartTimerIfStopped();


                    if (progress == -5) {
                        showRetryDialog();
                    }
                }
            }
        });

    }@Override
     public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the options menu from the menuitemy resource. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menuitemy, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer is set by startTimer, which onCreate calls first, so the players are
        // released here whenever onCreate ran that far.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            stopBackgroundMusic();
            clickSound.release();
            victorySound.release();
            correctSound.release();
            wrongSound.release();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.contact:
                // ACTION_SEND with the message/rfc822 type offers only apps that accept that type.
                // No recipient, subject or body is added.
                Intent contact = new Intent(Intent.ACTION_SEND);
                contact.setType("message/rfc822");
                startActivity(Intent.createChooser(contact, "Send Email"));
                break;
            case R.id.moreapps:
                try {
                    // The market scheme opens the store app. If no activity handles it,
                    // ActivityNotFoundException is caught and the same page opens as a web link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.moreapps")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.moreapps")));
                }
                break;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the store page link built from this app's own package name.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share on Facebook"));
                break;
        }
        // The superclass result is returned for every item, including the three handled above.
        return super.onOptionsItemSelected(item);
    }
}
