package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;

import java.util.ArrayList;

import javafx.animation.FadeTransition;
import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.effect.Bloom;
import javafx.scene.effect.DropShadow;
import javafx.scene.effect.Glow;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

//		ΚΛΑΣΗ ΠΟΥ ΟΡΙΖΕΙ ΟΛΑ ΤΑ ΚΟΙΝΑ ΧΑΡΑΚΤΗΡΙΣΤΙΚΑ ΤΟΥ 
//		ΠΑΙΧΝΙΔΙΟΥ ΓΙΑ ΟΛΕΣ ΤΙΣ ΟΘΟΝΕΣ

public class ScreensCommon extends Group {

	public BorderPane bp;
	public StackPane centralRegion, titleBar;
	public AssistantsPane rightRegion;
	public Button contBtn, saveBtn, activitiesBtn, printBtn, cancelBtn,
			hideHelpBtn, dictionaryBtn, translationBtn;
	public Label assistant1Label, assistant2Label, title, score;
	public HBox navigation, remaining;

	/**
	 * Evaluated at field initialization, before the constructor body. ZenriTra.winheight and
	 * curset must therefore be set before any ScreensCommon is created.
	 */
	private int mainHeight = ZenriTra.winheight
			- ZenriTra.curset.bottomPaneHeight
			- ZenriTra.curset.topPaneHeight; // ύψος της κεντρικής περιοχής

	// τα ακόλουθα είναι τα κουμπάκια που θα χρησιμοποιηθούν στο παιχνίδι και
	// κάποια timelines
	public Timeline timeline, enterTitleBar;
	public Timeline flashTimeline = new Timeline();
	public Button3 quitBtn, logoutBtn, mainMenuBtn, viewBtn, listenBtn,
			noViewBtn, backBtn, maxBtn, restoreBtn, submitBtn,
			addPortfolioBtn, removePortfolioBtn, inboxBtn, sentBtn, newMailBtn,
			sendBtn, teamBtn, thanksBtn;

	// τα 16 διάφορα achievements
	private ImageView[] achievements;
	// τα κλειδάκια που αναβοσβήνουν
	private ImageView[] keys, keysBloom;
	// πίνακας που κρατάει αν το κλειδάκι άναψε ήδη
	private Boolean[] keyOn;
	public Book book;
	public BookP bookP;

	// ΟΘΟΝΕΣ
	public SectionsScreen sectionsScreen;
	public HallScreen hallScreen;
	public MagazineScreen magazineScreen;

	// ΤΑ HANDLERS ΠΟΥ ΘΑ ΧΡΗΣΙΜΟΠΟΙΗΘΟΥΝ ΓΙΑ ΤΙΣ ΟΘΟΝΕΣ
	private EventHandler keyEH, achEH, spellbookSmallEH;
	private Tooltip spellbookTip;
	// The last flash of each key and the ending's pulse, which the logout stops.
	private Timeline[] keyFlashes = new Timeline[7];
	private Timeline endingFlash;

	// ΤΑ ΓΡΑΦΙΚΑ ΤΟΥ SPELLBOOK
	public ImageView spellbook = new ImageView(new Image(this.getClass()
			.getClassLoader().getResourceAsStream(
					"zenritra/Resources/Profile screen/book closed.png")));
	public ImageView spellbookSmall = new ImageView(new Image(this.getClass()
			.getClassLoader().getResourceAsStream(
					"zenritra/Resources/Profile screen/book closed.png")));

