/*
 * Builds a clickable tile for one quiz, showing its number, score, type and remaining tries as gem
 * icons. A release on the tile creates a QuizScreen and loads it into one of two books, chosen by
 * whether the bottom assistant is visible. Tiles sort by quiz number.
 */
package zenritra;

import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

/** Tαμπελάκι για επιλογή κουίζ */
public class QuizTag extends StackPane implements Comparable<QuizTag>{
    private VBox vb = new VBox(5);
    /**
     * Allowed attempts, set from the quiz type: 2 by default, 1 for type 2 and 0 for unknown
     * types.
     */
    int maxtries; 
    int name;
    
    /** Δημιουργία κουίζ tag με το quiz αποτελέσματα
     @param quizNo ID κουίζ
     @param trycount Πλήθος προσπαθειών
     @param score Τρέχων βαθμός
     @param maxscore Μέγιστος βαθμός κουίζ
     @param quizName Όνομα κουίζ
     @param quizType Τύπος κουίζ
     @param chapter Κεφάλαιο στο οποίο ανήκει
     @param focus Εστίαση λεξιλογίου
     @param level Επίπεδο κουίζ */
    public QuizTag(int quizNo, int trycount, int score, int maxscore, 
            int quizName, int quizType,  
            Boolean portfolio, int chapter, int focus, int level) 
    {
        name = quizName;
        Label scoreLabel = new Label("Βαθμός: " + score + "/" +maxscore);
        Label nameLabel = new Label("Άσκηση: " + quizName);
        Label typeLabel = new Label();
        nameLabel.getStyleClass().add("quizTag");        
        scoreLabel.getStyleClass().add("quizTag");
        typeLabel.getStyleClass().add("quizTag");
        // Ορισμός του τύπου του κουίζ και των maxtries
        maxtries = 2;
        // Types 1 to 9 get a label, and any other value is shown as a generic activity with no
        // tries.
        switch (quizType) {
            case 1:
                typeLabel.setText("Πολλαπλής επιλογής");
                break;
            case 2:
                typeLabel.setText("Σωστό ή λάθος;");
                maxtries = 1;
                break;
            case 3:
                typeLabel.setText("Συμπλήρωση κενών");
                break;
            case 4:
                typeLabel.setText("Συμπλήρωση πίνακα");
                break;
            case 5:
                typeLabel.setText("Αντιστοίχιση");
                break;
            case 6:
                typeLabel.setText("Ταξινόμηση");
                break;
            case 7:
                typeLabel.setText("Ελεύθερη απάντηση");
                break;
            case 8:
                typeLabel.setText("Ακούω και γράφω");
                break;
            case 9:
                typeLabel.setText("Σταυρόλεξο");
                break;
            default:
                typeLabel.setText("Δραστηριότητα");
                maxtries = 0;
                break;
        }
        final Button3 background;
        if (ZenriTra.soundsOn)
            background = new Button3(ZenriTra.constants.tag, ZenriTra.downPlay);
        else
            background = new Button3(ZenriTra.constants.tag);
        // Όταν επιλεγεί το κουίζ τότε δημιουργείται ως QuizScreen και φορτώνεται στο παράθυρο
        background.setOnMouseReleased(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {
              // The quiz opens only if the pointer is still over the tile on release. Otherwise
              // the tile returns to its first image, which cancels the press.
              if (background.isHover())
                  onQuizSelected(quizType, quizNo, quizName, score, maxscore, portfolio,maxtries, trycount, chapter, focus, level);
              else
                  background.setImage(ZenriTra.constants.tag[0]);
            }
        });
        HBox tryCountHB = new HBox();
        // One gem is shown for each remaining try. For example, a type 1 quiz with one try used
        // shows one gem, and none are shown once trycount reaches maxtries.
        for (int i=0; i<maxtries-trycount; i++) {
            tryCountHB.getChildren().add(new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/QuizSelectScreen/Purple gem.png"), 35,35,true,true)));
        }
        vb.getChildren().addAll(nameLabel,scoreLabel, typeLabel, tryCountHB);
        vb.setTranslateX(20);
        vb.setTranslateY(30);
        vb.setAlignment(Pos.TOP_LEFT);
        // The text box ignores the mouse so that clicks reach the background button underneath.
        vb.setMouseTransparent(true);
        getChildren().addAll(background,vb);
        setAlignment(Pos.TOP_LEFT);
    }
    
    /** Δημιουργία και προσθήκη quiz στο παράθυρο */
    private void onQuizSelected(int quizType, int quizId, int quizName, int score, 
            int maxscore, Boolean portfolio, int maxtries,
            int trycount, int chapter, int focus, int level) {
        // The submit button is enabled only when the bottom assistant is visible, and that same
        // check picks the book that loads the quiz.
        if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
            ZenriTra.sc.submitBtn.setDisable(false);
        QuizScreen qs = new QuizScreen(quizType, quizId, quizName, score, maxscore, portfolio, maxtries, trycount, chapter, focus, level);
        if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
            // Έλεγχος σε ποια σελίδα βρίσκεται ο μαθητής (πολύστηλο ή κανονική)
            ZenriTra.sc.book.loadQuiz(qs);
        else
            ZenriTra.sc.bookP.loadQuiz(qs);
    }

    @Override
    public int compareTo(QuizTag other) {
        // Orders tiles by ascending quiz number, so a smaller number comes first.
        return name - other.name;
    }

    
}
