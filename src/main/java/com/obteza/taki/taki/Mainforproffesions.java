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

/**
 * Quiz activity for the professions question set. The score doubles as the index of the question
 * on screen. A right answer adds one and shows the next question. A wrong one subtracts one and
 * leaves the question in place. Every nine points opens a level dialog, and a score of -5 opens
 * the retry dialog.
 */
public class Mainforproffesions extends AppCompatActivity {

    private ProfessionData questionBank = new ProfessionData();
    MediaPlayer clickSound;
    MediaPlayer victorySound;
    TextView questionText;
    private String correctAnswer;
    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    CountDownTimer countDownTimer;
    /**
     * This is also the question index passed to showQuestion. Example: at score 3, a wrong answer
     * drops it to 2 while question 3 stays up. The next right answer brings it back to 3, so
     * question 3 is shown again.
     */
    int score =0;
    int levelCount = 0;
    MediaPlayer correctSound;
    MediaPlayer wrongSound;
    MediaPlayer gameSound;
    boolean gameSoundPlaying;
    TextView scoreText;
    TextView correctText;
    Random random;
    /**
     * This changes in the same step as score on every answer, so it always equals score. The retry
     * dialog reports this value.
     */
    private int correctCount = 0;
    private int questionCount = questionBank.titles.length;
    TextView feedbackText;
    // For Timer
    boolean timerRunning;
    TextView counterText;
    /**
     * Time of the last back press that showed the exit hint. It is 0 until the first press, so the
     * first press always shows the hint.
     */
    private long lastBackPressTime;
    public ImageView soundOnImage;
    public ImageView soundOffImage;
    TextView coinsText;

    // ads
    private InterstitialAd interstitialAd;

    private long timeLeftMillis;

    /**
     * Releases the background music and nulls the field, so a second call does nothing. Only
     * onCreate and the sound-off icon create the player, so gameSound stays null until then.
     */
    private void stopGameSound() {
        if (gameSound != null) {
            gameSound.release();
            gameSound = null;
            gameSoundPlaying=false;
        }
    }

    /**
     * Fills the question and the four answer buttons from the bank entry at this index. It also
     * clears any green or red background left from the previous answer. correctAnswer must come
     * from the same entry, because the click handlers test button text against it. An index below
     * 0 shows entry 0.
     */
    private void showQuestion(int number) {
        number = Math.max(number, 0);
        questionText.setText(questionBank.getTitle(number));
        answerButton1.setText(questionBank.getFirstKeyword(number));
        answerButton1.setBackground(getResources().getDrawable(R.drawable.buttonlay));

        answerButton2.setText(questionBank.getSecondKeyword(number));
        answerButton2.setBackground(getResources().getDrawable(R.drawable.buttonlay));

        answerButton3.setText(questionBank.getThirdKeyword(number));
        answerButton3.setBackground(getResources().getDrawable(R.drawable.buttonlay));

        answerButton4.setText(questionBank.getFourthKeyword(number));
        answerButton4.setBackground(getResources().getDrawable(R.drawable.buttonlay));



        correctAnswer = questionBank.getWord(number);

    }



    /**
     * Thresholds are exact multiples of nine and tested with ==, so a dialog appears only on the
     * answer that lands on one. A score that falls back and climbs again (9, 8, 9) shows the same
     * dialog a second time. Each branch stops the background music before its dialog.
     */
    private void checkLevelUp() {

        if (score == 9) {
            stopGameSound();
            showLevelOneDialog();

        }

        if (score == 18) {
            stopGameSound();


            showLevelTwoDialog();

        }

        if (score == 27) {
            stopGameSound();

            showLevelThreeDialog();

        }

        if (score == 36) {
            stopGameSound();
            showLevelFourDialog();


        }

        if (score == 45) {
            stopGameSound();

            showLevelFiveDialog();

        }

        if (score == 54) {
            stopGameSound();

            showLevelSixDialog();

        }

        if (score == 63) {
            stopGameSound();

            showLevelSevenDialog();
        }

        if (score == 72) {
            stopGameSound();

            showLevelEightDialog();


        }

        // At 81 the ninth level's dialog is shown.
        if (score == 81) {
            stopGameSound();
            showLevelNineDialog();


        }

        // Score 90 is the last threshold, and the final dialog does not return to a question.
        if (score == 90) {
            stopGameSound();
            showFinalDialog();
        }
    }



