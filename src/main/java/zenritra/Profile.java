package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.LoginInfoS;
import solvilor.Magazine;

import java.util.ArrayList;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Label;
import javafx.util.Duration;

import net.java.dev.jaxb.array.IntArray;

public class Profile 
{   
    public int section;                                                         //Last sections
    public int focus, level;                                                    //Last focus, level
    
    public int userId;                                                          //PK for the user
    public int badges;                                                          //Badges
    public LoginInfoS loginInfo;                                                //Users info
        
    public int totalScore;                                                      //Current score
    Label scoreLabel;                                                           //Label to show score               
    public Boolean[] achievements = new Boolean[16];                            //Collected achievements (16 total)
    
    //Users score in texts                                                      //How well did the user do in each section? These are few ways to mesaure this
    public ArrayList<Integer> sectionScore;                                     //Section total score
    public ArrayList<Integer> sectionMaxScore;                                  //Section total maxscore
    
    public ArrayList<Integer[][]> levelScore;                        //Each sections score in each space of the 3X3 table
    public ArrayList<Integer[][]> levelMaxScore;                     //Same but max score
    
    public ArrayList<quizSummary> quizes;                                       //Summary of section quizes
    public Magazine magazine;                                                   //Magazine for the user
       
    private int best = 0;                                                       //Score compaired to best
    private int curScore;                                                       //New score that stats changing to
    private ArrayList<Integer> toFlash;                                         //Archievements to flash in main view
    private int maxScore;                                                       //Total max score in quizes        
    
    private EventHandler scoreChange;                                           //Plays sound when you earn a point
    public String username = "";                                                //Username from login
    
    public int[] focusScore;                                                    //Score,
    public int[] focusMaxScore;                                                 //and max score in each focus
    
    public Timeline changeScoreTimeline = new Timeline();                       //Timeline for score change
    
    public Profile()
    {                                                                           //Default profile
        loginInfo = new LoginInfoS();
        // The default profile uses -1 for the ticket and for every id until login data replaces
        // these fields.
        loginInfo.setTicket(Long.valueOf("-1"));
        totalScore = 0;
        scoreLabel = new Label(""+totalScore);
        userId = -1;
        badges = -1;
        section = -1;
        focus = -1;
        level = -1;
        
        // Boolean slots start as null, so without this loop the comparisons with false in
        // checkAchievements would throw on unboxing.
        for(int i = 0; i < achievements.length; i++) achievements[i] = false;    
        
        scoreChange = new EventHandler<ActionEvent>()                           //Plays when a point is collected
        {
            @Override
            public void handle(ActionEvent e)
            {
                if(ZenriTra.soundsOn)
                {
                    // Stopping first restarts the clip, so points that arrive faster than the
                    // sound each play it from the start.
                    ZenriTra.scoreChange.stop();
                    ZenriTra.scoreChange.play();
                }
            }
        };  
    }
    
    public int getScore()                                                       //Sums the points of the answered quizes
    {
        int score = 0;
        for(int n = 0; n < loginInfo.getAnsweredQuizesTable().size(); n++)
        {
            // Column 3 of each answered row is its score; an empty table gives 0.
            score = score + loginInfo.getAnsweredQuizesTable().get(n).getItem().get(3);
        }
        return score;
    }
    
    public void changeScore()                                                   //Animates the score change
    {
        // The field is replaced on every call, after the running one is stopped, so an onFinished
        // handler must be attached after this call to reach the running timeline.
        changeScoreTimeline.stop();
        changeScoreTimeline = new Timeline();                                   //New demand-driven timeline
        changeScoreTimeline.setCycleCount(1);   
        int start = totalScore;
        curScore = getScore();
        // With animations off, gains of 15 points or fewer and all decreases are still animated.
        if(ZenriTra.animationsOn == false && curScore - start > 15)            //If disallowing animations, skip animations for too many points
        {
            totalScore = curScore;
            // Set once the caller's checkAchievements has set pointsToRescue, which the key
            // listener compares the score with.
            Platform.runLater(() -> scoreLabel.setText(""+totalScore));
        }
        else
        {
            // Equal scores leave the loop empty, so an empty timeline is played.
            if(curScore >= totalScore)                                          //If points were added
            {
                for(int k = 0; k < curScore - start ; k++)                      //Add one score at a time, increasing delay
                {
                    // Later points wait longer. With 5 points gained, the steps land near 2442,
                    // 2940, 3517, 4213 and 5100 ms. The divisor curScore - start - k + 4 is at
                    // least 5, so it never reaches zero.
                    int delay = (1000 / (curScore - start) + 20) * (k + 1) + (20000 / (curScore - start - k + 4));
                    // totalScore reaches its final value while the frames are built; only the
                    // label lags behind through the timeline.
                    totalScore += 1;    
                    KeyValue kv = new KeyValue(scoreLabel.textProperty(), "" + totalScore, Interpolator.DISCRETE);
                    KeyFrame kf;
                    // The sound only plays for gains under 20 points; larger gains animate
                    // silently.
                    if(curScore - start < 20) kf = new KeyFrame(Duration.millis(delay) , scoreChange, kv);
                    else kf = new KeyFrame(Duration.millis(delay) , kv);
                    changeScoreTimeline.getKeyFrames().add(kf);
                }
            }
            else                                                                    //If points were subtracted  
            {   
                for(int k = 0; k < start - curScore ; k++)
                {           
                    // Decreases step at a fixed interval, so losing 4 points gives steps at 300,
                    // 600, 900 and 1200 ms.
                    int delay = 1000 / (start - curScore) + 50;
                    totalScore -= 1;
                    KeyValue kv = new KeyValue(scoreLabel.textProperty(), "" + totalScore, Interpolator.DISCRETE);
                    KeyFrame kf = new KeyFrame(Duration.millis(delay * (k + 1)) , kv);
                    changeScoreTimeline.getKeyFrames().add(kf);
                }
            }
            changeScoreTimeline.playFromStart();
        }
    }
    
