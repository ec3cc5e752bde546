/*
 * Runs when the score-counting animation ends: clears ZenriTra.firstCount, then detaches itself
 * from the profile's current changeScoreTimeline so that timeline no longer calls it.
 */
package zenritra;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;

class ScoreFinishedHandler implements EventHandler<ActionEvent> 
                                                                    //Handles score counter finish
{
    final Profile profile;
    
    ScoreFinishedHandler(Profile p) {
        profile = p;
    }

    @Override
    public void handle(ActionEvent e) 
    {
        ZenriTra.firstCount = false;
        profile.changeScoreTimeline.setOnFinished(null); 
    }
}
