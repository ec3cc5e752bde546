/*
 * Gathers the program's shared sounds, button images, answer icons, option letters and interface
 * text into public fields that are filled once by the constructor. Sounds are wrapped as Media
 * from classpath URLs, and images are decoded from classpath streams. The True/False words and
 * option letters depend on the current profile's language id, while the messages, focus names and
 * help tips are Greek for every id. Help tips are kept as one list per screen, and a set of
 * window-mode tips is built first and then copied onto the end of five of those lists. All fields
 * are public and mutable, so a change made through one reference is seen by every holder of the
 * same instance.
 */
package zenritra;

import java.util.ArrayList;
import java.util.Arrays;

import javafx.scene.image.Image;
import javafx.scene.media.Media;

/**
 * Shared sounds, button images and interface text. The constructor loads everything eagerly from
 * the classpath and reads ZenriTra.curset and ZenriTra.curprof, so both must be set before an
 * instance is created.
 */
public class Constants {
    /**
     * Every branch of the language switch assigns both words, so neither is null once construction
     * finishes. These two and alphabet are the only fields whose values change with the language
     * id.
     */
    public String stringTrue;
    public String stringFalse;
	public ArrayList<String> mainMenuDragonHelp;
    /**
     * Each help list built in the constructor is a growable ArrayList, and the screen's own tips
     * come first. Where the window-mode tips are added they follow those, so index 0 of every list
     * filled here is a tip specific to that screen.
     */
    public ArrayList<String> sectionsDragonHelp;
    public ArrayList<String> textScreenDragonHelp;
    public ArrayList<String> focusLevelDragonHelp;
    public ArrayList<String> messagesDragonHelp;
    public ArrayList<String> profileDragonHelp;
	public ArrayList<String> portfolioDragonHelp;
	public ArrayList<String> quizSelectDragonHelp;
	public ArrayList<String> quizDragonHelp;
	/**
	 * Private, and used only as the source of the tips appended to five screen lists. addAll
	 * copies its elements at the moment it runs, so editing this list afterwards would not change
	 * those lists.
	 */
	private ArrayList<String> allScreensDragonHelp;
    /**
     * Answer marks decoded to a requested size that is derived from rwrIconSize and from the scale
     * captured when the object was built, not at the image's natural pixel size.
     */
    public Image correctIcon;
    public Image wrongIcon;
    public Image correctIconSmall;
    public Image wrongIconSmall;

    // Common buttons. Each array contains quit[0], quit[1], quit[2], depending on the state of the button.
    /*0 = up*/
    /*1 = mouse over*/
    /*2 = pressed*/
    public Image[] quitIcon;
    public Image[] logoutIcon;
    public Image[] mainMenuIcon;
    public Image[] backIcon;
    public Image[] viewIcon;
    public Image[] listenIcon;
    public Image[] noViewIcon;
    public Image[] submitIcon;
    public Image[] maxIcon;
    public Image[] restoreIcon;
    public Image[] tag;
    public Image[] addPortfolioIcon;
    public Image[] removePortfolioIcon;
    public Image[] inboxIcon;
    public Image[] sentIcon;
    public Image[] newMailIcon;
    public Image[] sendIcon;
    public Image[] listenIconWithShadow;
    public Image[] teamIcon;
    public Image[] thanksIcon;

    /**
     * Nominal icon side before scaling. Only half of it is requested when the answer icons are
     * loaded, as traced where they are created.
     */
    private int rwrIconSize = 40;
    /**
     * Field initializers run before the constructor body, so ZenriTra.curset must already exist
     * when Constants is created. The value is read once, so later changes to globalScale do not
     * resize the correct and wrong icons loaded below.
     */
    private double scale = ZenriTra.curset.globalScale;
    /**
     * Reference frame size that the constructor fixes at 1280 by 720.
     */
    public double baseWidth;
    public double baseHeight;
    public int pointsToRescue;
    /**
     * Held as the fraction 0.4, not as the number 40.
     */
    public double pointsToRescuePercent = 0.4;
    /**
     * Ten option letters for the active language, filled by the switch. They are strings rather
     * than chars because the Greek set has a two-letter entry.
     */
    public ArrayList<String> alphabet;
    /**
     * Three focus names in a fixed order. They are added before the language switch and do not
     * depend on it, so they are the same for every language id.
     */
    public ArrayList<String> foci;

