/*
 * Builds a JavaFX page for a true/false quiz from a TofQuiz: two instruction labels, one row per
 * question and a teacher comment label, stacked top to bottom. Each row pairs a question label
 * with True and False toggle buttons in one ToggleGroup; revealing a row reads the selected
 * toggle, sets a right or wrong icon and locks the buttons. submit reveals every row, counts
 * correct ones, scales the count by the quiz ratio, writes the answers back into the quiz and
 * uploads it through the web service. The two layout methods resize the labels for a one-page or
 * two-page view.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.TofQuiz;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

public class QuizTofShow extends QuizShow {
    TofQuiz quiz;
    List<QuestionTrueOrFalse> questions;
    /**
     * Appended to by reveal each time any row is revealed, in the order the reveals happen.
     */
    List<Boolean> answers;
    /**
     * Read once at construction; every label width in both layout methods is derived from it.
     */
    int width = ZenriTra.curset.pageMaxWidth;
    Label instructionsN;
    Label instructions;
    Label teacherComment;

    public QuizTofShow(TofQuiz q) {
        //True False Teacher quiz
        super();
        this.quiz = q;
        String nativeInstructions = quiz.getInstructionsNative();
        String greekInstructions = quiz.getInstructions();
        int lines = quiz.getQuestions().size();
        questions = new ArrayList<>();
        answers = new ArrayList<>();

        // Stored answers are used only when there is exactly one per question; otherwise every row
        // starts with no selection.
        if (quiz.getStudentAnswers().size() == lines) {
            //if student answers exists enter them to question
            for (int i = 0; i < lines; i++) {
                questions.add(new QuestionTrueOrFalse(quiz.getQuestions().get(i),
                        quiz.getCorrectAnswers().get(i),
                        quiz.getStudentAnswers().get(i)));
            }
        } else {
            for (int i = 0; i < lines; i++) {
                questions.add(new QuestionTrueOrFalse(quiz.getQuestions().get(i),
                        quiz.getCorrectAnswers().get(i)));
            }
        }

        //instructions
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

        for (int i = 0; i < lines; i++) {
            //questions lines
            getChildren().add(questions.get(i));
            // Rows whose stored answer is already correct are marked and locked on load, while
            // rows with a wrong stored answer stay editable.
            if (questions.get(i).ans == questions.get(i).cor) {
                questions.get(i).reveal();
            }
        }

        teacherComment = new Label();
        // An empty comment still takes 20 px of preferred height, but the label is hidden.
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
        setSpacing(20);
        setPadding(new Insets(20, 20, 20, 20));
        setAlignment(Pos.TOP_CENTER);
    }

    @Override
    public int submit() {
        int score = 0;
        // Both lists are cleared so they are rebuilt in question order, with the order list
        // holding the plain indices 0 to n-1.
        this.quiz.getStudentAnswers().clear();
        this.quiz.getStudentAnswersOrder().clear();

        for (int i = 0; i < quiz.getQuestions().size(); i++) {
            // reveal reads each row's selected toggle, so every row needs a selection first, which
            // checkAllCompleted reports; it also locks the row, so no answer can change after
            // submit.
            if (questions.get(i).reveal()) {
                score++;
            }
            this.quiz.getStudentAnswers().add(questions.get(i).ans);
            this.quiz.getStudentAnswersOrder().add(i);
        }
        // For example, 7 correct answers with a ratio of 1.5 give Math.round(10.5), which is 11.
        score = (int) Math.round(score * this.quiz.getRatio());
        this.quiz.setStudentScore(score);
        //Send answers to server
        /* start web service client */
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        //Send
        int k = port.uploadTofQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(), this.quiz);
        // A negative upload result only shows the send-failure message once; the score is still
        // stored and returned.
        if (k < 0) {
            ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        }
        //Update login info after sending
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());

        return score;
    }

    @Override
    public void onePageLayout() {
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
        teacherComment.setMaxWidth(width);
        teacherComment.setMinWidth(width);
        for (int i = 0; i < questions.size(); i++) {
            // Each question label gets the page width minus 160, so a width of 260 leaves 100.
            questions.get(i).questionLabel.setMaxWidth(width - 160);
            questions.get(i).questionLabel.setMinWidth(width - 160);
        }
    }

    @Override
    public void twoPageLayout() {
        // The two-page view is 2.5 times the page width, so 260 becomes 650, and question labels
        // become 490.
        instructionsN.setMaxWidth(width * 2.5);
        instructions.setMaxWidth(width * 2.5);
        teacherComment.setMaxWidth(width * 2.5);
        teacherComment.setMinWidth(width * 2.5);
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).questionLabel.setMaxWidth(width * 2.5 - 160);
            questions.get(i).questionLabel.setMinWidth(width * 2.5 - 160);
        }
    }

    @Override
    public Boolean checkAllCompleted() {
        Boolean result = true;
        // The loop stops at the first row with neither toggle selected; a quiz with no questions
        // counts as completed.
        for (int i = 0; result && i < this.quiz.getQuestions().size(); i++) {
            result = questions.get(i).tbFalse.isSelected() || questions.get(i).tbTrue.isSelected();
        }
        return result;
    }

    /**
     * One question row: the question text, True and False buttons in a shared ToggleGroup, and a
     * right/wrong icon.
     */
    private class QuestionTrueOrFalse extends HBox {

        ToggleGroup tg;
        ToggleButton tbTrue;
        ToggleButton tbFalse;
        ImageView rwr;
        boolean cor, ans;
        Label questionLabel;

        /**
         * The stored answer preselects its button, and a row whose answer matches the correct one
         * is revealed and locked right away.
         */
        public QuestionTrueOrFalse(String question, boolean correct, boolean answer) {

            questionLabel = new Label(question);
            this.cor = correct;
            this.ans = answer;

            this.rwr = new ImageView();
            // The icon is prepared as "right" and hidden until the row is revealed.
            setRightWrongIcon(rwr, true);
            rwr.setVisible(false);

            questionLabel.setMaxWidth(width - 160);
            questionLabel.setMinWidth(width - 160);
            questionLabel.setWrapText(true);

            tbTrue = new ToggleButton(ZenriTra.constants.stringTrue);
            tbFalse = new ToggleButton(ZenriTra.constants.stringFalse);

            tg = new ToggleGroup();
            tbTrue.setToggleGroup(tg);
            tbFalse.setToggleGroup(tg);
            tbTrue.setStyle("-fx-base: lightgreen;");
            tbFalse.setStyle("-fx-base: salmon;");

            if (this.ans) {
                tbTrue.setSelected(true);
            } else {
                tbFalse.setSelected(true);
            }

            if (this.ans == this.cor) {
                this.reveal();
            }

            setSpacing(10);
            getChildren().addAll(questionLabel, tbTrue, tbFalse, rwr);
            setAlignment(Pos.CENTER);
        }

        public QuestionTrueOrFalse(String question, boolean correct) {
            // Passing the opposite of the correct answer makes the other constructor skip reveal,
            // and the selection is then cleared so the row starts blank.
            this(question, correct, !correct);
            this.tg.selectToggle(null);
        }

        public boolean reveal() {
            boolean result;
            // The current selection overrides the stored ans; the two checks cover the only two
            // toggles in the group.
            if (this.tg.getSelectedToggle().equals(tbTrue)) {
                this.ans = true;
            }
            if (this.tg.getSelectedToggle().equals(tbFalse)) {
                this.ans = false;
            }
            // Returns true only when the chosen answer equals the correct one, and the icon is set
            // to match.
            if (this.ans != this.cor) {
                setRightWrongIcon(rwr, false);
                result = false;
            } else {
                setRightWrongIcon(rwr, true);
                result = true;
            }
            answers.add(this.ans);
            tbTrue.setDisable(true);
            tbFalse.setDisable(true);
            return result;
        }
    }
}
