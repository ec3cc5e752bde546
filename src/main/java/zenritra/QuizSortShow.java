/*
 * Shows a sorting quiz as a vertical stack of rows, each with a drop slot on the left and a
 * draggable item on the right, and grades the order the student builds. The constructor either
 * restores a saved order or fills the right labels with a shuffled order. It then calls check(),
 * which the drag handlers call again after every move. check() keeps each row's current answer,
 * the answer of the row above and the correct predecessor in step with the labels. submit() grades
 * each row by comparing those two predecessors, scales the score and uploads the answers.
 * onePageLayout and twoPageLayout resize the same rows for one-column or wide display.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.SortQuiz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

/** Κλάση του Quiz Ταξινόμησης */
public class QuizSortShow extends QuizShow{
    SortQuiz quiz;
    /**
     * Rows in display order; a row's index is its position in the student's sequence.
     */
    List<QuestionSort> questions;   // O πίνακας με τις ταξινομήσεις
    /**
     * Filled by reveal() with each row's answer during submit().
     */
    List<String> answers;           // Οι απαντήσεις
    int width = ZenriTra.curset.pageMaxWidth;                  // Το πλάτος του δοκιμίου
    Label instructionsN;                     // Ετικέτα με οδηγίες στην ξένη γλώσσα
    Label instructions;                     // Ετικέτα με οδηγίες στα ελληνικά
    Label teacherComment;                   // Ετικέτα με το σχόλιο του καθηγητή
    ChangeListener cl;                      // Εφάπαξ listener που εφαρμόζει τη μονόστηλη διάταξη
    