    /**
     * A Media object only describes a source. Playing one of these clips needs a MediaPlayer built
     * on it.
     */
    public Media buttonDown;
    public Media enter;
    public Media scoreChange;
    public Media bookSelect;
    public Media submit;
    public Media achievement;
    public Media key;
    public Media crystalBall;
    /**
     * Message texts assigned in the constructor. They are the same Greek strings whatever the
     * language id is.
     */
    public String noComment;
    public String completeAllQuestions;
    public String twoClickFullscreen;
    public String apprenticeHowToGetHelp;
    public String dragonHowToGetHelp;
    public String clickOnBubbleToDismiss;
    public String escForWindow;
    public String version = "1.0";
    /**
     * The score texts end with a trailing space, so anything concatenated directly after them
     * stays separated from the last word.
     */
    public String perfectScore;
    public String goodScore;
    public String mediumScore;
    public String badScore;
    public String notYetGraded;
    public String activity;
    public String sendSuccess;
    public String sendFail;
    public String portButtons;
    public double musicVol = 0.6;
    public String howToSend;

    /**
     * Work runs in a fixed order: sounds, then language words and letters, then frame size, icons,
     * messages and help lists. Only the help lists depend on that order, because the shared tips
     * must exist before the five addAll calls at the end. Images built from streams decode
     * synchronously, so the constructor blocks until every file has been read.
     */
    public Constants(int languagueId) {
        // Load all media.
        buttonDown = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/Down.mp3").toString());
        enter = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/Clook.mp3").toString());
        scoreChange = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/Chain Clink.mp3").toString());
        bookSelect = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/fade in.mp3").toString());
        submit = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/Magic Wand.mp3").toString());
        achievement = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/ach.mp3").toString());
        key = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/Appear.mp3").toString());
        crystalBall = new Media(getClass().getClassLoader().getResource("zenritra/Resources/Sounds/NFF-mysteries.mp3").toString());

        foci = new ArrayList<>();
        foci.add("Γραμματική");
        foci.add("Νόημα");
        foci.add("Χρήση της γλώσσας");
        alphabet = new ArrayList<>();
        // The language is read from ZenriTra.curprof, so a profile with loginInfo must be in
        // place before construction, or a NullPointerException is thrown here. Only stringTrue,
        // stringFalse and alphabet depend on it. Ids 1 and 2 have their own sets, and every other
        // id, including 0 or a negative one, falls through to the Greek default.
        switch (ZenriTra.curprof.loginInfo.getLanguageId()) {
            // Each case ends in break. Without it, control would fall into the next case,
            // overwrite both words and append ten more letters, leaving alphabet with twenty or
            // thirty entries.
            case 1: {
                stringTrue = "Верно";
                stringFalse = "Неверно";

                alphabet.add("а");
                alphabet.add("б");
                alphabet.add("в");
                alphabet.add("г");
                alphabet.add("д");
                alphabet.add("е");
                alphabet.add("ё");
                alphabet.add("ж");
                alphabet.add("з");
                alphabet.add("и");
                break;
            }
            // Entries are kept in the order they are added, so index i is the label for position
            // i. For example, index 3 holds d, and the last index, 9, holds k.
            case 2: {
                stringTrue = "Saktë";
                stringFalse = "Gabim";

                alphabet.add("a");
                alphabet.add("b");
                alphabet.add("c");
                alphabet.add("d");
                alphabet.add("e");
                alphabet.add("f");
                alphabet.add("g");
                alphabet.add("h");
                alphabet.add("i");
                alphabet.add("k");
                break;
            }
            default: {
                stringTrue = "Σωστό";
                stringFalse = "Λάθος";

                alphabet.add("α");
                alphabet.add("β");
                alphabet.add("γ");
                alphabet.add("δ");
                alphabet.add("ε");
                // This sixth entry is two characters long. Code that takes only the first
                // character of an entry, for example with charAt(0), would drop the second letter
                // here.
                alphabet.add("στ");
                alphabet.add("ζ");
                alphabet.add("η");
                alphabet.add("θ");
                alphabet.add("ι");
                break;
            }
        }
        // Base size used for scaling.
        baseWidth = 1280; // Base width.
        // 1280 * 9.0 / 16 gives 720.0. baseWidth is already a double, so the arithmetic is done in
        // floating point.
        baseHeight = baseWidth * 9.0 / 16; // Base height. (16:9 aspect ratio)

        // Create all buttons' icons.
        quitIcon = new Image[3];
        // Every icon array is allocated with exactly three slots, and all three are filled, so
        // indexing with 0, 1 or 2 never yields null. These images decode at their natural size,
        // unlike the answer icons further down.
        quitIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Quit icon [up].png"));
        quitIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Quit icon [mouse over].png"));
        quitIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Quit icon [pressed].png"));
        logoutIcon = new Image[3];
        logoutIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Logout icon [up].png"));
        logoutIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Logout icon [mouse over].png"));
        logoutIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Logout icon [pressed].png"));
        mainMenuIcon = new Image[3];
        mainMenuIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Menu icon [up].png"));
        mainMenuIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Menu icon [mouse over].png"));
        mainMenuIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Menu icon [pressed].png"));
        backIcon = new Image[3];
        backIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Back icon [up].png"));
        backIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Back icon [mouse over].png"));
        backIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Back icon [pressed].png"));
        listenIcon = new Image[3];
        listenIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Listen icon [up].png"));
        listenIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Listen icon [mouse over].png"));
        listenIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Listen icon [pressed].png"));
        listenIconWithShadow = new Image[3];
        listenIconWithShadow[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Listen icon with shadow [up].png"));
        listenIconWithShadow[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Listen icon with shadow [mouse over].png"));
        listenIconWithShadow[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Listen icon with shadow [pressed].png"));
        viewIcon = new Image[3];
        viewIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/View icon [up].png"));
        viewIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/View icon [mouse over].png"));
        viewIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/View icon [pressed].png"));
        noViewIcon = new Image[3];
        noViewIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/No view icon [up].png"));
        noViewIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/No view icon [mouse over].png"));
        noViewIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/No view icon [pressed].png"));
        submitIcon = new Image[3];
        submitIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Submit icon [up].png"));
        submitIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Submit icon [mouse over].png"));
        submitIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Submit icon [pressed].png"));
        maxIcon = new Image[3];
        maxIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Maximize icon [up].png"));
        maxIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Maximize icon [mouse over].png"));
        maxIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Maximize icon [pressed].png"));

        restoreIcon = new Image[3];
        restoreIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Restore icon [up].png"));
        restoreIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Restore icon [mouse over].png"));
        restoreIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Restore icon [pressed].png"));

        addPortfolioIcon = new Image[3];
        addPortfolioIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Add icon [up].png"));
        addPortfolioIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Add icon [mouse over].png"));
        addPortfolioIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Add icon [pressed].png"));
        removePortfolioIcon = new Image[3];
        removePortfolioIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Remove icon [up].png"));
        removePortfolioIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Remove icon [mouse over].png"));
        removePortfolioIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Remove icon [pressed].png"));

        inboxIcon = new Image[3];
        // The mail icons are read from the Message screen folder rather than Common. The tag icons
        // and the team and thanks icons below also come from their own screen folders.
        inboxIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Inbox icon [up].png"));
        inboxIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Inbox icon [mouse over].png"));
        inboxIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Inbox icon [pressed].png"));
        sentIcon = new Image[3];
        sentIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Sent icon [up].png"));
        sentIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Sent icon [mouse over].png"));
        sentIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Sent icon [pressed].png"));

        newMailIcon = new Image[3];
        newMailIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/New icon [up].png"));
        newMailIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/New icon [mouse over].png"));
        newMailIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/New icon [pressed].png"));

        sendIcon = new Image[3];
        sendIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Send icon [up].png"));
        sendIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Send icon [mouse over].png"));
        sendIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Message screen/Send icon [pressed].png"));

        tag = new Image[3];
        tag[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/QuizSelectScreen/Tag [up].png"));
        tag[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/QuizSelectScreen/Tag [mouse over].png"));
        tag[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/QuizSelectScreen/Tag [pressed].png"));

        teamIcon = new Image[3];
        teamIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Team icon [up].png"));
        teamIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Team icon [mouse over].png"));
        teamIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Team icon [pressed].png"));
        thanksIcon = new Image[3];
        thanksIcon[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Thanks icon [up].png"));
        thanksIcon[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Thanks icon [mouse over].png"));
        thanksIcon[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Thanks icon [pressed].png"));

        // Requested width and height are 40 * scale * 0.5. At scale 1.0 that is 20 by 20, and at
        // 1.5 it is 30 by 30. Passing true for preserveRatio keeps the picture's proportions
        // inside that box, and passing true for smooth asks for the higher-quality filter when
        // resizing.
        correctIcon = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Right icon.png"), rwrIconSize * scale * 0.5, rwrIconSize * scale * 0.5, true, true);
        wrongIcon = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Wrong icon.png"), rwrIconSize * scale * 0.5, rwrIconSize * scale * 0.5, true, true);

        // These are built from fresh streams of the same two files, so they are separate Image
        // objects from the pair above, decoded with the sizes given here.
        correctIconSmall = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Right icon.png"), rwrIconSize * scale * 0.5, rwrIconSize * scale * 0.5, true, true);
        wrongIconSmall = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Common/Wrong icon.png"), rwrIconSize * scale * 0.5, rwrIconSize * scale * 0.5, true, true);

        portButtons = "ΧΡΗΣΙΜΟΠΟΙΗΣΕ ΤΟ ΤΕΤΑΡΤΟ ΚΟΥΜΠΙ ΓΙΑ ΝΑ ΠΡΟΣΘΕΣΕΙΣ ΤΗΝ ΑΥΤΗ ΤΗΝ ΑΣΚΗΣΗ ΣΤΟ PORTFOLIO, Ή ΝΑ ΤΗΝ ΑΦΑΙΡΕΣΕΙΣ.";
        sendSuccess = "Η ΑΠΑΝΤΗΣΗ ΣΟΥ ΣΤΑΛΘΗΚΕ. ΟΤΑΝ ΔΙΟΡΘΩΘΕΙ, ΘΑ ΣΟΥ ΠΩ ΤΟΝ ΒΑΘΜΟ ΣΟΥ!";
        sendFail = "Η ΑΠΑΝΤΗΣΗ ΣΟΥ ΔΕΝ ΜΠΟΡΕΣΕ ΝΑ ΑΠΟΣΤΑΛΕΙ! ΒΕΒΑΙΩΣΟΥ ΟΤΙ ΕΧΕΙΣ ΣΥΝΔΕΣΗ ΣΤΟ INTERNET!";
        perfectScore = "ΑΠΙΣΤΕΥΤΟ! ΤΑ ΒΡΗΚΕΣ ΟΛΑ ΣΩΣΤΑ! ΘΑ 'ΠΡΕΠΕ ΝΑ ΕΙΧΑ ΒΑΛΕΙ ΠΙΟ ΔΥΣΚΟΛΑ... ";
        goodScore = "ΚΑΘΟΛΟΥ ΑΣΧΗΜΑ! Ο ΒΑΘΜΟΣ ΣΟΥ ΕΙΝΑΙ ";
        mediumScore = "ΧΜ... ΘΕΛΕΙΣ ΛΙΓΟ ΕΞΑΣΚΗΣΗ ΑΚΟΜΑ Σ'ΑΥΤΟ... ";
        badScore = "ΧΑ ΧΑ ΧΑ... ΘΑ ΜΠΟΡΟΥΣΕΣ ΝΑ ΤΑ ΕΙΧΕΣ ΠΑΕΙ ΚΑΙ ΚΑΛΥΤΕΡΑ. ΠΗΡΕΣ ";
        notYetGraded = "ΑΥΤΗ Η ΑΣΚΗΣΗ ΔΕΝ ΕΧΕΙ ΒΑΘΜΟΛΟΓΗΘΕΙ ΑΚΟΜΑ.";
        activity = "ΑΥΤΗ ΕΙΝΑΙ ΜΙΑ ΔΡΑΣΤΗΡΙΟΤΗΤΑ ΠΟΥ ΔΕΝ ΒΑΘΜΟΛΟΓΕΙΤΑΙ. ΚΑΝ' ΤΗΝ ΚΑΙ ΔΕΙΞ' ΤΗΝ ΣΤΗΝ ΤΑΞΗ ΣΟΥ.";
        noComment = "ΔΕΝ ΞΕΡΩ ΚΑΤΙ ΠΟΥ ΝΑ ΜΠΟΡΕΙ ΝΑ ΣΕ ΒΟΗΘΗΣΕΙ ΤΩΡΑ";
        completeAllQuestions = "ΑΠΑΝΤΗΣΕ ΣΕ ΟΛΕΣ ΤΙΣ ΕΡΩΤΗΣΕΙΣ ΠΡΩΤΑ!";
        twoClickFullscreen = "ΚΑΝΕ ΔΙΠΛΟ ΚΛΙΚ ΣΤΟ ΠΑΝΩ ΜΕΡΟΣ ΤΗΣ ΟΘΟΝΗΣ ΓΙΑ ΝΑ ΕΠΙΣΤΡΕΨΕΙΣ ΣΤΗ ΛΕΙΤΟΥΡΓΙΑ ΠΛΗΡΟΥΣ ΟΘΟΝΗΣ.";
        escForWindow = "ΠΑΤΑ ΤΟ ESC ΓΙΑ ΝΑ ΕΠΙΣΤΡΕΨΕΙΣ ΣΤΗ ΛΕΙΤΟΥΡΓΙΑ ΠΑΡΑΘΥΡΟΥ.";
        apprenticeHowToGetHelp = "ΓΕΙΑ ΣΟΥ! ΘΑ ΣΕ ΒΟΗΘΑΩ ΜΕ ΤΙΣ ΑΣΚΗΣΕΙΣ ΟΠΟΤΕ ΜΠΟΡΩ. ΚΑΝΕ ΚΛΙΚ ΠΑΝΩ ΜΟΥ ΑΝ ΧΡΕΙΑΖΕΣΑΙ ΒΟΗΘΕΙΑ.";
        dragonHowToGetHelp = "ΚΙ ΕΓΩ ΘΑ ΣΕ ΞΕΝΑΓΗΣΩ ΣΤΟΝ ΠΥΡΓΟ ΜΟΥ, ΚΑΙ ΘΑ ΣΟΥ ΕΞΗΓΩ ΤΙ ΚΑΝΕΙ ΤΟ ΚΑΘΕ ΕΙΚΟΝΙΔΙΟ.";
        clickOnBubbleToDismiss = "ΚΑΝΕ ΚΛΙΚ ΠΑΝΩ ΣΕ ΕΝΑΝ ΑΠ' ΤΟΥΣ ΔΥΟ ΜΑΣ ΓΙΑ ΝΑ ΔΕΙΣ ΤΗΝ ΕΠΟΜΕΝΗ ΒΟΗΘΕΙΑ. ΚΑΝΕ ΚΛΙΚ ΣΤΟ ΣΥΝΝΕΦΑΚΙ ΓΙΑ ΝΑ ΤΟ ΔΙΩΞΕΙΣ.";
        howToSend = "ΟΤΑΝ ΕΧΕΙΣ ΓΡΑΨΕΙ ΤΟ ΜΗΝΥΜΑ (ΚΑΙ ΤΟ ΘΕΜΑ!), ΚΑΝΕ ΚΛΙΚ ΣΤΟΝ ΦΑΚΕΛΟ ΜΕ ΤΟ ΒΕΛΑΚΙ ΠΟΥ ΣΤΡΙΒΕΙ ΓΙΑ ΝΑ ΤΟ ΣΤΕΙΛΕΙΣ.";

		// Built before the screen lists, so it already exists when they are extended at the end of
		// the constructor. Its three tips cover leaving full screen, returning to it and resizing
		// the window.
		allScreensDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΟΤΑΝ ΕΙΣΑΙ ΣΕ ΛΕΙΤΟΥΡΓΙΑ ΠΛΗΡΟΥΣ ΟΘΟΝΗΣ, ΠΑΤΑ ΤΟ \"ESC\" ΓΙΑ ΝΑ ΜΕΤΑΒΕΙΣ ΣΕ ΛΕΙΤΟΥΡΓΙΑ ΠΑΡΑΘΥΡΟΥ.",
			"ΣΤΗΝ ΛΕΙΤΟΥΡΓΙΑ ΠΑΡΑΘΥΡΟΥ, ΚΑΝΕ ΔΙΠΛΟ ΚΛΙΚ ΣΤΟ ΠΑΝΩ ΜΕΡΟΣ ΤΗΣ ΟΘΟΝΗΣ ΓΙΑ ΝΑ ΜΕΤΑΒΕΙΣ ΣΕ ΛΕΙΤΟΥΡΓΙΑ ΠΛΗΡΟΥΣ ΟΘΟΝΗΣ.",
			"ΣΤΗΝ ΛΕΙΤΟΥΡΓΙΑ ΠΑΡΑΘΥΡΟΥ, ΤΡΑΒΑ ΤΟ ΠΑΡΑΘΥΡΟ ΑΠΟ ΤΙΣ ΓΩΝΙΕΣ ΤΟΥ ΓΙΑ ΝΑ ΤΟ ΜΕΓΑΛΩΣΕΙΣ Ή ΝΑ ΤΟ ΜΙΚΡΥΝΕΙΣ ΟΠΩΣ ΘΕΛΕΙΣ."
		}));
		// Each list is copied into a new ArrayList because Arrays.asList returns a fixed-size
		// view, and addAll on that view would throw UnsupportedOperationException. A trailing
		// comma inside an array initializer adds no element, so this list starts with two tips and
		// ends with five after the shared ones are appended.
		sectionsDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΚΑΝΕ ΚΛΙΚ ΣΤΟ ΒΙΒΛΙΟ ΠΟΥ ΘΕΛΕΙΣ ΝΑ ΑΝΟΙΞΕΙΣ.",
            "A\u03A6ΟΥ ΑΝΟΙΞΕΙΣ ΕΝΑ ΒΙΒΛΙΟ, ΜΠΟΡΕΙΣ ΜΕΤΑ ΝΑ ΠΡΟΧΩΡΗΣΕΙΣ ΣΤΙΣ ΑΣΚΗΣΕΙΣ ΤΟΥ.",
		}));	
		// Six screen tips here. After the shared three are appended, the list holds nine.
		textScreenDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΚΑΝΕ ΚΛΙΚ ΣΤΟ ΔΕΥΤΕΡΟ ΕΙΚΟΝΙΔΙΟ ΓΙΑ ΝΑ ΑΚΟΥΣΕΙΣ ΤΟ ΚΕΙΜΕΝΟ.",
			"ΚΑΝΕ ΚΛΙΚ ΣΤΟ ΤΡΙΤΟ ΕΙΚΟΝΙΔΙΟ ΓΙΑ ΝΑ ΔΕΙΣ ΤΟ ΚΕΙΜΕΝΟ ΝΑ ΥΠΟΓΡΑΜΜΙΖΕΤΑΙ ΚΑΘΩΣ ΤΟ ΑΚΟΥΣ.",
			"ΚΑΝΕ ΚΛΙΚ ΣΤΟ ΤΕΤΑΡΤΟ ΕΙΚΟΝΙΔΙΟ ΓΙΑ ΝΑ ΑΚΟΥΣΕΙΣ ΤΟ ΚΕΙΜΕΝΟ ΧΩΡΙΣ ΝΑ ΤΟ ΒΛΕΠΕΙΣ.",
			"ΤΟ ΕΙΚΟΝΙΔΙΟ ΚΑΤΩ ΔΕΞΙΑ ΘΑ ΣΕ ΕΠΙΣΤΡΕΨΕΙ ΣΤΟ ΚΕΝΤΡΙΚΟ ΜΕΝΟΥ.",
            "ΟΣΟ ΑΚΟΥΣ ΤΗΝ ΑΝΑΓΝΩΣΗ ΤΟΥ ΚΕΙΜΕΝΟΥ, ΜΠΟΡΕΙΣ ΝΑ ΚΑΝΕΙΣ ΚΛΙΚ ΣΕ ΕΝΑ ΣΗΜΕΙΟ ΤΟΥ ΓΙΑ ΝΑ \"ΤΡΕΞΕΙΣ\" ΤΗΝ ΗΧΟΓΡΑΦΗΣΗ ΣΕ ΕΚΕΙΝΟ ΤΟ ΣΗΜΕΙΟ.",
			"ΧΡΗΣΙΜΟΠΟΙΗΣΕ ΤΟΥΣ ΣΕΛΙΔΟΔΕΙΚΤΕΣ ΓΙΑ ΝΑ ΔΕΙΣ ΤΗ ΜΕΤΑΦΡΑΣΗ, ΤΟ ΛΕΞΙΚΟ, Ή ΤΙΣ ΑΣΚΗΣΕΙΣ!"
		}));
		// Three tips, which become six once the shared tips are appended.
		focusLevelDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΤΩΡΑ ΠΡΕΠΕΙ ΝΑ ΕΠΙΛΕΞΕΙΣ ΠΕΡΙΟΧΗ ΕΣΤΙΑΣΗΣ ΚΑΙ ΕΠΙΠΕΔΟ.",
			"ΑΝ ΕΙΝΑΙ Η ΠΡΩΤΗ ΣΟΥ ΦΟΡΑ, ΚΑΛΑ ΘΑ ΚΑΝΕΙΣ ΝΑ ΑΡΧΙΣΕΙΣ ΑΠΟ ΤΟ ΕΠΙΠΕΔΟ 1.",
			"ΤΟ ΕΙΚΟΝΙΔΙΟ ΚΑΤΩ ΔΕΞΙΑ ΘΑ ΣΕ ΕΠΙΣΤΡΕΨΕΙ ΣΤΟ ΚΕΝΤΡΙΚΟ ΜΕΝΟΥ.",
		}));	
		// Three tips, which become six after the append at the end of the constructor.
		quizSelectDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΔΙΑΛΕΞΕ ΜΙΑ ΑΣΚΗΣΗ.",
			"ΤΑ ΠΕΤΡΑΔΙΑ ΣΕ ΚΑΘΕ ΑΣΚΗΣΗ ΔΕΙΧΝΟΥΝ ΠΟΣΕΣ ΠΡΟΣΠΑΘΕΙΕΣ ΣΟΥ ΑΠΟΜΕΝΟΥΝ.",
			"ΤΟ ΕΙΚΟΝΙΔΙΟ ΚΑΤΩ ΔΕΞΙΑ ΘΑ ΣΕ ΕΠΙΣΤΡΕΨΕΙ ΣΤΟ ΚΕΝΤΡΙΚΟ ΜΕΝΟΥ.",
		}));
		// Five tips, which become eight once the shared tips are added.
		quizDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΧΡΗΣΙΜΟΠΟΙΗΣΕ ΤΟΥΣ ΣΕΛΙΔΟΔΕΙΚΤΕΣ ΓΙΑ ΝΑ ΔΕΙΣ ΤΟ ΚΕΙΜΕΝΟ, ΤΗ ΜΕΤΑΦΡΑΣΗ Ή ΤΟ ΛΕΞΙΚΟ ΤΑΥΤΟΧΡΟΝΑ ΜΕ ΤΗΝ ΑΣΚΗΣΗ.",
			"ΠΑΤΑ ΤΟ ΔΕΥΤΕΡΟ ΚΟΥΜΠΙ ΟΤΑΝ ΘΕΛΕΙΣ ΝΑ ΣΤΕΙΛΕΙΣ ΤΗΝ ΑΠΑΝΤΗΣΗ ΣΟΥ.",
			"ΑΝ ΔΕΝ ΘΕΛΕΙΣ ΝΑ ΑΠΑΝΤΗΣΕΙΣ Σ' ΑΥΤΗΝ ΤΗΝ ΑΣΚΗΣΗ ΤΩΡΑ, ΠΑΤΑ ΤΟ ΠΙΣΩ.",
			"ΜΕ ΤΟ ΤΡΙΤΟ ΚΟΥΜΠΙ ΜΠΟΡΕΙΣ ΝΑ ΕΠΕΚΤΕΙΝΕΙΣ ΤΗΝ ΑΣΚΗΣΗ ΚΑΙ ΣΤΙΣ ΔΥΟ ΣΕΛΙΔΕΣ, Ή ΝΑ ΤΗΝ ΠΕΡΙΟΡΙΣΕΙΣ ΜΟΝΟ ΣΤΗ ΔΕΞΙΑ.",
			"ΤΟ ΕΙΚΟΝΙΔΙΟ ΚΑΤΩ ΔΕΞΙΑ ΘΑ ΣΕ ΕΠΙΣΤΡΕΨΕΙ ΣΤΟ ΚΕΝΤΡΙΚΟ ΜΕΝΟΥ.",
		}));
		// Not passed to any of the addAll calls, so it keeps exactly these two entries.
		portfolioDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΕΔΩ ΜΠΟΡΕΙΣ ΝΑ ΔΕΙΣ ΤΙΣ ΑΣΚΗΣΕΙΣ ΠΟΥ ΕΧΕΙΣ ΒΑΛΕΙ ΣΤΟ PORTFOLIO ΣΟΥ.",
			"ΚΑΝΕ ΚΛΙΚ ΣΤΗΝ ΚΡΥΣΤΑΛΛΙΝΗ ΣΦΑΙΡΑ ΓΙΑ ΝΑ ΔΕΙΣ ΤΑ ΜΗΝΥΜΑΤΑ ΣΟΥ."
		}));
		
		// Four entries. Like the portfolio and messages lists, it receives no shared tips in this
		// constructor.
		profileDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΕΔΩ ΜΠΟΡΕΙΣ ΝΑ ΔΕΙΣ ΤΗΝ ΠΡΟΟΔΟ ΣΟΥ",
			"ΑΝ ΤΑ ΠΑΣ ΠΟΛΥ ΚΑΛΑ ΣΤΙΣ ΑΣΚΗΣΕΙΣ, ΜΠΟΡΕΙΣ ΝΑ ΚΕΡΔΙΣΕΙΣ ΔΙΑΦΟΡΑ ΜΕΤΑΛΛΙΑ.",
			"ΟΙ ΜΠΑΡΕΣ ΔΕΙΧΝΟΥΝ ΤΗΝ ΠΡΟΟΔΟ ΣΟΥ ΣΤΗ ΓΡΑΜΜΑΤΙΚΗ, ΤΟ ΝΟΗΜΑ, ΚΑΙ ΤΗ ΧΡΗΣΗ ΤΗΣ ΓΛΩΣΣΑΣ.",
			"ΠΕΡΝΑ ΤΟ ΠΟΝΤΙΚΙ ΠΑΝΩ ΑΠΟ ΤΑ ΔΙΑΦΟΡΑ ΜΕΤΑΛΛΙΑ ΓΙΑ ΝΑ ΜΑΘΕΙΣ ΠΩΣ ΜΠΟΡΕΙΣ ΝΑ ΤΑ ΚΕΡΔΙΣΕΙΣ."
		}));
		// Five entries, and nothing is appended to this list afterwards.
		messagesDragonHelp = new ArrayList<>(Arrays.asList(new String[] {
			"ΚΑΝΕ ΚΛΙΚ ΣΕ ΕΝΑ ΜΗΝΥΜΑ ΓΙΑ ΝΑ ΤΟ ΔΙΑΒΑΣΕΙΣ",
			"Ο ΦΑΚΕΛΟΣ ΜΕ ΤΟ ΒΕΛΑΚΙ ΠΡΟΣ ΤΑ ΚΑΤΩ ΠΕΡΙΕΧΕΙ ΤΑ ΜΗΝΥΜΑΤΑ ΠΟΥ ΕΧΕΙΣ ΛΑΒΕΙ.",
			"Ο ΦΑΚΕΛΟΣ ΜΕ ΤΟ ΒΕΛΑΚΙ ΠΡΟΣ ΤΑ ΠΑΝΩ ΠΕΡΙΕΧΕΙ ΤΑ ΜΗΝΥΜΑΤΑ ΠΟΥ ΕΧΕΙΣ ΣΤΕΙΛΕΙ.",
			"ΠΑΤΑ ΣΤΟ ΚΕΙΜΕΝΟ ΜΕ ΤΗΝ ΠΕΝΑ ΓΙΑ ΝΑ ΓΡΑΨΕΙΣ ΕΝΑ ΝΕΟ ΜΗΝΥΜΑ.",
			"ΠΑΤΑ ΣΤΟ ΠΡΩΤΟ ΚΟΥΜΠΙ ΓΙΑ ΝΑ ΑΦΗΣΕΙΣ ΤΗΝ ΚΡΥΣΤΑΛΛΙΝΗ ΣΦΑΙΡΑ ΣΤΗ ΘΕΣΗ ΤΗΣ."
		}));
		// Window-mode tips are shown on every screen that uses them.
		quizDragonHelp.addAll(allScreensDragonHelp);
		// Each of the five addAll calls appends the same three strings to the end of its list.
		// Sharing the String objects causes no interference, since strings are immutable, and each
		// list can still be changed without affecting the others.
		quizSelectDragonHelp.addAll(allScreensDragonHelp);
		sectionsDragonHelp.addAll(allScreensDragonHelp);
		textScreenDragonHelp.addAll(allScreensDragonHelp);
		focusLevelDragonHelp.addAll(allScreensDragonHelp);
    }

}
