/*
 * Starts the JavaFX application: it builds one-shot sound players, background music and the intro
 * and outro video views, then shows the login screen in a scaled container. Music tracks come from
 * the media/music folder, and each finished track starts a random different one on a new player.
 * The two fade timelines are rebuilt for each player so they always drive the current one. When
 * the intro ends or is clicked, it fades out into the main menu; the outro does the same into the
 * open-book state of the shared screen. Everything lives in static fields, so other screens can
 * read it and change it once start has run. start must finish creating mv and mv2 before resize
 * first runs.
 */
package zenritra;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javafx.animation.FadeTransition;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.application.Application;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.media.Media;
import javafx.scene.media.MediaException;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import javafx.util.Duration;

public class ZenriTra extends Application {
    /**
     * Screen size in pixels from the AWT toolkit, filled in start and used to size screenBack so
     * it covers the whole display.
     */
    public static int width;
    public static int height;
    /**
     * Window size from the settings' resolution array, index 0 for width and 1 for height; it
     * sizes appBack.
     */
    public static int winwidth;
    public static int winheight;
    /**
     * Holds the current screen; resize scales it, and it starts at opacity 0 until a fade handler
     * in start brings it up to 1.
     */
    public static StackPane wall;
    public static StackPane root;
    public static ScrollPane sp;
    public static Settings curset;
    public static Profile curprof;
    public static Stage primaryStage;
    public static Constants constants;
    public static ScreensCommon sc;
    public static Boolean firstCount = true;
    public static Boolean firstTime = true;
    /**
     * When false, the intro and outro handlers skip their timelines and switch screens at once.
     */
    public static Boolean animationsOn = true;
    public static Boolean soundsOn = true;
    public static Boolean musicOn = true;
    /**
     * Set together with musicOn=false when media/music has no playable tracks; music then stays
     * null.
     */
    public static Boolean musicEmpty = false;
    public static Rectangle appBack;
    public static MediaPlayer downPlay;
    public static MediaPlayer enter;
    public static MediaPlayer scoreChange;
    public static MediaPlayer bookSelect;
    public static MediaPlayer submit;
    public static MediaPlayer achievement;
    public static MediaPlayer key;
    public static MediaPlayer crystalBall;
    public static MediaPlayer intro;
    public static MediaPlayer outro;
    public static MediaPlayer music;
    public static MediaView mv;
    public static MediaView mv2;
    public static ArrayList<Media> musicMedia;
    /**
     * Index into musicMedia of the track now playing; its default 0 matches the first player,
     * which is built from index 0.
     */
    public static int nowPlaying;
    /**
     * Drive the volume of the current music player: fade-in goes to musicVol and fade-out goes to
     * 0, each over 2000 ms.
     */
    public static Timeline musicFadeIn;
    public static Timeline musicFadeOut;
    public static void main(String[] args) {
        launch(args);
    }
    
