/*
 * Builds a profile screen as a one-time snapshot of the current profile in ZenriTra.curprof, read
 * only in the constructor, so the view does not change if the profile does later. The left side
 * lays out sixteen medal images on a staggered grid, each showing its earned or locked art and
 * tooltip. The right side shows the username and three focus progress bars overlaid with mask
 * images. Every child is placed by translating it away from the StackPane's centred default
 * position.
 */
package zenritra;

import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.StackPane;

public class ProfileScreen extends StackPane
{
  /**
   * One view per achievement, with indexes matching curprof.achievements, the tooltip arrays and
   * the offset arrays.
   */
  private ImageView[] achievements ;
  
  /**
   * Requires curprof to be set, with at least sixteen achievement flags and three focus score
   * entries, before this runs.
   */
  public ProfileScreen()
  {
	  // hor matches the 62-pixel medal size and even is half of it, so a row shifted by even sits
	  // between the medals of the row next to it.
	  int hor = 62 ; 
	  int ver = 59 ; 
	  int even = 31 ;
	  
	  // The horizontal and vertical displacement
	  double[] aX = {hor+even,0+even,0+0,hor,4*hor,2*hor,3*hor+even,2*hor+even,3*hor,hor,2*hor,3*hor,even,1*hor+even,2*hor+even,3*hor+even} ; 
	  // Index i of aX and aY is the offset of medal i. Index 0 is at (62+31, 59) = (93, 59), and
	  // index 9 is at (62, 0) in the top row. The four rows alternate whole and half-step columns.
	  double[] aY = {ver,ver,2*ver,2*ver,2*ver,2*ver,ver,ver,2*ver,0,0,0,3*ver,3*ver,3*ver,3*ver} ; 
	  
	  // Achievements description
	  String[] tt = {"Πρωταθλητής/-τρια της πολλαπλής επιλογής",
			  "Γνώστης του σωστού και του λάθους",
			  "Δεξιοτέχνης στη συμπλήρωση κενών",
			  "Βασιλιάς/-ισσα των πινάκων",
			  "Μαέστρος της αντιστοίχισης",
			  "Ανίκητος/-η στην ταξινόμηση",
			  "Ρήτορας: αξεπέραστος στην έκθεση",
			  "Αυτιά ξωτικού: η καλύτερη ακοή",
			  "Αρχηγός των σταυρολέξων",
			  "Άρχοντας/-ισσα των ξορκιών της Γλώσσας",
			  "Κάτοχος των μυστικών του Νοήματος",
			  "Ποιητής της Χρήσης",
			  "Τέλειος σε ένα κείμενο",
			  "Ο καλύτερος μάγος της ομάδας σου!",
			  "Ο ισχυρότερος μάγος στον κόσμο!",
			  "Καταξιωμένος συγγραφέας" 
	  } ; 
	  
	  // Shown in place of tt when the matching achievement flag is false.
	  String[] ttoff = {
			  "Πάρε άριστα σε μια άσκηση πολλαπλής επιλογής για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση σωστό/λάθος για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση συμπλήρωσης κενών για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση συμπλήρωσης πίνακα για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση αντιστοίχισης για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση ταξινόμησης για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση ελεύθερης απάντησης για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση ακούω και γράφω για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε άριστα σε μια άσκηση σταυρόλεξο για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε το 70% όλων των δυνατών πόντων Εστίασης στη Γλώσσα για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε το 70% όλων των δυνατών πόντων Εστίασης στο Νόημα για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε το 70% όλων των δυνατών πόντων Εστίασης στη Χρήση για να αποκτήσεις αυτό το μετάλλιο",
			  "Πάρε το 80% όλων των δυνατών πόντων σε ένα κείμενο για να αποκτήσεις αυτό το μετάλλιο",
			  "Αυτό το μετάλλιο το έχει μόνο ο καλύτερος μαθητής/-ρια της ομάδας σου",
			  "Αυτό το μετάλλιο το έχει μόνο ο καλύτερος μαθητής/-ρια στον κόσμο!",
			  "Θα πάρεις αυτό το μετάλλιο όταν δημοσιευτεί μια άσκησή σου στο περιοδικό"} ; 
  
	  achievements = new ImageView[16] ;
	  for (int i = 0; i < 16; ++i)
	  {
		  if (ZenriTra.curprof.achievements[i])
		  {
			  // Image files are numbered from 1, so index 0 loads "achievement 1.png". The image
			  // is scaled to 62 by 62 with its aspect ratio kept and smooth filtering on.
			  achievements[i] = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Achievements/achievement "+(i+1)+".png"),62,62,true,true)); 
			  Tooltip.install(achievements[i], new Tooltip(tt[i]+" ")) ; 
		  }
		  else 
		  {
			  // Locked medals use the same numbering with an " off" suffix.
			  achievements[i] = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Achievements/achievement "+(i+1)+" off.png"),62,62,true,true));  
			  Tooltip.install(achievements[i], new Tooltip(ttoff[i]+" ")) ;  
		  }
		  achievements[i].setTranslateX(aX[i]);
		  achievements[i].setTranslateY(aY[i]);
	  }
	  
	    ImageView pLine1 = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/Pencil line.png"))) ; 
	    pLine1.setTranslateX(100) ;
	    pLine1.setTranslateY(-75) ;  
	    Label username = new Label(ZenriTra.curprof.username) ;
		username.setPrefWidth(250) ; 
		username.setTranslateX(110) ; 
		username.setTranslateY(-90) ; 
		username.getStyleClass().add("profileBig");
	    // The medals are added before the pencil line and username, so those two draw on top
	    // wherever they overlap.
	    getChildren().addAll(achievements) ; 
	    getChildren().addAll(pLine1,username) ; 
		
	    Label progress = new Label("Πρόοδος") ;
	    Label focus1 = new Label("Εστίαση στη Γλώσσα") ;
	    Label focus2 = new Label("Εστίαση στο Νόημα") ;
	    Label focus3 = new Label("Εστίαση στη Χρήση") ;
	    
	  ImageView pLine2 = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/Pencil line.png"))) ; 
	    pLine2.setTranslateX(490) ;
	    pLine2.setTranslateY(-75) ;  
	    
	  progress.setTranslateX(500) ; 
	  progress.setTranslateY(-90) ;
	  progress.getStyleClass().add("profileBig"); 
	  focus1.setTranslateX(500) ;
	  focus1.setTranslateY(-19) ; 
	  focus2.setTranslateX(500) ;
	  focus2.setTranslateY(70) ; 
	  focus3.setTranslateX(500) ;
	  focus3.setTranslateY(159) ; 
	  
	  progress.setPrefWidth(250) ;  
	  focus1.setPrefWidth(250) ;
	  focus2.setPrefWidth(250) ;
	  focus3.setPrefWidth(250) ;  
	  
	  focus1.getStyleClass().add("profileSmall");
	  focus2.getStyleClass().add("profileSmall");
	  focus3.getStyleClass().add("profileSmall"); 
	  
	  // Adding 0.0 makes the denominator a double, so the division is floating-point even if both
	  // fields are integers. A score of 7 out of 10 gives 0.7 rather than 0.
	  ProgressBar pb1 = new ProgressBar(ZenriTra.curprof.focusScore[0]/(ZenriTra.curprof.focusMaxScore[0]+0.0)) ; 
	  ProgressBar pb2 = new ProgressBar(ZenriTra.curprof.focusScore[1]/(ZenriTra.curprof.focusMaxScore[1]+0.0)) ; 
	  ProgressBar pb3 = new ProgressBar(ZenriTra.curprof.focusScore[2]/(ZenriTra.curprof.focusMaxScore[2]+0.0)) ; 
	  
	  pb1.setTranslateX(485);
	  pb1.setTranslateY(11);   
	  pb2.setTranslateX(485);
	  pb2.setTranslateY(100);    
	  pb3.setTranslateX(485);
	  pb3.setTranslateY(189);   
	  pb1.setPrefSize(222, 20) ;
	  pb2.setPrefSize(222, 20) ;
	  pb3.setPrefSize(222, 20) ; 
	  
	    ImageView mask1 = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/Progress bar mask.png"))) ; 
	    ImageView mask2 = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/Progress bar mask.png"))) ; 
	    ImageView mask3 = new ImageView(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/Progress bar mask.png"))) ; 
	    
	    // Each mask sits 3 pixels below its bar, and the masks are added after the bars, so they
	    // draw over them.
	    mask1.setTranslateX(485) ;
	    mask1.setTranslateY(14) ;   
	    mask2.setTranslateX(485) ;
	    mask2.setTranslateY(103) ;    
	    mask3.setTranslateX(485) ;
	    mask3.setTranslateY(192) ;    
	  
	 // The spellbook node is added last so it is drawn above everything else. JavaFX removes a
	 // node from any previous parent when it is added to a new one.
	 getChildren().addAll(progress, pLine2,focus1,focus2,focus3,pb1,pb2,pb3,mask1,mask2,mask3,ZenriTra.sc.spellbook);  
  }
  
  
}
