/*
 * Builds a mail panel whose inner `wall` shows one view at a time: the inbox table, the sent
 * table, a compose form or a single opened message. The constructor loads contacts through the
 * ELearningWSG port, draws both tables, shows the inbox and installs mouse-release handlers on
 * navigation buttons owned by ZenriTra.sc. Each handler clears `wall` and swaps in another view.
 * Every table draw fetches its list from the server again and stores it in `mails`, which that
 * table's row listener indexes into. Sending runs the web-service call on a background Task and
 * reports the outcome as a label on `wall`.
 */
package zenritra;

import solvilor.Contact;
import solvilor.ELearningWSG;
import solvilor.ELearningWSG_Service;
import solvilor.Mail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.concurrent.Task;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

public class MailScreenS extends StackPane {
  int width;
  int height;

  private MailBorders mailBorders;
  public TableView inboxTbl, sentTbl;
  private TableColumn fromCol, toCol, titleCol, dateCol, isReadCol;
  /**
   * Holds the list fetched by the most recent draw. Each button redraws its table before showing
   * it, so the visible table and this list stay paired.
   */
  private List<Mail> mails;
  private List<MailForTable> mailsForTable;
  public StackPane wall;
  /**
   * Scratch row object, replaced on each loop pass before it is added to mailsForTable.
   */
  private MailForTable mft;
  /**
   * Sent as the caller's type with every service call.
   */
  public String userType = "student";
  public List<Contact> contacts;
  public List<String> contactsForCbx;
  public NewMailForm newMailForm;
  public ViewMailForm viewMailForm;
  /**
   * Read from ZenriTra.curprof when the field is initialised, so login info must exist before this
   * screen is created. It is passed as text to every port call.
   */
  public String ticket = String.valueOf(ZenriTra.curprof.loginInfo.getTicket());
  private String leftColStatus;
  private WaitScreen ws;

  private Mail tempMail;
  /**
   * Written on the worker thread and read in the Task's state listener. A value greater than zero
   * counts as sent.
   */
  private int sendMailResponse;

  /**
   * Both fields are initialised before the constructor body runs, so getContacts can already use
   * `port`.
   */
  private ELearningWSG_Service service = new ELearningWSG_Service();
  private ELearningWSG port = service.getELearningWSGPort();
  /**
   * Becomes true when the latest inbox draw found any mail not marked read. It is reset at the
   * start of every inbox draw.
   */
  public Boolean newMessages = false;

