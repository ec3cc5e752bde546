/*
 * Shows a multiple-choice quiz as one vertical page: two instruction labels, one QuestionMC block
 * per question and an optional teacher comment. Each block is built from the McQuiz's parallel
 * lists of questions, choices, correct answers and images, plus stored student answers when there
 * is one per question. Once the last button has a width, fitToWidth packs the choice buttons into
 * shared rows, and onePageLayout and twoPageLayout regroup those rows for each page mode. submit
 * grades every block through reveal, writes the answers back into the quiz, scales the score and
 * uploads it through the ELearningWS port.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.McQuiz;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

import net.java.dev.jaxb.array.StringArray;

public class QuizMcShow extends QuizShow{

    McQuiz quiz;
    List<QuestionMC> questions;
    List<Integer>answers;
    Label instructionsN,instructions=null;
    Label teacherComment;
    /**
     * Read once when the object is built; every layout width below is derived from this value.
     */
    int width=ZenriTra.curset.pageMaxWidth;
    Timeline fadePic;
    /**
     * Shared by all questions: it is set to true as soon as any QuestionMC gets image bytes, and
     * fitToWidth reads it to decide whether to keep the picture labels.
     */
    Boolean pic =false;
    /**
     * Kept in a field so the anonymous listener can remove itself after its first call.
     */
    ChangeListener cl;
    public QuizMcShow(McQuiz q){
        quiz=q;
        int lines=0;
        String nativeInstructions=quiz.getInstructionsNative(), greekInstructions=quiz.getInstructions();
        lines=quiz.getQuestions().size();
        questions=new ArrayList<QuestionMC>();
        answers=new ArrayList<Integer>();
        // Stored answers are used only when there is exactly one per question; otherwise every
        // question starts unanswered, with ans set to -1.
        if (quiz.getStudentAnswers().size()==lines)
            for (int i=0; i<lines; i++)
                questions.add(new QuestionMC(quiz.getQuestions().get(i),quiz.getChoices().get(i).getItem(),quiz.getCorrectAnswers().get(i),quiz.getStudentAnswers().get(i),quiz.getMcImages().get(i)));
        else
            for (int i=0; i<lines; i++)
                questions.add(new QuestionMC(quiz.getQuestions().get(i),quiz.getChoices().get(i).getItem(),quiz.getCorrectAnswers().get(i),quiz.getMcImages().get(i)));
        instructionsN = new Label(nativeInstructions);
        instructions = new Label(greekInstructions);
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
        instructions.setAlignment(Pos.CENTER);
        instructions.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setAlignment(Pos.CENTER);
        instructionsN.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setWrapText(true);
        instructions.setWrapText(true);
        instructions.getStyleClass().add("instructions");
        instructionsN.getStyleClass().add("instructions");
        VBox instructionVB=new VBox(20);
        instructionVB.getChildren().addAll(instructionsN,instructions);
        instructionVB.setPadding(new Insets(0,0,10,0));
        this.getChildren().add(instructionVB);
        for (int i=0; i<lines; i++){
            this.getChildren().add(questions.get(i));
            // A stored answer that matches the correct index locks the question at once: its
            // buttons are disabled and the right-answer icon is set.
            if (questions.get(i).ans==questions.get(i).cor)
                questions.get(i).reveal();
        }
        teacherComment = new Label();
        // An empty comment is normalised to "" and its label is hidden, but the label stays in the
        // layout with a 20 px preferred height.
        if (quiz.getTeacherComment().isEmpty()){
            quiz.setTeacherComment("");
            teacherComment.setVisible(false);
            teacherComment.setPrefHeight(20);
        }
        teacherComment.setText(quiz.getTeacherComment());
        teacherComment.setMaxWidth(width);
        teacherComment.setWrapText(true);
        teacherComment.getStyleClass().add("teacherComment");
        this.getChildren().add(teacherComment);
        this.setSpacing(20);
        this.setPadding(new Insets(20,20,20,20));
        this.setAlignment(Pos.TOP_CENTER);
        
        // Re-flow the choices once the last button has been laid out and has a real width
        final int imLines=lines;
         // Needs at least one question with at least one choice, because the listener is attached
         // to the last button of the last question; the width changes from zero only after the
         // first layout pass, so fitToWidth then measures real button widths.
         cl = new ChangeListener<Number>(){
            @Override
            public void changed(ObservableValue <? extends Number> o, Number oldVal, Number newVal){
                fitToWidth(width);
                questions.get(imLines-1).tb[questions.get(imLines-1).tg.getToggles().size()-1].widthProperty().removeListener(cl);
            }
        };
        questions.get(imLines-1).tb[questions.get(imLines-1).tg.getToggles().size()-1].widthProperty().addListener(cl);
    }
    
    
    @Override
    public int submit() {
        // Each reveal call disables the buttons, sets the icon and returns true for a correct
        // answer, and ans then holds the selected index that is stored back into the quiz.
        int i, score=0;
        quiz.getStudentAnswers().clear();
        quiz.getStudentAnswersOrder().clear();
        for (i=0; i<quiz.getQuestions().size(); i++){
            if (questions.get(i).reveal())
                score++;
            quiz.getStudentAnswers().add(questions.get(i).ans);
            quiz.getStudentAnswersOrder().add(i);
        }
        // The raw count is scaled by the quiz ratio and rounded; for example, 7 correct with a
        // ratio of 1.5 gives 10.5, which Math.round turns into 11.
        score = (int) Math.round(score*quiz.getRatio());
        quiz.setStudentScore(score);
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        // A negative return code only shows the send-failure message; the login info below is
        // refreshed from the same ticket either way.
        int k = port.uploadMcQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(),quiz);
        if (k<0)   
            ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
        return score;
    }

    @Override
    public Boolean checkAllCompleted() {
            Boolean result=true;
            int i;
            // Stops at the first question with no selected toggle, and returns true when there are
            // no questions.
            for (i=0; result && i<quiz.getQuestions().size(); i++){
                if (questions.get(i).tg.getSelectedToggle()==null){
                    result=false;
                }
            }  
            return result;
    }
    
    @Override
    public void fitToWidth(double newWidth){
        // Greedy row packing: hb.get(0) is the header row and each later row starts with one
        // button. A button joins the previous row while the running width still fits, and its
        // emptied row is dropped from both hb and the VBox, whose indices line up. For example,
        // with width 500, buttons of 200, 150 and 180, and spacing 10: 200+150+10=360 fits, so the
        // second button joins row 1; 360+180+10=550 does not, so a new running width of 180
        // starts.
        for (int i= 0; i<quiz.getQuestions().size(); i++){
            double curLength=questions.get(i).tb[0].getWidth();
            for (int j=2; j<questions.get(i).hb.size(); j++){
                curLength+=((ToggleButton) questions.get(i).hb.get(j).getChildren().get(0)).getWidth()+questions.get(i).hb.get(1).getSpacing();
                if (curLength<=newWidth){
                    questions.get(i).hb.get(j-1).getChildren().add(questions.get(i).hb.get(j).getChildren().get(0));
                    questions.get(i).hb.get(j).getChildren().clear();
                    questions.get(i).hb.remove(j);
                    questions.get(i).getChildren().remove(j);
                    // Stepping back makes the loop re-examine the row that has just moved into
                    // position j.
                    j--;
                }
                else
                    curLength=((ToggleButton) questions.get(i).hb.get(j).getChildren().get(0)).getWidth();
            }
            // Without any picture in the quiz, the empty picture label is removed from the header;
            // if any question has one, every question keeps its label and the assistant is given a
            // hover hint.
            if (!pic)
                questions.get(i).hb.get(0).getChildren().remove(questions.get(i).picLabel);
            else
                ZenriTra.sc.rightRegion.topAssistant.addSpeech("ΠΕΡΝΑ ΤΟ ΒΕΛΑΚΙ ΠΑΝΩ ΑΠΟ ΤΙΣ ΕΙΚΟΝΕΣ ΓΙΑ ΝΑ ΤΙΣ ΔΕΙΣ ΣΕ ΜΕΓΕΘΥΣΗ ΣΤΗΝ ΑΡΙΣΤΕΡΗ ΣΕΛΙΔΑ (ΑΝ ΤΗΝ ΕΧΕΙΣ ΑΝΟΙΧΤΗ).");
        }
    }
    
    @Override
    public void onePageLayout(){
        this.setPrefWidth(width*1.1);
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
        for (int i= 0; i<questions.size();i++){
                // Removes the HBox rows that twoPageLayout nested inside other rows, then rebuilds
                // the block from the hb list so each row stands alone again.
                for (int j=1; j<questions.get(i).hb.size(); j++)
                    for (int k=0; k<questions.get(i).hb.get(j).getChildren().size(); k++)
                        if (questions.get(i).hb.get(j).getChildren().get(k).getClass()==HBox.class)
                           questions.get(i).hb.get(j).getChildren().remove(k);
                questions.get(i).getChildren().clear();
                questions.get(i).getChildren().addAll(questions.get(i).hb);
            questions.get(i).questionLabel.setMaxWidth(width-60);
            questions.get(i).layout();
        }
        teacherComment.setMaxWidth(width);
        teacherComment.setMinWidth(width);
    }
    
    @Override
    public void twoPageLayout(){
        this.setPrefWidth(width*2.6);
        instructionsN.setMaxWidth(width*2.5);
        instructions.setMaxWidth(width*2.5);
        for (int i= 0; i<questions.size();i++){
            // The test j/2!=j/2.0 is true only for odd j, so row j+1 is nested into odd row j. For
            // example, with five rows (header plus four), row 4 goes into row 3 and row 2 goes
            // into row 1. Adding a node to a new JavaFX parent removes it from its old parent,
            // which sets each pair of choice rows side by side.
            for (int j=questions.get(i).hb.size(); j>=1; j--)
                if (j/2!=j/2.0 && j+1<questions.get(i).hb.size())
                    questions.get(i).hb.get(j).getChildren().add(questions.get(i).hb.get(j+1));
            questions.get(i).questionLabel.setMaxWidth(width*2-60);
            questions.get(i).layout();
        }
        teacherComment.setMaxWidth(width*2.5);
        teacherComment.setMinWidth(width*2.5);
    }
    

    /**
     * One question block: a header row holding the picture label, the question text and the
     * right/wrong icon, followed by one row per choice, with all buttons sharing a single
     * ToggleGroup.
     */
    private class QuestionMC extends VBox{
        ToggleGroup tg;
        ToggleButton [] tb; 
        List<HBox> hb;
        Label questionLabel;
        ImageView rwr; 
        int cor, ans;
        Image picture;
        Label picLabel;

        public QuestionMC (String question, List<String> choices, int correct, int answer, byte[] byteArrayImage){
            questionLabel = new Label(question);
            // Fixed capacity: the block holds at most ten choice buttons.
            tb=new ToggleButton[10];
            cor=correct;
            ans=answer;
            rwr = new ImageView();
            setRightWrongIcon(rwr,false);
            rwr.setVisible(false);
            questionLabel.setMaxWidth(width-60);
            questionLabel.setWrapText(true);
            double spacing=10.0;
            ImageView imageview;
            picLabel=new Label();
            if (byteArrayImage!=null){
                pic =true;
                picture = new Image(new ByteArrayInputStream(byteArrayImage));
                imageview = new ImageView (picture);
                imageview.setPreserveRatio(true);
                // The large copy is scaled to fit 160 by 180 while keeping its ratio; it is shown
                // on the left page only while the small picture is hovered.
                final ImageView largeimageview = new ImageView (new Image(new ByteArrayInputStream(byteArrayImage),160,180,true, true));
                imageview.setFitHeight(imageview.getFitHeight()*1);
                picLabel.setGraphic(imageview);
                picLabel.setOnMouseEntered(new EventHandler<MouseEvent>(){
                    @Override
                    public void handle(final MouseEvent me){
                        // Back within the fade-out, the picture is still on the page.
                        StackPane page = ZenriTra.sc.rightRegion.bottomAssistant.isVisible() ? ZenriTra.sc.book.leftPage : ZenriTra.sc.bookP.leftPage;
                        if (!page.getChildren().contains(largeimageview)) page.getChildren().add(largeimageview);
                        if (ZenriTra.animationsOn){
                                largeimageview.setOpacity(0);
                                KeyValue kv = new KeyValue(largeimageview.opacityProperty(),1);
                                KeyFrame kf = new KeyFrame(Duration.millis(300),kv);
                                fadePic=new Timeline();
                                fadePic.getKeyFrames().add(kf);
                                fadePic.playFromStart();
                        }
                     }

                });
                picLabel.setOnMouseExited(new EventHandler<MouseEvent>(){
                @Override
                    public void handle(final MouseEvent me){
                       if (ZenriTra.animationsOn){
                                KeyValue kv = new KeyValue(largeimageview.opacityProperty(),0);
                                KeyFrame kf = new KeyFrame(Duration.millis(300),kv);
                                fadePic=new Timeline();
                                fadePic.getKeyFrames().add(kf);
                                fadePic.playFromStart();
                                fadePic.setOnFinished(new EventHandler<ActionEvent>(){
                                    @Override
                                    public void handle(ActionEvent e){
                                        // Removes the picture only if the pointer has not come
                                        // back during the fade-out, so a quick re-entry keeps it
                                        // on the page.
                                        if (!picLabel.isHover()) (ZenriTra.sc.rightRegion.bottomAssistant.isVisible() ? ZenriTra.sc.book.leftPage : ZenriTra.sc.bookP.leftPage).getChildren().remove(largeimageview);
                                }});
                            }
                       else (ZenriTra.sc.rightRegion.bottomAssistant.isVisible() ? ZenriTra.sc.book.leftPage : ZenriTra.sc.bookP.leftPage).getChildren().remove(largeimageview);
                            }
                });
            } 
            tg=new ToggleGroup();
            hb=new ArrayList<HBox>();
            hb.add(new HBox(spacing));
            setSpacing(10);
            setAlignment(Pos.CENTER_LEFT);
            this.getChildren().add(hb.get(0));
            hb.get(0).getChildren().addAll( picLabel,questionLabel,rwr);
            hb.get(0).setAlignment(Pos.BOTTOM_LEFT);
            // Choices are read in order until the first empty string, and each is labelled with
            // the alphabet entry for its index followed by ") ".
            for(int i=0; i<choices.size() && choices.get(i).length()>0; i++){
                tb[i]=new ToggleButton(ZenriTra.constants.alphabet.get(i)+") "+choices.get(i));
                tb[i].setToggleGroup(tg);
                hb.add(new HBox(spacing));
                hb.get(hb.size()-1).getChildren().add(tb[i]);
                this.getChildren().add(hb.get(hb.size()-1));
            }
            // A stored answer index selects its button before any reveal happens.
            if (ans>=0)
                tb[ans].setSelected(true);
            if (ans==cor)
                reveal();
        }
        
        /**
         * Passes -1 as the answer, which means nothing is selected.
         */
        public QuestionMC (String question, List<String> choices, int correct, byte[] byteArrayImage){
            this (question, choices,correct,-1, byteArrayImage);
        }

        /**
         * Disables every button, then scans the toggles in order for the selected one. It stores
         * that index in ans, sets the right or wrong icon and returns true only when the index
         * equals cor.
         */
        public boolean reveal(){
            ans=-1;
            int i;
            boolean result=false;
            for (i=0; i<tg.getToggles().size(); i++)
                tb[i].setDisable(true);
            i=0;
            while (ans==-1){
                if (tg.getToggles().get(i).isSelected()){
                    ans=i;
                    if (ans!=cor)
                        setRightWrongIcon(rwr,false);
                    else{
                        setRightWrongIcon(rwr,true);
                        result=true;
                    }
                    return result;
                }
                i++;
            }
            answers.add(ans);
            return false;
        }
    }
}
