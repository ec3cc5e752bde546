/*
 * Shows a matching quiz as a column of lines, each with an optional thumbnail, a left term, a
 * blank slot, a right/wrong icon and one correct answer drawn in shuffled order, and lets the
 * student drag right-hand terms into the slots. Drag handlers in each line move text between
 * labels, and every finished drag calls check(), which greys out right-hand terms already placed
 * and copies each slot's text into that line's ans. The page stays hidden until the last line's
 * right label gets a width; fitToWidth then measures the widest labels and onePageLayout splits
 * the width between the columns. submit() grades the lines with reveal(), writes the answers back
 * into the quiz and uploads it through the web service. The outer fields pic, maxWidthR,
 * maxWidthL, fadePic and answers are shared with the inner line class.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.PairsQuiz;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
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
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

// a pairs (matching) quiz
public class QuizPairsShow extends QuizShow {

    /**
     * The quiz as received from the service; submit() overwrites its student answers, answer order
     * and score before uploading it.
     */
    PairsQuiz quiz;
    /**
     * One line per quiz question, kept in the quiz's own order, so index i matches question i,
     * image i and correct answer i.
     */
    List<QuestionPairs> questions;
    /**
     * Filled only by reveal(), once per call, so it grows on every reveal and is never cleared
     * here.
     */
    List<String> answers;
    /**
     * Read once from the current settings at construction; both layouts scale from this value, not
     * from the width passed to fitToWidth.
     */
    int width = ZenriTra.curset.pageMaxWidth;
    Label instructionsN;
    Label instructions;
    Label teacherComment;
    /**
     * Set to 1 by any line that has a non-empty image; it reserves 60 units in the column maths
     * and decides whether picture labels are removed.
     */
    int pic = 0;
    int txt = 0;
    /**
     * Largest measured right and left label widths over all lines; they only ever grow, because
     * fitToWidth never resets them.
     */
    double maxWidthR = 0;
    double maxWidthL = 0;
    /**
     * One-shot listener on the last line's right label width, which removes itself on its first
     * call.
     */
    ChangeListener<Number> cl;
    /**
     * Shared by every line, so it always holds the fade started most recently by any picture.
     */
    Timeline fadePic;

    public QuizPairsShow(PairsQuiz q) {
        super();
        quiz = q;
        String nativeInstructions = quiz.getInstructionsNative();
        String greekInstructions = quiz.getInstructions();

        int lines = quiz.getQuestions().size();

        List<Integer> shuffler = new ArrayList<>();
        for (int i = 0; i < lines; i++) {
            shuffler.add(i);
        }
        Collections.shuffle(shuffler);

        // every line consists of the left anchor term, the response, which 
        // can change during attempts - so it's set during construction to the blank string
        // -, the correct choice (the right term), and the right anchor.
        questions = new ArrayList<>();
        answers = new ArrayList<>();

        // if the quiz has been taken before, go back to its state
        if (quiz.getStudentAnswers().size() == lines) {
            for (int i = 0; i < lines; i++) {
                // A stored answer goes back into the middle slot, but the right column is shuffled
                // anew each time, so only the slot texts are restored, not the order of the right
                // terms.
                QuestionPairs qp = new QuestionPairs(quiz.getByteArrayImages().get(i),
                        quiz.getQuestions().get(i), quiz.getStudentAnswers().get(i),
                        quiz.getCorrectAnswers().get(shuffler.get(i)), quiz.getCorrectAnswers().get(i));
                questions.add(qp);
            }
        } else { // otherwise the student answers are blank
            for (int i = 0; i < lines; i++) {
                QuestionPairs qp = new QuestionPairs(quiz.getByteArrayImages().get(i),
                        quiz.getQuestions().get(i),
                        quiz.getCorrectAnswers().get(shuffler.get(i)),
                        quiz.getCorrectAnswers().get(i));
                questions.add(qp);
            }
        }

        // instructions could be in native and non-native language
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
        instructionVB.setPadding(new Insets(0, 0, 10, 0));
        getChildren().add(instructionVB);

        // for each question line in the quiz
        for (int i = 0; i < lines; i++) {
            getChildren().add(questions.get(i));
            // this reveals the answer when the student has given the correct answer
            if (questions.get(i).ans.equals(questions.get(i).cor)) {
                // A slot that already holds the correct text is graded at once, which disables it
                // so it can no longer be dragged or dropped onto.
                questions.get(i).reveal();
            }
        }

        teacherComment = new Label();
        // An empty comment still keeps a 20-unit tall, invisible label in the column.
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
        // invisible till fitToWidth check has been done
        setVisible(false);
        setSpacing(20);
        setPadding(new Insets(20, 20, 20, 20));
        setAlignment(Pos.TOP_CENTER);

        // Run before anything is shown, so right terms already used by restored answers start out
        // greyed out.
        check();
        cl = new ChangeListener<Number>() {
            @Override
            public void changed(final ObservableValue<? extends Number> o, final Number oldVal, final Number newVal) {
                // The timeline animates nothing visible; it only waits 50 ms after the width
                // change before measuring and showing the page.
                Timeline t = new Timeline();
                t.setOnFinished((ActionEvent e) -> {
                    fitToWidth(newVal.doubleValue());
                    // now it can show
                    setVisible(true);
                });
                t.getKeyFrames().add(
                        new KeyFrame(Duration.millis(50),
                                new KeyValue(t.cycleCountProperty(), 1)));
                t.playFromStart();
                // Removing the listener here means a later resize of that label does not lay the
                // page out again.
                questions.get(lines - 1).rightLabel.widthProperty().removeListener(cl);
            }
        };
        // The listener is attached to the last line, so the quiz needs at least one question, or
        // this index is -1 and throws.
        questions.get(lines - 1).rightLabel.widthProperty().addListener(cl);
    }

    @Override
    // upload to quiz answers
    public int submit() {
        // Grades every line, stores the slot texts in line order, uploads the quiz and returns the
        // scaled score.
        int score = 0;
        quiz.getStudentAnswers().clear();
        quiz.getStudentAnswersOrder().clear();
        for (int i = 0; i < quiz.getQuestions().size(); i++) {
            // reveal() also disables every slot and appends to answers, so after submitting
            // nothing can be dragged into or out of the slots.
            if (questions.get(i).reveal()) {
                score++;
            }
            quiz.getStudentAnswers().add(questions.get(i).ans);
            quiz.getStudentAnswersOrder().add(i);
        }
        // The count of correct lines is scaled by the quiz ratio and rounded; for example 3
        // correct with a ratio of 2.5 gives 7.5, stored as 8.
        score = (int) Math.round(score * quiz.getRatio());
        quiz.setStudentScore(score);
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        // A negative result only shows a failure message; the score is still set on the quiz and
        // returned.
        int k = port.uploadPairsQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(), quiz);

        if (k < 0) {
            ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        }

        // The login info is replaced with a fresh copy from the service after every upload,
        // whether it worked or not.
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
        return score;
    }

    @Override
    public Boolean checkAllCompleted() {
        Boolean result = true;
        // Stops at the first empty slot; a quiz with no questions counts as completed.
        for (int i = 0; result == true && i < quiz.getQuestions().size(); i++) {
            if ("".equals(questions.get(i).ans)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    //uses field width
    public void fitToWidth(double newWidth) {
        // Measures after layout, when getWidth() reports real sizes; measured earlier it would
        // give 0.
        for (int j = 0; j < questions.size(); j++) {
            if (questions.get(j).rightLabel.getWidth() > maxWidthR) {
                maxWidthR = questions.get(j).rightLabel.getWidth();
            }
            if (questions.get(j).leftLabel.getWidth() > maxWidthL) {
                maxWidthL = questions.get(j).leftLabel.getWidth();
            }
        }
        onePageLayout();
        // The hint about hovering over pictures is only added when at least one line has an image.
        if (pic == 1) {
            ZenriTra.sc.rightRegion.topAssistant.addSpeech("ΠΕΡΝΑ ΤΟ ΒΕΛΑΚΙ ΠΑΝΩ ΑΠΟ ΤΙΣ ΕΙΚΟΝΕΣ ΓΙΑ ΝΑ ΤΙΣ ΔΕΙΣ ΣΕ ΜΕΓΕΘΥΝΣΗ ΣΤΗΝ ΑΡΙΣΤΕΡΗ ΣΕΛΙΔΑ (ΑΝ ΤΗΝ ΕΧΕΙΣ ΑΝΟΙΧΤΗ).");
        }
    }

    @Override
    public void onePageLayout() {
        setPrefWidth(width * 1.1);
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
        // The free width is split in the ratio R : R : L between the right label, the slot and the
        // left label; with width 600, pic 1, R 100 and L 150 it is 478, giving about 136.6 for the
        // right label and 204.9 for the left one.
        double maxWidthR1 = (width - 40 - 22 - pic * 60) * maxWidthR / (maxWidthR * 2 + maxWidthL);
        double maxWidthL1 = (width - 40 - 22 - pic * 60) * maxWidthL / (maxWidthR * 2 + maxWidthL);
        for (int j = 0; j < questions.size(); j++) {
            questions.get(j).setMaxWidth(width * 1);
            questions.get(j).setMinWidth(width * 1);
            // aligning the txt widths to the right, same language text fields
            questions.get(j).rightLabel.setMaxWidth(maxWidthR1);
            questions.get(j).rightLabel.setMinWidth(maxWidthR1);
            // The slot gets 10 more than the right label so that a dragged right-hand term fits
            // into it.
            questions.get(j).answerLabel.setMinWidth(maxWidthR1 + 10);
            questions.get(j).answerLabel.setMaxWidth(maxWidthR1 + 10);
            questions.get(j).leftLabel.setMinWidth(maxWidthL1);
            questions.get(j).leftLabel.setMaxWidth(maxWidthL1);
            if (pic == 0) {
                // Without any images the empty picture labels are dropped so they take no space in
                // the line; the two-page layout does not drop them.
                questions.get(j).getChildren().remove(questions.get(j).picLabel);
            }
            questions.get(j).setTranslateX(0);
        }
        teacherComment.setMaxWidth(width);
        teacherComment.setMinWidth(width);
    }

    @Override
    public void twoPageLayout() {
        setPrefWidth(width * 2.6);
        instructionsN.setMaxWidth(width * 2.5);
        instructions.setMaxWidth(width * 2.5);
        // Same three-way split as the single page, but over 2.5 times the page width.
        double maxWidthR1 = (2.5 * width - 40 - 22 - pic * 60) * maxWidthR / (maxWidthR * 2 + maxWidthL);
        double maxWidthL1 = (2.5 * width - 40 - 22 - pic * 60) * maxWidthL / (maxWidthR * 2 + maxWidthL);
        for (int j = 0; j < questions.size(); j++) {
            questions.get(j).setMaxWidth(width * 1.7);
            questions.get(j).setMinWidth(width * 1.7);
            questions.get(j).rightLabel.setMaxWidth(maxWidthR1);
            questions.get(j).rightLabel.setMinWidth(maxWidthR1);
            questions.get(j).answerLabel.setMinWidth(maxWidthR1 + 10);
            questions.get(j).answerLabel.setMaxWidth(maxWidthR1 + 10);
            questions.get(j).leftLabel.setMinWidth(maxWidthL1);
            questions.get(j).leftLabel.setMaxWidth(maxWidthL1);
            // Every line is shifted 70 units left in this layout; onePageLayout sets the shift
            // back to 0.
            questions.get(j).setTranslateX(-70);
        }
        teacherComment.setMaxWidth(width * 2.5);
        teacherComment.setMinWidth(width * 2.5);
    }

    //for every line, checks if the right label is used, if so, sets the style of that label to disabled
    // otherwise to enabled
    public void check() {
        // For each line i, its right term counts as used if any slot in any line shows the same
        // text.
        for (int i = 0; i < questions.size(); i++) {
            Boolean dis = false;
            for (int j = 0; j < questions.size(); j++) {
                // Matching is by text, so if two correct answers had equal text, placing one would
                // grey out both.
                if (questions.get(j).answerLabel.getText().equals(questions.get(i).rightLabel.getText())) {
                    dis = true;
                }
            }
            if (dis) {
                // Index 1 is the enabled/disabled class added in the line constructor, right after
                // Label's default class at index 0; adding another style class to the right labels
                // first would make this remove the wrong entry.
                questions.get(i).rightLabel.getStyleClass().remove(1);
                questions.get(i).rightLabel.getStyleClass().add("disabledLabel");
            } else {
                questions.get(i).rightLabel.getStyleClass().remove(1);
                questions.get(i).rightLabel.getStyleClass().add("enabledLabel");
            }
            // ans follows the slot text only when check() runs, so between a drop and its
            // drag-done it still holds the old value.
            questions.get(i).ans = questions.get(i).answerLabel.getText();
        }
    }

    /**
     * An individual pair of phrases; one side has words and the other
     * is blank; the student must drag a phrase to the blank side and this
     * way associate the two sides.
     */
    // a line constructed around an empty Label
    // as well as other things
    private class QuestionPairs extends HBox {

        /**
         * Fields of a single line; cor is the text expected in this line's slot, ans the slot text
         * as of the last check().
         */
        Image picture;
        ImageView rwr;
        Label answerLabel;
        Label rightLabel;
        Label leftLabel;
        Label picLabel;
        String cor;
        String ans;

        /**
         * Used for a quiz that has not been taken, or whose stored answers do not match the
         * question count; the slot starts as an empty string.
         */
        public QuestionPairs(byte[] byteArrayImage, String left, String right, String correct) {
            this(byteArrayImage, left, "", right, correct);
        }

        public QuestionPairs(byte[] byteArrayImage, String left, String answer, String right, String correct) {

            leftLabel = new Label(left);
            picLabel = new Label();
            ans = answer;
            answerLabel = new Label(ans);
            rightLabel = new Label(right);
            rightLabel.getStyleClass().add("enabledLabel");
            rightLabel.setId("right");
            picLabel.setMaxWidth(50);
            picLabel.setMinWidth(50);
            answerLabel.setWrapText(true);
            answerLabel.getStyleClass().add("emptySpace");
            rightLabel.setWrapText(true);
            leftLabel.setWrapText(true);

            // An empty byte array means no picture, and the picture label then stays blank.
            if (byteArrayImage.length > 0) {
                picture = new Image(new ByteArrayInputStream(byteArrayImage), 50, 50, true, true);
                ImageView imageview = new ImageView(picture);
                // A second, larger copy of the image, up to 160 by 180, is shown on the left book
                // page while the thumbnail is hovered.
                ImageView largeimageview = new ImageView(new Image(new ByteArrayInputStream(byteArrayImage), 160, 180, true, true));
                picLabel.setGraphic(imageview);
                // Writes the outer pic flag, so a single line with an image turns on picture space
                // for all lines.
                pic = 1;
                picLabel.setOnMouseEntered(new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent me) {
                        // Back within the fade-out, the picture is still on the page.
                        StackPane page = ZenriTra.sc.rightRegion.bottomAssistant.isVisible() ? ZenriTra.sc.book.leftPage : ZenriTra.sc.bookP.leftPage;
                        // Checks first because the node may already be on the page, and a node can
                        // be in a parent's child list only once.
                        if (!page.getChildren().contains(largeimageview)) page.getChildren().add(largeimageview);
                        if (ZenriTra.animationsOn) {
                            // With animations on, the large picture fades in over 300 ms and the
                            // new timeline replaces fadePic.
                            largeimageview.setOpacity(0);
                            KeyValue kv = new KeyValue(largeimageview.opacityProperty(), 1);
                            KeyFrame kf = new KeyFrame(Duration.millis(300), kv);
                            fadePic = new Timeline();
                            fadePic.getKeyFrames().add(kf);
                            fadePic.playFromStart();
                        }
                    }
                });
                // With animations on, the picture fades out and is removed only at the end;
                // without them it is removed at once.
                picLabel.setOnMouseExited(new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent me) {
                        if (ZenriTra.animationsOn) {
                            KeyValue kv = new KeyValue(largeimageview.opacityProperty(), 0);
                            KeyFrame kf = new KeyFrame(Duration.millis(300), kv);
                            fadePic = new Timeline();
                            fadePic.getKeyFrames().add(kf);
                            fadePic.playFromStart();
                            fadePic.setOnFinished(new EventHandler<ActionEvent>() {
                                @Override
                                public void handle(ActionEvent e) {
                                    // If the pointer came back during the fade-out, the picture is
                                    // left on the page.
                                    if (!picLabel.isHover()) (ZenriTra.sc.rightRegion.bottomAssistant.isVisible() ? ZenriTra.sc.book.leftPage : ZenriTra.sc.bookP.leftPage).getChildren().remove(largeimageview);
                                }
                            });
                        } else {
                            (ZenriTra.sc.rightRegion.bottomAssistant.isVisible() ? ZenriTra.sc.book.leftPage : ZenriTra.sc.bookP.leftPage).getChildren().remove(largeimageview);
                        }
                    }
                });
            }
            if (!left.isEmpty()) {
                txt = 1;
            }
            cor = correct;
            rwr = new ImageView();
            // The icon is set to the correct state and hidden; reveal() sets it again from the
            // grading.
            setRightWrongIcon(rwr, true);
            // invisible at first loading
            rwr.setVisible(false);
            setSpacing(10);
            setAlignment(Pos.CENTER_LEFT);

            // Child order is picture, left term, slot, icon, right term; onePageLayout may remove
            // the picture label.
            getChildren().addAll(picLabel, leftLabel, answerLabel, rwr, rightLabel);

            rightLabel.setOnDragDetected(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent event) {
                    // A greyed-out right term starts no drag, so each right term can sit in one
                    // slot at a time.
                    if (!"disabledLabel".equals(rightLabel.getStyleClass().get(1))) {
                        Dragboard db = rightLabel.startDragAndDrop(TransferMode.MOVE);
                        ClipboardContent content = new ClipboardContent();
                        // which text
                        content.putString(rightLabel.getText());
                        db.setContent(content);
                    }
                    event.consume();
                }
            });
            answerLabel.setOnDragDetected(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent event) {
                    // if is text
                    if (!"".equals(answerLabel.getText())) {
                        // Only a filled slot can be dragged, carrying its text as a move.
                        Dragboard db = answerLabel.startDragAndDrop(TransferMode.MOVE);
                        ClipboardContent content = new ClipboardContent();
                        // which text
                        content.putString(answerLabel.getText());
                        db.setContent(content);
                    }
                    event.consume();
                }
            });
            rightLabel.setOnDragDone(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {

                    // check() runs after every drag, dropped or not, so styles and ans stay in
                    // step with the labels.
                    check();
                    event.consume();
                }
            });
            answerLabel.setOnDragDone(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {

                    check();
                    event.consume();
                }
            });
            // Dropping a slot's text back on any right term clears that slot, which returns the
            // term to the pool on the next check().
            rightLabel.setOnDragDropped(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {
                    ((Label) event.getGestureSource()).setText("");
                    event.setDropCompleted(true);
                    event.consume();
                }
            });
            // When the source is another slot, the two slots swap: the source gets this line's
            // ans, which still holds this slot's previous text because check() has not run yet.
            answerLabel.setOnDragDropped(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {
                    Dragboard db = event.getDragboard();
                    boolean success = false;
                    if (db.hasString()) {
                        // drop to other anchor - swap place
                        if (!"right".equals(((Label) event.getGestureSource()).getId())) {
                            ((Label) event.getGestureSource()).setText(ans);
                        }
                        // For a right-term source, the term is copied in and any earlier text in
                        // this slot is overwritten.
                        answerLabel.setText(db.getString());
                        success = true;
                    }
                    event.setDropCompleted(success);
                    event.consume();
                }
            });
            // Right terms accept drops only from labels without the id "right", which in practice
            // means the slots.
            rightLabel.setOnDragOver(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {
                    // accepts transfer from any gesture source that is not a right label and has a string
                    if (!"right".equals(((Label) event.getGestureSource()).getId()) && event.getDragboard().hasString()) {
                        event.acceptTransferModes(TransferMode.MOVE);
                    }
                }
            });
            // A slot accepts text from any other label, right term or slot, but not from itself.
            answerLabel.setOnDragOver(new EventHandler<DragEvent>() {
                @Override
                public void handle(DragEvent event) {
                    // can receive transfer from any object that is not itself and has string
                    if (event.getGestureSource() != answerLabel && event.getDragboard().hasString()) {
                        event.acceptTransferModes(TransferMode.MOVE);
                    }
                }
            });
            if (ans == cor) {
                reveal();
            }
        }

        /**
         * Returns whether the slot text equals the expected text, sets the icon to match and
         * disables the slot.
         */
        public boolean reveal() {
            boolean result;
            if (!cor.equals(ans)) {
                setRightWrongIcon(rwr, false);
                result = false;
            } else {
                setRightWrongIcon(rwr, true);
                result = true;
            }
            // Appends on every call, so calling reveal repeatedly adds duplicate entries.
            answers.add(ans);
            answerLabel.setDisable(true);
            return result;
        }

    }
}