    private static LoginInfoS loginS(String username, String password)                   //Logs in via the web service
    {
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        return port.loginS(username, password);
    }
    
    public void checkAchievements()                                             //Checks the users score and achievements - updates score
    {
        ELearningWS_Service service = new ELearningWS_Service();                //Create service for web server call
        ELearningWS port = service.getELearningWSPort();
        // This uploads curScore, which only changeScore sets, so call changeScore first or the
        // stale value (initially zero) is sent. The returned comparison drives trophies 13 to 15.
        best = port.updateScoreS(loginInfo.getTicket(), curScore);
        
        sectionScore = new ArrayList<>();                                       //Initiate score/max score structure
        sectionMaxScore = new ArrayList<>();
        levelScore = new ArrayList<>();
        levelMaxScore = new ArrayList<>();
        quizes = new ArrayList<>();
        // One slot per text in getTextsIds order, so textIdToInt gives the slot index.
        for(int i = 0; i < loginInfo.getTextsIds().size(); i++)
        {
            sectionScore.add(0);
            sectionMaxScore.add(0);
            // Indexed as [focus][level].
            levelScore.add(new Integer[][]  {{0,0,0},
                                            {0,0,0,},
                                            {0,0,0}});
            levelMaxScore.add(new Integer[][]  {{0,0,0},
                                            {0,0,0,},
                                            {0,0,0}});
        }
        maxScore = 0;
        focusScore = new int[] {0, 0, 0};                                       //Initialize focus table
        focusMaxScore = new int [] {0, 0, 0};
        for(int i = 0; i < loginInfo.getQuizesTable().size(); i++)              //Each active quiz
        {
            // Quiz row columns are 0 id, 1 level, 2 focus, 3 text id, 4 type, 5 max score and 6
            // name.
            int quizId = loginInfo.getQuizesTable().get(i).getItem().get(0);
            // Level and focus arrive 1-based and become 0-based indexes into the 3x3 tables;
            // values outside 1..3 throw when the tables are filled.
            int levelId = loginInfo.getQuizesTable().get(i).getItem().get(1) - 1;
            int focusId = loginInfo.getQuizesTable().get(i).getItem().get(2) - 1;
            int textId = loginInfo.getQuizesTable().get(i).getItem().get(3);
            int type = loginInfo.getQuizesTable().get(i).getItem().get(4);
            int maxscore = loginInfo.getQuizesTable().get(i).getItem().get(5);
            int quizName = loginInfo.getQuizesTable().get(i).getItem().get(6);
            
            Boolean cont = true;
            // Answered rows hold the quiz id in column 1, tc in column 2 and score in column 3;
            // only the first row matching the quiz is used.
            for(int k = 0; k < loginInfo.getAnsweredQuizesTable().size() && cont; k++)
                if(loginInfo.getAnsweredQuizesTable().get(k).getItem().get(1) == quizId)    //Has answered quiz
                {
                    int tc = loginInfo.getAnsweredQuizesTable().get(k).getItem().get(2);
                    int score = loginInfo.getAnsweredQuizesTable().get(k).getItem().get(3);  
                    quizes.add(new quizSummary(quizId, levelId, focusId, textId, type, maxscore, quizName, tc, score));
                    cont = false;
                }
            // Unanswered quizzes still add their max score to every total, with tc and score of 0.
            if(cont) quizes.add(new quizSummary(quizId, levelId, focusId, textId,  type, maxscore, quizName, 0 , 0)); //Hasn't answered quiz
        }
        
        for(int i = 0; i < quizes.size(); i++)                                  //Update total section/level score
        {
            // Every quiz's text id must appear in getTextsIds, or it maps to -1 and the list
            // access throws.
            sectionScore.set(textIdToInt(quizes.get(i).textId), sectionScore.get(textIdToInt(quizes.get(i).textId)) + quizes.get(i).score);
            sectionMaxScore.set(textIdToInt(quizes.get(i).textId), sectionMaxScore.get(textIdToInt(quizes.get(i).textId)) + quizes.get(i).maxScore);
            levelScore.get(textIdToInt(quizes.get(i).textId))[quizes.get(i).focusId][quizes.get(i).levelId] = levelScore.get(textIdToInt(quizes.get(i).textId))[quizes.get(i).focusId][quizes.get(i).levelId] + quizes.get(i).score;
            levelMaxScore.get(textIdToInt(quizes.get(i).textId))[quizes.get(i).focusId][quizes.get(i).levelId] = levelMaxScore.get(textIdToInt(quizes.get(i).textId))[quizes.get(i).focusId][quizes.get(i).levelId] + quizes.get(i).maxScore;
            maxScore = maxScore + quizes.get(i).maxScore;
        }
        
        // The result is truncated toward zero, so a max of 250 with a percent of 0.3 gives 75.
        ZenriTra.constants.pointsToRescue = (int)(maxScore * ZenriTra.constants.pointsToRescuePercent);        //Points to rescue
                       
        // Reset on each call, so only trophies newly won in this pass are flashed.
        toFlash = new ArrayList<>(0);
        
        // Type t maps to slot t - 1, so types must lie in 1..16. Types of 99 or more and answers
        // with tc other than 1 never earn this trophy.
        for(int i = 0; i < quizes.size(); i++)                                  //If maxscore the trophy of the quiz type is won
            if(quizes.get(i).score == quizes.get(i).maxScore && quizes.get(i).type < 99 && quizes.get(i).tc == 1)
            {
                // Only a change from false to true is flashed, so trophies already held don't
                // flash again.
                if(achievements[quizes.get(i).type - 1] == false) addToFlash(quizes.get(i).type - 1);
                achievements[quizes.get(i).type - 1] = true;
            }   
        
        for(int i = 0; i < sectionScore.size(); i++)                            //If getting more than 80% in a section the document trophy (12) is won
        {
            // This needs strictly more than 80%, so a section worth 10 needs 9 points. Once set,
            // trophy 12 is not cleared here, unlike 13 to 15.
            if(sectionScore.get(i) > sectionMaxScore.get(i) * 0.8) 
            {
                if(achievements[12] == false) addToFlash(12);
                achievements[12] = true;
            }
            // Focus totals add all three levels of every section.
            for(int j = 0; j < 3; j++)
            {
                int s = levelScore.get(i)[j][0] + levelScore.get(i)[j][1] + levelScore.get(i)[j][2];
                int ms = levelMaxScore.get(i)[j][0] + levelMaxScore.get(i)[j][1] + levelMaxScore.get(i)[j][2];
                focusScore[j] = focusScore[j] + s;
                focusMaxScore[j] = focusMaxScore[j] + ms;
            }
        }
                
        for(int j = 0; j < 3; j++)                                              //If getting more than 70% in a focus the trophies are issued (9,10,11)
        {
            // This needs strictly more than 70%, so a focus worth 20 needs 15 points. A focus with
            // no max score never qualifies.
            if(focusScore[j] > focusMaxScore[j] * 0.7)
            {
                if(achievements[9 + j] == false) addToFlash(9 + j);
                achievements[9 + j] = true;
            }
        }

        // Trophies 13 to 15 are recomputed on every call and are cleared again when their
        // condition no longer holds.
        if(Math.abs(best) >= 2)                                                 //If the best comparison is at least 2 (either sign) the trophy (13) is won                                     
        {
            if(achievements[13] == false) addToFlash(13);
            achievements[13] = true;
        }
        else achievements[13] = false;
                
        if(Math.abs(best) == 3)                                                 //If the best comparison is 3 (either sign) the trophy (14) is won
        {
            if(achievements[14] == false) addToFlash(14);
            achievements[14] = true;
        }
        else achievements[14] = false;
        
        if(best < 0)                                                            //If the best comparison is negative the trophy (15) is won
        {
            if(achievements[15] == false) addToFlash(15);
            achievements[15] = true;
        }
        else achievements[15] = false;
        
        ZenriTra.sc.flashAchievement(toFlash);
        
    }
        
    private void addToFlash(int i)                                              //Adds a trophy
    {
        toFlash.add(i);
    }
    
    /**
     * One entry per active quiz; tc and score are 0 when the quiz hasn't been answered.
     */
    public class quizSummary                                                    //Ancapsulates quiz
    {
        int quizId;
        int levelId;
        int focusId;
        int textId;
        int type;
        int maxScore;
        int quizName;
        int tc;
        int score;

        public quizSummary(int quizId, int levelId, int focusId, int textId, int type, int maxScore, int quizName, int tc, int score) 
        {
            this.quizId = quizId;
            this.levelId = levelId;
            this.focusId = focusId;
            this.textId = textId;
            this.type = type;
            this.maxScore = maxScore;
            this.quizName = quizName;
            this.tc = tc;
            this.score = score;
        }
    }

    private int textIdToInt(int id)                                             //Converts text id to its index in the texts list, -1 if absent
    {
        for(int i = 0; i < loginInfo.getTextsIds().size(); i++) 
            if(id == loginInfo.getTextsIds().get(i)) return i;
        return -1;
    }

   
}
