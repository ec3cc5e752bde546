/*
 * Shows a crossword quiz as a grid of 50-pixel letter cells under native and Greek instructions,
 * with the teacher's comment below. The constructor sizes the grid from the quiz's correct-answer
 * rows and adds one QuestionCW cell per position in row-major order, so the cell at row i, column
 * j is child i*columns + j. submit, checkAllCompleted and the arrow-key helpers all index the grid
 * that way. submit locks and marks every cell, scales the count of correct cells by the quiz
 * ratio, writes the answers back as 13-wide rows, uploads them and refreshes the shared login
 * info. The layout methods only widen or narrow the text labels.
 */
package zenritra;

import solvilor.CwQuiz;
import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

import javax.print.PrintService;

import net.java.dev.jaxb.array.BooleanArray;
import net.java.dev.jaxb.array.StringArray;

/**
 *  Crossword quiz view
 *  Contents - instructions + crossword grid + teacher comment
 * 
 */

public class QuizCwShow extends QuizShow
{
    /**
     * Holds the correct, shown and student answer rows, each read as up to 13 strings; submit
     * rewrites the student rows in place.
     */
    CwQuiz quiz;                                                    //Quiz data
  
    /**
     * Children are added row by row, left to right, and never reordered, which the index
     * arithmetic i*columns + j depends on.
     */
    GridPane questions;                                             //Contains questions
    /**
     * lines is the count of answer rows; columns is the widest used column over all rows, so
     * shorter rows are filled out with blank cells.
     */
    int lines, columns;                                             //Dimensions
  
    PrintService currentPrintService;                               //Used for printing
    PrintService[] printServices;

    /**
     * Cell backgrounds: black marks a blocked square ("+"), white one that holds a letter.
     */
    Image black, white;                                             //For invisible spaces
    /**
     * Read once when the view is built; both layout methods scale from this value.
     */
    int width = ZenriTra.curset.pageMaxWidth;                      //Responsive maximum width
    
    Label instructionsN, instructions;                              //Instructions in native and greek
    Label teacherComment;                                           //Teacher comment
    
