/*
 * Builds the animated login screen: a background with a pulsing bright overlay, twinkling stars,
 * glows that travel seven curved paths, a name and password form, Login and Quit buttons, and
 * check boxes that write straight into ZenriTra's global flags. Login or Enter locks the form,
 * starts a 30 second no-connection timer and runs the web-service login on a new thread, which
 * stores its result in the shared profile. On success, taskEH or a pulse animation that polls the
 * task leads to btnLoginPressedCont. That method swaps this screen for ZenriTra.mv, stops every
 * timeline and drops handler references. If the timer runs out first, the form is unlocked with a
 * connection message.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;

import javafx.animation.FadeTransition;
import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.PathTransition;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.concurrent.Worker;
import javafx.concurrent.WorkerStateEvent;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Group;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.QuadCurveTo;
import javafx.util.Duration;

public class LoginScreen extends Group {

    private final TextField tfName;
    private final PasswordField pfPwd;
    /**
     * message, btnLogin, enterAn, noConnection and checkVB are package-private because
     * LoginResultHandler resets them after a failed login.
     */
    Label message;
    /**
     * Every visual of the screen is stacked in this pane in the order added, and the pane is the
     * only child of this Group.
     */
    private StackPane sp = new StackPane();
    private GridPane grid;
    Button3 btnLogin;
    Button3 btnQuit;
    /**
     * Rebuilt on each Login press and set to null by btnLoginPressedCont.
     */
    Timeline enterAn;
    private Timeline bright;
    Timeline noConnection;
    private ImageView imageBright;

    VBox checkVB;

    /**
     * Handlers and listeners held in these fields are set to null by btnLoginPressedCont when the
     * screen is left, together with the timelines below.
     */
    private EventHandler onFinished;
    private EventHandler[] gemOffEH;
    private EventHandler[] lightOffEH;
    private EventHandler[] curveFadeOutEH;
    private EventHandler btnLoginEH;
    private EventHandler btnQuitEH;
    private EventHandler brightOffEH;
    private EventHandler brightEnterEH;
    private EventHandler brightOffFEH;
    private EventHandler taskEH;

    private ChangeListener anCL;
    private ChangeListener sndCL;
    private ChangeListener musCL;

    /**
     * curveAn is indexed [curve][glow], one PathTransition for each pair, and every transition in
     * a column moves the same glow node.
     */
    private Timeline[] gemAn;
    private Timeline[] starAn;
    private Timeline[] curveFadeOut;
    private PathTransition[][] curveAn;

    private CheckBox anCB;
    private CheckBox sndCB;
    private CheckBox musCB;

    public LoginScreen() {
        sp.setAlignment(Pos.TOP_LEFT);

        message = new Label();
        message.getStyleClass().add("loginMessage");
        message.setMinWidth(280);

        // Version text, shown at the bottom left of the pane.
        Label version = new Label("v " + ZenriTra.constants.version);
        version.getStyleClass().add("loginMessage");

        noConnection = new Timeline();
        // A String is not interpolated, so the message takes this text only when the 30000 ms
        // frame is reached, just before onFinished runs.
        KeyValue ncKV = new KeyValue(message.textProperty(), "Δεν είναι εφικτή η σύνδεση.");
        KeyFrame ncKF = new KeyFrame(Duration.millis(30000), ncKV);
        noConnection.getKeyFrames().add(ncKF);

        gemOffEH = new EventHandler[7];
        lightOffEH = new EventHandler[7];

        // Runs when the no-connection timer expires. The login task may still be pending, but the
        // pulse stops, the idle overlay comes back and the form and Login button are unlocked with
        // the up image.
        onFinished = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                enterAn.stop();
                brightAgain();
                ZenriTra.wall.setCursor(Cursor.DEFAULT);
                btnLogin.setDisable(false);
                checkVB.setDisable(false);
                btnLogin.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button up (Login).png")));
            }
        };
        noConnection.setOnFinished(onFinished);

        ImageView lblName = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Username.png")));
        ImageView lblPwd = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Password.png")));

        // Translate offsets for the seven gemStar images, paired by index.
        int tX[] = {162, 205, 249, 138, 113, 171, 212};
        int tY[] = {57, 51, 65, 221, 190, 239, 243};

        Image gemStarImage = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/starL.png"));

        ImageView gemStar[] = new ImageView[7];
        gemAn = new Timeline[7];
        for (int i = 0; i < 7; i++) {
            gemAn[i] = new Timeline();
            gemStar[i] = new ImageView(gemStarImage);
            gemStar[i].setOpacity(0);
            gemStar[i].setTranslateX(tX[i]);
            gemStar[i].setTranslateY(tY[i]);

            // Start delay is 1500 to 4500 ms, that is random in [0,1) plus 0.5, times 3000; for
            // example, 0.2 gives 2100 ms.
            gemAn[i].setDelay(Duration.millis((Math.random() + 0.5) * 3000));
            final int ii = i;
            // At the 4000 ms frame each star picks a fresh delay and restarts, so the seven stars
            // drift out of step. ii is a final copy of i so each handler reaches its own timeline.
            gemOffEH[i] = new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent ae) {
                    gemAn[ii].setDelay(Duration.millis((Math.random() + 0.5) * 3000));
                    gemAn[ii].playFromStart();
                }
            };
            KeyValue gemOff = new KeyValue(gemStar[i].opacityProperty(), 0);
            KeyValue gemOn = new KeyValue(gemStar[i].opacityProperty(), 0.7);
            // One cycle: opacity rises from 0 to 0.7 by 2000 ms and falls back to 0 by 4000 ms,
            // where the handler restarts it.
            KeyFrame gemOnF = new KeyFrame(Duration.millis(2000), gemOn);
            KeyFrame gemOffF = new KeyFrame(Duration.millis(4000), gemOffEH[i], gemOff);
            gemAn[i].getKeyFrames().addAll(gemOnF, gemOffF);
            gemAn[i].playFromStart();
        }

        // Base positions of the seven lightStar images; each cycle adds a random offset of -60 to
        // +60 px on each axis.
        int sX[] = {780, 1170, 810, 790, 1210, 490, 426};
        int sY[] = {360, 263, 200, 100, 340, 130, 170};

        ImageView lightStar[] = new ImageView[7];
        starAn = new Timeline[7];
        for (int i = 0; i < 7; i++) {
            starAn[i] = new Timeline();
            lightStar[i] = new ImageView(gemStarImage);
            lightStar[i].setOpacity(0);
            // (random - 0.5) * 120 spans -60 to 60 before rounding; for example, 0.75 gives +30,
            // so x = 810 for base 780.
            lightStar[i].setTranslateX(sX[i] + Math.round((Math.random() - 0.5) * 120));
            lightStar[i].setTranslateY(sY[i] + Math.round((Math.random() - 0.5) * 120));

            starAn[i].setDelay(Duration.millis((Math.random() + 0.5) * 3000));
            final int ii = i;
            // Unlike the gem stars, these also jump to a new random spot before each restart.
            lightOffEH[i] = new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent ae) {
                    starAn[ii].setDelay(Duration.millis((Math.random() + 0.5) * 3000));
                    lightStar[ii].setTranslateX(sX[ii] + Math.round((Math.random() - 0.5) * 120));
                    lightStar[ii].setTranslateY(sY[ii] + Math.round((Math.random() - 0.5) * 120));
                    starAn[ii].playFromStart();
                }
            };
            KeyValue lightOff = new KeyValue(lightStar[i].opacityProperty(), 0);
            KeyValue lightOn = new KeyValue(lightStar[i].opacityProperty(), 0.7);
            KeyFrame lightOnF = new KeyFrame(Duration.millis(2000), lightOn);
            KeyFrame lightOffF = new KeyFrame(Duration.millis(4000), lightOffEH[i], lightOff);
            starAn[i].getKeyFrames().addAll(lightOnF, lightOffF);
            starAn[i].playFromStart();
        }

        // There are seven paths, each a MoveTo(977, 581) followed by four quadratic segments, and
        // 13 glow images that travel them, each glow on one path at a time.
        int curvesN = 7;
        ImageView curveGlow[] = new ImageView[13];
        curveAn = new PathTransition[curvesN][curveGlow.length];
        curveFadeOut = new Timeline[curveGlow.length];
        QuadCurveTo[][] curves = new QuadCurveTo[curvesN][4];
        curveFadeOutEH = new EventHandler[curveGlow.length];
        curves[0][0] = new QuadCurveTo(928, 514, 993, 480);
        curves[0][1] = new QuadCurveTo(1040, 448, 994, 407);
        curves[0][2] = new QuadCurveTo(885, 320, 1026, 222);
        curves[0][3] = new QuadCurveTo(1130, 140, 1066, 54);

        curves[1][0] = new QuadCurveTo(1005, 525, 1062, 432);
        curves[1][1] = new QuadCurveTo(1110, 305, 1099, 302);
        curves[1][2] = new QuadCurveTo(1091, 195, 975, 175);
        curves[1][3] = new QuadCurveTo(905, 145, 822, 25);

        curves[2][0] = new QuadCurveTo(1015, 500, 958, 443);
        curves[2][1] = new QuadCurveTo(881, 345, 955, 277);
        curves[2][2] = new QuadCurveTo(1035, 223, 930, 173);
        curves[2][3] = new QuadCurveTo(821, 136, 977, 21);

        curves[3][0] = new QuadCurveTo(878, 540, 897, 510);
        curves[3][1] = new QuadCurveTo(1021, 415, 1048, 360);
        curves[3][2] = new QuadCurveTo(1048, 275, 950, 210);
        curves[3][3] = new QuadCurveTo(902, 178, 976, 20);

        curves[4][0] = new QuadCurveTo(985, 525, 947, 470);
        curves[4][1] = new QuadCurveTo(950, 385, 979, 337);
        curves[4][2] = new QuadCurveTo(1050, 281, 974, 186);
        curves[4][3] = new QuadCurveTo(930, 75, 1079, 33);

        curves[5][0] = new QuadCurveTo(750, 525, 985, 491);
        curves[5][1] = new QuadCurveTo(1080, 460, 1007, 324);
        curves[5][2] = new QuadCurveTo(910, 225, 995, 190);
        curves[5][3] = new QuadCurveTo(1048, 162, 1100, 20);

        curves[6][0] = new QuadCurveTo(903, 538, 1015, 512);
        curves[6][1] = new QuadCurveTo(1050, 458, 1011, 393);
        curves[6][2] = new QuadCurveTo(970, 253, 1064, 234);
        curves[6][3] = new QuadCurveTo(1256, 241, 1259, 93);

        for (int j = 0; j < curveGlow.length; j++) {
            final int jj = j;
            // Glow image scaled to 20 by 20, keeping its ratio, with smooth filtering.
            curveGlow[j] = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Glow.png"), 20, 20, true, true));

            // Opacity envelope for one glow run, 5200 ms long: 0 up to 300 ms, up to 1 by 1000 ms,
            // held until 3500 ms, down to 0 by 5200 ms. It gets the same delay as the path run, so
            // the two start together.
            curveFadeOut[j] = new Timeline();
            curveFadeOut[j].getKeyFrames().add(new KeyFrame(Duration.millis(300), new KeyValue(curveGlow[j].opacityProperty(), 0)));
            curveFadeOut[j].getKeyFrames().add(new KeyFrame(Duration.millis(1000), new KeyValue(curveGlow[j].opacityProperty(), 1)));
            curveFadeOut[j].getKeyFrames().add(new KeyFrame(Duration.millis(3500), new KeyValue(curveGlow[j].opacityProperty(), 1)));
            curveFadeOut[j].getKeyFrames().add(new KeyFrame(Duration.millis(5200), new KeyValue(curveGlow[j].opacityProperty(), 0)));

            // When a glow fades out, restart it on a randomly chosen curve
            curveFadeOutEH[j] = new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent e) {
                    double delay = Math.random() * 3000;
                    // Picks a curve index from 0 to 6. random * 6.99 - 0.5 lies in [-0.5, 6.49),
                    // and Math.round maps it to 0..6; for example, 0.5 gives 2.995, so k = 3.
                    int k = (int) Math.round(Math.random() * (curvesN - 0.01) - 0.5);
                    // The path run lasts 1750 to 5250 ms, so the glow's speed differs from run to
                    // run.
                    double duration = (Math.random() + 0.5) * 3500;
                    curveAn[k][jj].setDelay(Duration.millis(delay));
                    curveFadeOut[jj].setDelay(Duration.millis(delay));
                    curveAn[k][jj].setDuration(Duration.millis(duration));
                    curveAn[k][jj].playFromStart();
                    curveFadeOut[jj].playFromStart();
                }
            };
            // The fade timeline, not the path, drives the restart, so each glow loops for as long
            // as its fade keeps finishing.
            curveFadeOut[jj].setOnFinished(curveFadeOutEH[jj]);

            for (int i = 0; i < curvesN; i++) {
                // All seven transitions of glow j move the same node; only the one last chosen is
                // played.
                curveAn[i][j] = new PathTransition();
                curveAn[i][j].setNode(curveGlow[j]);

                Path path = new Path();
                path.getElements().add(new MoveTo(977, 581));
                path.getElements().add(curves[i][0]);
                path.getElements().add(curves[i][1]);
                path.getElements().add(curves[i][2]);
                path.getElements().add(curves[i][3]);
                curveAn[i][j].setPath(path);
            }
        }
        // Initial launch: every glow gets a random curve and a 1000 to 7000 ms delay, which
        // spreads out the first appearances.
        for (int j = 0; j < curveGlow.length; j++) {
            int k = (int) Math.round(Math.random() * (curvesN - 0.01) - 0.5);
            double delay = Math.random() * 6000 + 1000;
            // Hidden at first, so nothing shows during the delay; the envelope keeps it at 0 until
            // 300 ms.
            curveGlow[j].setOpacity(0);

            curveAn[k][j].setDelay(Duration.millis(delay));
            curveFadeOut[j].setDelay(Duration.millis(delay));
            curveAn[k][j].setDuration(Duration.millis((Math.random() + 0.5) * 3500));
            curveAn[k][j].playFromStart();
            curveFadeOut[j].playFromStart();

        }

        tfName = new TextField();
        tfName.getStyleClass().add("usernametbx");
        // Both fields are capped at 120 by 20.
        tfName.setMaxSize(120, 20);

        pfPwd = new PasswordField();
        pfPwd.getStyleClass().add("passwordtbx");
        pfPwd.setMaxSize(120, 20);
        message.setAlignment(Pos.CENTER);

        HBox hbButtons = new HBox();
        hbButtons.setAlignment(Pos.TOP_LEFT);
        hbButtons.setSpacing(12);

        // 30 px spacer ahead of the two buttons in the row.
        Label blankLabel = new Label();
        blankLabel.setPrefWidth(30);

        final Image[] loginButtonIcons = new Image[3];

        loginButtonIcons[0] = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button up (Login).png"));
        loginButtonIcons[1] = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button mouse over (Login).png"));
        loginButtonIcons[2] = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button pressed (Login).png"));

        // The Login button is built with the shared ZenriTra.enter clip, as in the sounds-on
        // branch of sndCL.
        btnLogin = new Button3(loginButtonIcons, ZenriTra.enter);

        // Acts on release only while the pointer is still over the button. A release elsewhere
        // cancels the press and shows the up image again.
        btnLoginEH = new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {

                if (btnLogin.isHover()) {
                    btnLoginPressed();
                } else {
                    btnLogin.setImage(loginButtonIcons[0]);
                }
            }
        };
        btnLogin.setOnMouseReleased(btnLoginEH);

        final Image[] quitButtonIcons = new Image[3];

        quitButtonIcons[0] = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button up (Quit).png"));
        quitButtonIcons[1] = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button mouse over (Quit).png"));
        quitButtonIcons[2] = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button pressed (Quit).png"));

        btnQuit = new Button3(quitButtonIcons, ZenriTra.enter);

        // Same release rule as the Login button, with the Quit images.
        btnQuitEH = new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {

                if (btnQuit.isHover()) {
                    btnQuitPressed();
                } else {
                    btnQuit.setImage(quitButtonIcons[0]);
                }
            }
        };
        btnQuit.setOnMouseReleased(btnQuitEH);
        hbButtons.getChildren().addAll(blankLabel, btnLogin, btnQuit);

        grid = new GridPane();

        grid.setMaxSize(330, 180);

        grid.setAlignment(Pos.CENTER);

        grid.setHgap(5);

        grid.setVgap(11);

        grid.setAlignment(Pos.TOP_LEFT);

        // Four-row form: labels and fields in rows 0 and 1, the message spanning both columns in
        // row 2, and the buttons in row 3.
        grid.add(lblName, 0, 0);
        grid.add(tfName, 1, 0);
        grid.add(lblPwd, 0, 1);
        grid.add(pfPwd, 1, 1);
        grid.add(message, 0, 2, 2, 1);
        grid.add(hbButtons, 0, 3, 2, 1);

        grid.setTranslateX(158);
        grid.setTranslateY(415);

        // Background image of the login screen
        final ImageView image = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Login screen.jpg")));

        // Overlay drawn over the background. bright animates its opacity, and a login press swaps
        // its image.
        imageBright = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Login screen bright.jpg")));

        imageBright.setOpacity(0);
        bright = new Timeline();

        // Each pulse sets a new wait of 3000 to 6000 ms, (random + 1) * 3000, and restarts.
        brightOffEH = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent ae) {
                bright.setDelay(Duration.millis((Math.random() + 1) * 3000));
                bright.playFromStart();
            }
        };
        // Eases in to full opacity by 800 ms and eases out to 0 by 2000 ms, where brightOffEH
        // fires.
        KeyValue brightOff = new KeyValue(imageBright.opacityProperty(), 0, Interpolator.EASE_OUT);
        KeyValue brightOn = new KeyValue(imageBright.opacityProperty(), 1, Interpolator.EASE_IN);
        KeyFrame brightOnF = new KeyFrame(Duration.millis(800), brightOn);
        KeyFrame brightOffF = new KeyFrame(Duration.millis(2000), brightOffEH, brightOff);
        bright.getKeyFrames().addAll(brightOnF, brightOffF);
        // bright is only set up here; it first plays when the wall fade below finishes.
        bright.setDelay(Duration.millis((Math.random() + 1) * 3000));

        // Fades ZenriTra.wall to opacity 1 over 3 s from its current opacity. The onFinished
        // handler is set after play() and still applies, because it is read when the fade ends.
        FadeTransition fadeTransition
                = new FadeTransition(Duration.millis(3000), ZenriTra.wall);

        fadeTransition.setToValue(1.0);
        fadeTransition.play();
        fadeTransition.setOnFinished(
                new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent ke) {
                        // Replaces every style class of ZenriTra.appBack with the single class
                        // appBack, then starts the idle pulse.
                        ZenriTra.appBack.getStyleClass().clear();
                        ZenriTra.appBack.getStyleClass().add("appBack");
                        bright.playFromStart();
                    }
                });

        checkVB = new VBox(10);

        anCB = new CheckBox("Animations");
        sndCB = new CheckBox("Ήχοι");
        musCB = new CheckBox("Μουσική");
        // The boxes start from the global flags, and their listeners write changes back to them.
        anCB.setSelected(ZenriTra.animationsOn);
        sndCB.setSelected(ZenriTra.soundsOn);
        musCB.setSelected(ZenriTra.musicOn);

        // With ZenriTra.musicEmpty set, the music box is locked in its initial state.
        if (ZenriTra.musicEmpty) {
            musCB.setDisable(true);
        }

        anCB.getStyleClass().add("loginCB");
        sndCB.getStyleClass().add("loginCB");
        musCB.getStyleClass().add("loginCB");

        // Toggling animations adds or removes the overlay and all 27 star and glow nodes. Their
        // timelines keep running either way; only the nodes leave the scene.
        anCL = new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> o, Boolean oldVal,
                    Boolean newVal) {
                ZenriTra.animationsOn = newVal;
                if (newVal) {
                    // The overlay is removed before being re-added because a Parent's child list
                    // rejects duplicates, and appending it puts it above the form, with stars and
                    // glows above it. The listener fires only on a real change, so the star and
                    // glow nodes are absent whenever they are added.
                    sp.getChildren().remove(imageBright);
                    sp.getChildren().add(imageBright);
                    sp.getChildren().addAll(gemStar);
                    sp.getChildren().addAll(lightStar);
                    sp.getChildren().addAll(curveGlow);

                } else {
                    sp.getChildren().remove(imageBright);
                    sp.getChildren().removeAll(gemStar);
                    sp.getChildren().removeAll(lightStar);
                    sp.getChildren().removeAll(curveGlow);
                }
            }
        };
        anCB.selectedProperty().addListener(anCL);

        musCL = new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> o, Boolean oldVal,
                    Boolean newVal) {
                // Writes the flag, then plays or stops ZenriTra.music directly.
                ZenriTra.musicOn = newVal;
                if (newVal) {
                    ZenriTra.music.play();
                } else {
                    ZenriTra.music.stop();
                }
            }
        };
        musCB.selectedProperty().addListener(musCL);

        // Rebuilds both buttons with or without the click sound
        sndCL = new ChangeListener<Boolean>() {

            @Override
            public void changed(ObservableValue<? extends Boolean> o, Boolean oldVal,
                    Boolean newVal) {
                // The flag is written first; the Enter handlers of the text fields read it to
                // decide whether to play the clip.
                ZenriTra.soundsOn = newVal;
                if (newVal) {
                    // Assigning new buttons to the fields means every later use of btnLogin and
                    // btnQuit reaches the new instances, including btnLoginPressed and
                    // LoginResultHandler. The old instances leave the row through clear().
                    btnQuit = new Button3(quitButtonIcons, ZenriTra.enter);
                    btnLogin = new Button3(loginButtonIcons, ZenriTra.enter);
                } else {
                    btnQuit = new Button3(quitButtonIcons);
                    btnLogin = new Button3(loginButtonIcons);
                }
                hbButtons.getChildren().clear();
                hbButtons.getChildren().addAll(blankLabel, btnLogin, btnQuit);
                // New anonymous handlers with the same release rule; btnLoginEH and btnQuitEH stay
                // attached only to the replaced buttons.
                btnLogin.setOnMouseReleased(new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent me) {

                        if (btnLogin.isHover()) {
                            btnLoginPressed();
                        } else {
                            btnLogin.setImage(loginButtonIcons[0]);
                        }
                    }
                });
                btnQuit.setOnMouseReleased(new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent me) {

                        if (btnQuit.isHover()) {
                            btnQuitPressed();
                        } else {
                            btnQuit.setImage(quitButtonIcons[0]);
                        }
                    }
                });
            }

        };
        sndCB.selectedProperty().addListener(sndCL);

        // The option boxes sit at the bottom left of the pane, shifted 150 px right and 75 px up.
        checkVB.getChildren().addAll(anCB, sndCB, musCB);
        checkVB.setMaxSize(150, 50);
        checkVB.setTranslateX(150);
        checkVB.setTranslateY(-75);
        StackPane.setAlignment(checkVB, Pos.BOTTOM_LEFT);
        StackPane.setAlignment(version, Pos.BOTTOM_LEFT);
        version.setTranslateX(20);
        version.setTranslateY(-10);
        // Stacking order from bottom to top is background, overlay, form, version, options.
        // toFront then lifts the overlay above all of them, aligned to the right edge.
        sp.getChildren().addAll(image, imageBright, grid,version,checkVB);
        imageBright.toFront();
        StackPane.setAlignment(imageBright, Pos.CENTER_RIGHT);

        // With animations off (after a logout) they and the bright overlay are left out, as the
        // Animations box does.
        if (ZenriTra.animationsOn) {
            sp.getChildren().addAll(gemStar);
            sp.getChildren().addAll(lightStar);
            sp.getChildren().addAll(curveGlow);
        } else {
            sp.getChildren().remove(imageBright);
        }
        getChildren().add(sp);

        // Enter submits from either field, unless the locked button shows a login is running. The
        // sound is played here, when sounds are on, because no button click occurs.
        tfName.setOnKeyPressed(new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent ke) {
                if (ke.getCode() == KeyCode.ENTER && !btnLogin.isDisable()) {
                    btnLoginPressed();
                    if (ZenriTra.soundsOn) ZenriTra.enter.play();
                }
            }
        });
        pfPwd.setOnKeyPressed(new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent ke) {
                if (ke.getCode() == KeyCode.ENTER && !btnLogin.isDisable()) {
                    btnLoginPressed();
                    if (ZenriTra.soundsOn) ZenriTra.enter.play();
                }
            }
        });

    }

    /**
     * Starts a login. It clears the message, arms the 30 s timer, locks the Login button and the
     * options, sets up the waiting pulse and runs the web-service call on a new thread. Its
     * callers are all FX event handlers, since it touches controls and timelines.
     */
    final void btnLoginPressed() {
        message.setText("");

        // playFromStart restarts the 30 s count on every attempt.
        noConnection.playFromStart();

        btnLogin.setDisable(true);
        checkVB.setDisable(true);
        btnLogin.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button pressed (Login).png")));

        Task task;
        task = new Task<Void>() {
            @Override
            public Void call() {
                // A service and port are created for each login attempt, on the worker thread.
                ELearningWS_Service service = new ELearningWS_Service();
                ELearningWS port = service.getELearningWSPort();

                //will wait until the call service to return to continue with the execution.
                ZenriTra.curprof.loginInfo = port.loginS(tfName.getText(), pfPwd.getText());

                return null;
            }

        };
        // The idle pulse stops so that enterAn alone drives the overlay while waiting.
        bright.stop();

        enterAn = new Timeline();

        // The overlay switches to the dark image and restarts hidden. brightAgain or the success
        // branch below puts the bright image back.
        imageBright.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Login screen enter dark 2.png")));
        imageBright.setOpacity(0);

        // Runs at the end of the closing fade, when the wall has reached opacity 0.
        brightEnterEH = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent ae) {
                enterAn.stop();
                btnLoginPressedCont();
            }
        };
        // Closing fade: by 2000 ms the wall dims to 0.3 and the overlay is fully opaque; by 3000
        // ms the wall reaches 0 and brightEnterEH continues the login.
        KeyValue brightFinal = new KeyValue(ZenriTra.wall.opacityProperty(), 0.3);
        KeyValue brightFinal2 = new KeyValue(imageBright.opacityProperty(), 1);
        KeyFrame brightFinalF = new KeyFrame(Duration.millis(2000), brightFinal, brightFinal2);

        KeyValue brightEnter = new KeyValue(ZenriTra.wall.opacityProperty(), 0);
        KeyFrame brightEnterF = new KeyFrame(Duration.millis(3000), brightEnterEH, brightEnter);

        // Keeps pulsing until the login task succeeds, then switches to the final fade
        brightOffFEH = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent ae) {
                // The state is checked once per 4000 ms pulse, so success can wait up to one pulse
                // before the fade begins. The replaced frames remain for the restart below.
                if (task.getState() == Worker.State.SUCCEEDED) {
                    enterAn.getKeyFrames().clear();
                    enterAn.getKeyFrames().add(brightFinalF);
                    enterAn.getKeyFrames().add(brightEnterF);
                    imageBright.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Login screen bright.jpg")));
                }

                enterAn.stop();
                enterAn.playFromStart();
            }
        };
        // Waiting pulse on the overlay: up to 0.7 by 2000 ms, held until 3000 ms, then back to 0
        // at 4000 ms, where brightOffFEH either restarts it or switches to the closing fade.
        KeyValue brightOff = new KeyValue(imageBright.opacityProperty(), 0);
        KeyValue brightOn = new KeyValue(imageBright.opacityProperty(), 0.7);
        KeyFrame brightOnF = new KeyFrame(Duration.millis(2000), brightOn);
        KeyFrame brightOnF2 = new KeyFrame(Duration.millis(3000), brightOn);
        KeyFrame brightOffF = new KeyFrame(Duration.millis(4000), brightOffFEH, brightOff);
        KeyFrame brightOffF2 = new KeyFrame(Duration.millis(4500), brightOff);
        enterAn.getKeyFrames().addAll(brightOnF, brightOnF2, brightOffF, brightOffF2);
        // With animations off the pulse never runs, so taskEH has to call btnLoginPressedCont
        // itself.
        if (ZenriTra.animationsOn) {
            enterAn.playFromStart();
        }
        // Runs on the FX thread when the task succeeds. A negative ticket is treated as a failed
        // login: the pulse stops, the idle overlay is restored and the form is unlocked with an
        // error text. Otherwise only the animations-off case continues here. Either way the 30 s
        // timer is cancelled.
        taskEH = new EventHandler<WorkerStateEvent>() {

            @Override
            public void handle(WorkerStateEvent ae) {
                if (ZenriTra.curprof.loginInfo.getTicket().intValue() < 0) {
                    enterAn.stop();
                    brightAgain();
                    btnLogin.setDisable(false);
                    checkVB.setDisable(false);
                    btnLogin.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button up (Login).png")));

                    message.setText("Λάθος όνομα χρήστη ή κωδικός.");
                    ZenriTra.wall.setCursor(Cursor.DEFAULT);
                } else {
                    if (!ZenriTra.animationsOn) {
                        btnLoginPressedCont();
                    }
                }

                noConnection.stop();
            }

        };

        // Only success is handled: if the call throws, the task fails, nothing here runs, and the
        // 30 s timer alone unlocks the form.
        task.setOnSucceeded(taskEH);
        // One plain thread per attempt. The button stays disabled meanwhile, so neither Enter nor
        // a click can start a second call.
        new Thread(task).start();
        ZenriTra.waiting();
        btnLogin.setDisable(true);
        checkVB.setDisable(true);
    }

    /**
     * Leaves the login screen once the ticket is not -1. It fades ZenriTra.mv in, or shows it at
     * once without animations, then hands over the music. It then stops every timeline and clears
     * handlers and listeners so that nothing of this screen keeps running. brightEnterEH, taskEH
     * and LoginResultHandler all lead here.
     */
    final void btnLoginPressedCont() {

        if (ZenriTra.curprof.loginInfo.getTicket().longValue() != -1) {
            Timeline fadeIn = new Timeline();

            // Set to 0 first so the 3 s fade starts from hidden.
            ZenriTra.mv.setOpacity(0);
            // Fade in the main view
            KeyValue kv3 = new KeyValue(ZenriTra.mv.opacityProperty(), 1);
            KeyFrame kf3 = new KeyFrame(Duration.millis(3000), kv3);

            fadeIn.getKeyFrames().addAll(kf3);

            if (ZenriTra.animationsOn) {
                fadeIn.playFromStart();
            } else {
                ZenriTra.mv.setOpacity(1);
            }

            // Removing this Group from ZenriTra.wall takes the whole login screen out of the
            // scene.
            ZenriTra.wall.getChildren().remove(this);
            ZenriTra.wall.setCursor(Cursor.DEFAULT);
            ZenriTra.mv.setMouseTransparent(false);

            ZenriTra.musicFadeOut.playFromStart();
            ZenriTra.intro.play();
            ZenriTra.root.getChildren().add(ZenriTra.mv);
            grid.getChildren().clear();
            tfName.setOnKeyPressed(null);
            pfPwd.setOnKeyPressed(null);
            // Starts a fresh session on the shared profile: score 0 and the name as typed.
            ZenriTra.curprof.totalScore = 0;
            ZenriTra.curprof.username = tfName.getText();
            // With its handler removed, a later expiry of the timer cannot unlock or reset this
            // screen.
            noConnection.setOnFinished(null);
            onFinished = null;

            gemOffEH = null;
            lightOffEH = null;
            curveFadeOutEH = null;
            btnLoginEH = null;
            btnQuitEH = null;
            brightOffEH = null;
            brightEnterEH = null;
            brightOffFEH = null;

            taskEH = null;
            // Each timeline is stopped before its reference is dropped. A running Animation stays
            // referenced by the FX pulse until it stops, so setting the field to null alone would
            // leave it playing.
            for (int i = 0; i < gemAn.length; i++) {
                gemAn[i].stop();
            }
            gemAn = null;
            for (int i = 0; i < starAn.length; i++) {
                starAn[i].stop();
            }
            starAn = null;

            for (int i = 0; i < curveAn.length; i++) {
                for (int j = 0; j < curveAn[i].length; j++) {
                    curveAn[i][j].stop();
                }
            }
            curveAn = null;
            enterAn = null;
            bright.stop();
            bright = null;

            for (int i = 0; i < curveFadeOut.length; i++) {
                curveFadeOut[i].stop();
            }
            curveFadeOut = null;

            // Detaches the animations and sounds listeners and then the button release handlers.
            anCB.selectedProperty().removeListener(anCL);
            sndCB.selectedProperty().removeListener(sndCL);
            anCL = null;
            sndCL = null;
            btnLogin.setOnMouseReleased(null);
            btnQuit.setOnMouseReleased(null);
            ZenriTra.wall.getChildren().remove(this);

            // Rebuilds the global constants from the language id returned by the login.
            ZenriTra.constants=new Constants(ZenriTra.curprof.loginInfo.getLanguageId());

        }

    }

    /** Puts the overlay back to the bright image and the idle pulse, as before a login. */
    private void brightAgain() {
        // Used after a failed login or a timeout, once enterAn has stopped, so that only bright
        // animates the overlay.
        imageBright.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Login screen bright.jpg")));
        imageBright.setOpacity(0);
        bright.playFromStart();
    }

    /**
     * Shows the pressed image, then asks the JavaFX runtime to exit.
     */
    final void btnQuitPressed() {
        btnQuit.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button pressed (Quit).png")));
        Platform.exit();
    }

    /**
     * Focus helpers for callers outside this class; requestFocus takes effect only while the field
     * is in a showing scene.
     */
    public void setFocusOnName() {
        tfName.requestFocus();
    }

    public void setFocusOnPassword() {
        pfPwd.requestFocus();
    }

}
