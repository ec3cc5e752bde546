/*
 * Lays out controls and text in a column of HBox rows, wrapping by a running character count
 * instead of pixel width. currentLetterWidth sums the characters of everything added, and integer
 * division by maxLetterWidth gives the row the item should end on. Toggle buttons and text fields
 * open a new row when that row doesn't exist yet, while labels never do. Strings are split at
 * spaces into one Label per row, and each new row copies the first row's spacing.
 */
package zenritra;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleButton;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class VHBox extends VBox {
    int maxLetterWidth;
    int currentLetterWidth;
    List<HBox> hb;

    public VHBox(int lw) {
        super();
        maxLetterWidth = lw;
        currentLetterWidth = 0;
        hb = new ArrayList<>();
        hb.add(new HBox());
        getChildren().add(hb.get(0));
    }

    public void add(ToggleButton tb) {
        currentLetterWidth = currentLetterWidth + tb.getText().length();
        // Example: with a max of 20 and a total of 15, adding "abcdef" gives 21, which is row 1,
        // so a second row is made and the button goes there.
        int row = currentLetterWidth/maxLetterWidth;
        if(hb.size() - 1 < row) {
            hb.add(new HBox());
            hb.get(hb.size() - 1).setSpacing(hb.get(0).getSpacing());
            getChildren().add(hb.get(hb.size() - 1));
        }
        hb.get(hb.size() - 1).getChildren().add(tb);
    }

    public void add(Label l) {
        currentLetterWidth = currentLetterWidth + l.getText().length();
        hb.get(hb.size() - 1).getChildren().add(l);
    }

    public void add(TextField t) {
        // Counts the preferred column count, not the field's current text.
        currentLetterWidth = currentLetterWidth + t.getPrefColumnCount();
        int row = currentLetterWidth/maxLetterWidth;
        if(hb.size() - 1 < row) {
            hb.add(new HBox());
            hb.get(hb.size() - 1).setSpacing(hb.get(0).getSpacing());
            getChildren().add(hb.get(hb.size() - 1));
        }
        hb.get(hb.size() - 1).getChildren().add(t);
    }

    public void add(String s) {
        // curPos is the column inside the current row before s is added.
        int row = currentLetterWidth/maxLetterWidth;
        int curPos = currentLetterWidth - (maxLetterWidth*row);
        currentLetterWidth = currentLetterWidth + s.length();
        row = currentLetterWidth/maxLetterWidth;
        if(hb.size() - 1 < row) {
            String rowString = "";
            int j = 0;
            String[] sp = s.split(" ");
            // The last word is never put in this first row. Only the check after each new row
            // places it, so a one-word string leaves an empty label here and its word on a new
            // row.
            while(rowString.length() + curPos + sp[j].length() + 1 < maxLetterWidth && j < sp.length - 1) {
                rowString = rowString + sp[j] + " ";
                j++;
            }
            hb.get(hb.size() - 1).getChildren().add(new Label(rowString));
            int extrarows = row - hb.size() + 1;
            // Rows are added while words are left, even past the rows the character count gives.
            for(int i = 0; i < extrarows || j < sp.length; i++) {
                rowString = "";
                hb.add(new HBox());
                hb.get(hb.size() - 1).setSpacing(hb.get(0).getSpacing());
                getChildren().add(hb.get(hb.size() - 1));
                while((rowString.isEmpty() || rowString.length() + sp[j].length() + 1 < maxLetterWidth) && j < sp.length - 1) {
                    rowString = rowString + sp[j] + " ";
                    j++;
                }
                if((j == sp.length - 1) && (rowString.isEmpty() || (rowString.length() + sp[j].length() + 1 < maxLetterWidth))) {
                    rowString = rowString + sp[j];
                    j++;
                }
                hb.get(hb.size() - 1).getChildren().add(new Label(rowString));
            }
        }
        else {
            hb.get(hb.size() - 1).getChildren().add(new Label(s));
        }
    }

    /**
     * Changes only the rows that exist now; rows added later copy the first row's spacing.
     */
    public void setHSpacing(int s) {
        for(int i = 0; i < hb.size(); i++) {
            hb.get(i).setSpacing(s);
        }
    }

}