    public QuizCwShow(CwQuiz q)
    {
        // Both images are scaled to fit 50x50 keeping their aspect ratio, matching the 50-pixel
        // cell size.
        black = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Quizes/black.jpg"),  50, 50, true, true);
        white = new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Quizes/white.jpg"),  50, 50, true, true);
        
        quiz = q;
        String nativeInstructions = quiz.getInstructionsNative();
        String greekInstructions = quiz.getInstructions();
        
        lines = quiz.getCorrectAnswers().size();                    //Draw question table based on the question data from the quiz
        columns = 0;
        questions = new GridPane();
        // columns becomes the last non-empty index in any row plus one, so index 7 gives 8, and it
        // is 1 if all are empty.
        for(int i = 0; i < lines; i++)
        {
            // Only the first 13 entries of a row are examined; any beyond that are ignored when
            // sizing the grid.
            for(int j = 0; j < 13; j++)
                if("".equals(quiz.getCorrectAnswers().get(i).getItem().get(j)) == false)
                    if(columns < j) columns = j;
        }
        columns = columns + 1;
        
        // Student answers are used only when there is one student row per answer row; otherwise
        // every cell starts empty through the shorter constructor.
        if(quiz.getStudentAnswers().size() == lines)                 //If there is student data
        {
            for(int i = 0; i < lines; i++)
                for(int j = 0; j < columns; j++)
                {
                    // GridPane.add takes the column before the row, hence j, i.
                    questions.add(new QuestionCW(quiz.getCorrectAnswers().get(i).getItem().get(j), quiz.getStudentAnswers().get(i).getItem().get(j), quiz.getShowAnswers().get(i).getItem().get(j), i, j),j,i);
                }
        }
        
        else                                                    //If not
        {
            for(int i = 0; i < lines; i++)
                for(int j = 0; j < columns; j++)
                    questions.add(new QuestionCW(quiz.getCorrectAnswers().get(i).getItem().get(j), quiz.getShowAnswers().get(i).getItem().get(j), i, j),j,i);
        }
        
        // Fixing both min and max width keeps the grid at exactly one 50-pixel cell per column.
        questions.setMaxWidth(columns * 50);
        questions.setMinWidth(columns * 50);
        
        instructionsN = new Label(nativeInstructions);           //Document instuctions               
        instructions = new Label(greekInstructions);
        
        instructionsN.setMaxWidth(width); instructions.setMaxWidth(width);
        
        instructions.setAlignment(Pos.CENTER); instructions.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setAlignment(Pos.CENTER);instructionsN.setTextAlignment(TextAlignment.CENTER);
             
        instructionsN.setWrapText(true);
        instructions.setWrapText(true);
        
        instructions.getStyleClass().add("instructions");
        instructionsN.getStyleClass().add("instructions");
        
        VBox instructionVB = new VBox(20);      
        instructionVB.getChildren().addAll(instructionsN,instructions);
        instructionVB.setPadding(new Insets(0,0,10,0));
        
        getChildren().addAll(instructionVB, questions);                            //Draw document
        
        //Draw teacher comment
        teacherComment = new Label();
        // An empty comment is hidden but still takes a 20-pixel height in the layout, so the space
        // below the grid stays the same.
        if(quiz.getTeacherComment().isEmpty())
        {
            quiz.setTeacherComment(""); teacherComment.setVisible(false);
            teacherComment.setPrefHeight(20);
        }
        teacherComment.setText(quiz.getTeacherComment());
        teacherComment.setMaxWidth(width);
        teacherComment.setWrapText(true);
        teacherComment.getStyleClass().add("teacherComment");
        getChildren().add(teacherComment);
        
        setSpacing(5); setPadding(new Insets(20,20,20,20));
        setAlignment(Pos.TOP_CENTER);
    }
    
    @Override
    public int submit()                                              //Saves the quiz online
    {                                                                   
        // Counts only non-predefined cells whose text matches the correct letter ignoring case;
        // reveal also disables each cell, so after submit the grid can no longer be edited.
        int score = 0;                                               //Number of correct answers
        quiz.getStudentAnswers().clear(); quiz.getStudentAnswersOrder().clear();
        for(int i = 0; i < questions.getChildren().size(); i++)
            if(((QuestionCW)questions.getChildren().get(i)).reveal()) 
            {
                score++;
            }                    //Reveal to check answers
        
        // Example: 7 correct cells with a ratio of 0.5 give 3.5, which Math.round turns into 4.
        score = (int) Math.round(score * quiz.getRatio());           //Apply the quiz ratio
        
        // Each saved row has exactly 13 entries: the cell answers for the used columns, then empty
        // strings, matching the width read in the constructor. The order list records each row
        // index.
        for(int i = 0; i < lines; i++)                               //Save answers
        {            
            StringArray sa = new StringArray();
            for(int j = 0; j < columns; j++)
                sa.getItem().add( ((QuestionCW)questions.getChildren().get(i*columns + j)).ans);
            for(int j = columns; j < 13; j++)
                sa.getItem().add( "");
            quiz.getStudentAnswers().add(sa);
            quiz.getStudentAnswersOrder().add(i);

        }
        quiz.setStudentScore(score);
             
        ELearningWS_Service service = new ELearningWS_Service();   //Upload to the web server
        ELearningWS port = service.getELearningWSPort();
        // A negative result means the upload failed; the user is told once, but the login info is
        // still refreshed and the local score is still returned.
        int k = port.uploadCwQuizAnswerS(ZenriTra.curprof.loginInfo.getTicket(), quiz);
        if(k < 0) ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.sendFail);
        // Replaces the shared login info with the server's copy so scores summed from it, such as
        // Profile.getScore, include this answer.
        ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
        