    /** Δημιουργία και τοποθέτηση όλων των αντικειμένων στο παράθυρο 
     @param  sortQuiz Το quiz ταξινόμησης */
    public QuizSortShow(SortQuiz sortQuiz) {
        // Ανάλυση quiz
        quiz = sortQuiz;
        String nativeInstructions = quiz.getInstructionsNative(); // Οδηγίες στην ξένη γλώσσα
        String greekInstructions = quiz.getInstructions(); // Οδηγίες στα ελληνικά
        // The correct-answers list is read at indices 0 to lines, so it must hold lines+1 entries,
        // where entry 0 is the predecessor of the first item.
        int lines = quiz.getQuestionsOrder().size();

        // Ανακάτεμα της λίστας των ερωτήσεων
        List<Integer> shuffler = new ArrayList<>();
        // A random permutation of 0..lines-1, used only when no saved answers exist, to set the
        // initial order of the right-hand items.
        for (int i=0; i<lines; i++)
            shuffler.add(i);
        Collections.shuffle(shuffler);
        questions = new ArrayList<>();
        answers = new ArrayList<>();
        
        // Δημιουργία αντικειμένου για κάθε ερώτηση
        String prCor = "";
        // A saved attempt is restored only when its answer count equals the number of items; each
        // row then shows the saved item both in its slot and as its right label.
        if (quiz.getStudentAnswers().size() == lines) {
            // Tells the student that the mark on the right means this choice goes with the one
            // above.
            ZenriTra.sc.rightRegion.bottomAssistant.showOnce("ΤΟ ΣΥΜΒΟΛΟ ν ΣΤΑ ΔΕΞΙΑ ΣΗΜΑΙΝΕΙ ΟΤΙ ΑΥΤΗ Η ΕΠΙΛΟΓΗ ΠΗΓΑΙΝΕΙ ΜΑΖΙ ΜΕ ΤΗΝ ΑΠΟ ΠΑΝΩ.");
            // Finds the saved first answer among correct entries 1..lines and takes the entry
            // before it as its correct predecessor. For example, with correct entries [P, A, B, C]
            // and a saved first answer of B, j is 2 and prCor becomes A.
            for (int j=1; j<lines+1;j++) {
                if (quiz.getStudentAnswers().get(0).equals(quiz.getCorrectAnswers().get(j))) {
                    prCor = quiz.getCorrectAnswers().get(j-1);
                }
            }
            questions.add(new QuestionSort(quiz.getStudentAnswers().get(0), 
                    quiz.getStudentAnswers().get(0), prCor, "START"));
            // prCor is declared outside the loop, so a row whose answer matches no correct entry
            // keeps the value found for the previous row.
            for (int i =1; i<lines; i++) {
                for (int j=1; j<lines+1;j++) {
                    if (quiz.getStudentAnswers().get(i).equals(quiz.getCorrectAnswers().get(j))) {
                        prCor = quiz.getCorrectAnswers().get(j-1);
                    }
                }
                questions.add(
                        new QuestionSort(quiz.getStudentAnswers().get(i), 
                        quiz.getStudentAnswers().get(i), prCor, 
                        quiz.getStudentAnswers().get(i-1)));
            }
        } else {
            // Slots start empty, and each right label gets a shuffled correct item. The
            // correctPrevious given here is replaced when check() runs at the end of the
            // constructor.
            for (int i=0; i<lines; i++)
                // Τυχαία αρχική διάταξη των στοιχείων
                questions.add(new QuestionSort(
                        quiz.getCorrectAnswers().subList(1, lines+1).get(shuffler.get(i)),
                        quiz.getCorrectAnswers().get(i)));
        }
        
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
        VBox instructionVB = new VBox(20);
        instructionVB.getChildren().addAll(instructionsN, instructions);
        instructionVB.setPadding(new Insets(0,0,10,0));
        getChildren().add(instructionVB);
       
        // This bottom padding of 40 replaces the 10 set above, because both calls apply to the
        // same box.
        instructionVB.setPadding(new Insets(0,0,40,0));
        for (int i=0; i<lines; i++) {
            getChildren().add(questions.get(i));
        }
            
        teacherComment = new Label();
        // With no comment, the label is hidden but keeps a preferred height of 20, so the layout
        // below the rows still has a gap.
        if (quiz.getTeacherComment().isEmpty()) {
            quiz.setTeacherComment("");
            teacherComment.setVisible(false);
            teacherComment.setPrefHeight(20);
        }
        teacherComment.setText(quiz.getTeacherComment());
        teacherComment.setMaxWidth(width);
        teacherComment.setWrapText(true);
        teacherComment.getStyleClass().add("teacherComment");
        getChildren().add(teacherComment);
        
        setSpacing(10);
        setPadding(new Insets(20,20,20,20));
        
        // Sets the enabled or disabled style on every right label and fills ans, curPrev and
        // corPrev from the labels before the first interaction.
        check();
        // Μόλις αλλάξει το πλάτος της τελευταίας ετικέτας, εφαρμόζεται μία φορά η μονόστηλη διάταξη
        cl = new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> observable, Number oldVal, Number newVal) {
                onePageLayout();
                questions.get(lines-1).rightLabel.widthProperty().removeListener(cl);
            }
        };
        questions.get(lines-1).rightLabel.widthProperty().addListener(cl);
        
    }
 
    /** Σύγκριση της τρέχουσας κατάταξης με την σωστή και αποστολή στον server */
    @Override
    public int submit() {
        // Each row counts one point when the row above holds its correct predecessor, so the raw
        // score ranges from 0 to the number of items.
        int score = 0; 
        // The previous attempt is cleared and rebuilt in display order, with order index i for row
        // i.
        quiz.getStudentAnswers().clear();
        quiz.getStudentAnswersOrder().clear();
        for (int i =0; i<quiz.getQuestionsOrder().size();i++) {
            // The saved-answer mark is hidden so that only the grading icon from reveal() remains.
            questions.get(i).rwr2.setVisible(false);
            if (questions.get(i).reveal()) {
                score+=1;
            }
            quiz.getStudentAnswers().add(questions.get(i).ans);
            quiz.getStudentAnswersOrder().add(i);
        }
        // Scales by the quiz ratio and rounds to the nearest whole number. For example, 3 right
        // rows with a ratio of 2.5 give 7.5, which rounds to 8.
        score = (int)  Math.round(score*quiz.getRatio());
        quiz.setStudentScore(score);
        // Αποστολή απαντήσεων στον server
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        // A negative result shows the send-failure message, but the score is still returned and
        // the login info is still refreshed.
        int uploadResult = port.uploadSortQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(), quiz);
        if (uploadResult < 0)
            ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        // Replaces the stored login info with the server's updated copy for the same ticket.
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
        return score;
    }
    
    /** Έλεγχος αν έχουν απαντηθεί όλες οι ερωτήσεις
     @return Αν έχουν απαντηθεί όλες οι ερωτήσεις */
    @Override
    public Boolean checkAllCompleted() {
        Boolean result = true;
        // Stops at the first row whose answer is empty, since check() copies every slot's text
        // into ans.
        for (int i =0; result && i<quiz.getQuestionsOrder().size();i++) {
            if ("".equals(questions.get(i).ans))
                result = false;
        }
        return result;
    }

    
    @Override
    public void fitToWidth(double newWidth) {}

    /** Διάταξη για μονόστηλη προβολή */
    @Override
    public void onePageLayout() {
        // The rows are pinned to width and the slot and item labels to 30% of it. For example, a
        // width of 400 gives right labels of 120 and slots of 130. The translateX of 0 undoes the
        // shift from the two-column layout.
        setPrefWidth(width*1.1);
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
        for (int j=0; j<questions.size(); j++) {
            questions.get(j).setMaxWidth(width*1);
            questions.get(j).setMinWidth(width*1);
            questions.get(j).rightLabel.setMaxWidth(width*0.3);
            questions.get(j).rightLabel.setMinWidth(width*0.3);
            questions.get(j).answerLabel.setMinWidth(width*0.3+10);
            questions.get(j).answerLabel.setMaxWidth(width*0.3+10);
            questions.get(j).setTranslateX(0);
        }
        teacherComment.setMaxWidth(width);
        teacherComment.setMinWidth(width);
    }

    /** Αλλαγή στο χωρισμένο πλάτος οθόνης στον δίστηλο
     Θέσπιση πλάτους ανάλογα με το μεγαλύτερο σε μήκος κείμενο και μετατόπιση των γραμμών */
    @Override
    public void twoPageLayout() {
        setPrefWidth(width*2.6);
        instructionsN.setMaxWidth(width*2.5);
        instructions.setMaxWidth(width*2.5);
        // charcount becomes the length of the longest right-hand item text and decides how wide
        // the labels grow.
        int charcount= 0;
        for (int j=0;j<questions.size(); j++) {
            if (questions.get(j).cor.length()>charcount)
                charcount = questions.get(j).cor.length();
        }
        // Items longer than 40 characters get labels of 1.1 times width and are not shifted.
        if (charcount>40) {
            for (int j=0; j<questions.size(); j++) {
                questions.get(j).setMaxWidth(width*2.4);
                questions.get(j).setMinWidth(width*2.4);
                questions.get(j).rightLabel.setMaxWidth((width*1.1));
                questions.get(j).rightLabel.setMinWidth((width*1.1));
                questions.get(j).answerLabel.setMinWidth((width*1.1)+10);
                questions.get(j).answerLabel.setMaxWidth((width*1.1)+10);
            }
        } else {
            for (int j=0; j<questions.size(); j++) {
                questions.get(j).setMaxWidth(width*2.4);
                questions.get(j).setMinWidth(width*2.4);
                // width and charcount are ints, so the division truncates. For example, a width of
                // 400 with a longest text of 20 gives 400*20/40+20 = 220.
                questions.get(j).rightLabel.setMaxWidth((width*charcount/40)+20);
                questions.get(j).rightLabel.setMinWidth((width*charcount/40)+20);
                questions.get(j).answerLabel.setMinWidth((width*charcount/40)+20);
                questions.get(j).answerLabel.setMaxWidth((width*charcount/40)+20);
                // Shorter labels leave room on the left, so the rows are moved 190 pixels right.
                questions.get(j).setTranslateX(190);
            }
        }
        teacherComment.setMaxWidth(width*2.5);
        teacherComment.setMinWidth(width*2.5);
    }

    /** Ενεργοποίηση/απενεργοποίηση πεδίων dragging ανάλογα με το αν η λεζάντα έχει ήδη τοποθετηθεί σε κάποιο πεδίο,
     και ενημέρωση της τρέχουσας και της σωστής προηγούμενης απάντησης κάθε γραμμής */ 
    public void check() {
        String prCor = "";
        // For each row, this decides whether its right-hand item is already placed and recomputes
        // its current and correct predecessors.
        for (int i=0; i<questions.size();i++) {
            Boolean dis = false;
            for (int j=0; j<questions.size(); j++) {
                // The item counts as placed when any slot holds the same text as this row's right
                // label.
                if (questions.get(j).answerLabel.getText().equals(questions.get(i).rightLabel.getText())) {
                    dis = true;
                }
            }
            if (dis) {
                // Index 0 holds the label's default style class, so index 1 is the enabled or
                // disabled class added in the constructor. It is swapped here and read by the
                // drag-start handler.
                questions.get(i).rightLabel.getStyleClass().remove(1);
                questions.get(i).rightLabel.getStyleClass().add("disabledLabel");
            } else {
                questions.get(i).rightLabel.getStyleClass().remove(1);
                questions.get(i).rightLabel.getStyleClass().add("enabledLabel");
            }
            
            questions.get(i).ans = questions.get(i).answerLabel.getText();
            // The first row's predecessor is the literal "START", so the first row is right only
            // when the first correct entry equals it.
            if (i>0)
                questions.get(i).curPrev = questions.get(i-1).answerLabel.getText();
            else
                questions.get(i).curPrev = "START";
            // Looks up this row's answer among correct entries 1..size and takes the preceding
            // entry as the required predecessor.
            for (int j=1; j<questions.size()+1;j++) {
                if (questions.get(i).ans.equals(quiz.getCorrectAnswers().get(j))) {
                    prCor = quiz.getCorrectAnswers().get(j-1);
                }
            }
            questions.get(i).corPrev = prCor;
        }
    }
    
    /** Κλάση που αποτελεί μια γραμμή της ταξινόμησης */
    private class QuestionSort extends HBox 
    {
        /**
         * One row of the sort: the left slot receives an item, and the right label is the source
         * of a drag.
         */
        Image picture;
        ImageView rwr;     // Εικόνα σωστού/λάθους που ορίζεται κατά την υποβολή
        ImageView rwr2;    // Εικόνα σωστού για ήδη αποθηκευμένη απάντηση
        Label answerLabel;    // Ετικέτα αριστερά όπου τοποθετείται η απάντηση
        Label rightLabel; // Ετικέτα δεξιά με το στοιχείο προς ταξινόμηση
        String cor;     // Κείμενο της δεξιάς ετικέτας
        String ans;     // Τρέχουσα απάντηση
        String curPrev; // Τρέχουσα προηγούμενη ταξινόμηση (πρέπει υποχρεωτικά να ταυτίζεται με το corPrev για true στα rwr)
        String corPrev; // Η σωστή προηγούμενη απάντηση
        
        /**
         * Builds a row with an empty slot and an empty current predecessor, as used for a fresh
         * attempt.
         */
        public QuestionSort (String right, String correctPrevious) {
            this("", right, correctPrevious, "");
        }
        
        public QuestionSort (String answer, String right, String correctPrevious, String currentPrevious) {
            corPrev = correctPrevious;
            curPrev = currentPrevious;
            this.ans = answer;
            answerLabel = new Label(answer);
            rightLabel = new Label(right);
            rightLabel.setMaxWidth(width*0.3);
            rightLabel.setMinWidth(width*0.3);
            rightLabel.getStyleClass().add("enabledLabel");
            rightLabel.setId("right");
            answerLabel.setMinWidth(width*0.3+10);
            answerLabel.setMaxWidth(width*0.3+10);
            answerLabel.setWrapText(true);
            answerLabel.getStyleClass().add("emptySpace");
            rightLabel.setWrapText(true);
            cor = right;
            rwr = new ImageView();
            setRightWrongIcon(rwr, true);
            rwr.setVisible(false);
            rwr2 = new ImageView();
            setRightWrongIcon(rwr2, true);
            rwr2.setVisible(false);
            rwr.setTranslateY(-10);
            rwr2.setTranslateY(-10);
            setSpacing(10);
            setAlignment(Pos.CENTER_LEFT);                 
            getChildren().addAll(answerLabel, rwr, rightLabel, rwr2);
            
            // A restored row whose predecessor already matches gets the right icon on its
            // saved-answer mark.
            if (curPrev.equals(corPrev) && !"".equals(answer)) {
                setRightWrongIcon(rwr2, true);
            }
            rightLabel.setOnDragDetected(new EventHandler<MouseEvent>() {
               @Override
               public void handle(MouseEvent event) {
                   // Items already placed in a slot carry the disabled class and cannot be dragged
                   // again.
                   if (!"disabledLabel".equals(rightLabel.getStyleClass().get(1))) {
                    Dragboard db = rightLabel.startDragAndDrop(TransferMode.MOVE);
                    ClipboardContent content = new ClipboardContent();
                    content.putString(rightLabel.getText());
                    db.setContent(content);}
                    event.consume();
                }
            });
            answerLabel.setOnDragDetected(new EventHandler<MouseEvent>() {
               @Override
               public void handle(MouseEvent event) {
                    // Only a filled slot can be dragged, either to another slot or back onto a
                    // right label.
                    if (!"".equals(answerLabel.getText())) {
                        Dragboard db = answerLabel.startDragAndDrop(TransferMode.MOVE);
                        ClipboardContent content = new ClipboardContent();
                        content.putString(answerLabel.getText());
                        db.setContent(content);
                    }
                    event.consume();
                }
            });
            
            // After any drag from this row ends, check() recomputes the styles and predecessors
            // for all rows.
            rightLabel.setOnDragDone(new EventHandler<DragEvent>() {
                @Override   
                public void handle(DragEvent event) {
                    QuizSortShow.this.check();
                    event.consume();
                }
            });
            answerLabel.setOnDragDone(new EventHandler<DragEvent>() {
                @Override   
                public void handle(DragEvent event) {
                    QuizSortShow.this.check();
                    event.consume();
                }
            });
             rightLabel.setOnDragDropped(new EventHandler<DragEvent>() {

                 @Override
                 public void handle(DragEvent event) {
                     ((Label) event.getGestureSource()).setText("");
                     event.setDropCompleted(true);
                     event.consume();
                 }
            });   
             answerLabel.setOnDragDropped(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {
                    Dragboard db = event.getDragboard();
                    boolean success = false;
                    if (db.hasString())  {
                        // When the source is another slot, it receives this row's previous answer,
                        // so the two slots swap. An item from a right label simply fills this
                        // slot.
                        if (!"right".equals(((Label) event.getGestureSource()).getId())) {
                            ((Label) event.getGestureSource()).setText(QuestionSort.this.ans);
                        }
                        QuestionSort.this.answerLabel.setText(db.getString());
                        success = true;
                    }
                    
                    event.setDropCompleted(success);
                    event.consume();
                }
            });
            
            rightLabel.setOnDragOver(new EventHandler<DragEvent>() {   
                @Override   
                public void handle(DragEvent event) {
                    // Right labels accept drops only from slots, never from other right labels.
                    if (!"right".equals(((Label) event.getGestureSource()).getId())) {
                        if (event.getDragboard().hasString())
                            event.acceptTransferModes(TransferMode.MOVE);
                    }
                }
            });
            answerLabel.setOnDragOver(new EventHandler<DragEvent>() {   
                @Override   
                public void handle(DragEvent event) {
                    // A slot accepts any string drag except one that started from itself.
                    if (event.getGestureSource() != answerLabel && event.getDragboard().hasString())
                        event.acceptTransferModes(TransferMode.MOVE);
                }
            });
        }
        
        /** Ελέγχει αν η ευθυγράμμιση είναι σωστή, ορίζει την αντίστοιχη εικόνα και προσθέτει την απάντηση στον πίνακα των απαντήσεων */
        public boolean reveal() {
            boolean result;
            // Grades the row by its neighbour, not its absolute position. For example, with
            // correct entries [P, A, B, C] and rows B, C, A, only row C is right, because the row
            // above it holds B.
            if (!curPrev.equals(corPrev)) {
               setRightWrongIcon(rwr, false);
               result = false;
            } else {
                setRightWrongIcon(rwr, true);
                result = true;
            }
            answers.add(ans);
            return result;
        }
    }  
}
