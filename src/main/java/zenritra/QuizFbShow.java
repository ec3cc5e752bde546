/*
 * Shows a fill-in-the-blank quiz: each question is split into word labels before and after one
 * answer text field, with a right/wrong icon next to it. The constructor builds the questions from
 * the FbQuiz and reveals any whose saved answer already matches the correct one. It also schedules
 * a single fitToWidth pass for the moment the last label first gets a real width. fitToWidth
 * rebuilds each question into rows (hb2 inside vb2) that wrap at a given width, and the two layout
 * methods regroup those rows, so they rely on fitToWidth having run first. submit reveals and
 * scores every question, then uploads the answers.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.FbQuiz;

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
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

public class QuizFbShow extends QuizShow {
    
    FbQuiz quiz;
    List<QuestionFB> questions;
    List<String> answers;
    int width = ZenriTra.curset.pageMaxWidth;
    Label instructionsN, instructions, teacherComment;
    /**
     * Lets the width listener schedule fitToWidth only until that first pass has run.
     */
    Boolean first;
    
    public QuizFbShow(FbQuiz q){
        super();
        quiz = q;
        String nativeInstructions = quiz.getInstructionsNative();
        String greekInstructions = quiz.getInstructions();
        int lines = quiz.getQuestionsAfter().size();
        questions = new ArrayList<>(); answers = new ArrayList<>();
        // Saved answers are used only when there is one per question; otherwise every field starts
        // empty.
        if (quiz.getStudentAnswers().size() == lines) {
            for (int i = 0; i < lines; i++) {
                questions.add(new QuestionFB(quiz.getQuestionsBefore().get(i), quiz.getQuestionsAfter().get(i), quiz.getCorrectAnswers().get(i),quiz.getStudentAnswers().get(i)));
            }
        } else {
            for (int i = 0; i < lines; i++) {
                questions.add(new QuestionFB(quiz.getQuestionsBefore().get(i), quiz.getQuestionsAfter().get(i),quiz.getCorrectAnswers().get(i)));
            }
        }
        instructionsN = new Label(nativeInstructions);
        instructions = new Label(greekInstructions);
        instructionsN.setMaxWidth(width); instructions.setMaxWidth(width);
        instructions.setAlignment(Pos.CENTER); instructions.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setAlignment(Pos.CENTER); instructionsN.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setWrapText(true); instructions.setWrapText(true);
        instructions.getStyleClass().add("instructions"); instructionsN.getStyleClass().add("instructions");
        VBox instructionVB = new VBox(20); instructionVB.getChildren().addAll(instructionsN, instructions);
        instructionVB.setPadding(new Insets(0,0,10,0));
        this.getChildren().add(instructionVB);
        for (int i = 0; i < lines; i++){
            this.getChildren().add(questions.get(i));
            // An exact, case-sensitive match of the saved answer reveals the question at once,
            // while reveal itself compares ignoring case.
            if (questions.get(i).ans.equals(questions.get(i).cor)) {questions.get(i).reveal();}
        }
        teacherComment = new Label();
        if (quiz.getTeacherComment().isEmpty()) {quiz.setTeacherComment("");teacherComment.setVisible(false); teacherComment.setPrefHeight(20);}
        teacherComment.setText(quiz.getTeacherComment());
        teacherComment.setMaxWidth(width);teacherComment.setWrapText(true); teacherComment.getStyleClass().add("teacherComment");
        this.getChildren().add(teacherComment);
        this.setSpacing(20); this.setPadding(new Insets(20,20,20,20));this.setAlignment(Pos.TOP_CENTER);
        first = true;
        // The last label of the last question reports a width above 1 only once it has been
        // measured. A 5 ms timeline then calls fitToWidth(width*0.8), for example 480 px rows on a
        // 600 px page. The translateZ key value only gives the key frame something to animate; the
        // handler does the work.
        questions.get(lines - 1).label.get(questions.get(lines - 1).label.size()-1).widthProperty().addListener(new ChangeListener<Number>(){
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                if (first && newVal.intValue()>1) {
                    Timeline t = new Timeline();
                    KeyValue kv = new KeyValue(teacherComment.translateZProperty(), 0);
                    EventHandler eh = new EventHandler<ActionEvent>(){
                        @Override public void handle(ActionEvent e){fitToWidth(width*0.8); first = false;}
                    };
                    KeyFrame kf = new KeyFrame(Duration.millis(5), eh, kv);
                    t.getKeyFrames().add(kf); t.playFromStart();
                }
            }
        });
    }
    
    @Override
    public int submit(){
        int score = 0;
        quiz.getStudentAnswers().clear(); quiz.getStudentAnswersOrder().clear();
        // reveal appends each field's text to answers, so answers is emptied first and
        // answers.get(i) is then the text that question i's reveal has just added.
        answers.clear();
        // Every question is revealed and disabled here, and each correct one adds 1 to the raw
        // score.
        for (int i = 0; i < quiz.getQuestionsBefore().size(); i++){ if(questions.get(i).reveal()) score++; quiz.getStudentAnswers().add(answers.get(i)); quiz.getStudentAnswersOrder().add(i);}
        // The raw count is scaled by the quiz ratio and rounded, for example 7 correct times 1.5
        // gives 10.5, which becomes 11.
        score = (int)Math.round(score*quiz.getRatio());
        quiz.setStudentScore(score);
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        int k =
        port.uploadFbQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(), quiz);
        // Only a failed upload is announced; success is silent.
        if (k < 0) ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
        return score;    
    }
    
    @Override
    public Boolean checkAllCompleted(){
        Boolean result = true;
        for (int i =0; result && i < quiz.getQuestionsBefore().size(); i++) {
            // A field is empty only when its text is exactly ""; spaces alone count as filled.
            if ("".equals(questions.get(i).answerField.getText())){result = false;}
        }
        return result;
    }
    
    // Rewraps each question's words and answer field into rows no wider than newWidth.
    @Override
    public void fitToWidth(double newWidth){
        for (int i = 0; i < quiz.getQuestionsBefore().size(); i++){
            double curLength = questions.get(i).label.get(0).getWidth();
            int passed = 0;
            // Each pass builds a fresh row column that starts with one empty row, so the layout
            // can be redone at any width.
            questions.get(i).vb2 = new VBox();
            questions.get(i).hb2 = new ArrayList<>(); questions.get(i).hb2.add(new HBox(){{this.setAlignment(Pos.CENTER_LEFT);}});
            questions.get(i).vb2.getChildren().add(questions.get(i).hb2.get(0));
            // j walks the labels plus one extra slot for the answer field. After the field, passed
            // is 1, so j-passed keeps addressing the labels. With two words before and one after,
            // answerPosition is 2: j 0 and 1 take labels 0 and 1, j 2 takes the field, and j 3
            // takes label 2.
            for (int j = 0; j < questions.get(i).label.size()+1; j++) {
                // The field counts its own width plus 10 px for the spacer labels placed around
                // it; at the start of a new row 20 px is used instead.
                if (questions.get(i).answerPosition == j) {curLength += questions.get(i).answerField.getWidth()+10;
                } else {
                    curLength += questions.get(i).label.get(j-passed).getWidth();
                }
                // When the next item would pass the limit, a new row is opened and the running
                // width restarts with that item alone.
                if (curLength > newWidth) {
                    questions.get(i).hb2.add(new HBox(){{this.setAlignment(Pos.CENTER_LEFT);}});
                    questions.get(i).vb2.getChildren().add(questions.get(i).hb2.get(questions.get(i).hb2.size()-1));
                    curLength = 0;
                    if (questions.get(i).answerPosition == j) {curLength += questions.get(i).answerField.getWidth()+20;
                    } else {
                        curLength += questions.get(i).label.get(j-passed).getWidth();
                    }
                }
                // A difference of 0 marks the field's slot; every other slot places a word label.
                switch (questions.get(i).answerPosition-j) {
                    case 0:
                        // Blank labels pad the field on both sides inside the row.
                        questions.get(i).hb2.get(questions.get(i).hb2.size()-1).getChildren().addAll(new Label(" "), questions.get(i).answerField, new Label(" "));
                        passed = 1;
                        break;
                    default:
                        if (questions.get(i).label.get(j-passed).getText().contains("\n")){
                            String[] parts = questions.get(i).label.get(j-passed).getText().split("\n");
                            questions.get(i).hb2.get(questions.get(i).hb2.size()-1).getChildren().add(new Label(parts[0]));
                            // Each line break starts a row of its own.
                            for (int k = 1; k < parts.length; k++) {
                                questions.get(i).hb2.add(new HBox(){{this.setAlignment(Pos.CENTER_LEFT);}});
                                questions.get(i).vb2.getChildren().add(questions.get(i).hb2.get(questions.get(i).hb2.size()-1));
                                questions.get(i).hb2.get(questions.get(i).hb2.size()-1).getChildren().add(new Label(parts[k]));
                            }
                            // The running width is estimated from the share of the label's
                            // characters in its last line. A 100 px label split into "ab" and
                            // "cdef" gives 100 * 4 / 6, about 66.7 px.
                            curLength = (questions.get(i).label.get(j-passed).getWidth()*parts[parts.length-1].length()/String.join("", parts).length());
                        } else {
                        // A node has only one parent, so adding the original label to the row
                        // takes it out of the former column.
                        questions.get(i).hb2.get(questions.get(i).hb2.size()-1).getChildren().add(questions.get(i).label.get(j-passed));
                        }
                }                        
            }
            // Child 0 is the word column (vb at first, later the previous vb2), and it is swapped
            // for the new rows. The icon stays at index 1.
            questions.get(i).getChildren().remove(0);
            questions.get(i).getChildren().add(0, questions.get(i).vb2); 
            questions.get(i).layout(); questions.get(i).autosize();
        } 
    }
    @Override
    public void onePageLayout(){
        // Rows that twoPageLayout nested inside other rows are taken out, and vb2 is then refilled
        // with every row in its own order.
        this.setPrefWidth(width*1.1);
        instructionsN.setMaxWidth(width);instructions.setMaxWidth(width);
        for (int i = 0; i < quiz.getQuestionsBefore().size(); i++){
            for (int j = 0; j < questions.get(i).hb2.size(); j++) {
                for (int k = 0; k < questions.get(i).hb2.get(j).getChildren().size(); k++) {
                    if (!(questions.get(i).hb2.get(j).getChildren().get(k).getClass() == HBox.class))continue;
                    questions.get(i).hb2.get(j).getChildren().remove(k);
                }
            }
            questions.get(i).vb2.getChildren().clear();
            questions.get(i).vb2.getChildren().addAll(questions.get(i).hb2);
            questions.get(i).layout();
        }
        teacherComment.setMaxWidth(width); teacherComment.setMinWidth(width);
    }
    @Override
    public void twoPageLayout(){
        this.setPrefWidth(width*2.6);
        instructionsN.setMaxWidth(width*2.5); instructions.setMaxWidth(width*2.5);
        for (int i = 0; i < quiz.getQuestionsBefore().size(); i++){
            for (int j = questions.get(i).vb2.getChildren().size()-1; j >= 0; j--){
                // j/3 is integer division and j/3. is floating point, so they differ exactly when
                // j is not a multiple of 3. Going backwards, each such row is nested into the one
                // before it. With 6 rows, 5 goes into 4, 4 into 3, 2 into 1 and 1 into 0, leaving
                // rows 0 and 3 each holding the next two side by side.
                if (!(j/3 != j/3.))continue;
                questions.get(i).hb2.get(j-1).getChildren().add(questions.get(i).hb2.get(j));
            }
            questions.get(i).layout();
        }
        teacherComment.setMaxWidth(width*2.5); teacherComment.setMinWidth(width*2.5);
    }   
    
    /**
     * One question: a column of words around the answer field, later replaced by the wrapped rows,
     * followed by the right/wrong icon.
     */
    private class QuestionFB extends HBox {
        List<Label> label;
        List<HBox> hb2;
        VBox vb, vb2;
        TextField answerField;
        ImageView rwr;
        String cor, ans;
        int answerPosition;
        
        public QuestionFB(String questionBefore, String questionAfter, String correct, String answer){
            super();this.setPrefWidth(width);
            // The correct answer is trimmed once here, and reveal compares the trimmed field text
            // against it.
            cor = correct.trim();
            ans = answer;
            answerField = new TextField(ans);
            // Warn when a Latin character is typed for an answer written in Cyrillic.
            answerField.setOnKeyTyped(new EventHandler<KeyEvent>(){
                @Override
                public void handle(KeyEvent ke){
                    // The check reads the first character of cor, so cor must not be empty. Key
                    // presses with Ctrl held are ignored.
                    if (ke.getCharacter().toCharArray()[0]>64 && ke.getCharacter().toCharArray()[0] < 1040 && cor.toCharArray()[0] >= 1040 && !ke.isControlDown()) {
                        ZenriTra.sc.rightRegion.bottomAssistant.showOnce("ΠΡΟΣΕΞΕ! Η ΑΠΑΝΤΗΣΗ Σ' ΑΥΤΗΝ ΤΗΝ ΕΡΩΤΗΣΗ ΕΙΝΑΙ ΣΤΟ ΡΩΣΙΚΟ ΑΛΦΑΒΗΤΟ!");
                    }
                }
            });
            // The field's preferred width grows with the answer's length, for example 5 characters
            // give 60 px.
            answerField.setPrefWidth(cor.length()*6+30);
            rwr = new ImageView();
            // The icon starts in its right state but hidden.
            setRightWrongIcon(rwr, true); rwr.setVisible(false);
            vb = new VBox(5);
            double spacing = 10;
            label = new ArrayList<>();
            // Words are split on single spaces and each gets a trailing space. answerPosition
            // equals the number of words before the blank, which puts the field between the two
            // groups.
            String[] sBefore = questionBefore.split(" ");String [] sAfter = questionAfter.split(" ");
            for (int i = 0; i < sBefore.length; i++){
                Label l;
                l = new Label(sBefore[i]+" ");
                label.add(l);
                vb.getChildren().add(l);
            }
            answerPosition = label.size();
            vb.getChildren().add(answerField);
            for (int i = 0; i < sAfter.length; i++){
                Label l;
                l = new Label(sAfter[i]+" ");
                label.add(l);
                vb.getChildren().add(l);
            }
            this.setSpacing(spacing); this.setAlignment(Pos.CENTER_LEFT);
            this.getChildren().addAll(vb,rwr);
            // A saved answer that exactly equals the correct one is checked and locked straight
            // away.
            if (ans.equals(cor)) {reveal();}
        }
        
        public QuestionFB(String questionBefore, String questionAfter, String correct){
            this(questionBefore,questionAfter,correct,"");
        }
        
        /**
         * Trims the field, compares it with cor ignoring case, sets the icon to right or wrong,
         * appends the field text to the outer answers list, and disables the field. Every call
         * appends, so repeated calls add repeated entries to answers.
         */
        public boolean reveal(){
            boolean result;
            answerField.setText(answerField.getText().trim());
            if (!answerField.getText().toUpperCase().equals(cor.toUpperCase())) {setRightWrongIcon(rwr, false); result = false;}   
            else {setRightWrongIcon(rwr, true); result = true;}
            answers.add(answerField.getText());
            this.answerField.setDisable(true);
            return result;
        }  
    }
}