        return score;
    }
    
    @Override
    public Boolean checkAllCompleted()                               //Used to check whether every generated question has been answered
    {
        Boolean result = true;
        // Stops at the first empty cell that is not predefined; blocked squares and squares with
        // an empty correct value are predefined and never count as unfinished.
        for(int i = 0; result && i < questions.getChildren().size(); i++)
        {
            if("".equals(((QuestionCW)questions.getChildren().get(i)).tf.getText()) && ((QuestionCW)questions.getChildren().get(i)).pre == false)
                result = false;
        }
        return result;
    }
    
    @Override
    public void fitToWidth(double newWidth)                        
    {
        ;
    }
    
    @Override
    public void onePageLayout()                                     //Change text wrapping to fit page
    {
        // One-page layout uses the base width and pins the comment to exactly that width;
        // twoPageLayout does the same at 2.5 times the width, so 600 becomes 1500.
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width); 
        teacherComment.setMaxWidth(width);
        teacherComment.setMinWidth(width);
        setAlignment(Pos.TOP_LEFT);
    }
    
    @Override
    public void twoPageLayout()
    {
        instructionsN.setMaxWidth(width * 2.5);
        instructions.setMaxWidth(width * 2.5); 
        teacherComment.setMaxWidth(width * 2.5);
        teacherComment.setMinWidth(width * 2.5);
        setAlignment(Pos.TOP_CENTER);
    }
    
    /**
     * One grid square. Cells whose correct value is empty or "+" are predefined and show their
     * correct value; "+" cells are black and have no text field in the scene. The row and column
     * passed in are used only for arrow-key navigation.
     */
    private class QuestionCW extends StackPane                     //Crossword cell
    {
        TextField tf; ImageView rwr;                                //Input and feedback
        String cor,ans; Boolean pre;                                //Correct answer , provided answer, already provided

        public QuestionCW(String correct, String answer, Boolean predefined, int i, int j)
        {
            cor = correct; ans = answer; pre = predefined;
            if("".equals(cor)) pre = true;
            if("+".equals(cor)) pre = true;
            // Predefined cells display their correct value in place of any stored student answer.
            if(pre) ans = cor;
            rwr = new ImageView();
            setRightWrongIcon(rwr, true);
            rwr.setVisible(false);
            tf = new TextField(ans.toUpperCase());
            // The field starts disabled and is enabled below only for non-blocked cells;
            // navigation treats disabled fields as squares to skip.
            tf.setDisable(true);
            tf.setPrefSize(50,50);
            tf.getStyleClass().add("cwtbx");

            // Selecting all on press lets a typed letter replace the current one.
            tf.setOnMousePressed(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                    tf.selectAll();
                }} );
            
            tf.setOnKeyPressed(new EventHandler<KeyEvent>() {
                @Override
                public void handle(KeyEvent e) {

                    // Arrow keys move focus to the nearest enabled cell in that direction; other
                    // keys fall through to normal typing.
                    switch(e.getCode())
                    {
                        case DOWN:  
                            tf.selectAll(); down(i,j);
                            break;
                        case UP: 
                            tf.selectAll(); up(i,j);
                            break;
                        case LEFT:
                            tf.selectAll(); left(i,j);
                            break;
                        case RIGHT:
                            tf.selectAll(); right(i,j);
                            break;
                    } 
                }          
            });
            
            tf.textProperty().addListener(new javafx.beans.value.ChangeListener<String>() {
                @Override
                public void changed(ObservableValue<? extends String> o, String oldVal, 
                    String newVal) {
                    // Keeps only the last character, uppercased: typing b into a field holding A
                    // gives AB, then B. The nested change sees a single letter and sets it to
                    // itself.
                    if (newVal.length() > 0) tf.setText(tf.getText().toUpperCase().substring(tf.getText().length() - 1));
                } });
            
            ImageView bg = new ImageView();
            
            setAlignment(Pos.CENTER_LEFT);
            
            getChildren().addAll(bg, rwr);
            bg.setOpacity(0.3);
            setAlignment(rwr, Pos.TOP_RIGHT);
            
            // A blocked square gets the black background and no text field child, so it shows no
            // input.
            if("+".equals(cor))
            {
                bg.setImage(black);
            }
            else 
            {
                bg.setImage(white);
                getChildren().add(tf);
                tf.setDisable(false);
            }
            
            // Predefined letter squares are dimmed further than editable ones.
            if(pre && "+".equals(cor) == false)
                bg.setOpacity(0.1);
            
            // A cell whose answer already equals the correct one is locked at once, which includes
            // every predefined cell. The check is case-sensitive, so a stored lowercase answer to
            // an uppercase letter stays editable.
            if(ans.equals(cor)){ reveal();}
        }
        
        public QuestionCW(String correct, Boolean predefined, int i, int j)
        {
            this(correct, "", predefined, i, j);
        }
        
        /**
         * Takes the field's current text as the answer and disables the field. Predefined cells
         * return false without setting an icon, so they never add to the score; the others compare
         * ignoring case and set the right or wrong icon to match.
         */
        public boolean reveal()                                      //Reads the answer, locks the cell and checks it
        {
            boolean result;
            ans = tf.getText();
            tf.setDisable(true);
            if(pre) result = false;
            else
            {
                if(ans.toUpperCase().equals(cor.toUpperCase()) == false)
                {
                    setRightWrongIcon(rwr, false);
                    result = false;
                }
                else 
                {
                    setRightWrongIcon(rwr, true);
                    result = true;
                }

            }
            return result;
        }
    } 
  
    /**
     * Walks upward from row i-1 until an enabled field is found and focuses it; past row 0 nothing
     * happens. For example, from row 3 with row 2 blocked, row 1 is tried next. right, down and
     * left do the same in their directions.
     */
    private void up(int i, int j)
    {
        if(i > 0)
            if(((QuestionCW)questions.getChildren().get((i - 1)*columns + j)).tf.isDisabled() == false)
                ((QuestionCW)questions.getChildren().get((i - 1)*columns + j)).tf.requestFocus();
            else up(i-1,j);
    }

    private void right(int i, int j)
    {
        if(j < columns-1)
            if(((QuestionCW)questions.getChildren().get(i*columns + j + 1)).tf.isDisabled() == false)
                ((QuestionCW)questions.getChildren().get(i*columns + j + 1)).tf.requestFocus();
            else right(i,j + 1);
    }

    private void down(int i, int j)
    {
        if(i < lines-1)
            if(((QuestionCW)questions.getChildren().get((i + 1)*columns + j)).tf.isDisabled() == false)
                ((QuestionCW)questions.getChildren().get((i + 1)*columns + j)).tf.requestFocus();
            else down(i + 1,j);
    }

    private void left(int i, int j)
    {
        if(j > 0)
            if(((QuestionCW)questions.getChildren().get(i*columns + j - 1)).tf.isDisabled() == false)
                ((QuestionCW)questions.getChildren().get(i*columns + j - 1)).tf.requestFocus();
            else left(i,j-1);
    }

  /**
   * Prints a single page with three fixed labels, each drawn at the coordinates it names.
   */
  private class QuizCwPrint implements Printable
  {
    @Override
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException
      {
        if (page > 0)                                                       /* We have only one page, and 'page' is zero-based */
        {
          return NO_SUCH_PAGE;
        } 
 
        Graphics2D g2d = (Graphics2D)g;                                     /* User (0,0) is typically outside the imageable area, so we must translate by the X, Y of the imageable area to avoid clipping */

        g2d.translate(pf.getImageableX(), pf.getImageableY());
 
        // Coordinates are in Java2D user units of 1/72 inch, measured from the translated
        // imageable corner.
        g.drawString("100 - 100", 100, 100);                                /* Now we perform our rendering */

        g.drawString("200 - 100", 200, 100);

        g.drawString("100 - 200", 100, 200);  
        /* tell the caller that this page is part of the printed document */

        return PAGE_EXISTS;
      }
  }
}