    @Override
    public void start(Stage ps) {
        primaryStage=ps;
        // The icon is loaded from the classpath, while the music and videos below are loaded from
        // files relative to the working directory.
        primaryStage.getIcons().add(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Icons/Icon 1-48.png")));
        curset=new Settings();
        curprof=new Profile();
        // Settings and Constants come first because the players and sizes below read from them.
        constants=new Constants(-1);
        winwidth=curset.resolution[0];
        winheight=curset.resolution[1];
        downPlay = new MediaPlayer(constants.buttonDown);
        enter = new MediaPlayer(constants.enter);
        scoreChange=new MediaPlayer(constants.scoreChange);
        submit=new MediaPlayer(constants.submit);
        achievement=new MediaPlayer(constants.achievement);
        // Balance runs from -1 (left) to 1 (right), so the achievement sound leans left and the
        // key sound leans right.
        achievement.setBalance(-0.7);
        key=new MediaPlayer(constants.key);
        key.setBalance(0.7);
        scoreChange.setVolume(0.5);
        bookSelect=new MediaPlayer(constants.bookSelect);
        crystalBall=new MediaPlayer(constants.crystalBall);
        crystalBall.setVolume(0.3);
        musicMedia = new ArrayList<>();
        musicFadeIn = new Timeline();
        musicFadeOut = new Timeline();
        File f = new File("media/music");
        // media/music is a directory relative to the working directory; a missing one counts as
        // empty. Its order is not specified, so which track plays first depends on the file system.
        ArrayList<String>names = new ArrayList<String>(Arrays.asList(f.isDirectory() ? f.list() : new String[0]));
        // Every entry in the folder that JavaFX can play becomes a Media; other files are skipped.
        for (int i = 0; i < names.size(); i++) try { musicMedia.add(new Media(new File("media/music/" + names.get(i)).toURI().toString())); } catch (MediaException e) {}
        if (musicMedia.size() > 0) {
            // The first track is always index 0 and plays at once, even before the intro finishes.
            music = new MediaPlayer(musicMedia.get(0));
            music.setVolume(constants.musicVol);
            music.play();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    //pick a random track other than the one that just ended
                    int n = (int) Math.floor(Math.random() * musicMedia.size() * 0.99);
                    // Only retries when another track exists, so a single track simply repeats.
                    while (n == nowPlaying && musicMedia.size() > 1) {
                        n = (int) Math.floor(Math.random() * musicMedia.size() * 0.99);
                    }
                    nowPlaying = n;
                    // The finished player is disposed before being replaced, since each track gets
                    // a new MediaPlayer.
                    music.dispose();
                    music = new MediaPlayer(musicMedia.get(nowPlaying));
                    KeyValue kvmf1 = new KeyValue(music.volumeProperty(), 0);
                    KeyFrame kfmf1 = new KeyFrame(Duration.millis(2000), kvmf1);
                    // A KeyValue is bound to one player's volume property. Both fade timelines are
                    // cleared and rebuilt here so they drive the new player, not the one that just
                    // ended. A running timeline is stopped first: JavaFX cannot change its key
                    // frames while it plays. After this rebuild, fade-in ends at musicVol.
                    musicFadeOut.stop();
                    musicFadeOut.getKeyFrames().clear();
                    musicFadeOut.getKeyFrames().add(kfmf1);
                    KeyValue kvmf2 = new KeyValue(music.volumeProperty(), constants.musicVol);
                    KeyFrame kfmf2 = new KeyFrame(Duration.millis(2000), kvmf2);
                    musicFadeIn.stop();
                    musicFadeIn.getKeyFrames().clear();
                    musicFadeIn.getKeyFrames().add(kfmf2);
                    music.setVolume(constants.musicVol);
                    music.play();
                    // The same Runnable is registered again on the new player, so the chain keeps
                    // going with every track.
                    music.setOnEndOfMedia(this);
                }
            };
            music.setOnEndOfMedia(r);
        }else {
            // With no tracks, the fade timelines get no key frames, and musicOn is forced off.
            musicEmpty=true;
            musicOn=false;
        }
        
        if (music != null) {
            // These are the first fade frames, bound to the first player's volume; the
            // end-of-track runnable replaces them for each later player.
            KeyValue kvmf1 = new KeyValue(music.volumeProperty(), 0);
            KeyFrame kfmf1 = new KeyFrame(Duration.millis(2000), kvmf1);
            musicFadeOut.getKeyFrames().add(kfmf1);
            KeyValue kvmf2 = new KeyValue(music.volumeProperty(), constants.musicVol);
            KeyFrame kfmf2 = new KeyFrame(Duration.millis(2000), kvmf2);
            musicFadeIn.getKeyFrames().add(kfmf2);
        }
        