  public MailScreenS () {
    width = 480;
    height = 360;
    setMaxSize(width, height);
    // Must run before NewMailForm is built further down, because that form's recipient label reads
    // contactsForCbx.
    getContacts();
    wall = new StackPane();
    getChildren().addAll(wall);

    // Sent is drawn first and inbox last, so `mails` ends up holding the inbox list that matches
    // the table shown at start. The title bar also ends on the inbox title, since each draw sets
    // it.
    drawSentTable();
    drawInboxTable();
    wall.getChildren().add(inboxTbl);

    // Sets up the shared buttons; the handlers below are attached to them, so this call must come
    // first.
    ZenriTra.sc.initializeMailButtons();

    newMailForm = new NewMailForm();

    //Nav buttons
    ZenriTra.sc.inboxBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent me) {
        // The handler acts only if the pointer is still over the button on release, so dragging
        // off cancels the click. In that case the button's icon is reset to its first image.
        if(ZenriTra.sc.inboxBtn.isHover()){
          wall.getChildren().clear();
          // Redrawing fetches the inbox again, so read flags and new mail are current. It also
          // replaces inboxTbl, so the new reference is added afterwards.
          drawInboxTable();
          wall.getChildren().add(inboxTbl);
          //inbox is shown, show the respective buttons
          ZenriTra.sc.addSentButton();
          ZenriTra.sc.addNewMailButton();
          ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.messagesDragonHelp);
        }
        else{
          ZenriTra.sc.inboxBtn.setImage(ZenriTra.constants.inboxIcon[0]);
        }
      }
    });

    ZenriTra.sc.sentBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent me) {
        if(ZenriTra.sc.sentBtn.isHover()){
          wall.getChildren().clear();
          // Fetches the sent list again and builds a new sentTbl, which also makes `mails` the
          // sent list for its row listener.
          drawSentTable();
          wall.getChildren().add(sentTbl);

          ZenriTra.sc.addInboxButton();
          ZenriTra.sc.addNewMailButton();
          ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.messagesDragonHelp);
        }
        else{
          ZenriTra.sc.sentBtn.setImage(ZenriTra.constants.sentIcon[0]);
        }
      }
    });

    ZenriTra.sc.newMailBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent me) {
        if(ZenriTra.sc.newMailBtn.isHover()){
          wall.getChildren().clear();
          // Reuses the same form object, so any typed text survives switching views until a
          // successful send replaces it.
          wall.getChildren().add(newMailForm);

          ZenriTra.sc.addInboxAndSentButton();
          ZenriTra.sc.addSendButton();

          ZenriTra.sc.drawTitleBar("Νέο μήνυμα");

          ZenriTra.sc.rightRegion.topAssistant.addSpeech(ZenriTra.constants.howToSend);
        }
        else{
          ZenriTra.sc.newMailBtn.setImage(ZenriTra.constants.newMailIcon[0]);
        }
      }
    });

    ZenriTra.sc.sendBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent me) {
        if(ZenriTra.sc.sendBtn.isHover()){
          // The title is checked before the content. A send starts only when both are non-empty;
          // otherwise the assistant shows a prompt and nothing is sent.
          if (newMailForm.titleTf.getText().isEmpty()){
            ZenriTra.sc.rightRegion.topAssistant.showOnce("ΓΡΑΨΕ ΠΡΩΤΑ ΤΟ ΘΕΜΑ ΤΟΥ ΜΗΝΥΜΑΤΟΣ ΣΟΥ!");
          }
          else if (newMailForm.contentTa.getText().isEmpty()){
            ZenriTra.sc.rightRegion.topAssistant.showOnce("ΓΡΑΨΕ ΠΡΩΤΑ ΚΑΤΙ! ΑΔΕΙΟ ΘΑ ΤΟ ΣΤΕΙΛΕΙΣ;");
          }
          else{
            // call() runs on the new thread started below, so the blocking sendMailG does not
            // freeze the UI.
            Task task = new Task<Void> () {
              @Override
              protected Void call() throws InterruptedException {
                // The recipient is always the first contact: its user type and id go with the
                // ticket, the sender type, the title and the content. The reply is kept in the
                // field for the listener.
                sendMailResponse = port.sendMailG(ticket, userType, contacts.get(0).getUserType(),
                        contacts.get(0).getUserId(), newMailForm.titleTf.getText(), newMailForm.contentTa.getText());
                return null;
              }
            };
            //toggle the wallWaitScreen when the task successfully ends
            task.stateProperty().addListener(new ChangeListener<Worker.State>() {
              @Override
              public void changed(ObservableValue<? extends Worker.State> observable, Worker.State oldState, Worker.State newState) {
                // JavaFX delivers Task state changes on the application thread, so the listener
                // may change `wall` directly. A positive reply disables the sent form and prepares
                // a blank one for the next compose.
                if (newState==Worker.State.SUCCEEDED) {
                  ZenriTra.wall.getChildren().remove(ws);
                  if(sendMailResponse>0){
                    wall.getChildren().add(new Label("Αποστάλθηκε!"));
                    newMailForm.setDisable(true);
                    // The new form is not put on `wall`; it appears the next time the new-mail
                    // button is used.
                    newMailForm=new NewMailForm();
                  }
                  else {
                    wall.getChildren().add(new Label("Το μήνυμα δεν μπόρεσε να αποσταλεί!"));
                  }
                  // Reset to -1 so a positive value from one send cannot be read as success for
                  // the next one.
                  sendMailResponse=-1;
                }
                if(newState == Worker.State.FAILED) {
                  wall.getChildren().add(new Label("Το μήνυμα δεν μπόρεσε να αποσταλεί!"));
                }
                // These lines run on every state change (scheduled, running and finished), not
                // only when the send ends.
                ZenriTra.sc.addInboxAndSentButton();
                ZenriTra.sc.addNewMailButton();
              }
            });
            //start a thread for sending the mail
            new Thread(task).start();
          }
        }
        else{
          ZenriTra.sc.sendBtn.setImage(ZenriTra.constants.sendIcon[0]);
        }
      }
    });

  }

  /**
   * Turns contacts into the username list for the compose form. For contacts a and b the list
   * becomes a, b, --All--. If the call fails, a message screen is shown and both lists stay empty,
   * so no --All-- entry is added.
   */
  private void getContacts() {
    contacts = new ArrayList<>();
    contactsForCbx = new ArrayList<String>();
    try{
      contacts = port.getContactsG(ticket, userType);
    } catch (Exception e){
      MessageScreen ms = new MessageScreen("Could not connect to server");
      ZenriTra.wall.getChildren().add(ms);
    }
    //put contact info to choiceBox list
    if(!contacts.isEmpty()){
      for (int i=0; i<contacts.size(); i++){
        contactsForCbx.add(contacts.get(i).getUsername());
      }
      contactsForCbx.add("--All--");
    }
  }

  /**
   * Fetches the inbox, builds one table row per mail with the newest first, and wires row
   * selection to open that mail.
   */
  public void drawInboxTable () {
    ZenriTra.sc.drawTitleBar("Εισερχόμενα μηνύματα");
    getInboxMails();
    mailsForTable = new ArrayList<>();
    newMessages = false;
    // Walks `mails` backwards, so table row r holds mails index size-1-r. With 3 mails, row 0 is
    // index 2.
    for(int i=mails.size()-1; i>=0; i--){
      mft = new MailForTable();
      if(mails.get(i).isIsread()){
        mft.setIsRead("Yes");
      }
      else{
        mft.setIsRead("No");
        // One unread mail is enough to set the flag for the whole inbox.
        newMessages = true;
      }
      // The server date is passed to Date(long), which reads it as milliseconds since the epoch.
      mft.setDate(new Date(mails.get(i).getDate()));
      mft.setMailId(mails.get(i).getMailId());
      mft.setSenderName(mails.get(i).getSenderName());
      mft.setTitle(mails.get(i).getTitle());
      mailsForTable.add(mft);
    }

    inboxTbl = new TableView();
    inboxTbl.getStyleClass().add("messageTableView");
    inboxTbl.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
      @Override
      public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
        // Maps the selected row back through the reversed order. With 5 mails, row 1 gives index
        // 5-1-1 = 3.
        tempMail = mails.get(mails.size()-1-newVal.intValue());
        viewMailForm = new ViewMailForm();
        viewMailForm.fromLbl.setText("Από: "+tempMail.getSenderName());
        viewMailForm.titleLbl.setText("Θέμα: "+tempMail.getTitle());
        ZenriTra.sc.drawTitleBar(tempMail.getTitle());
        viewMailForm.dateLbl.setText("Αποστάλθηκε την: "+new Date(tempMail.getDate()).toString());
        //Connect to server, get the content
        tempMail=port.getMailContentG(ticket, userType, tempMail.getMailId());
        viewMailForm.contentTa.setText(tempMail.getContent());
        wall.getChildren().clear();
        wall.getChildren().add(viewMailForm);
        ZenriTra.sc.addInboxAndSentButton();
      } });
    inboxTbl.setPrefSize(width, height);

    // Minimum widths 40+80+180+175 add up to 475, which fits the 480-pixel width.
    isReadCol = new TableColumn("Νέο;");
    fromCol = new TableColumn("Από");
    titleCol = new TableColumn("Θέμα");
    dateCol = new TableColumn("Ημερομηνία");

    fromCol.setMinWidth(80);
    titleCol.setMinWidth(180);
    dateCol.setMinWidth(175);
    isReadCol.setMinWidth(40);

    inboxTbl.getColumns().addAll(isReadCol, fromCol, titleCol, dateCol);
    ObservableList<MailForTable> data =
            FXCollections.observableArrayList(mailsForTable);

    // PropertyValueFactory looks up each name on MailForTable by reflection, so these strings must
    // match its property names exactly.
    isReadCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("isRead"));
    fromCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("senderName"));
    titleCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("title"));
    dateCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("date"));

    inboxTbl.setItems(data);
  }

  /**
   * Fetches the sent list and builds a table of recipient, title and date, again newest first,
   * with selection opening the chosen mail.
   */
  public void drawSentTable () {
    ZenriTra.sc.drawTitleBar("Απεσταλμένα μηνύματα");
    getSentMails();

    sentTbl = new TableView();
    sentTbl.getStyleClass().add("messageTableView");
    sentTbl.setPrefSize(width, height);

    toCol = new TableColumn("Προς");
    titleCol = new TableColumn("Θέμα");
    dateCol = new TableColumn("Ημερομηνία");

    toCol.setMinWidth(80);
    // Minimum widths 80+220+175 add up to 475, within the 480-pixel width.
    titleCol.setMinWidth(220);
    dateCol.setMinWidth(175);

    sentTbl.getColumns().addAll(toCol, titleCol, dateCol);

    mailsForTable = new ArrayList<MailForTable>();
    // Same reversed order as the inbox, so the listener below maps row r to index size-1-r.
    for(int i=mails.size()-1; i>=0; i--){
      mft = new MailForTable();
      mft.setDate(new Date(mails.get(i).getDate()));
      mft.setMailId(mails.get(i).getMailId());
      mft.setReceiverName(mails.get(i).getReceiverName());
      mft.setTitle(mails.get(i).getTitle());
      mailsForTable.add(mft);
    }
    sentTbl.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
      @Override
      public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
        // With 4 sent mails, selecting row 0 opens index 3, the last one in the server's list.
        tempMail = mails.get(mails.size()-1-newVal.intValue());
        viewMailForm = new ViewMailForm();
        // The label reads "To" here instead of "From", since this view shows sent mail.
        viewMailForm.fromLbl.setText("Προς: "+tempMail.getReceiverName());
        viewMailForm.titleLbl.setText("Θέμα: "+tempMail.getTitle());
        ZenriTra.sc.drawTitleBar(tempMail.getTitle());
        viewMailForm.dateLbl.setText("Αποστάλθηκε την: "+new Date(tempMail.getDate()).toString());
        //Connect to server, get the content
        tempMail=port.getMailContentG(ticket, userType, tempMail.getMailId());
        viewMailForm.contentTa.setText(tempMail.getContent());
        wall.getChildren().clear();
        wall.getChildren().add(viewMailForm);
        ZenriTra.sc.addInboxAndSentButton();
        tempMail=port.getMailContentG(ticket, userType, tempMail.getMailId());
      } });

    ObservableList<MailForTable> data =
            FXCollections.observableArrayList(mailsForTable);

    toCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("receiverName"));
    titleCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("title"));
    dateCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("date"));

    sentTbl.setItems(data);
  }

  private void getInboxMails() {
    // Starting from an empty list means a failed call leaves an empty table instead of the
    // previous fetch.
    mails=new ArrayList<>();
    try{
      mails=port.getInboxMailsG(ticket,userType);
      // A first entry with a negative id means "no mail" and becomes an empty list. An empty reply
      // throws here, and a failure shows a message screen, as with the sent list.
      if (mails.get(0).getMailId() < 0) mails=new ArrayList<>();
    }catch (Exception e){
      MessageScreen ms = new MessageScreen("Could not connect to server");
      ZenriTra.wall.getChildren().add(ms);
    }
  }

  private void getSentMails() {
    // Same empty start and negative-id rule as the inbox fetch, applied to the sent list.
    mails=new ArrayList<>();
    try{
      mails=port.getSendMailsG(ticket,userType);
      if (mails.get(0).getMailId() < 0) mails=new ArrayList<>();
    }
    catch (Exception e){
      MessageScreen ms = new MessageScreen("Could not connect to server");
      ZenriTra.wall.getChildren().add(ms);
    }
  }

  /**
   * Fixed-size border pane with two half-width columns: the left holds a StackPane and the right a
   * ScrollPane wrapping a StackPane.
   */
  private class MailBorders extends BorderPane {

    public Label leftColStatusLbl;
    private Label titleLbl;
    private HBox navigationHb, leftControlsHb ,rightControlsHb;
    public Button backBtn, selectBtn, inboxBtn, sendMailsBtn, newMailBtn;
    private VBox leftColVb, rightColVb;
    public StackPane leftContainer, rightContainer;
    public ScrollPane sp;

    public MailBorders(int width, int height) {
      setPrefSize(width, height);
      setMaxSize(width, height);
      setMinSize(width, height);

      selectBtn = new Button("Select");

      leftColVb = new VBox();
      // Column height is the total height minus the navigation bar and title label heights; at 480
      // wide each column is 240.
      leftColVb.setPrefSize(width/2, height - navigationHb.prefHeight(Region.USE_PREF_SIZE) - titleLbl.prefHeight(Region.USE_PREF_SIZE));
      leftColVb.setMaxSize(width/2, height - navigationHb.prefHeight(Region.USE_PREF_SIZE) - titleLbl.prefHeight(Region.USE_PREF_SIZE));
      leftColVb.setMinSize(width/2, height - navigationHb.prefHeight(Region.USE_PREF_SIZE) - titleLbl.prefHeight(Region.USE_PREF_SIZE));
      setLeft(leftColVb);

      rightColVb = new VBox();
      rightColVb.setPrefSize(width/2, height - navigationHb.prefHeight(Region.USE_PREF_SIZE) - titleLbl.prefHeight(Region.USE_PREF_SIZE));
      rightColVb.setMaxSize(width/2, height - navigationHb.prefHeight(Region.USE_PREF_SIZE) - titleLbl.prefHeight(Region.USE_PREF_SIZE));
      rightColVb.setMinSize(width/2, height - navigationHb.prefHeight(Region.USE_PREF_SIZE) - titleLbl.prefHeight(Region.USE_PREF_SIZE));
      setRight(rightColVb);

      newMailBtn = new Button ("New Mail");

      leftContainer = new StackPane();
      // The left container's height is the column height minus the left controls bar.
      leftContainer.setPrefSize(width/2, leftColVb.prefHeight(Region.USE_PREF_SIZE) - leftControlsHb.prefHeight(Region.USE_PREF_SIZE));
      leftContainer.setMaxSize(width/2, leftColVb.prefHeight(Region.USE_PREF_SIZE) - leftControlsHb.prefHeight(Region.USE_PREF_SIZE));
      leftContainer.setMinSize(width/2, leftColVb.prefHeight(Region.USE_PREF_SIZE) - leftControlsHb.prefHeight(Region.USE_PREF_SIZE));

      sp = new ScrollPane ();

      rightContainer = new StackPane();
      sp.setPrefSize(width/2, rightColVb.prefHeight(Region.USE_PREF_SIZE) - rightControlsHb.prefHeight(Region.USE_PREF_SIZE));
      sp.setMaxSize(width/2, rightColVb.prefHeight(Region.USE_PREF_SIZE) - rightControlsHb.prefHeight(Region.USE_PREF_SIZE));
      sp.setMinSize(width/2, rightColVb.prefHeight(Region.USE_PREF_SIZE) - rightControlsHb.prefHeight(Region.USE_PREF_SIZE));

      leftColVb.getChildren().add(leftContainer);
      rightColVb.getChildren().add(sp);

      // Putting the right container inside the ScrollPane lets content taller than the column
      // scroll.
      sp.setContent(rightContainer);
    }

  }

  //View mail form class
  private class ViewMailForm extends VBox {

    public Label fromLbl, titleLbl, dateLbl;
    public TextArea contentTa;

    /**
     * A read-only message view. The row listeners fill its labels and content after construction;
     * the text area wraps and cannot be edited.
     */
    public ViewMailForm() {
      setSpacing(10);
      setPrefSize(width, height);
      fromLbl = new Label ();
      titleLbl = new Label ();
      titleLbl.getStyleClass().add("newMailLabel");
      fromLbl.getStyleClass().add("newMailLabel");
      contentTa = new TextArea ();
      // Half the screen width, so 240 at the default 480, and 300 high.
      contentTa.setPrefSize(width/2, 300);
      contentTa.setWrapText(true);
      contentTa.setEditable(false);
      contentTa.getStyleClass().add("newMail");
      dateLbl = new Label ();

      getChildren().addAll(fromLbl, titleLbl, contentTa, dateLbl);
    }

  }

  //New mail form class
  private class NewMailForm extends VBox {

    public Label toLbl, titleLbl;
    public TextField titleTf;
    public TextArea contentTa;
    ChoiceBox toCbx;

    /**
     * Compose form showing the recipient, a title field and a body area. The send handler reads
     * titleTf and contentTa directly.
     */
    public NewMailForm() {
      setSpacing(10);
      setPrefSize(width, height);
      // Shows the first contact, the only recipient the send handler uses, or nobody if there are
      // no contacts.
      toLbl = new Label ("Προς: "+(contactsForCbx.isEmpty() ? "" : contactsForCbx.get(0)));

      titleLbl = new Label ("Θέμα: ");
      titleLbl.getStyleClass().add("newMailLabel");
      toLbl.getStyleClass().add("newMailLabel");

      titleTf = new TextField ();
      titleTf.getStyleClass().add("newMail");
      HBox titleHB = new HBox();
      titleHB.getChildren().addAll(titleLbl, titleTf);

      contentTa = new TextArea ();
      contentTa.getStyleClass().add("newMail");
      contentTa.setPrefSize(width/2, 300);
      // Wrapping keeps long lines inside the 240-pixel width instead of scrolling sideways.
      contentTa.setWrapText(true);

      // The recipient label sits above the title row and the body, and it cannot be edited.
      getChildren().addAll(toLbl, titleHB, contentTa);
    }

  }


}
