/*
 * Displays an essay quiz as a vertical page: the instructions in two languages, one rich-text
 * editor per question, and the teacher's comment under them. The constructor builds everything
 * from the EssayQuiz and keeps it in quiz. Each editor starts from the student's saved answers or
 * from the quiz's predefined text. submit copies the editors' HTML back into quiz and uploads it
 * through the web service. checkAllCompleted compares each editor with the text it started from,
 * and the two layout methods only resize the shown nodes to one or two and a half times the page
 * width.
 */
package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.EssayQuiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.effect.BlendMode;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.scene.web.HTMLEditor;
import javafx.scene.web.WebView;

public class QuizEssayShow extends QuizShow{
    EssayQuiz quiz;
    List<QuestionEssay> questions;
    List<String> answers;
    /**
     * Read once from the current settings at construction, so a later change of pageMaxWidth does
     * not reach an already built page.
     */
    int width = ZenriTra.curset.pageMaxWidth;
    
    Label instructionsN, instructions, teacherComment;
    
    public QuizEssayShow(EssayQuiz q){
        super();
        quiz = q;
        String nativeInstructions = quiz.getInstructionsNative();
        String greekInstructions = quiz.getInstructions();
        int lines = quiz.getQuestions().size();
        questions = new ArrayList<>(); answers = new ArrayList<>();
        // Saved answers are used only when there is exactly one per question. Otherwise, for
        // example 3 questions and 0 saved answers, each editor starts from the predefined text at
        // the same index.
        if (quiz.getStudentAnswers().size() == lines) {
            for (int i = 0; i < lines; i++) {
                questions.add(new QuestionEssay(quiz.getQuestions().get(i), quiz.getStudentAnswers().get(i)));
            }
        } else {
            for (int i = 0; i < lines; i++) {
                questions.add(new QuestionEssay(quiz.getQuestions().get(i),quiz.getPredefinedText().get(i)));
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
        }
        teacherComment = new Label();
        // An empty comment leaves the label hidden, yet it still asks for 20 px of preferred
        // height in the column.
        if (quiz.getTeacherComment().isEmpty()) {quiz.setTeacherComment("");teacherComment.setVisible(false); teacherComment.setPrefHeight(20);}
        teacherComment.setText(quiz.getTeacherComment());
        teacherComment.setMaxWidth(width);teacherComment.setWrapText(true); teacherComment.getStyleClass().add("teacherComment");
        this.getChildren().add(teacherComment);
        this.setSpacing(20); this.setPadding(new Insets(20,20,20,20));this.setAlignment(Pos.TOP_CENTER);
        // get(lines - 1) needs the quiz to have at least one question. Every width change of the
        // last editor is forwarded to fitToWidth.
        questions.get(lines - 1).html.widthProperty().addListener(new ChangeListener<Number>(){
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                fitToWidth(newVal.doubleValue());
            }
        });
        // Only graded quizzes get the portfolio speech and buttons for this quiz id, plus the
        // extra removal step when the quiz is already in the portfolio.
        if (quiz.isGraded()) {
            ZenriTra.sc.rightRegion.topAssistant.addSpeech(ZenriTra.constants.portButtons); 
            ZenriTra.sc.addPortfolioButtons(quiz.getQuizId());
            if (quiz.isInPortfolio()) ZenriTra.sc.addToRemovePBtn();
        }
    }
    
    @Override
    public int submit(){
        // Essays are not scored here: the score sent is always 0 and the method returns -1 instead
        // of a score.
        int score = 0;
        // Both lists are cleared before refilling, so submitting twice replaces the answers rather
        // than appending. The order list is simply 0 to n-1.
        quiz.getStudentAnswers().clear(); quiz.getStudentAnswersOrder().clear();
        for (int i = 0; i < quiz.getQuestions().size(); i++){
            quiz.getStudentAnswers().add(questions.get(i).html.getHtmlText());
            quiz.getStudentAnswersOrder().add(i);
        }
        quiz.setStudentScore(score);
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        int k =
        port.uploadEssayQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(), quiz);
        // A negative result from the upload is shown as a failure, anything else as success.
        if (k < 0) ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        else ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendSuccess);
        // The login info is refreshed with the same ticket after every upload, whatever k was.
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
    return -1;   
    }
    
    @Override
    public Boolean checkAllCompleted(){
        Boolean result = true;
        for (int i =0; result && i < quiz.getQuestions().size(); i++) {
            // Tags are stripped from both the starting text and the editor's current HTML, then
            // both are trimmed, so "<p>Hi</p>" and "Hi " count as equal. Any answer left unchanged
            // makes the quiz incomplete and ends the loop.
            if (questions.get(i).ans.replaceAll("<[^>]*>", "").trim().equals(questions.get(i).html.getHtmlText().replaceAll("<[^>]*>", "").trim())) {result = false;}
        }
        return result;
    }
    @Override
    public void fitToWidth(double newWidth){}
    
    @Override
    public void onePageLayout(){
        // One page: everything is capped at the base width and aligned to the top left.
        instructionsN.setMaxWidth(width); instructions.setMaxWidth(width);
        teacherComment.setMaxWidth(width); teacherComment.setMinWidth(width);
        this.setAlignment(Pos.TOP_LEFT);
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).html.setMaxWidth(width); questions.get(i).questionLabel.setMaxWidth(width);
        }
    }

    @Override
    public void twoPageLayout(){
        // Two pages: caps grow to 2.5 times the base width, for example 600 px gives 1500 px, and
        // the column is centred.
        instructionsN.setMaxWidth(width*2.5); instructions.setMaxWidth(width*2.5);
        teacherComment.setMaxWidth(width*2.5); teacherComment.setMinWidth(width*2.5);
        this.setAlignment(Pos.TOP_CENTER);
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).html.setMaxWidth(width*2.5); questions.get(i).questionLabel.setMaxWidth(width*2.5);
        }
    }
    
    /**
     * One question: a wrapping label above a 300 px high HTML editor. ans keeps the starting text
     * for checkAllCompleted.
     */
    private class QuestionEssay extends VBox {
        HTMLEditor html;
        String ans;
        Label questionLabel;
        public QuestionEssay(String question, String answer){
            super();
            ans = answer;
            questionLabel = new Label(question); questionLabel.setWrapText(true);
            double spacing = 10;
            html = new HTMLEditor(); html.setHtmlText(ans); html.setPrefHeight(300);
            Set<Node> nodes = html.lookupAll("*");
            // The editor's internal WebView is found by lookup and drawn with multiply blending,
            // so its white page takes on the colour behind it.
            for (int i = 0; i < nodes.size(); i++) { if (nodes.toArray()[i].getClass() == WebView.class) {((WebView) nodes.toArray()[i]).setBlendMode(BlendMode.MULTIPLY);}}
            this.setSpacing(spacing); this.setAlignment(Pos.CENTER_LEFT);
            this.getChildren().addAll(questionLabel, html);
        }
    }
}