        // Shared by the intro's end and click handlers; each one stops and clears it before adding
        // new frames, so an earlier fade cannot keep running.
        Timeline fadeOut = new Timeline();
        // Runs when the intro fade finishes. It removes the video view, then removes and re-adds
        // sc so it is wall's last child, and puts a new main menu into sc's central region. Adding
        // without removing first would make JavaFX reject a duplicate child if sc were already in
        // wall. wall then fades from its current opacity up to 1.
        EventHandler eh = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                intro.stop();
                musicFadeIn.playFromStart();
                //get out of media view and into main menu
                root.getChildren().remove(mv);
                wall.getChildren().remove(sc);
                wall.getChildren().add(sc);
                sc.clearAll();
                MainMenuScreen mmc = new MainMenuScreen();
                sc.centralRegion.getChildren().add(mmc);
                FadeTransition fadeTransition = new FadeTransition(Duration.millis(1000));
                fadeTransition.setNode(wall);
                fadeTransition.setToValue(1);
                if (animationsOn) fadeTransition.play();
                else wall.setOpacity(1);
            }
        };
        
        intro = new MediaPlayer(new Media(new File("media/intro.mp4").toURI().toString()));
        intro.setOnEndOfMedia(new Runnable() {
            @Override
            public void run() {
                // The music fade-in starts with the video fade, so the two cross over during the
                // 3000 ms.
                musicFadeIn.playFromStart();
                if (animationsOn) {
                    KeyValue kv1 = new KeyValue(mv.opacityProperty(), 0);
                    // The opacity frame and the volume frame end at the same time, and each
                    // carries eh as its finish handler.
                    KeyFrame kf1 = new KeyFrame(Duration.millis(3000), eh, kv1);
                    KeyValue kv2 = new KeyValue(intro.volumeProperty(), 0);
                    KeyFrame kf2 = new KeyFrame(Duration.millis(3000), eh, kv2);
                    fadeOut.stop();
                    fadeOut.getKeyFrames().clear();
                    fadeOut.getKeyFrames().addAll(kf1, kf2);
                    fadeOut.playFromStart();
                } else {
                    intro.stop();
                    root.getChildren().remove(mv);
                    wall.getChildren().remove(sc);
                    wall.getChildren().add(sc);
                    sc.clearAll();
                    MainMenuScreen mmc = new MainMenuScreen();
                    sc.centralRegion.getChildren().add(mmc);
                    FadeTransition fadeTransition = new FadeTransition(Duration.millis(1000));
                    fadeTransition.setNode(wall);
                    fadeTransition.setToValue(1);
                    if (animationsOn) fadeTransition.play();
                    else wall.setOpacity(1);
                }
            }
        });
        mv = new MediaView(intro);
        // The fit size matches the 1280x720 scene, and resize scales the view with the rest of the
        // content.
        mv.setFitHeight(720);
        mv.setFitWidth(1280);
        
        mv.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {
                musicFadeIn.playFromStart();
                // Stops further clicks from reaching the view while it fades out.
                mv.setMouseTransparent(true);
                if (animationsOn) {
                    KeyValue kv1 = new KeyValue(mv.opacityProperty(), 0);
                    // The fade length scales with the opacity left. If the end-of-media fade has
                    // already brought mv to 0.5, a click finishes in 1500 ms; at full opacity it
                    // takes 3000 ms.
                    KeyFrame kf1 = new KeyFrame(Duration.millis(3000 * mv.getOpacity()), eh, kv1);
                    KeyValue kv2 = new KeyValue(intro.volumeProperty(), 0);
                    KeyFrame kf2 = new KeyFrame(Duration.millis(3000 * mv.getOpacity()), eh, kv2);
                    fadeOut.stop();
                    fadeOut.getKeyFrames().clear();
                    fadeOut.getKeyFrames().addAll(kf1, kf2);
                    fadeOut.playFromStart();
                } else {
                    intro.stop();
                    root.getChildren().remove(mv);
                    wall.getChildren().remove(sc);
                    wall.getChildren().add(sc);
                    sc.clearAll();
                    MainMenuScreen mmc = new MainMenuScreen();
                    sc.centralRegion.getChildren().add(mmc);
                    FadeTransition fadeTransition = new FadeTransition(Duration.millis(1000));
                    fadeTransition.setNode(wall);
                    fadeTransition.setToValue(1);
                    if (animationsOn) fadeTransition.play();
                    else wall.setOpacity(1);
                }
            }
        });
        
        // The outro's counterpart of fadeOut and eh. It does not clear sc or build a new screen;
        // it only changes the spellbook images, tooltip and position on the existing sc.
        Timeline fadeOut2 = new Timeline();
        EventHandler eh2 = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                musicFadeIn.playFromStart();
                // Both book images switch to the open-book picture, and the small book loses its
                // mouse-release handler.
                sc.spellbook.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book open.png")));
                sc.spellbookSmall.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book open.png")));
                sc.spellbookSmall.setOnMouseReleased(null);
                Tooltip.install(sc.spellbook, new Tooltip("Βρήκες τα 7 κλειδιά, ελευθέρωσες το σοφό μάγο και τα μυστικά του αρχαίου βιβλίου είναι στη διάθεσή σου! "));
                // The large book is shifted 285 px along X in its own coordinates.
                sc.spellbook.setTranslateX(285);
                
                // After the fade, the outro is stopped and mv2 is removed so the screen underneath
                // shows, and wall fades in.
                outro.stop();
                root.getChildren().remove(mv2);
                FadeTransition fadeTransition = new FadeTransition(Duration.millis(1000));
                fadeTransition.setNode(wall);
                fadeTransition.setToValue(1);
                if (animationsOn) fadeTransition.play();
                else wall.setOpacity(1);
            }
        };
        
        outro = new MediaPlayer(new Media(new File("media/outro.mp4").toURI().toString()));
        outro.setOnEndOfMedia(new Runnable() {
            @Override
            public void run() {
                // The book state is applied as soon as the outro ends, before the fade, and eh2
                // applies it again when the fade completes.
                sc.spellbook.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book open.png")));
                sc.spellbookSmall.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book open.png")));
                sc.spellbookSmall.setOnMouseReleased(null);
                Tooltip.install(sc.spellbook, new Tooltip("Βρήκες τα 7 κλειδιά, ελευθέρωσες το σοφό μάγο και τα μυστικά του αρχαίου βιβλίου είναι στη διάθεσή σου! "));
                sc.spellbook.setTranslateX(285);
                musicFadeIn.playFromStart();
                if (animationsOn) {
                    KeyValue kv1 = new KeyValue(mv2.opacityProperty(), 0);
                    KeyFrame kf1 = new KeyFrame(Duration.millis(3000), eh2, kv1);
                    KeyValue kv2 = new KeyValue(outro.volumeProperty(), 0);
                    KeyFrame kf2 = new KeyFrame(Duration.millis(3000), eh2, kv2);
                    fadeOut2.stop();
                    fadeOut2.getKeyFrames().clear();
                    fadeOut2.getKeyFrames().addAll(kf1, kf2);
                    fadeOut2.playFromStart();
                } else {
                    outro.stop();
                    root.getChildren().remove(mv2);
                    FadeTransition fadeTransition = new FadeTransition(Duration.millis(1000));
                    fadeTransition.setNode(wall);
                    fadeTransition.setToValue(1);
                    if (animationsOn) fadeTransition.play();
                    else wall.setOpacity(1);
                }
            }
        });
        mv2 = new MediaView(outro);
        mv2.setFitHeight(720);
        mv2.setFitWidth(1280);
        mv2.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {
                sc.spellbook.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book open.png")));
                sc.spellbookSmall.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book open.png")));
                sc.spellbookSmall.setOnMouseReleased(null);
                Tooltip.install(sc.spellbook, new Tooltip("Βρήκες τα 7 κλειδιά, ελευθέρωσες το σοφό μάγο και τα μυστικά του αρχαίου βιβλίου είναι στη διάθεσή σου! "));
                sc.spellbook.setTranslateX(285);
                musicFadeIn.playFromStart();
                mv2.setMouseTransparent(true);
                if (animationsOn) {
                    KeyValue kv1 = new KeyValue(mv2.opacityProperty(), 0);
                    // Same opacity-scaled length as the intro click: a view at 0.25 opacity fades
                    // out in 750 ms.
                    KeyFrame kf1 = new KeyFrame(Duration.millis(3000 * mv2.getOpacity()), eh2, kv1);
                    KeyValue kv2 = new KeyValue(outro.volumeProperty(), 0);
                    KeyFrame kf2 = new KeyFrame(Duration.millis(3000 * mv2.getOpacity()), eh2, kv2);
                    fadeOut2.stop();
                    fadeOut2.getKeyFrames().clear();
                    fadeOut2.getKeyFrames().addAll(kf1, kf2);
                    fadeOut2.playFromStart();
                } else {
                    outro.stop();
                    root.getChildren().remove(mv2);
                    FadeTransition fadeTransition = new FadeTransition(Duration.millis(1000));
                    fadeTransition.setNode(wall);
                    fadeTransition.setToValue(1);
                    if (animationsOn) fadeTransition.play();
                    else wall.setOpacity(1);
                }
            }
        });
        
        // sc and root are created only here. The handlers above use them only when they fire,
        // which is after start has returned.
        sc = new ScreensCommon();
        root = new StackPane();
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        width=dim.width;
        height=dim.height;
        // The scene is fixed at 1280x720 with a black fill. The content is not laid out for other
        // sizes; resize scales it instead.
        Scene mainScene = new Scene(root, 1280, 720, Color.BLACK);
        mainScene.getStylesheets().add("zenritra/Resources/styles.css");
        // The full-screen rectangle sits beneath everything, so the areas outside the scaled app
        // are filled with its style.
        Rectangle screenBack=new Rectangle(width,height);
        screenBack.getStyleClass().add("screenBack");
        // Two pixels shorter than the configured window height.
        appBack=new Rectangle(winwidth, winheight - 2);
        appBack.getStyleClass().add("appBackBlack");
        wall=new StackPane();
        wall.getStyleClass().add("wall");
        wall.setOpacity(0);
        LoginScreen lg=new LoginScreen();
        // wall is cleared before the login screen is added, so it is wall's only child at start.
        wall.getChildren().clear();
        wall.getChildren().add(lg);
        sp=new ScrollPane();
        sp.setContent(root);
        root.setAlignment(Pos.CENTER);
        // Stacking order from bottom to top is screen background, app background, then wall, all
        // centered by the StackPane.
        root.getChildren().addAll(screenBack,appBack,wall);
        primaryStage.setScene(mainScene);
        primaryStage.setTitle("Τα 7 Κλειδιά του Δράκου");
        primaryStage.show();
        // Focus is requested after show(), when the login screen is part of a visible window.
        lg.setFocusOnName();
        // Places the window at the top of the screen.
        primaryStage.setY(0);
        
        // Entering or leaving full screen rescales the content, just as a width or height change
        // does.
        primaryStage.fullScreenProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> o, Boolean oldVal, Boolean newVal) {
                resize();
            }
        });
        
        primaryStage.setResizable(true);
        // resize also scales mv and mv2, which is why both must already exist (they are created
        // above) before the first call and before the size listeners are added.
        resize();
        primaryStage.widthProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                resize();
            }
        });
        primaryStage.heightProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                resize();
            }
        });
        
        // A primary-button double click near the top of the wall enters full screen. getY is in
        // wall's local coordinates and is compared with 17% of the stage height; with a 720 px
        // stage that means y below 122.4.
        wall.setOnMouseReleased(new EventHandler<MouseEvent>() {
            
            @Override
            public void handle(MouseEvent mouseEvent) {
                if (mouseEvent.getButton().equals(MouseButton.PRIMARY)) {
                    if (mouseEvent.getClickCount() == 2) {
                        if (mouseEvent.getY() < primaryStage.getHeight() * 0.17) { //top part of the window
                            primaryStage.setFullScreen(true);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Picks one uniform scale factor for wall, appBack, mv and mv2, so the 16:9 layout keeps its
     * shape. A stage wider than 16:9, such as 2560x1080 (ratio 2.37), is limited by height: scale
     * = 1080 / (baseWidth*9/16). A narrower one, such as 1280x1024, is limited by width: scale =
     * 1280 / baseWidth. The stage size used here includes window decorations.
     */
    private void resize() {
        if (primaryStage.getWidth() / primaryStage.getHeight() > 16d / 9d) {
            wall.setScaleX(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            wall.setScaleY(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            appBack.setScaleX(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            appBack.setScaleY(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            mv.setScaleX(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            mv.setScaleY(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            mv2.setScaleX(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
            mv2.setScaleY(primaryStage.getHeight() / (constants.baseWidth * 9d / 16d));
        } else {
            wall.setScaleX(primaryStage.getWidth() / constants.baseWidth);
            wall.setScaleY(primaryStage.getWidth() / constants.baseWidth);
            appBack.setScaleX(primaryStage.getWidth() / constants.baseWidth);
            appBack.setScaleY(primaryStage.getWidth() / constants.baseWidth);
            mv.setScaleX(primaryStage.getWidth() / constants.baseWidth);
            mv.setScaleY(primaryStage.getWidth() / constants.baseWidth);
            mv2.setScaleX(primaryStage.getWidth() / constants.baseWidth);
            mv2.setScaleY(primaryStage.getWidth() / constants.baseWidth);
        }
    }
    
    /**
     * Only sets the wait cursor on wall; nothing in this class sets it back.
     */
    public static void waiting() {
        wall.setCursor(Cursor.WAIT);
    }
}
