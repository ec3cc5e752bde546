/*
 * Builds the hall screen and drives its crystal-ball globe. It puts a background, the globe (two
 * stacked globe images plus two glow images) and two bands into ZenriTra.wall, and puts an
 * invisible hit label, a mail screen and its backdrop into the central region. Each glow loops on
 * its own: it travels one of 16 quadratic curves, fades out, jumps to the start of a randomly
 * chosen curve and fades in after a random delay. This loop starts only when animationsOn is set.
 * Clicking the globe calls globeToFront, which enlarges it and shows the inbox, and the back
 * button then calls globeToBack. Each step replaces the back button's handler, so what it does
 * depends on which of the two methods ran last.
 */
package zenritra;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.PathTransition;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.QuadCurveTo;
import javafx.scene.shape.Rectangle;
import javafx.util.Duration;

public class HallScreen extends StackPane{
      private StackPane globe;
      private ImageView glow, glow2;
      /**
       * Index of the curve each glow is on. The fade-out handler writes it and the fade-in handler
       * reads it, so the fade-in always plays the curve the glow was just moved to.
       */
      private int currentPath, currentPath2;
      private Label globeGhost;
      private MailScreenS ms;
      /**
       * Backdrop drawn behind the mail screen. It is hidden until globeToFront and hidden again by
       * globeToBack.
       */
      private ImageView messagesBG = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Messages background.png")));
      /**
       * messageTitle is the title shown when the inbox opens, and globeToBack updates it.
       * hallTitle is saved by globeToFront so globeToBack can put it back.
       */
      private String messageTitle, hallTitle;

      //Όλα αυτα τα φοβερά και τρομερά EventHandlers
      private EventHandler glowFadeInEH, glowFadeOutEH, pathEH[], glowFadeIn2EH, glowFadeOut2EH, path2EH[], 
                           globeGhostReleasedEH, globeGhostEnteredEH, globeGhostExitedEH;
      
      /**
       * Sixteen transitions per glow, one per curve. The first array moves glow and the second
       * moves glow2.
       */
      private PathTransition[] pathTransition, pathTransition2;
      /**
       * toFrontAn is only created inside globeToFront, and globeToBack reads it. The other four
       * timelines are built once here and reused on every loop.
       */
      private Timeline glowFadeIn, glowFadeIn2, glowFadeOut, glowFadeOut2, toFrontAn;
      