	// Constructor των κοινός στοιχείων των Screens, προσθήκη στοιχείων στην
	// οθόνη
	public ScreensCommon() {
		remaining = new HBox();
		navigation = new HBox();
		this.navigation.setAlignment(Pos.TOP_LEFT);

		// ΑΡΧΙΚΟΠΟΙΗΣΗ ΤΟΥ ΤΙΤΛΟΥ/ΜΠΑΡΑΣ ΠΟΥ ΕΜΦΑΝΙΖΕΙ ΣΤΗΝ ΠΑΝΩ ΛΩΡΙΔΑ
		titleBar = new StackPane();
		HBox titleBarHBox = new HBox(); // HBox που συγκεντρώνει τα στοιχεία του
										// τίτλου/μπάρας
		ImageView titleBarBackground = new ImageView(new Image(this.getClass()
				.getClassLoader()
				.getResourceAsStream(
						"zenritra/Resources/Text Selection screen/Upper bar + score.png")));
		titleBar.getChildren().addAll(titleBarBackground, titleBarHBox);
		titleBarHBox.getStyleClass().add("title");

		// ΔΗΜΙΟΥΡΓΙΑ ΜΠΑΡΑΣ - ΠΛΟΗΓΗΣΗΣ - ΕΜΦΑΝΙΖΕΙ ΤΑ ΚΟΥΜΠΙΑ ΣΤΟ ΚΑΤΩ ΜΕΡΟΣ
		HBox.setHgrow(remaining, Priority.ALWAYS);
		remaining.setAlignment(Pos.TOP_RIGHT);
		navigation.getChildren().add(remaining);

		// ΔΗΜΙΟΥΡΓΙΑ ΤΙΤΛΟΥ
		title = new Label();
		title.setPrefSize(1280, ZenriTra.curset.topPaneHeight);
		title.setAlignment(Pos.CENTER);
		title.setTextAlignment(TextAlignment.CENTER);
		title.setTranslateY(-10);
		title.getStyleClass().add("title");
		title.setEffect(new DropShadow(10, 8, 8, Color.BLACK));

		// The profile's own label is reused, so its text changes drive the key listener below.
		// curprof must exist before construction.
		score = ZenriTra.curprof.scoreLabel;
		score.setWrapText(true);
		score.setAlignment(Pos.CENTER);
		score.setPrefSize(100, 60);
		score.setTranslateX(-55);
		score.setTranslateY(3);
		// TO SYGKEKRIMENO STIL YPARXEI STO CSS
		score.getStyleClass().add("score");

		// ΠΡΟΣΘΗΚΗ ΤΙΤΛΟΥ
		titleBarHBox.getChildren().addAll(title, score);

		// ΔΗΜΙΟΥΡΓΙΑ ΧΩΡΟΥ ΓΙΑ ΤΟΥΣ ΔΥΟ AssistantPanes (TOP, BOTTOM)
		rightRegion = new AssistantsPane();

		timeline = new Timeline();

		// ΤΕΛΙΚΗ ΔΗΜΙΟΥΡΓΙΑ ΟΘΟΝΗΣ - ΑΦΟΥ ΦΤΙΑΧΤΟΥΝ ΟΛΑ ΤΑ ΣΤΟΙΧΕΙΑ, ΠΡΟΣΘΕΤΟΥΜΕ ΤΑ BUTTONS
		// ΠΟΥ ΑΤΟΜΙΚΑ ΤΑ ΕΠΙΛΕΓΟΥΜΕ ΑΝΑ ΟΘΟΝΗ

		bp = new BorderPane();
		bp.setPrefSize(ZenriTra.winwidth, ZenriTra.winheight);
		bp.setMaxSize(ZenriTra.winwidth, ZenriTra.winheight);

		getChildren().add(bp);

		// ΔΗΜΙΟΥΡΓΙΑ CENTRAL REGION
		centralRegion = new StackPane();
		// ΚΑΘΟΡΙΣΜΟΣ ΔΙΑΣΤΑΣΕΩΝ
		centralRegion
				.setPrefSize(ZenriTra.winwidth
						- ZenriTra.curset.assistantPaneWidth, mainHeight);
		centralRegion.setAlignment(Pos.CENTER);

		// ΤΟΠΟΘΕΤΗΣΗ ΤΩΝ ΠΕΡΙΟΧΩΝ ΣΤΟ BORDERPANE
		bp.setLeft(centralRegion);
		bp.setTop(titleBar);
		bp.setRight(rightRegion);
		bp.setBottom(navigation);

		// ΒΟΗΘΗΤΙΚΑ ΚΕΝΑ LABELS ΣΤΙΣ ΑΚΡΕΣ
		Label rightLabel = new Label();
		Label leftLabel = new Label();
		Label topLabel = new Label();
		Label bottomLabel = new Label();

		titleBarHBox.getChildren().add(0, leftLabel);
		titleBarHBox.getChildren().add(rightLabel);

		// ΜΕΤΑΦΟΡΑ ΤΩΝ LABELS ΣΤΟ ΑΠΩΤΕΡΟ ΣΗΜΕΙΟ
		leftLabel.setTranslateX(-500);
		rightLabel.setTranslateX(500);
		topLabel.setTranslateY(-500);
		bottomLabel.setTranslateY(500);

		rightRegion.getChildren().add(topLabel);
		rightRegion.getChildren().add(bottomLabel);

		// ΔΗΜΙΟΥΡΓΙΑ ΤΙΜΕLINE ΕΙΣΑΓΩΓΗΣ TITLE BAR
		enterTitleBar = new Timeline();
		KeyValue etbKV2 = new KeyValue(titleBar.translateYProperty(), 0,
				Interpolator.EASE_OUT);
		KeyFrame etbKF2 = new KeyFrame(Duration.millis(1500), etbKV2);

		// Only the end frame is given, so the bar slides from whatever translateY it has when
		// played to 0, over 1500 ms.
		enterTitleBar.getKeyFrames().addAll(etbKF2);

		// ΣΤΟ ΤΕΛΟΣ ΕΝΗΜΕΡΩΣΗ ΒΑΘΜΟΥ ΚΑΙ ΕΛΕΓΧΟΣ ACHIEVEMENTS
		enterTitleBar.setOnFinished(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent ae) {
				ZenriTra.curprof.changeScore();
				ZenriTra.curprof.checkAchievements();
			}

		});

		// ΑΡΧΙΚΟΠΟΙΗΣΗ ΟΛΩΝ ΤΩΝ ACHIEVEMENTS ΚΑΙ ΚΡΥΨΙΜΟ ΤΟΥΣ
		achievements = new ImageView[16];
		for (int i = 0; i < 16; i++) {
			achievements[i] = new ImageView(new Image(this.getClass()
					.getClassLoader().getResourceAsStream(
							"zenritra/Resources/Achievements/achievement "
									+ (i + 1) + ".png"), 54, 54, true, true));
			achievements[i].setOpacity(0);
			achievements[i].setEffect(new Glow(0.6));
			achievements[i].setTranslateX(-580); // translation για να ναι
													// ομαλοποιημένη η αρχική τους
													// θέση
			achievements[i].setTranslateY(-10);
			titleBar.getChildren().add(achievements[i]); // η προσθήκη γίνεται
															// στη μπάρα
		}

		keys = new ImageView[7]; // κλειδιά που θα ανάβουν ανάλογα με το score
		keysBloom = new ImageView[7];
		keyOn = new Boolean[7];

		for (int i = 0; i < 7; i++) {
			keys[i] = new ImageView(new Image(this.getClass().getClassLoader()
					.getResourceAsStream(
							"zenritra/Resources/Keys/" + (i + 1) + ".png"),
					60, 60, true, true));
			keys[i].setOpacity(0);
			keys[i].setRotate(30); // αρχικό rotation ώστε το κλειδί να ναι κεκλιμένο προς τα κάτω

			keysBloom[i] = new ImageView(new Image(this.getClass()
					.getClassLoader().getResourceAsStream(
							"zenritra/Resources/Keys/" + (i + 1) + ".png"),
					60, 60, true, true));
			keysBloom[i].setOpacity(0);
			keysBloom[i].setRotate(30);
			keysBloom[i].setEffect(new Bloom());

			keyOn[i] = false;
			StackPane sp = new StackPane();
			// Keys run right to left, 30 px apart: key 0 at x 430, key 6 at x 250. The bloom copy
			// is stacked over the plain key in the same pane.
			sp.setTranslateX(430 - 30 * i);
			sp.setTranslateY(-20);
			sp.getChildren().addAll(keys[i], keysBloom[i]);
			titleBar.getChildren().add(sp);
		}

		// Το εικονίδιο του spell book
		spellbook.setTranslateX(270);
		spellbook.setTranslateY(-85);
		spellbook.setEffect(new DropShadow());
		Tooltip.install(
				spellbook,
				spellbookTip = new Tooltip(
						"Για να ανοίξεις το βιβλίο χρειάζεσαι τα 7 κλειδιά... "));

		spellbookSmall.setScaleX(0.7);
		spellbookSmall.setScaleY(0.7);
		spellbookSmall.setTranslateX(185);
		spellbookSmall.setTranslateY(-30);
		spellbookSmall.setEffect(new DropShadow(10, Color.rgb(128, 255, 255,
				0.8)));

		spellbookSmall.setOnMouseReleased(spellbookSmallEH = new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {
				if (spellbookSmall.isHover()
						&& rightRegion.bottomAssistant.isVisible()) {
					rightRegion.bottomAssistant
							.showOnce("ΤΟ ΑΡΧΑΙΟ ΒΙΒΛΙΟ ΤΩΝ ΜΑΓΩΝ... ΚΡΥΒΕΙ "
									+ "ΤΟ ΞΟΡΚΙ ΠΟΥ ΘΑ ΕΛΕΥΘΕΡΩΣΕΙ ΤΟΝ ΔΑΣΚΑΛΟ ΜΟΥ! "
									+ "ΑΛΛΑ ΓΙΑ ΝΑ ΤΟ ΑΝΟΙΞΩ ΧΡΕΙΑΖΟΜΑΙ "
									+ "ΤΑ 7 ΚΛΕΙΔΙΑ...");
				}

			}
		});

		titleBar.getChildren().add(spellbookSmall);

		score.textProperty().addListener(new ChangeListener<String>() {

			@Override
			public void changed(ObservableValue<? extends String> observable,
					String oldVal, String newVal) {
				// Runs on every change of the score text, so that text must parse as an int or
				// parseInt throws. Key i lights once the score reaches pointsToRescue*(i+1)/7,
				// with the multiply done before the integer division. With 700 the thresholds are
				// 100, 200, … 700; with 100 they are 14, 28, 42, 57, 71, 85, 100. One jump in
				// score can light several keys in a single call. keyOn keeps a key from flashing
				// twice.
				for (int i = 0; i < 7; i++)
					if (keyOn[i] == false
							&& Integer.parseInt(newVal) >= ZenriTra.constants.pointsToRescue
									* (i + 1) / 7) {
						flashKey(i);
						keyOn[i] = true;
					}

			}
		});

		// ΑΡΧΙΚΟΠΟΙΗΣΗ ΤΩΝ ΔΙΑΦΟΡΩΝ ΚΟΥΜΠΙΩΝ, ΜΕ ΗΧΟ ΑΝ ΕΙΝΑΙ ΕΝΕΡΓΟΠΟΙΗΜΕΝΟΙ
		// ΟΙ ΗΧΟΙ
		if (ZenriTra.soundsOn) {
			teamBtn = new Button3(ZenriTra.constants.teamIcon,
					ZenriTra.downPlay);
			thanksBtn = new Button3(ZenriTra.constants.thanksIcon,
					ZenriTra.downPlay);
			submitBtn = new Button3(ZenriTra.constants.submitIcon,
					ZenriTra.submit);
			mainMenuBtn = new Button3(ZenriTra.constants.mainMenuIcon,
					ZenriTra.downPlay);
			quitBtn = new Button3(ZenriTra.constants.quitIcon,
					ZenriTra.downPlay);
			maxBtn = new Button3(ZenriTra.constants.maxIcon,
					ZenriTra.downPlay);
			restoreBtn = new Button3(ZenriTra.constants.restoreIcon,
					ZenriTra.downPlay);
			logoutBtn = new Button3(ZenriTra.constants.logoutIcon,
					ZenriTra.downPlay);
			backBtn = new Button3(ZenriTra.constants.backIcon,
					ZenriTra.downPlay);
			addPortfolioBtn = new Button3(
					ZenriTra.constants.addPortfolioIcon, ZenriTra.downPlay);
			removePortfolioBtn = new Button3(
					ZenriTra.constants.removePortfolioIcon,
					ZenriTra.downPlay);
			inboxBtn = new Button3(ZenriTra.constants.inboxIcon,
					ZenriTra.downPlay);
			sentBtn = new Button3(ZenriTra.constants.sentIcon,
					ZenriTra.downPlay);
			newMailBtn = new Button3(ZenriTra.constants.newMailIcon,
					ZenriTra.downPlay);
			sendBtn = new Button3(ZenriTra.constants.sendIcon,
					ZenriTra.submit);
			noViewBtn = new Button3(ZenriTra.constants.noViewIcon,
					ZenriTra.downPlay);
			listenBtn = new Button3(ZenriTra.constants.listenIcon,
					ZenriTra.downPlay);
			viewBtn = new Button3(ZenriTra.constants.viewIcon,
					ZenriTra.downPlay);
		} else {
			teamBtn = new Button3(ZenriTra.constants.teamIcon);
			thanksBtn = new Button3(ZenriTra.constants.thanksIcon);
			submitBtn = new Button3(ZenriTra.constants.submitIcon);
			mainMenuBtn = new Button3(ZenriTra.constants.mainMenuIcon);
			quitBtn = new Button3(ZenriTra.constants.quitIcon);
			maxBtn = new Button3(ZenriTra.constants.maxIcon);
			restoreBtn = new Button3(ZenriTra.constants.restoreIcon);
			logoutBtn = new Button3(ZenriTra.constants.logoutIcon);
			backBtn = new Button3(ZenriTra.constants.backIcon);
			addPortfolioBtn = new Button3(
					ZenriTra.constants.addPortfolioIcon);
			removePortfolioBtn = new Button3(
					ZenriTra.constants.removePortfolioIcon);
			inboxBtn = new Button3(ZenriTra.constants.inboxIcon);
			sentBtn = new Button3(ZenriTra.constants.sentIcon);
			newMailBtn = new Button3(ZenriTra.constants.newMailIcon);
			sendBtn = new Button3(ZenriTra.constants.sendIcon);
			noViewBtn = new Button3(ZenriTra.constants.noViewIcon);
			listenBtn = new Button3(ZenriTra.constants.listenIcon);
			viewBtn = new Button3(ZenriTra.constants.viewIcon);
		}
		teamBtn.setTranslateX(518);
		teamBtn.setTranslateY(260);

		thanksBtn.setTranslateX(525);
		thanksBtn.setTranslateY(260);

		achEH = new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				// This handler is shared by every achievement start frame. stop() before play()
				// restarts the clip when achievements follow each other. It stays silent while
				// firstCount is true.
				if (ZenriTra.firstCount == false && ZenriTra.soundsOn) {
					ZenriTra.achievement.stop();
					ZenriTra.achievement.play();
				}
			}
		};

		Tooltip.install(submitBtn, new Tooltip("Υποβολή "));
		Tooltip.install(mainMenuBtn, new Tooltip("Κεντρικό μενού "));
		Tooltip.install(quitBtn, new Tooltip("Έξοδος "));
		Tooltip.install(maxBtn, new Tooltip("Επέκταση σε δύο σελίδες "));
		Tooltip.install(restoreBtn, new Tooltip("Επαναφορά σε μία σελίδα "));
		Tooltip.install(logoutBtn, new Tooltip("Αλλαγή χρήστη "));
		Tooltip.install(backBtn, new Tooltip("Πίσω "));
		Tooltip.install(addPortfolioBtn, new Tooltip("Προσθήκη στο Portfolio "));
		Tooltip.install(removePortfolioBtn, new Tooltip(
				"Αφαίρεση από το Portfolio "));
		Tooltip.install(inboxBtn, new Tooltip("Εισερχόμενα "));
		Tooltip.install(sentBtn, new Tooltip("Απεσταλμένα "));
		Tooltip.install(newMailBtn, new Tooltip("Νέο μήνυμα "));
		Tooltip.install(sendBtn, new Tooltip("Αποστολή "));
		Tooltip.install(noViewBtn, new Tooltip("Ακρόαση χωρίς κείμενο "));
		Tooltip.install(listenBtn, new Tooltip("Ακρόαση "));
		Tooltip.install(viewBtn, new Tooltip("Ακρόαση με υπογράμμιση "));
	}

	// εμφάνιση του βιβλίου στην κεντρική περιοχή
	public void showBook() {
		centralRegion.getChildren().add(book);
		book.showBook();
	}

	public void hideBook() {
		centralRegion.getChildren().remove(book);
		book.hideBook();
	}

	// εμφάνιση του bookP κάτω από τα δύο τελευταία στοιχεία της κεντρικής περιοχής
	public void showBookP() {
		// Inserts bookP beneath the two topmost nodes of the stack. The central region must
		// already hold at least two children, or the index is out of range.
		centralRegion.getChildren().add(
				centralRegion.getChildren().size() - 2, bookP);
		bookP.showBook();
	}

	public void hideBookP() {
		centralRegion.getChildren().remove(bookP);
		bookP.hideBook();
	}

	// ΣΧΕΔΙΑΣΜΟΣ ΤΗΣ ΜΠΑΡΑΣ ΠΛΟΗΓΗΣΗΣ
	public void drawNavigationBar() {
		navigation.setPadding(new Insets(8, 17, 8, 17));
		navigation.setSpacing(25);
		navigation
				.setPrefSize(ZenriTra.winwidth,
						ZenriTra.curset.bottomPaneHeight - 50);
		navigation.setMinSize(ZenriTra.winwidth,
				ZenriTra.curset.bottomPaneHeight);
		navigation.setMaxSize(ZenriTra.winwidth,
				ZenriTra.curset.bottomPaneHeight);
		navigation.getStyleClass().add("navigation");
	}
	
	// συνάρτηση για αρχικοποίηση των κλειδιών - κανένα δεν ανάβει
	public void initializeKeys() {
		for (int i = 0; i < 7; i++) {
			// Only the plain key image and its flag are reset; keysBloom is left as it is.
			keys[i].setOpacity(0);
			keyOn[i] = false;
		}
	}

	// ΑΝΑΒΟΣΒΗΣΗΜΑ ΚΛΕΙΔΙΟΥ
	public void flashKey(final int key) {

		Timeline flashT = new Timeline();
		KeyValue kv1 = new KeyValue(keys[key].opacityProperty(), 1,
				Interpolator.EASE_BOTH);
		KeyValue kv2 = new KeyValue(keysBloom[key].opacityProperty(), 1,
				Interpolator.EASE_BOTH);
		KeyValue kv3 = new KeyValue(keysBloom[key].opacityProperty(), 0,
				Interpolator.EASE_BOTH);

		// The key is fully shown at 200 ms. Its bloom copy peaks at 700 ms and is gone at 1500 ms.
		KeyFrame kf1 = new KeyFrame(Duration.millis(200), kv1);
		KeyFrame kf2 = new KeyFrame(Duration.millis(700), kv2);
		KeyFrame kf3 = new KeyFrame(Duration.millis(1500), kv3);

		flashT.getKeyFrames().addAll(kf1, kf2, kf3);
		// The sound starts at once while the 500 ms delay holds the animation back. Without sound
		// the flash starts immediately. With animations off the key just becomes visible and its
		// bloom stays hidden.
		if (ZenriTra.firstCount == false && ZenriTra.soundsOn) {
			flashT.setDelay(Duration.millis(500));
			ZenriTra.key.stop();
			ZenriTra.key.play();
		}
		if (ZenriTra.animationsOn)
			flashT.playFromStart();
		else
			keys[key].setOpacity(1);
		keyFlashes[key] = flashT;

		// Lighting the last key starts the ending. After a 2000 ms delay the blooms of all seven
		// keys pulse three times, 1400 ms each, so the finish handler runs about 6200 ms later.
		// With animations off, flashAll is not played and its finish handler runs at once.
		if (key == 6) {
			// ΟΤΑΝ ΑΝΑΨΟΥΝ ΟΛΑ ΤΑ ΚΛΕΙΔΙΑ ΚΑΝΟΥΜΕ ΛΙΓΟ ΦΟΥΣΦΟΥΣ ΣΤΟ ΤΕΛΟΣ...
			final Timeline flashAll = new Timeline();
			endingFlash = flashAll;

			KeyValue kv12 = new KeyValue(keysBloom[0].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv13 = new KeyValue(keysBloom[0].opacityProperty(), 0,
					Interpolator.EASE_BOTH);
			KeyValue kv22 = new KeyValue(keysBloom[1].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv23 = new KeyValue(keysBloom[1].opacityProperty(), 0,
					Interpolator.EASE_BOTH);
			KeyValue kv32 = new KeyValue(keysBloom[2].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv33 = new KeyValue(keysBloom[2].opacityProperty(), 0,
					Interpolator.EASE_BOTH);
			KeyValue kv42 = new KeyValue(keysBloom[3].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv43 = new KeyValue(keysBloom[3].opacityProperty(), 0,
					Interpolator.EASE_BOTH);
			KeyValue kv52 = new KeyValue(keysBloom[4].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv53 = new KeyValue(keysBloom[4].opacityProperty(), 0,
					Interpolator.EASE_BOTH);
			KeyValue kv62 = new KeyValue(keysBloom[5].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv63 = new KeyValue(keysBloom[5].opacityProperty(), 0,
					Interpolator.EASE_BOTH);
			KeyValue kv72 = new KeyValue(keysBloom[6].opacityProperty(), 1,
					Interpolator.EASE_BOTH);
			KeyValue kv73 = new KeyValue(keysBloom[6].opacityProperty(), 0,
					Interpolator.EASE_BOTH);

			KeyFrame kf2a = new KeyFrame(Duration.millis(700), kv12, kv22,
					kv32, kv42, kv52, kv62, kv72);
			KeyFrame kf3a = new KeyFrame(Duration.millis(1400), kv13, kv23,
					kv33, kv43, kv53, kv63, kv73);

			flashAll.getKeyFrames().addAll(kf2a, kf3a);
			flashAll.setDelay(Duration.millis(2000));
			flashAll.setCycleCount(3);
			flashAll.setOnFinished(new EventHandler<ActionEvent>() {

				@Override
				public void handle(ActionEvent e) {
					// The wall fades out over 2000 ms. mv2 waits the same 2000 ms, then fades in
					// over 3000 ms, so it is fully shown about 5000 ms after this handler starts.
					// With animations off both are set at once, so a fade still running when the
					// outro ends cannot leave the wall hidden.
					FadeTransition fadeTransition = new FadeTransition(
							Duration.millis(2000));
					fadeTransition.setNode(ZenriTra.wall);
					fadeTransition.setToValue(0);
					if (ZenriTra.animationsOn)
						fadeTransition.playFromStart();
					else
						ZenriTra.wall.setOpacity(0);

					Timeline fadeIn = new Timeline();
					fadeIn.setDelay(Duration.millis(2000));
					// Opacity is zeroed before mv2 joins the root, so it cannot show at full
					// opacity before the fade-in. Added last, it is drawn above the rest of the
					// root.
					ZenriTra.mv2.setOpacity(0);
					final KeyValue kv3 = new KeyValue(
							ZenriTra.mv2.opacityProperty(), 1);
					KeyFrame kf3 = new KeyFrame(Duration.millis(3000), kv3);
					fadeIn.getKeyFrames().addAll(kf3);
					if (ZenriTra.animationsOn)
						fadeIn.playFromStart();
					else
						ZenriTra.mv2.setOpacity(1);

					ZenriTra.mv2.setMouseTransparent(false);

					ZenriTra.musicFadeOut.playFromStart();

					ZenriTra.outro.play();

					ZenriTra.root.getChildren().add(ZenriTra.mv2);
				}
			});
			if (ZenriTra.animationsOn)
				flashAll.playFromStart();
			else
				flashAll.getOnFinished().handle(null);
		}
	}

	// TIMELINE ΓΙΑ ΤΑ ACHIEVEMENTS, ΤΟ ΕΝΑ ΜΕΤΑ ΤΟ ΑΛΛΟ ΑΝΑ 4 ΔΕΥΤΕΡΟΛΕΠΤΑ
	public void flashAchievement(ArrayList<Integer> toFlash) {
		// Every call replaces the field with a new timeline, so the stop() on logout reaches only
		// the latest one.
		flashTimeline = new Timeline();
		KeyValue[] kv0 = new KeyValue[toFlash.size()];
		KeyFrame[] kf0 = new KeyFrame[toFlash.size()];
		KeyValue[] kv1 = new KeyValue[toFlash.size()];
		KeyFrame[] kf1 = new KeyFrame[toFlash.size()];
		KeyValue[] kv2 = new KeyValue[toFlash.size()];
		KeyFrame[] kf2 = new KeyFrame[toFlash.size()];
		// All achievement images sit at the same spot in the title bar, so each gets its own 4000
		// ms slot. It is hidden, with its sound, at 200+4000i, fully shown at 2000+4000i and
		// hidden again at 3800+4000i. Three entries give 0.2/2/3.8 s, 4.2/6/7.8 s and 8.2/10/11.8
		// s. Entries must be indexes 0 to 15. An empty list gives a timeline with no frames.
		for (int i = 0; i < toFlash.size(); i++) {
			achievements[toFlash.get(i)].setOpacity(0);
			kv0[i] = new KeyValue(achievements[toFlash.get(i)]
					.opacityProperty(), 0, Interpolator.EASE_BOTH);

			kf0[i] = new KeyFrame(Duration.millis(200 + 4000 * i), achEH,
					kv0[i]);

			kv1[i] = new KeyValue(achievements[toFlash.get(i)]
					.opacityProperty(), 1, Interpolator.EASE_BOTH);
			kf1[i] = new KeyFrame(Duration.millis(2000 + 4000 * i), kv1[i]);
			kv2[i] = new KeyValue(achievements[toFlash.get(i)]
					.opacityProperty(), 0, Interpolator.EASE_BOTH);
			kf2[i] = new KeyFrame(Duration.millis(3800 + 4000 * i), kv2[i]);
		}
		flashTimeline.getKeyFrames().addAll(kf0); // έναρξη κάθε achievement
													// με τον ήχο του
		flashTimeline.getKeyFrames().addAll(kf1); // πλήρης εμφάνιση
		flashTimeline.getKeyFrames().addAll(kf2); // απόκρυψη
		if (ZenriTra.animationsOn)
			flashTimeline.playFromStart();
	}

	// ΚΑΘΑΡΙΣΜΟΣ ΟΛΩΝ ΤΩΝ ΧΑΡΑΚΤΗΡΙΣΤΙΚΩΝ ΟΘΟΝΗΣ, RESET
	public void clearAll() {
		rightRegion.bottomAssistant.clearSpeech();
		rightRegion.topAssistant.clearSpeech();

		navigation.getChildren().clear();
		// remaining is put back because the fixed indexes used by the add methods count it among
		// navigation's children.
		navigation.getChildren().add(remaining);
		// Of the central region's children, only book and bookP are kept, if present. Any other
		// screen content is dropped.
		centralRegion.getChildren().retainAll(book, bookP);
		remaining.getChildren().clear();
	}

	// ΣΧΕΔΙΑΣΜΟΣ ΤΙΤΛΟΥ
	public void drawTitleBar(String titleText) {
		title.setText(titleText);
	}

	// ΠΡΟΣΘΗΚΗ ΚΟΥΜΠΙΟΥ ΕΠΙΣΤΡΟΦΗΣ
	public void addBackButton() {
		navigation.getChildren().add(0, backBtn);
	}

	// ΠΡΟΣΘΗΚΗ ΤΩΝ ΚΟΥΜΠΙΩΝ ΠΟΥ ΣΧΕΤΙΖΟΝΤΑΙ ΜΕ ΤΟ PORTFOLIO
	public void addPortfolioButtons(final int id) {
		// Index 3 needs at least three children already in navigation, or add throws
		// IndexOutOfBoundsException. The same holds wherever index 3 is used below.
		navigation.getChildren().removeAll(addPortfolioBtn, removePortfolioBtn);
		navigation.getChildren().add(3, addPortfolioBtn);

		addPortfolioBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

			@Override
			public void handle(MouseEvent me) {
				// Acts only if the pointer is still over the button on release, so dragging off
				// cancels the press. Otherwise the button goes back to the first image of its icon
				// array. The other buttons in this class follow the same pattern.
				if (addPortfolioBtn.isHover()) {
					// The service call runs inside the release handler. The buttons swap only
					// after it returns; if it throws, the old button stays. Each call to
					// addPortfolioButtons replaces both handlers, so only the latest id is sent.
					ELearningWS_Service service = new ELearningWS_Service();
					ELearningWS port = service.getELearningWSPort();
					port.setEssayPortfolioS(ZenriTra.curprof.loginInfo
							.getTicket(), id, true);
					addToRemovePBtn();
				} else
					addPortfolioBtn
							.setImage(ZenriTra.constants.addPortfolioIcon[0]);
			}
		});

		removePortfolioBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

			@Override
			public void handle(MouseEvent me) {
				if (removePortfolioBtn.isHover()) {
					ELearningWS_Service service = new ELearningWS_Service();
					ELearningWS port = service.getELearningWSPort();
					port.setEssayPortfolioS(ZenriTra.curprof.loginInfo
							.getTicket(), id, false);
					removeToAddPBtn();
				} else
					removePortfolioBtn
							.setImage(ZenriTra.constants.removePortfolioIcon[0]);
			}
		});
	}

	// ΑΦΑΙΡΕΣΗ ΤΟΥ ΚΟΥΜΠΙΟΥ ΠΡΟΣΘΗΚΗ ΣΤΟ PORTFOLIO ΚΑΙ ΠΡΟΣΘΗΚΗ ΤΟΥ
	// ΚΟΥΜΠΙΟΥ ΑΦΑΙΡΕΣΗΣ ΑΠΟ ΤΟ PORTFOLIO

	public void addToRemovePBtn() {
		// Both portfolio buttons are removed first, so only one of the pair is ever in navigation.
		// JavaFX rejects adding a node that is already a child.
		navigation.getChildren().remove(removePortfolioBtn);
		navigation.getChildren().remove(addPortfolioBtn);
		if (navigation.getChildren().size() == 1) {
			navigation.getChildren().add(3, removePortfolioBtn);
		} else {
			navigation.getChildren().add(3, removePortfolioBtn);
		}
	}

	public void removeToAddPBtn() {
		navigation.getChildren().remove(removePortfolioBtn);
		navigation.getChildren().remove(addPortfolioBtn);
		navigation.getChildren().add(3, addPortfolioBtn);
	}

	// ΠΡΟΣΘΗΚΗ ΤΩΝ ΚΟΥΜΠΙΩΝ ΑΚΡΟΑΣΗΣ

	public void addListenButton() {
		navigation.getChildren().add(1, listenBtn);
	}

	public void addViewButton() {
		navigation.getChildren().add(2, viewBtn);
	}

	public void addNoViewButton() {
		navigation.getChildren().add(3, noViewBtn);
	}

	public void initializeMailButtons() {

	}

	public void removeMailButtons() {
		navigation.getChildren().removeAll(inboxBtn, sentBtn, newMailBtn,
				sendBtn);
	}

	public void addInboxButton() {

		// Removing before inserting keeps a button from being added twice to navigation, which
		// JavaFX rejects.
		navigation.getChildren().removeAll(sentBtn, inboxBtn);
		navigation.getChildren().add(1, inboxBtn);
	}

	public void addSentButton() {

		navigation.getChildren().removeAll(inboxBtn, sentBtn);
		navigation.getChildren().add(1, sentBtn);
	}

	public void addSendButton() {

		navigation.getChildren().removeAll(sendBtn, newMailBtn);
		navigation.getChildren().add(3, sendBtn);
	}

	public void addInboxAndSentButton() {

		navigation.getChildren().removeAll(inboxBtn, sentBtn);
		navigation.getChildren().add(1, inboxBtn);
		navigation.getChildren().add(2, sentBtn);
	}

	public void addNewMailButton() {
		navigation.getChildren().removeAll(newMailBtn, sendBtn);
		navigation.getChildren().add(2, newMailBtn);
	}

	// ΔΗΜΙΟΥΡΓΙΑ ΚΟΥΜΠΙΟΥ ΔΡΑΣΤΗΡΙΟΤΗΤΩΝ
	public void addActivitiesButton() {
		activitiesBtn = new Button("Activities");
	}

	// ΠΡΟΣΘΗΚΗ ΚΟΥΜΠΙΟΥ TEAM ΠΟΥ ΕΜΦΑΝΙΖΕΙ ΤΗΝ ΟΘΟΝΗ ΤΗΣ ΟΜΑΔΑΣ
	public void addTeamButton() {
		ZenriTra.wall.getChildren().add(teamBtn);
		teamBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

			@Override
			public void handle(MouseEvent me) {
				if (teamBtn.isHover()) {
					final ImageView teamScreen = new ImageView(new Image(this
							.getClass().getClassLoader()
							.getResourceAsStream(
									"zenritra/Resources/Menu screen/Team screen.jpg")));
					centralRegion.setVisible(false);
					ZenriTra.wall.getChildren().add(1, teamScreen);
					ZenriTra.wall.getChildren().remove(teamBtn);
					ZenriTra.wall.getChildren().add(thanksBtn);

					// Logout and quit are taken out while the team screen shows. Back restores
					// them through addQuitButton and addLogoutButton, which insert at 0 and 1.
					navigation.getChildren().removeAll(logoutBtn, quitBtn);
					addBackButton();
					backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

						@Override
						public void handle(MouseEvent me) {
							if (backBtn.isHover()) {
								ZenriTra.wall.getChildren().removeAll(
										teamScreen, thanksBtn);
								navigation.getChildren().remove(backBtn);
								centralRegion.setVisible(true);
								addQuitButton();
								addLogoutButton();
								// Re-adds teamBtn to the wall and installs its handlers again.
								addTeamButton();
							} else
								backBtn.setImage(ZenriTra.constants.backIcon[0]);
						}

					});
				} else
					teamBtn.setImage(ZenriTra.constants.teamIcon[0]);
			}
		});

		thanksBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

			@Override
			public void handle(MouseEvent me) {
				if (thanksBtn.isHover()) {
					final ImageView thanksScreen = new ImageView(new Image(this
							.getClass().getClassLoader()
							.getResourceAsStream(
									"zenritra/Resources/Menu screen/Thanks screen.jpg")));
					// Index 2 puts the thanks screen directly over the team screen at index 1.
					ZenriTra.wall.getChildren().add(2, thanksScreen);
					ZenriTra.wall.getChildren().remove(thanksBtn);

					// backBtn's handler is replaced in two stages. The first press leaves the
					// thanks screen. The handler it installs then leaves the team screen too.
					backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

						@Override
						public void handle(MouseEvent me) {
							if (backBtn.isHover()) {
								ZenriTra.wall.getChildren().remove(
										thanksScreen);
								ZenriTra.wall.getChildren().add(thanksBtn);
								backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {

									@Override
									public void handle(MouseEvent me) {
										if (backBtn.isHover()) {
											// Removes the team screen by position. It was put at
											// wall index 1, and the thanks screen above it at
											// index 2 has already been taken out.
											ZenriTra.wall.getChildren().remove(
													1);
											ZenriTra.wall.getChildren().remove(
													thanksBtn);
											navigation.getChildren().remove(
													backBtn);
											centralRegion.setVisible(true);
											addQuitButton();
											addLogoutButton();
											addTeamButton();
										} else
											backBtn.setImage(ZenriTra.constants.backIcon[0]);
									}

								});
							} else
								backBtn.setImage(ZenriTra.constants.backIcon[0]);
						}

					});
				} else
					thanksBtn.setImage(ZenriTra.constants.thanksIcon[0]);
			}

		});

	}

	// ΠΡΟΣΘΗΚΗ ΚΟΥΜΠΙΟΥ ΤΟΥ ΚΕΝΤΡΙΚΟΥ ΜΕΝΟΥ
	public void addMainMenuButton() {

		remaining.getChildren().remove(mainMenuBtn);
		remaining.getChildren().add(mainMenuBtn);
		mainMenuBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {

				if (mainMenuBtn.isHover()) {
					ZenriTra.sc.clearAll();
					// Uses the same bottom-assistant test to decide whether book is the one shown.
					if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
						ZenriTra.sc.hideBook();
					MainMenuScreen mmSc = new MainMenuScreen();
					ZenriTra.sc.centralRegion.getChildren().add(mmSc);
				} else
					mainMenuBtn
							.setImage(ZenriTra.constants.mainMenuIcon[0]);
			}
		});
	}

	// ΠΡΟΣΘΗΚΗ ΤΟΥ LogoutButton
	public void addLogoutButton() {
		navigation.getChildren().add(1, logoutBtn);
		logoutBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {
				if (logoutBtn.isHover()) {
					// Resets the score state. The timelines, the title bar's, the keys' flashes and
					// the ending's pulse too, are stopped so nothing updates the label, the keys or
					// the achievements afterwards, and the score is
					// set to 0. The keys are cleared so they can flash again. Setting "0" runs the
					// key listener, which cannot light a key unless a threshold is 0. The
					// achievements and firstCount are reset too, so the next student starts clean.
					// The wall is emptied before the login screen goes in.
					ZenriTra.firstTime = true;
					ZenriTra.firstCount = true;
					java.util.Arrays.fill(ZenriTra.curprof.achievements, false);
					ZenriTra.curprof.changeScoreTimeline.stop();
					enterTitleBar.stop();
					flashTimeline.stop();
					for (Timeline t : keyFlashes)
						if (t != null) t.stop();
					if (endingFlash != null) endingFlash.stop();
					ZenriTra.curprof.totalScore = 0;
					ZenriTra.curprof.scoreLabel.setText("0");
					ZenriTra.sc.score.setText("0");
					ZenriTra.sc.initializeKeys();
					// The spell book the ending opened is closed again, as the constructor sets it up.
					spellbook.setImage(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book closed.png")));
					spellbookSmall.setImage(spellbook.getImage());
					spellbook.setTranslateX(270);
					Tooltip.install(spellbook, spellbookTip);
					spellbookSmall.setOnMouseReleased(spellbookSmallEH);
					ZenriTra.wall.getChildren().clear();

					LoginScreen lg = new LoginScreen();
					ZenriTra.wall.getChildren().add(lg);
				} else
					logoutBtn.setImage(ZenriTra.constants.logoutIcon[0]);
			}
		});
	}

	public void addSubmitButton() {
		navigation.getChildren().remove(submitBtn);
		navigation.getChildren().add(1, submitBtn);
	}

	public void addQuitButton() {
		navigation.getChildren().add(0, quitBtn);
		quitBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {
				if (quitBtn.isHover()) {
					Platform.exit();
				} else
					quitBtn.setImage(ZenriTra.constants.quitIcon[0]);
			}
		});
	}

	public void addMaxResButton() {
		// αρχικά εμφανίζεται το κουμπί maximize
		restoreToMaxBtn();

		maxBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {
				if (maxBtn.isHover()) {
					// Which book to resize is inferred from the bottom assistant: visible means
					// book, hidden means bookP. The same test places the toggle at navigation
					// index 2 or 1.
					if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
						book.maximize();
					else
						bookP.maximize();
					// Swapping the toggle each press keeps only one of maxBtn and restoreBtn in
					// navigation.
					maxToRestoreBtn();
				} else
					maxBtn.setImage(ZenriTra.constants.maxIcon[0]);
			}
		});

		restoreBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {
				if (restoreBtn.isHover()) {
					if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
						book.restore();
					else
						bookP.restore();
					restoreToMaxBtn();
				} else
					restoreBtn.setImage(ZenriTra.constants.restoreIcon[0]);
			}
		});
	}

	public void restoreToMaxBtn() {
		navigation.getChildren().remove(restoreBtn);
		navigation.getChildren().remove(maxBtn);
		// η θέση εξαρτάται από το αν φαίνεται ο κάτω βοηθός
		if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
			navigation.getChildren().add(2, maxBtn);
		else
			navigation.getChildren().add(1, maxBtn);
	}

	public void maxToRestoreBtn() {
		navigation.getChildren().remove(restoreBtn);
		navigation.getChildren().remove(maxBtn);
		// η θέση εξαρτάται από το αν φαίνεται ο κάτω βοηθός
		if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible())
			navigation.getChildren().add(2, restoreBtn);
		else
			navigation.getChildren().add(1, restoreBtn);
	}
}