    // dialog function for level one activity
    private void showLevelOneDialog() {
        // All level dialogs share this shape. Each inflates its level layout, sets title and
        // message, plays the victory sound, and on its button re-shows the question at the current
        // score. The answer handler has already shown that same question, so the button shows it
        // again. Music stopped by checkLevelUp is not restarted here.
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level1, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى الاول");
        // The line separator splits the message into two lines: a short cheer and the level-passed
        // text.
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى الاول بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        // victorySound is created in onCreate before any answer can be given, so it is set by the
        // time a level is reached.
        victorySound.start();
        builder.setPositiveButton("المستوى الثاني", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                clickSound.start(); // play click sound
                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }



    private void showLevelTwoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level2, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى الثاني");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى الثاني بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى الثالث", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }


    private void showLevelThreeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level3, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى الثالث");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى الثالث بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى الرابع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }


    private void showLevelFourDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level4, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى الرابع");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى الرابع بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى الخامس", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }



    private void showLevelFiveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level5, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى الخامس");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى الخامس بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى السادس", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }


    private void showLevelSixDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level6, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى السادس");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى السادس بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى السابع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }


    private void showLevelSevenDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level7, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى السابع");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى السابع بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى الثامن", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }


    private void showLevelEightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level8, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى الثامن");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى الثامن بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى التاسع", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }




    private void showFinalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level9, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("المستوى العاشر");
        message.setText("رائع!"+System.getProperty("line.separator")+"شكرا على تجريب لعبتنا نتمى انك استفدت");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى االاخير", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound
                // Opens a fresh copy of this activity, which starts again from score 0 and
                // question 0. This instance is finished here.
                startActivity(new Intent(getApplicationContext(),Mainforproffesions.class));
                finish();
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }


    private void showLevelNineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.level10, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        // This dialog is shown at score 81, between the eighth-level dialog at 72 and the final
        // one at 90, hence the ninth-level text.
        title.setText("المستوى التاسع");
        message.setText("رائع!"+System.getProperty("line.separator")+"تم اجتياز المستوى التاسع بنجاح");
        img.setImageResource(R.drawable.ic_beenher);
        victorySound.start();
        builder.setPositiveButton("المستوى الاخير", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound

                showQuestion(score);
            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }









    // show Dialog function
    private void showRetryDialog() {
        // Shown when score reaches exactly -5. Play moves to MainActivity, and Exit finishes this
        // activity and stops the music. The message shows correctCount, which equals score, so it
        // reads -5.
        AlertDialog.Builder builder = new AlertDialog.Builder(Mainforproffesions.this);
        View view = LayoutInflater.from(Mainforproffesions.this)
                .inflate(R.layout.customlayout, null);
        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.lol);
        ImageButton img = view.findViewById(R.id.image);
        title.setText("محاولة مرة اخرى");
        message.setText("الرصيد :"+correctCount+System.getProperty("line.separator")+"هل تريد اللعب مرة اخرى او الخروج");
        img.setImageResource(R.drawable.ic_beenher);
        builder.setPositiveButton("العب", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                // The music may already have been released after a level or when muted
                if (gameSound != null) {
                    gameSound.reset();
                }


                // reset the answer button background colour
                answerButton1.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answerButton2.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answerButton3.setBackground(getResources().getDrawable(R.drawable.buttonlay));
                answerButton4.setBackground(getResources().getDrawable(R.drawable.buttonlay));



            }
        });
        builder.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickSound.start(); // play click sound
                // finish() only schedules the teardown, so stopGameSound still runs right after
                // it.
                finish();
                stopGameSound();

            }
        });

        // Set the inflated layout view object to the AlertDialog Builder.
        builder.setView(view);
        // Finally finish configuration of the builder and display the Dialog by calling show() method on the builder.
        builder.show();
    }



    private void startCountDown() {
        // Counts down from timeLeftMillis in one-second ticks. Each tick stores the remaining time
        // so the display and restartTimerIfExpired read the current value. Ticks are delivered on
        // the main thread.
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis=millisUntilFinished;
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
     * Acts only when timeLeftMillis is exactly 0. CountDownTimer.start() runs again for the full
     * duration given at construction, not for the value last stored in timeLeftMillis.
     */
    private void restartTimerIfExpired() {
        if (timeLeftMillis==0) {
            // cancel, reset timer and then start it again
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }


    private void updateTimerText() {
        // Example: 65,400 ms gives 65 whole seconds, so minutes 1 and seconds 5, shown as "01:05".
        // The fractional second is dropped.
        int minutes = (int) (timeLeftMillis / 1000) / 60;
        int seconds = (int) (timeLeftMillis / 1000) % 60;

        // Locale.getDefault() lets the digits follow the device locale.
        String timeFormat = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        counterText.setText(timeFormat);
        // Below 7,000 ms the display, at most "00:06", turns red. At 7,000 ms and above it is
        // black.
        if (timeLeftMillis < 7000) {
            counterText.setTextColor(Color.RED);
        } else {
            counterText.setTextColor(Color.BLACK);
        }
    }



    // for ad
    public void showInterstitialAd() {
        // Called from the ad listener set in onCreate.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }



    @Override
    public void onBackPressed() {
        // Back must be pressed twice within one second to leave. Example: a press at 0 ms shows
        // the hint and a second at 800 ms exits. A second press at 1,500 ms only shows the hint
        // again and restarts the window.
        if(lastBackPressTime <= System.currentTimeMillis() - 1000){
            Toast.makeText(this, "اضغط مرتين للخروج", Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();

        }else{
            // The music is stopped after the default back handling, which finishes the activity.
            super.onBackPressed();
            stopGameSound();


        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The countdown starts before counterText is looked up. Tick callbacks are posted to the
        // main thread and cannot run until onCreate returns, by which time counterText is set.
        startCountDown();

        coinsText = findViewById(R.id.textcoins);
        victorySound= MediaPlayer.create(this,R.raw.victory);


        counterText = findViewById(R.id.textcounter); // timer textview
        correctText = findViewById(R.id.textcorrect);


        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }

        });
        random = new Random();

        correctSound =MediaPlayer.create(this,R.raw.correctsound);
        wrongSound =MediaPlayer.create(this,R.raw.wronganwser);
        // Music begins as soon as the activity is created and loops until stopGameSound releases
        // it.
        gameSound = MediaPlayer.create(this,R.raw.gamesound);
        gameSound.start();

        gameSound.setLooping(true);

        correctText.setText("");
        // changing sound image on and off
        soundOnImage = findViewById(R.id.imagesoundon);
        soundOffImage = findViewById(R.id.imagesoundoff);
        coinsText = findViewById(R.id.textcoins);
        feedbackText = findViewById(R.id.textViewcomplement);
        feedbackText.setText("");
        answerButton1 = findViewById(R.id.answer1);
        answerButton2 = findViewById(R.id.answer2);
        answerButton3 = findViewById(R.id.answer3);
        answerButton4 = findViewById(R.id.answer4);

        scoreText = findViewById(R.id.score);
        scoreText.setText("الاجابات الصحيحة :");

        questionText =  findViewById(R.id.question);

        // The first question is index 0 because score starts at 0. This call needs questionText
        // and all four buttons, so it must stay after their lookups.
        showQuestion(score);
        // clickSound is created after showQuestion but before any listener is attached, so every
        // click handler finds it set.
        clickSound = MediaPlayer.create(this,R.raw.sound);

        // Tapping the sound icon releases the music, switches the icon to the muted image and
        // shows soundOffImage, which starts the music again when tapped.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(v.getId()==soundOnImage.getId()){
                    stopGameSound();
                    soundOnImage.setBackground(getResources().getDrawable(R.drawable.ic_soundoff));
                    soundOffImage.setVisibility(View.VISIBLE);
                }
                else if(v.getId()==soundOffImage.getId()){

                    soundOffImage.setBackground(getResources().getDrawable(R.drawable.ic_soundon));
                    // The released player can't be used again, so a new one starts the music
                    gameSound = MediaPlayer.create(Mainforproffesions.this, R.raw.gamesound);
                    gameSound.start();
                    gameSound.setLooping(true);
                    soundOffImage.setVisibility(View.GONE);

                }
            }
        };
        soundOnImage.setOnClickListener(clickListener);
        soundOffImage.setOnClickListener(clickListener);
        // All four answer buttons follow the same rules. On a right answer, score and correctCount
        // go up, checkLevelUp runs, and the next question is shown, which clears the green
        // background at once. On a wrong answer, both counts go down, the button stays red, the
        // question stays, and the right answer is revealed. @TargetApi covers setBackground, which
        // needs API 16 (Jelly Bean).
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
                clickSound.start(); // the click sound palying
                if (answerButton1.getText().toString().equals(correctAnswer)) {
                    correctSound.start(); // the corrcet sound playing
                    feedbackText.setText("رائع!");
                    score++; // corrcet answer increment
                    answerButton1.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));// set the background color green
                    coinsText.setText(String.valueOf(score)); // update score
                    correctCount++;  // increase the correct count
                    scoreText.setText("الاجابات الصحيحة : "+correctCount); // set now the main textview

                    // This runs before showQuestion, so a level dialog opens over the next
                    // question, which is already on screen.
                    checkLevelUp(); // check if the player havw passed any level or not
                    showQuestion(score);
                    correctText.setText(""); // clear the correct answer text

                    restartTimerIfExpired(); // restart the time if the time is expired

                }
                else {
                    // set the background of the wrong answer to red
                    answerButton1.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // decrease the corrcet answer counter
                    scoreText.setText("الاجابات الصحيحة : "+correctCount);


                    // A wrong answer does not advance the question, so correctAnswer still belongs
                    // to the question on screen.
                    correctText.setText("الاجابة : "+correctAnswer);// set the main textview

                    correctText.setVisibility(View.VISIBLE);  // correct answer to be visible


                    restartTimerIfExpired();

                    // Only an exact match opens the retry dialog. A score already below -5 does
                    // not open it again.
                    if (score==-5) {
                        showRetryDialog();
                    }






                }

            }
        });


        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {

                clickSound.start(); // the click sound palying
                if (answerButton2.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++; // increment the correct answer count
                    score++;
                    coinsText.setText(String.valueOf(score));
                    answerButton2.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));// set the background color green
                    scoreText.setText("الاجابات الصحيحة : "+correctCount); // set now the main textview
                    checkLevelUp();
                    showQuestion(score);
                    correctText.setText(""); // make it dissapear

                    restartTimerIfExpired();


                }

                else  {
                    // set the background of the wrong answer to red
                    answerButton2.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // decrease the corrcet answer counter
                    scoreText.setText("الاجابات الصحيحة : "+correctCount);// set now the main textview
                    correctText.setText("الاجابة : "+correctAnswer);// set the main textview
                    correctText.setVisibility(View.VISIBLE); // correct answer to be visible
                    restartTimerIfExpired();

                    if (score==-5) {
                        showRetryDialog();
                    }




                }

            }
        });

        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
                clickSound.start(); // the click sound palying
                if (answerButton3.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");

                    correctCount++;
                    score++;
                    coinsText.setText(String.valueOf(score));
                    answerButton3.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));// set the background color green
                    scoreText.setText("الاجابات الصحيحة : "+correctCount); // set now the main textview
                    checkLevelUp();
                    showQuestion(score);
                    correctText.setText("");  // make it dissapear
                    restartTimerIfExpired();

                }

                else {
                    // set the background of the wrong answer to red
                    answerButton3.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // decrease the corrcet answer counter
                    scoreText.setText("الاجابات الصحيحة : "+correctCount);// set now the main textview

                    correctText.setText("الاجابة : "+correctAnswer);// set the main textview

                    correctText.setVisibility(View.VISIBLE); // correct answer to be visible
                    restartTimerIfExpired();

                    if (score==-5) {
                        showRetryDialog();
                    }


                }

            }
        });

        answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {

                clickSound.start(); // the click sound palying
                if (answerButton4.getText().toString().equals(correctAnswer)) {
                    correctSound.start();
                    feedbackText.setText("رائع!");
                    correctCount++;
                    score++;
                    coinsText.setText(String.valueOf(score));
                    answerButton4.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff1));// set the background color green
                    scoreText.setText("الاجابات الصحيحة : "+correctCount); // set now the main textview
                    checkLevelUp();
                    showQuestion(score);
                    correctText.setText(""); // clear the correct answer text
                    restartTimerIfExpired();

                }

                else {

                    // set the background of the wrong answer to red
                    answerButton4.setBackground(getResources().getDrawable(R.drawable.greenlayoutfff12));
                    wrongSound.start();
                    feedbackText.setText("حاول!");
                    score--;
                    coinsText.setText(String.valueOf(score));
                    correctCount--; // decrease the corrcet answer counter
                    scoreText.setText("الاجابات الصحيحة : "+correctCount); // set now the main textview
                    correctText.setText("الاجابة : "+correctAnswer); // set the main textview
                    correctText.setVisibility(View.VISIBLE); // correct answer to be visible
                    restartTimerIfExpired();
                    if (score==-5) {
                        showRetryDialog();
                    }


                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuitemy, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players are released only inside this check. countDownTimer is set in onCreate, so
        // the check passes once onCreate has run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            stopGameSound();
            clickSound.release();
            victorySound.release();
            correctSound.release();
            wrongSound.release();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle pressing the options menu text buttons
        switch (item.getItemId()) {
            case R.id.contact:
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the chooser to apps that handle email.
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent,"Send Email"));
                break;

            case R.id.moreapps:
                // The market: URI opens the store app. If no app handles it,
                // ActivityNotFoundException is caught and the same listing opens as a web page.
                try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.apps.back2019")));
                }
                catch (ActivityNotFoundException exception){   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.back2019")));
                }
                break;
            case R.id.share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent,"Share on Facebook"));
                break;
        }
        // Every item, handled or not, falls through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }




}