    public HallScreen() {
        
        messagesBG.setOpacity(0.8);
        
        ImageView image = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Hall screen.jpg")));
        
        // Removes every child of the wall except sc. The background is then inserted at index 0 so
        // it lies beneath everything left.
        ZenriTra.wall.getChildren().retainAll(ZenriTra.sc);
        ZenriTra.wall.getChildren().add(0, image);
        
        globe = new StackPane();
        ImageView globeIm = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Globe (up).png")));
        ImageView globeImMO = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Globe (mo).png")));
        // Both globe images are scaled by 1.6 inside a pane scaled by 0.2, so in the hall they
        // appear at 0.32 of their size. Once globeToFront sets the pane to scale 1, they appear at
        // 1.6.
        globeIm.setScaleX(1.6);  globeIm.setScaleY(1.6);
        globeImMO.setScaleX(1.6);  globeImMO.setScaleY(1.6);
        // The mouse-over image sits above the normal one in the stack. Showing or hiding it is the
        // whole hover effect.
        globeImMO.setVisible(false);
        
        // These position and scale values are the same ones globeToBack animates back to.
        globe.setTranslateX(221);  globe.setTranslateY(52);
        globe.setScaleX(0.2);  globe.setScaleY(0.2);
        
        //glow animations
        glow = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Glow.png")));
        glow2 = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Glow.png")));
        
        
        // The glows are children of the globe pane, so their translations and curves move and
        // scale together with the globe.
        globe.getChildren().addAll(globeIm, globeImMO, glow, glow2);//stack image and ball+animations
        
        // Index 1 places the globe just above the background and below sc, which moved to index 2
        // after the insert.
        ZenriTra.wall.getChildren().add(1,globe);
        
        Rectangle top = new Rectangle(1280, 200); top.getStyleClass().add("screenBack");
        // Each band is 200 px tall and centred 465 px from the middle, so it covers 365 to 565 px
        // above or below centre. The bands are added last, so they stack above sc.
        top.setTranslateY(-465);
        Rectangle bottom = new Rectangle(1280, 200); bottom.getStyleClass().add("screenBack");
        bottom.setTranslateY(465);
        ZenriTra.wall.getChildren().addAll(top, bottom);
        
        //globeGhost
        globeGhost = new Label();
        globeGhost.setWrapText(true);
        // The label has no text and serves as the click and hover area for the globe. It lives in
        // the central region, so its offsets are measured there, not in the wall.
        globeGhost.setMinSize(182, 182);
        globeGhost.setTranslateX(325);globeGhost.setTranslateY(35);
        Tooltip.install(globeGhost, new Tooltip("Μηνύματα "));
      
      //path Πέρα-δώθε!
        pathTransition = new PathTransition[16];
        Path[] path = new Path[pathTransition.length];
        MoveTo moveto[] = new MoveTo[pathTransition.length];
        QuadCurveTo quadcurveto[] = new QuadCurveTo[pathTransition.length];
        
        //manual coordinates
        moveto[0] = new MoveTo(-331, -220);
        // Arguments are control point then end point, so curve 0 runs from (-331,-220) through
        // control (-200,330) to (175,495).
        quadcurveto[0] = new QuadCurveTo(-200, 330, 175, 495);
        
        moveto[1] = new MoveTo(-370, 330);
        quadcurveto[1] = new QuadCurveTo(250, 175, 385, -160);
        
        moveto[2] = new MoveTo(225, -315);
        quadcurveto[2] = new QuadCurveTo(200, 200, -230, 470);
        
        moveto[3] = new MoveTo(-415, -20);
        quadcurveto[3] = new QuadCurveTo(30, 220, 440, 210);
        
        moveto[4] = new MoveTo(-250, -250);
        quadcurveto[4] = new QuadCurveTo(25, -150, 415, -170);
        
        moveto[5] = new MoveTo(-320, 390);
        quadcurveto[5] = new QuadCurveTo(100, 320, 450, 220);
        
        moveto[6] = new MoveTo(370, 370);
        quadcurveto[6] = new QuadCurveTo(70, 70, 40, -350);
        
        moveto[7] = new MoveTo(-410, 25);
        quadcurveto[7] = new QuadCurveTo(-120, 410, 300, 450);
        
        //path reversed
        for (int i=pathTransition.length/2 ; i<pathTransition.length ; i++) {
            // Curve i+8 reverses curve i. It starts at curve i's end point, keeps the same control
            // point and ends at curve i's start. For example, curve 8 runs from (175,495) via
            // (-200,330) to (-331,-220).
            moveto[i] = new MoveTo(quadcurveto[i-pathTransition.length/2].getX(), quadcurveto[i-pathTransition.length/2].getY());
            quadcurveto[i] = new QuadCurveTo(quadcurveto[i-pathTransition.length/2].getControlX(), quadcurveto[i-pathTransition.length/2].getControlY(), 
                                            moveto[i-pathTransition.length/2].getX(), moveto[i-pathTransition.length/2].getY());
        }
        
        //glow animation:
        
        //glow fade in
        glowFadeIn = new Timeline();
        KeyValue kvIn = new KeyValue(glow.opacityProperty(), 1);
        KeyFrame kfIn = new KeyFrame(Duration.millis(200), kvIn);
        glowFadeIn.getKeyFrames().add(kfIn);
        
        glowFadeInEH = new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
                // Each pass gets a fresh duration: (random in [0,1) + 0.5) × 2000 gives 1000 to
                // under 3000 ms. The curve is then replayed from its start.
                pathTransition[currentPath].setDuration(Duration.millis((Math.random()+0.5)*2000));
                pathTransition[currentPath].playFromStart();
            }  
        };
        
        glowFadeIn.setOnFinished(glowFadeInEH);
        
        //glow fade out
        glowFadeOut = new Timeline();
        KeyValue kvOut = new KeyValue(glow.opacityProperty(), 0);
        KeyFrame kfOut = new KeyFrame(Duration.millis(200), kvOut);
        glowFadeOut.getKeyFrames().add(kfOut);
        
        glowFadeOutEH = new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
                // random × 15.99 − 0.5 lies in [−0.5, 15.49). Math.round maps that to 0..15, so
                // the index stays inside the array. For example, random 0 gives round(−0.5) = 0,
                // and 0.99 gives round(15.33) = 15.
                currentPath = (int)Math.round(Math.random()*(pathTransition.length-0.01)-0.5);
                // Moves the hidden glow to the chosen curve's start point, shifted by 24 on each
                // axis, so it fades in where its next path begins.
                glow.setTranslateX(moveto[currentPath].getX()-24);
                glow.setTranslateY(moveto[currentPath].getY()-24);
                // The pause before reappearing is (random + 0.5) × 1000, which is 500 to under
                // 1500 ms.
                glowFadeIn.setDelay(Duration.millis((Math.random()+0.5)*1000));
                glowFadeIn.playFromStart();
            }
        };
        
        glowFadeOut.setOnFinished(glowFadeOutEH);
        
        //PathTransitions play in order
        pathEH = new EventHandler[pathTransition.length];
        
        // Every transition animates the same glow node on its own two-element path. Finishing any
        // of them starts the fade-out, which closes the loop: path, fade out, pick a curve, fade
        // in, path.
        for (int i=0 ; i<pathTransition.length ; i++) {
            path[i] = new Path();
            pathTransition[i] = new PathTransition();
            pathTransition[i].setDuration(Duration.millis((Math.random()+0.5)*2000));
            pathTransition[i].setNode(glow);
            pathTransition[i].setPath(path[i]);
            path[i].getElements().add(moveto[i]);
            path[i].getElements().add(quadcurveto[i]);
            
            // All 16 handlers are identical. Which curve just ended does not affect what happens
            // next.
            pathEH[i] = new EventHandler<ActionEvent>() {
                @Override public void handle(ActionEvent e) {
                    glowFadeOut.playFromStart();
                }
            };
            
            pathTransition[i].setOnFinished(pathEH[i]);
        }
        
        //SECOND GLOW EVENT HANDLERS
        
        //για το δεύτερο ματάκι
        pathTransition2 = new PathTransition[pathTransition.length];
        Path[] path2 = new Path[pathTransition.length];
        MoveTo moveto2[] = new MoveTo[pathTransition.length];
        QuadCurveTo quadcurveto2[] = new QuadCurveTo[pathTransition.length];
        
        for (int i=0 ; i<pathTransition.length ; i++) {
            moveto2[i] = new MoveTo(moveto[i].getX(), moveto[i].getY());
            quadcurveto2[i] = new QuadCurveTo(quadcurveto[i].getControlX(), quadcurveto[i].getControlY(), 
                                                quadcurveto[i].getX(), quadcurveto[i].getY());
        }
        
        //glow fade in
        glowFadeIn2 = new Timeline();
        KeyValue kvIn2 = new KeyValue(glow2.opacityProperty(), 1);
        KeyFrame kfIn2 = new KeyFrame(Duration.millis(200), kvIn2);
        glowFadeIn2.getKeyFrames().add(kfIn2);
        
        glowFadeIn2EH = new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
                pathTransition2[currentPath2].setDuration(Duration.millis((Math.random()+0.5)*2000));
                pathTransition2[currentPath2].playFromStart();
            }  
        };
        
        glowFadeIn2.setOnFinished(glowFadeIn2EH);
        
        //glow fade out
        glowFadeOut2 = new Timeline();
        KeyValue kvOut2 = new KeyValue(glow2.opacityProperty(), 0);
        KeyFrame kfOut2 = new KeyFrame(Duration.millis(200), kvOut2);
        glowFadeOut2.getKeyFrames().add(kfOut2);
        
        glowFadeOut2EH = new EventHandler<ActionEvent>() {
            @Override public void handle(ActionEvent e) {
                // Same 0..15 index formula as the first glow, drawn separately, so the two glows
                // rarely follow the same curve at the same moment.
                currentPath2 = (int)Math.round(Math.random()*(pathTransition.length-0.01)-0.5);
                glow2.setTranslateX(moveto2[currentPath2].getX()-24);
                glow2.setTranslateY(moveto2[currentPath2].getY()-24);
                glowFadeIn2.setDelay(Duration.millis((Math.random()+0.5)*1000));
                glowFadeIn2.playFromStart();
            }
        };
        
        glowFadeOut2.setOnFinished(glowFadeOut2EH);
        
        path2EH = new EventHandler[pathTransition.length];
        
        for (int i=0 ; i<pathTransition.length ; i++) {
            path2[i] = new Path();
            pathTransition2[i] = new PathTransition();
            pathTransition2[i].setDuration(Duration.millis((Math.random()+0.5)*2000));
            pathTransition2[i].setNode(glow2);
            pathTransition2[i].setPath(path2[i]);
            path2[i].getElements().add(moveto2[i]);
            path2[i].getElements().add(quadcurveto2[i]);
            
            path2EH[i] = new EventHandler<ActionEvent>() {
                @Override public void handle(ActionEvent e) {
                    glowFadeOut2.playFromStart();
                }
            };
            
            pathTransition2[i].setOnFinished(path2EH[i]);
        }
        
        //PLAY GLOW EVENT HANDLERS
        currentPath = (int)Math.round(Math.random()*(pathTransition.length-0.01)-0.5);
        currentPath2 = (int)Math.round(Math.random()*(pathTransition.length-0.01)-0.5);
        if (ZenriTra.animationsOn) pathTransition[currentPath].playFromStart();
        if (ZenriTra.animationsOn) pathTransition2[currentPath2].playFromStart();
 
        globeGhostReleasedEH = new EventHandler<MouseEvent>(){
            @Override public void handle(MouseEvent me) {
                // The release counts only if the pointer is still over the globe and the profile
                // book is showing. bookP is assigned later in this constructor, before any click
                // can arrive.
                if (globeGhost.isHover() && ZenriTra.sc.bookP.isVisible()) globeToFront();
            }
        };
        globeGhost.setOnMouseReleased(globeGhostReleasedEH);
        
        globeGhostEnteredEH = new EventHandler<MouseEvent>(){
            @Override public void handle(MouseEvent me) {
                globeImMO.setVisible(true);
            }
        };
        globeGhost.setOnMouseEntered(globeGhostEnteredEH);
        
        globeGhostExitedEH = new EventHandler<MouseEvent>(){
            @Override public void handle(MouseEvent me) {
                globeImMO.setVisible(false);
            }
        };
        globeGhost.setOnMouseExited(globeGhostExitedEH);
        
        /**********NAVIGATION BAR**********/
        ZenriTra.sc.drawNavigationBar();
        ZenriTra.sc.addBackButton();
        // Handler for leaving the hall to the main menu. A release off the button only resets its
        // icon.
        ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override public void handle(MouseEvent me) {
                if (ZenriTra.sc.backBtn.isHover()) {
                    
                    ZenriTra.sc.clearAll();
                    MainMenuScreen mmSc = new MainMenuScreen();
                    ZenriTra.sc.centralRegion.getChildren().add(mmSc);
                    
                    //events removal
                    // Stop everything before dropping the references.
                    stopGlows();
                    
                    glowFadeIn = null;  glowFadeIn2 = null;
                    glowFadeOut = null;  glowFadeOut2 = null;
                    
                    pathTransition = null; pathTransition2 = null;
                    
                    glowFadeInEH = null; glowFadeOutEH = null; pathEH = null;
                    glowFadeIn2EH = null; glowFadeOut2EH = null; path2EH = null;
                    globeGhostReleasedEH = null; globeGhostEnteredEH = null; globeGhostExitedEH = null;
                    
                } else {
                    ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
                }
            }
        });

        /**********GLOBE(GO TO Eισερχόμενα)**********/
        
        ZenriTra.sc.rightRegion.bottomAssistant.setVisible(false);
        ZenriTra.sc.rightRegion.topAssistant.setTranslateY(200);
        ZenriTra.sc.rightRegion.topAssistant.setVisible(true);
        ZenriTra.sc.rightRegion.setVisible(true);
        ZenriTra.sc.score.setVisible(true);
        ZenriTra.sc.titleBar.setVisible(true);
        
        // The mail screen is built now but stays hidden until the globe comes to the front. Its
        // newMessages flag decides whether the assistant gives the one-time hint.
        ms = new MailScreenS();
        
        ZenriTra.sc.drawTitleBar("Το προφίλ μου");
        
        ms.setVisible(false);
        messagesBG.setVisible(false);
        
        ms.setTranslateX(3);  ms.setTranslateY(-15);
        messagesBG.setTranslateY(-20);
        
        // messagesBG is added before ms so the backdrop lies beneath the mail screen.
        ZenriTra.sc.centralRegion.getChildren().addAll(messagesBG, ms);
        if (ms.newMessages) ZenriTra.sc.rightRegion.topAssistant.showOnce("ΕΧΕΙΣ ΝΕΑ ΜΗΝΥΜΑΤΑ! ΚΑΝΕ ΚΛΙΚ ΣΤΗΝ ΚΡΥΣΤΑΛΛΙΝΗ ΣΦΑΙΡΑ ΓΙΑ ΝΑ ΤΑ ΔΕΙΣ!");
        
        ZenriTra.sc.bookP = new BookP();//bookProfile
        
        //ghost button placement
        ZenriTra.sc.centralRegion.getChildren().add(globeGhost);
        
        // Initial inbox title. globeToBack replaces it with whatever the mail screen was showing
        // when it was closed.
        messageTitle = "Εισερχόμενα μηνύματα";
    }
    
    /**
     * Stops both glows. Each finished handler restarts another animation, so a running one would
     * keep the loop going after the hall is left.
     */
    private void stopGlows() {
        // Every transition of both glows is stopped, along with all four fade timelines. Otherwise
        // any one still running would restart the chain through its finished handler.
        for (int i=0 ; i<pathTransition.length ; i++) {
            pathTransition[i].stop();
            pathTransition2[i].stop();
        }
        glowFadeIn.stop(); glowFadeIn2.stop();
        glowFadeOut.stop(); glowFadeOut2.stop();
    }
    
    /**
     * Enlarges the globe over 2000 ms, or at once when animations are off, then shows the inbox.
     * Both branches run the same steps: clear the mail wall, draw and add the inbox table, trim
     * the navigation bar to the back button and remaining, add the mail buttons, and set the title
     * and assistant help. It then blocks the globe's hit label, hides the profile book, and
     * rewires the back button to globeToBack.
     */
    public void globeToFront() {
         // The hall's title is kept before the inbox title replaces it, for globeToBack.
         hallTitle = ZenriTra.sc.title.getText();
         toFrontAn = new Timeline();
         // The globe moves to (−100,−100) at scale 1, so its images show at 1.6.
         KeyValue kvTX1 = new KeyValue(globe.translateXProperty(), -100);
         KeyValue kvTY1 = new KeyValue(globe.translateYProperty(), -100);
         KeyValue kvSX1 = new KeyValue(globe.scaleXProperty(), 1);
         KeyValue kvSY1 = new KeyValue(globe.scaleYProperty(), 1);
         KeyFrame kf1 = new KeyFrame(Duration.millis(2000), kvTX1, kvTY1, kvSX1, kvSY1);
         
         toFrontAn.getKeyFrames().add(kf1);
         
         toFrontAn.setOnFinished(new EventHandler<ActionEvent>(){
            @Override public void handle(ActionEvent t) {
                
                ms.setVisible(true);
                messagesBG.setVisible(true);
                // The wall is emptied before the table is redrawn and added, so repeated openings
                // do not stack old tables.
                ms.wall.getChildren().clear();//mailScreen

                
                ms.drawInboxTable();
                
                ZenriTra.sc.navigation.getChildren().retainAll(ZenriTra.sc.backBtn, ZenriTra.sc.remaining);
                ms.wall.getChildren().add(ms.inboxTbl);

                // The title is first drawn as the inbox title and then redrawn with messageTitle,
                // so a title saved by globeToBack wins.
                ZenriTra.sc.drawTitleBar("Εισερχόμενα μηνύματα");
                ZenriTra.sc.addSentButton();
                ZenriTra.sc.addNewMailButton();
                
                ZenriTra.sc.drawTitleBar(messageTitle);
                ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.messagesDragonHelp);
            }
         });

         //PLAY SOUND
         if (ZenriTra.soundsOn) {
            // Stopping before playing makes the sound start from the beginning even if it is still
            // playing.
            ZenriTra.crystalBall.stop();
            ZenriTra.crystalBall.play();
         }
         
         if (ZenriTra.animationsOn) toFrontAn.playFromStart();
         else {
             // Same end state as the finished handler above, applied immediately.
             globe.setTranslateX(-100);
             globe.setTranslateY(-100);
             globe.setScaleX(1);
             globe.setScaleY(1);
             ms.setVisible(true);
             messagesBG.setVisible(true);
             ms.wall.getChildren().clear();//mailScreen

             ms.drawInboxTable();

             ZenriTra.sc.navigation.getChildren().retainAll(ZenriTra.sc.backBtn, ZenriTra.sc.remaining);
             ms.wall.getChildren().add(ms.inboxTbl);

             ZenriTra.sc.drawTitleBar("Εισερχόμενα μηνύματα");
             ZenriTra.sc.addSentButton();
             ZenriTra.sc.addNewMailButton();

             ZenriTra.sc.drawTitleBar(messageTitle);
             ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.messagesDragonHelp);
         }
         
         
         // While the inbox is open, the hit label ignores the mouse, so a second click cannot call
         // globeToFront again.
         globeGhost.setMouseTransparent(true);
         ZenriTra.sc.bookP.hideBook();
         
         // From the inbox, the back button now shrinks the globe instead of leaving the hall.
         ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override public void handle(MouseEvent me) {
                if (ZenriTra.sc.backBtn.isHover()) {
                    globeToBack();
                } else {
                    ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
                }
            }
         });
    }   
    
    /**
     * Shrinks the globe back to its hall spot and hides the mail screen and its buttons at once.
     * It restores the profile book when the shrink ends, or immediately when animations are off.
     * It reads toFrontAn, so globeToFront must have run before it. Afterwards the back button
     * leaves the hall.
     */
    public void globeToBack() {
        //PLAY SOUND
        if (ZenriTra.soundsOn) {
            ZenriTra.crystalBall.stop();
            ZenriTra.crystalBall.play();
        }
        
        // A globe still coming to the front stops there, so its finished handler cannot show the
        // mail screen. Otherwise the title the mail screen was showing is saved, so the next
        // globeToFront shows it again.
        if (toFrontAn.getStatus() == Animation.Status.RUNNING) toFrontAn.stop();
        else messageTitle = ZenriTra.sc.title.getText();

        // Puts back the title saved by globeToFront.
        ZenriTra.sc.drawTitleBar(hallTitle);        
        
        Timeline toBackAn = new Timeline();
         // Target values match the constructor's starting position (221,52) and scale 0.2.
         KeyValue kvTX1 = new KeyValue(globe.translateXProperty(), 221);
         KeyValue kvTY1 = new KeyValue(globe.translateYProperty(), 52);
         KeyValue kvSX1 = new KeyValue(globe.scaleXProperty(), 0.2);
         KeyValue kvSY1 = new KeyValue(globe.scaleYProperty(), 0.2);
         KeyFrame kf1 = new KeyFrame(Duration.millis(2000), kvTX1, kvTY1, kvSX1, kvSY1);
         
         toBackAn.getKeyFrames().add(kf1);
         
         // The mail screen disappears before the shrink begins, not after it.
         ms.setVisible(false); //MAIL SCREEN...
         messagesBG.setVisible(false);
         ZenriTra.sc.removeMailButtons();//removes sent and new mail buttons
         
         if (ZenriTra.animationsOn) toBackAn.playFromStart();
         else {
             globe.setTranslateX(221);
             globe.setTranslateY(52);
             globe.setScaleX(0.2);
             globe.setScaleY(0.2);
             globeGhost.setMouseTransparent(false);
             ZenriTra.sc.bookP.showBook();
            ZenriTra.sc.bookP.switchToProfile();
         }
         
         // Attached after playFromStart, while the 2000 ms timeline is still running, so it still
         // fires when the timeline ends. With animations off, the timeline never plays and the
         // else branch has already done this work.
         toBackAn.setOnFinished(new EventHandler<ActionEvent>(){
         @Override public void handle(ActionEvent t) {
            globeGhost.setMouseTransparent(false);
            ZenriTra.sc.bookP.showBook();
            ZenriTra.sc.bookP.switchToProfile();
         }
         });
         
         //παρατηρητής για το βελάκι
         ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override public void handle(MouseEvent me) {
                if (ZenriTra.sc.backBtn.isHover()) {

                    // Leaves for the main menu and stops both glow loops. This handler leaves the
                    // animation fields in place rather than nulling them.
                    ZenriTra.sc.clearAll();

                    MainMenuScreen mmSc = new MainMenuScreen();
                    ZenriTra.sc.centralRegion.getChildren().add(mmSc);
                    stopGlows();

                } else {
                    ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
                }
            }
         });
    }
}
