/*
 * Fetches a section's Text from the e-learning web service on a background thread. Once that
 * succeeds, it writes the text's sound bytes to a temporary file, rebuilds the screen around a
 * Book and wires the back, activities, listen, view and no-view buttons. The sound gets one media
 * marker per entry of the millisecond sync data. In view mode, markers below preQ pass their index
 * to the book's highlight, and later ones extend a text selection by the word counts in the word
 * sync data. All handlers share the soundPlayer, viewing and preQ fields, and soundPlayer exists
 * only after the fetch succeeds.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.Text;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.concurrent.Worker;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;
import javafx.scene.media.Media;
import javafx.scene.media.MediaMarkerEvent;
import javafx.scene.media.MediaPlayer;
import javafx.util.Duration;

import static zenritra.ZenriTra.*;

// Shows a section's text with its sound, highlighting the words while the sound plays.
public class TextScreen {
    /**
     * Set to true only by the view button when it starts playback. When false, the marker handler
     * does nothing, and the text click handler clears the selection it built.
     */
    private boolean viewing = false;
    /**
     * Starts as an empty Text and is replaced by the fetched one on the task thread. Handlers read
     * it only after the task has succeeded.
     */
    public Text text;
    MediaPlayer soundPlayer;
    /**
     * Number of leading markers that come before the text body. Marker keys from preQ on select
     * words. It is set in the success handler to a value from 1 to 6.
     */
    private int preQ;
    private Boolean fw = false;
    /**
     * Kept in a field because the anonymous duration listener removes itself through this
     * reference.
     */
    private ChangeListener cl;

    public TextScreen(int sectId) {
        text = new Text();

        Task task = new Task<Void>() {
            @Override
            public Void call() {
                ELearningWS_Service service = new ELearningWS_Service();
                ELearningWS port = service.getELearningWSPort();

                // Runs off the FX thread. Any exception thrown here, such as a connection error,
                // ends the task in the FAILED state handled below.
                text = port.getTextS(curprof.loginInfo.getTicket(), sectId);
                return null;
            }
        };
        // Task state listeners run on the FX thread, so the UI work below is allowed here. A
        // failed fetch gives back the back button with a message.
        task.stateProperty().addListener(new ChangeListener<Worker.State>() {
            public void changed(ObservableValue<? extends Worker.State> observable,
                                Worker.State oldValue, Worker.State value) {
                if(value == Worker.State.FAILED) {
                    sc.backBtn.setDisable(false);
                    wall.setCursor(Cursor.DEFAULT);
                    wall.getChildren().add(new MessageScreen("Could not connect to server"));
                }
                if(value == Worker.State.SUCCEEDED) {
                    sc.backBtn.setDisable(false);
                    // The sound bytes go to curset.tempFilePath before any Media is built from
                    // curset.tempFileURI.
                    String path = curset.tempFilePath;
                    sc.rightRegion.topAssistant.setSpeech(constants.textScreenDragonHelp);
                    try
                    {
                        File tempFile = new File(path);
                        try 
                        {
                            // Try-with-resources closes the stream. Errors opening or writing the
                            // file are caught with no action, and building the screen goes on.
                            try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                                fos.write(text.getSound());
                            }
                        } catch (FileNotFoundException ex) {}
                    } catch (IOException ex) {}
                    
                    sc.clearAll();
                    sc.drawNavigationBar();
                    sc.addBackButton();
                    sc.book = new Book(TextScreen.this);
                    // Marker keys are the indexes 0 to n-1 as strings, each placed at the matching
                    // millisecond sync time. The handlers parse them back with Integer.parseInt to
                    // index the word sync data.
                    final Media sound = new Media(curset.tempFileURI);
                    for(int i = 0; i < text.getMillisecSyncData().size(); i++) {
                        sound.getMarkers().put(String.valueOf(i),
                                               Duration.millis(text.getMillisecSyncData().get(i)));
                    }

                    // Read after all markers are put, so markersSize - 1 is the key of the last
                    // marker. That marker selects to the end of the text instead of counting
                    // words.
                    final int markersSize = sound.getMarkers().size();
                    soundPlayer = new MediaPlayer(sound);
                    // Runs once, when the media duration becomes known. It replaces the player
                    // created above, wires its handlers and removes itself. Every handler reads
                    // the soundPlayer field, so they all use this replacement. The replaced player
                    // is disposed once this event is done, as the listener can run inside its preReady.
                    cl = new ChangeListener<Duration>(){
                        @Override
                        public void changed(ObservableValue<? extends Duration> o, Duration oldVal, Duration newVal) {
                            // The bound method reference captures the old player now, before the
                            // next line reassigns the field.
                            Platform.runLater(soundPlayer::dispose);
                            soundPlayer = new MediaPlayer(sound);
                            // Stopping at the end moves the status to STOPPED, which runs the
                            // restore branch of the status listener below.
                            soundPlayer.setOnEndOfMedia(new Runnable() {
                                @Override
                                public void run() {
                                    soundPlayer.stop();
                                }
                            });
                            soundPlayer.statusProperty().addListener(new ChangeListener<MediaPlayer.Status>() {
                                @Override
                                public void changed(ObservableValue<? extends MediaPlayer.Status> o, MediaPlayer.Status oldVal, MediaPlayer.Status newVal) {
                                    // STOPPED follows every stop call, from the buttons or from
                                    // end of media. The text is therefore shown again even after
                                    // the no-view button hid it.
                                    if (newVal == MediaPlayer.Status.STOPPED) {
                                        sc.book.setTextVisibility(true);
                                        sc.book.text.deselect();
                                        sc.book.highlight(10);
                                        musicFadeIn.playFromStart();
                                    }
                                    if (newVal == MediaPlayer.Status.PLAYING) {
                                        musicFadeOut.playFromStart();
                                    }
                                }
                            });
                            soundPlayer.setOnMarker(new EventHandler<MediaMarkerEvent>() {
                                @Override
                                public void handle(MediaMarkerEvent e) {
                                    if(viewing) {    
                                        // Deselect keeps the caret, so each word group starts
                                        // where the previous one ended. Nothing is deselected at
                                        // key preQ because the view button has already moved the
                                        // caret home.
                                        if(Integer.parseInt(e.getMarker().getKey()) > preQ) {
                                            sc.book.text.deselect();
                                        }

                                        // Keys from preQ on address text words. Smaller keys take
                                        // the else branch below and pass their index to highlight.
                                        if(Integer.parseInt(e.getMarker().getKey()) > (preQ - 1)) {
                                            sc.book.highlight(10);
                                            if(Integer.parseInt(e.getMarker().getKey()) == markersSize - 1) {
                                                // Last marker: step past single whitespace
                                                // characters, then select from there to the end of
                                                // the text.
                                                sc.book.text.selectForward();
                                                while(" ".equals(sc.book.text.getSelectedText()) || "\n".equals(sc.book.text.getSelectedText()) || "\t".equals(sc.book.text.getSelectedText())) {
                                                    sc.book.text.deselect();
                                                    sc.book.text.selectForward();
                                                }
                                                sc.book.text.selectEnd();
                                            }
                                        else {
                                            // Each pass covers one word. It first steps past
                                            // separators the selection ends on, then extends until
                                            // the selection ends with a space or newline, so the
                                            // trailing separator is included. Example: a word
                                            // count of 2 on "ab cd ef" from home selects "ab cd ".
                                            for (int i = 0; i < text.getWordSyncData().get(Integer.parseInt(e.getMarker().getKey())); i++) {
                                                sc.book.text.selectForward();
                                                while((sc.book.text.getSelectedText().endsWith(" ")) || (sc.book.text.getSelectedText().endsWith("\n")) || (sc.book.text.getSelectedText().endsWith("\t"))) {
                                                    sc.book.text.selectForward();
                                                }
                                                // Only a space or a newline ends a word here; a tab
                                                // does not.
                                                while(!((sc.book.text.getSelectedText().endsWith(" ")) || (sc.book.text.getSelectedText().charAt(sc.book.text.getSelectedText().length() - 1)) == ("\n").charAt(0))) {
                                                    sc.book.text.selectForward();
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        sc.book.highlight(Integer.parseInt(e.getMarker().getKey()));
                                    }
                                    }
                                }
                            });
                            sound.durationProperty().removeListener(cl);
                        }
                    };
                    sound.durationProperty().addListener(cl);
                    // Releasing over the button goes back. Releasing elsewhere only resets the
                    // icon to its first image.
                    sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
                        @Override
                        public void handle(MouseEvent me) {
                            if(sc.backBtn.isHover()) {
                                backToSectionsScreen();
                            }
                            else {
                                sc.backBtn.setImage(constants.backIcon[0]);
                            }
                        }
                    });

                    sc.addActivitiesButton();
                    sc.activitiesBtn.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(ActionEvent e) {
                            soundPlayer.stop();
                            sc.clearAll();
                            FocusAndLevelScreen fls = new FocusAndLevelScreen();
                            sc.book.loadFLS(fls);
                        }
                    });

                    sc.addListenButton();
                    sc.listenBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
                        public void handle(MouseEvent me) {
                            if(sc.listenBtn.isHover()) {
                                // Toggles playback outside view mode, so the marker handler
                                // selects nothing. Play after stop starts again from the
                                // beginning.
                                if(soundPlayer.getStatus() == MediaPlayer.Status.PLAYING) {
                                    soundPlayer.stop();
                                }
                                else {
                                    soundPlayer.play();
                                }        
                                sc.book.text.home();
                                viewing = false;
                            }
                            else {
                                sc.listenBtn.setImage(constants.listenIcon[0]);
                            }
                        }
                    });

                    // One is counted, plus one for each question or second native name longer than
                    // one character. Example: two questions set and no native name give preQ 3, so
                    // keys 0 to 2 go to highlight and words start at key 3.
                    preQ = 1;
                    if(text.getQuestion1().length() > 1) {
                        preQ = preQ + 1;
                    }
                    if(text.getQuestion2().length() > 1) {
                        preQ = preQ + 1;
                    }
                    if(text.getQuestion3().length() > 1) {
                        preQ = preQ + 1;
                    }
                    if(text.getQuestion4().length() > 1) {
                        preQ = preQ + 1;
                    }
                    if(text.getTextNativeName2().length() > 1) {
                        preQ = preQ + 1;
                    }

                    sc.addViewButton();
                    sc.viewBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
                        public void handle(MouseEvent me) {
                            if(sc.viewBtn.isHover()) {
                                // Seeks to zero so the markers start from key 0 in step with the
                                // caret, which home() below puts at the start of the text.
                                if(soundPlayer.getStatus() == MediaPlayer.Status.PLAYING) {
                                    soundPlayer.stop();
                                    viewing = false;
                                }
                                else {
                                    soundPlayer.seek(Duration.ZERO);
                                    soundPlayer.play();
                                    viewing = true;
                                }
                                sc.book.text.home();
                            }
                            else {
                                sc.viewBtn.setImage(constants.viewIcon[0]);
                            }
                        }
                    });

                    sc.addNoViewButton();
                    sc.noViewBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
                        public void handle(MouseEvent me) {
                            if(sc.noViewBtn.isHover()) {
                                if(soundPlayer.getStatus() == MediaPlayer.Status.PLAYING) {
                                    soundPlayer.stop();
                                }
                                else {
                                    // Plays with the text hidden. The STOPPED branch of the status
                                    // listener shows it again.
                                    soundPlayer.play();
                                    sc.book.setTextVisibility(false);
                                }
                                sc.book.text.home();
                                viewing = false;
                            }
                            else {
                                sc.noViewBtn.setImage(constants.noViewIcon[0]);
                            }
                        }
                    });

                    sc.book.text.setOnMouseClicked(new EventHandler<MouseEvent>() {
                        public void handle(MouseEvent me) {
                            // Only acts while playing. The first pass replays word groups from
                            // home, starting at marker preQ, until the caret reaches the click
                            // position cp. This leaves i one past the group that contains the
                            // click.
                            if(soundPlayer.getStatus() == MediaPlayer.Status.PLAYING) {
                                int cp = sc.book.text.getCaretPosition();
                                int c = -1;
                                int i;
                                i = preQ;
                                sc.book.text.home();
                                while(c < cp) {
                                    if(i > preQ) {
                                        sc.book.text.deselect();
                                    }
                                    if(i == markersSize - 1) {
                                        sc.book.text.selectForward();
                                        while(" ".equals(sc.book.text.getSelectedText()) || "\n".equals(sc.book.text.getSelectedText()) || "\t".equals(sc.book.text.getSelectedText())) {
                                            sc.book.text.deselect();
                                            sc.book.text.selectForward();
                                        }
                                        sc.book.text.selectEnd();
                                    }
                                    else {
                                        for (int j = 0; j < text.getWordSyncData().get(i); j++) {
                                            sc.book.text.selectForward();
                                            while((sc.book.text.getSelectedText().endsWith(" ")) || (sc.book.text.getSelectedText().endsWith("\n")) || (sc.book.text.getSelectedText().endsWith("\t"))) {
                                                sc.book.text.selectForward();
                                            }
                                            while(!((sc.book.text.getSelectedText().endsWith(" ")) || (sc.book.text.getSelectedText().charAt(sc.book.text.getSelectedText().length() - 1)) == ("\n").charAt(0))) {
                                                sc.book.text.selectForward();
                                            }
                                        }
                                    }
                                    i = i + 1;
                                    c = sc.book.text.getCaretPosition();
                                }
                                // c becomes the key of the clicked group. The second pass replays
                                // groups preQ to c-1, so the caret sits where group c begins.
                                c = i - 1;
                                i = preQ;
                                sc.book.text.home();
                                while(i < c) {
                                    if(i > preQ) {
                                        sc.book.text.deselect();
                                    }
                                    for(int j = 0; j < text.getWordSyncData().get(i); j++) {
                                        sc.book.text.selectForward();
                                        while((sc.book.text.getSelectedText().endsWith(" ")) || (sc.book.text.getSelectedText().endsWith("\n")) || (sc.book.text.getSelectedText().endsWith("\t"))) {
                                            sc.book.text.selectForward();
                                        }
                                        while(!((sc.book.text.getSelectedText().endsWith(" ")) || (sc.book.text.getSelectedText().charAt(sc.book.text.getSelectedText().length() - 1)) == ("\n").charAt(0))) {
                                            sc.book.text.selectForward();
                                        }
                                    }
                                    i = i + 1;
                                }
                                // Seeking one millisecond before marker c's time lets playback
                                // cross that marker, whose handler then selects group c. Example:
                                // with preQ 2 and a click inside the second group, the first pass
                                // ends with i 4, so c is 3, the second pass replays key 2, and the
                                // seek goes to sync[3] - 1.
                                soundPlayer.seek(Duration.millis(text.getMillisecSyncData().get(i) - 1));
                                if(!viewing) {
                                    sc.book.text.deselect();
                                }
                            }
                        }
                    });

                    sc.addMainMenuButton();
                    sc.showBook();
                    wall.setCursor(Cursor.DEFAULT);
                }

            }
        });

        // The constructor returns right after starting the fetch. The buttons, the book and
        // soundPlayer appear only when the task succeeds.
        new Thread(task).start();
        waiting();
    }

    /**
     * Uses soundPlayer, so it may only run after the fetch has succeeded. It stops the sound
     * before replacing the screen with a new SectionsScreen.
     */
    void backToSectionsScreen()
    {
        soundPlayer.stop();
        sc.clearAll();
        sc.book.removePic();
        SectionsScreen sSc = new SectionsScreen();
        sc.centralRegion.getChildren().add(sSc);
        sc.hideBook();
    }

    /**
     * Does nothing unless the sound is playing. Unlike a text click, it restarts from home with no
     * selection and seeks exactly to marker i's time.
     */
    public void goToPreq(int i)
    {
        if(soundPlayer.getStatus() == MediaPlayer.Status.PLAYING)
        {
            sc.book.text.deselect();
            sc.book.text.home();
            sc.book.highlight(i);
            soundPlayer.seek(Duration.millis(text.getMillisecSyncData().get(i)));
        }
    }
}
