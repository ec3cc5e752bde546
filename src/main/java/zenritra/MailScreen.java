/*
 * Builds the messaging screen: a fixed-size layout with a mail list on the left and a view or
 * compose form on the right, fed by calls to the ELearningWSG web service that pass the session
 * ticket and user type. Contacts and the inbox are fetched while the constructor runs. Later
 * inbox, send-box, mail-content and send requests each run in a JavaFX Task on a new thread, with
 * a wait screen while running and a message screen on failure. Both list loaders refill the shared
 * mails field, which Select reads in reverse to match the table rows. contacts and contactsForCbx
 * are parallel lists, and the second ends with an extra entry that means everyone.
 */
package zenritra;

import solvilor.Contact;
import solvilor.ELearningWSG;
import solvilor.ELearningWSG_Service;
import solvilor.Mail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.concurrent.Task;
import javafx.concurrent.Worker.State;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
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
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

/**
 * A Group that holds the whole layout and every handler; the inner forms read the outer width and
 * height fields to size their controls.
 */
public class MailScreen extends Group {

    /**
     * Full screen size in pixels, passed to MailBorders; the tables and forms use half of the
     * width.
     */
    int width, height;
    private MailBorders mailBorders;
    /**
     * Each load builds a new TableView and stores it here; the load's listener then puts that view
     * into leftWall.
     */
    private TableView inboxTbl, sendTbl;
    private TableColumn fromCol, toCol, titleCol, dateCol, isReadCol;
    /**
     * Mails from the most recent inbox or send-box fetch, in server order; Select indexes into
     * this list, so it must be the list behind the table being shown.
     */
    private List<Mail> mails;
    /**
     * The rows of the table being built, in the reverse order of mails.
     */
    private List<MailForTable> mailsForTable;
    private StackPane leftWall;
    private StackPane rightWall;
    /**
     * Scratch row object, refilled for each mail inside the table builders.
     */
    private MailForTable mft;
    public String userType;
    /**
     * Contacts from the server; index i here matches entry i of contactsForCbx.
     */
    public List<Contact> contacts;
    /**
     * Display strings built as "type - username" in the same order as contacts, followed by a
     * final "--All--" entry when there is at least one contact.
     */
    public List<String> contactsForCbx;
    public NewMailForm newMailForm;
    public ViewMailForm viewMailForm;

    /**
     * Passed with userType to every web service call.
     */
    public String ticket;
    /**
     * Either "inbox" or "send". It picks which table Select reads and whether the view form shows
     * the sender or the receiver.
     */
    private String leftColStatus;
    /**
     * The mail being viewed. It first holds the list entry, then the server's full copy with
     * content.
     */
    private Mail tempMail;
    /**
     * Result of the last send call; a value above zero counts as sent, and it is set back to -1
     * after each check.
     */
    private int sendMailResponse;
    
    /**
     * Field initializers run before the constructor body, so port is ready when getContacts is
     * called below.
     */
    private ELearningWSG_Service service = new ELearningWSG_Service();
    private ELearningWSG port = service.getELearningWSGPort();

    // Class constructor
    public MailScreen(String _userType, String _ticket, int _width, int _height) {

        // These must be set before getContacts and drawInboxTable, which send ticket and userType
        // to the server and size the table from width.
        width = _width;
        height = _height;
        userType = _userType;
        ticket = _ticket;
        
        /**
         * Contacts are loaded first.
         */
        getContacts();
        
        // MailBorders builds the fixed layout; leftWall and rightWall are the swappable areas
        // inside its left and right containers.
        mailBorders = new MailBorders(width, height);
        getChildren().add(mailBorders);

        leftWall = new StackPane();
        mailBorders.leftContainer.getChildren().add(leftWall);

        rightWall = new StackPane();
        mailBorders.rightContainer.getChildren().add(rightWall);
        /**
         * Inbox table is drawn at this point.
         */
        drawInboxTable();

        // The first inbox load ran on the calling thread above, so its table can be shown straight
        // away without a Task.
        mailBorders.leftColStatusLbl.setText("--INBOX--");
        leftWall.getChildren().removeAll(leftWall.getChildren());
        mailBorders.leftContainer.autosize();
        leftWall.getChildren().add(inboxTbl);
        leftColStatus = "inbox";

        // Reloads the inbox from the server off the JavaFX thread, then swaps the new table into
        // the left column.
        mailBorders.inboxBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // Each load has a wait screen of its own, so a second load cannot leave the first one up.
                final WaitScreen ws = new WaitScreen();
                // call runs on the new thread; drawInboxTable is synchronized, so two quick clicks
                // run one after the other instead of both refilling mails at once.
                Task task = new Task<Void>() {
                    @Override
                    protected Void call() throws InterruptedException {
                        drawInboxTable();
                        return null;
                    }
                };

                // Task state changes are delivered on the JavaFX application thread, so these
                // listeners may change the scene directly.
                task.stateProperty().addListener(new ChangeListener<State>() {
                    @Override
                    public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                        if (newState == State.RUNNING) {
                            ZenriTra.wall.getChildren().add(ws);
                        }
                    }
                });
                
                task.stateProperty().addListener(new ChangeListener<State>() {
                    @Override
                    public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                        // Only after success is inboxTbl the new view, so the swap and the status
                        // change wait for this state.
                        if (newState == State.SUCCEEDED) {
                            ZenriTra.wall.getChildren().remove(ws);
                            mailBorders.leftColStatusLbl.setText("--INBOX--");
                            leftWall.getChildren().removeAll(leftWall.getChildren());
                            mailBorders.leftContainer.autosize();
                            leftWall.getChildren().add(inboxTbl);
                            leftColStatus = "inbox";
                        }
                        
                        // On failure the old table and status stay as they were; only a message is
                        // shown.
                        if (newState == State.FAILED) {
                            ZenriTra.wall.getChildren().remove(ws);
                            MessageScreen ms = new MessageScreen("Could not open inbox");
                            ZenriTra.wall.getChildren().add(ms);
                        }
                    }
                });

                new Thread(task).start();

            }
        });

        // Same flow as the inbox button, but it builds sendTbl and sets the status to "send".
        mailBorders.sendMailsBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // Each load has a wait screen of its own, so a second load cannot leave the first one up.
                final WaitScreen ws = new WaitScreen();
                Task task = new Task<Void>() {
                    @Override
                    protected Void call() throws InterruptedException {
                        drawSendTable();
                        return null;
                    }
                };

                task.stateProperty().addListener(new ChangeListener<State>() {
                    @Override
                    public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                        if (newState == State.RUNNING) {
                            ZenriTra.wall.getChildren().add(ws);
                        }
                    }
                });
                
                task.stateProperty().addListener(new ChangeListener<State>() {
                    @Override
                    public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                        if (newState == State.SUCCEEDED) {
                            ZenriTra.wall.getChildren().remove(ws);
                            mailBorders.leftColStatusLbl.setText("--SEND--");
                            leftWall.getChildren().removeAll(leftWall.getChildren());
                            mailBorders.leftContainer.autosize();
                            leftWall.getChildren().add(sendTbl);
                            leftColStatus = "send";

                        }
                        
                        if (newState == State.FAILED) {
                            ZenriTra.wall.getChildren().remove(ws);
                            MessageScreen ms = new MessageScreen("Could not open sendbox");
                            ZenriTra.wall.getChildren().add(ms);
                        }
                    }
                });
                new Thread(task).start();
            }
        });

        // Opens a blank compose form in the right column, with the recipient box filled from
        // contactsForCbx.
        mailBorders.newMailBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                newMailForm = new NewMailForm();
                // selectFirst runs on each pass, but its effect is only that the first entry ends
                // up selected whenever the list is not empty.
                for (int i = 0; i < contactsForCbx.size(); i++) {
                    newMailForm.toCbx.getItems().add(contactsForCbx.get(i));
                    newMailForm.toCbx.getSelectionModel().selectFirst();
                }
                // Clears the right column so that only one form is shown at a time.
                rightWall.getChildren().removeAll(rightWall.getChildren());
                rightWall.getChildren().add(newMailForm);

            }
        }
        );
        /**
         * Select a mail and open it.
         */
        mailBorders.selectBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                viewMailForm = new ViewMailForm();
                tempMail = new Mail();

                // Get selected Mail from the table
                try {
                    int index;

                    // The table rows are in reverse order, so the row index is converted back to a
                    // position in mails.
                    if (leftColStatus.equals("inbox")) {
                        index = inboxTbl.getSelectionModel().getSelectedIndex();
                    } else {
                        index = sendTbl.getSelectionModel().getSelectedIndex();
                    }
                    
                    // With 5 mails and row 0 selected this reads mails.get(4). With nothing
                    // selected the index is -1, get(5) throws, and the catch below shows the
                    // prompt.
                    tempMail = mails.get(mails.size() - 1 - index);

                } catch (Exception ex) {
                    MessageScreen ms = new MessageScreen("Please select a message");
                    ZenriTra.wall.getChildren().add(ms);
                    return;
                }

                // Draw the mail form.
                try {
                    // Add data for form. From choice box only.
                    /**
                     * Contacts are previously loaded. Method getContacts is
                     * called on class constructor.
                     */
                    for (int i = 0; i < contacts.size(); i++) {
                        // The bound is contacts.size(), so the final "--All--" entry is left out
                        // and choice index i matches contacts index i, as the select(i) calls
                        // below need.
                        viewMailForm.fromCbx.getItems().add(contactsForCbx.get(i));
                    }

                    if (leftColStatus.equals("inbox")) {
                        viewMailForm.fromLbl.setText("From");

                        for (int i = 0; i < contacts.size(); i++) {
                            // A contact matches only when both user id and user type agree, since
                            // the id alone is compared together with its type.
                            if ((contacts.get(i).getUserId() == tempMail.getSenderId())
                                    && (contacts.get(i).getUserType().equals(tempMail.getSenderType()))) {
                                viewMailForm.fromCbx.getSelectionModel().select(i);
                            }

                        }

                    } else {
                        // In the send box the same control shows the receiver, so only its label
                        // changes.
                        viewMailForm.fromLbl.setText("To");

                        for (int i = 0; i < contacts.size(); i++) {
                            if ((contacts.get(i).getUserId() == tempMail.getReceiverId())
                                    && (contacts.get(i).getUserType().equals(tempMail.getReceiverType()))) {
                                viewMailForm.fromCbx.getSelectionModel().select(i);
                            }
                        }
                    }

                    viewMailForm.titleTf.setText(tempMail.getTitle());
                    // getDate is passed to the Date(long) constructor, which reads it as
                    // milliseconds since the epoch.
                    viewMailForm.dateLbl.setText("Message send at: " + new Date(tempMail.getDate()).toString());
                } catch (Exception ex) {
                    /**
                     * Nothing to do.
                     */
                }
                // The form is shown before its content arrives; the content area is filled when
                // the task below succeeds.
                rightWall.getChildren().removeAll(rightWall.getChildren());
                rightWall.getChildren().add(viewMailForm);

                /**
                 * Get content from server
                 */
                // Each load has a wait screen of its own, so a second load cannot leave the first one up.
                final WaitScreen ws = new WaitScreen();
                Task task = new Task<Void>() {
                    @Override
                    protected Void call() throws InterruptedException {
                        // Replaces tempMail with the server copy for the same mail id; the success
                        // listener reads its content.
                        tempMail = port.getMailContentG(ticket, userType, tempMail.getMailId());
                        return null;
                    }
                };

                task.stateProperty().addListener(new ChangeListener<State>() {
                    @Override
                    public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                        if (newState == State.RUNNING) {
                            ZenriTra.wall.getChildren().add(ws);
                        }
                    }
                });

                task.stateProperty().addListener(new ChangeListener<State>() {
                    @Override
                    public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                        if (newState == State.SUCCEEDED) {
                            ZenriTra.wall.getChildren().remove(ws);
                            // Runs on the JavaFX thread, after call has stored the new tempMail.
                            viewMailForm.contentTa.setText(tempMail.getContent());
                        }
                        if (newState == State.FAILED){
                            ZenriTra.wall.getChildren().remove(ws);
                            MessageScreen ms = new MessageScreen("Could not get mail content");
                            ZenriTra.wall.getChildren().add(ms);
                        }
                    }
                });

                new Thread(task).start();

            }

        });

    }

    // get the contacts
    private void getContacts() {
        contacts = new ArrayList<Contact>();
        contactsForCbx = new ArrayList<String>();
        
        try {
            contacts = port.getContactsG(ticket, userType);
        } catch (Exception e) {
            MessageScreen ms = new MessageScreen("Could not connect to server");
            ZenriTra.wall.getChildren().add(ms);
        }
        if (!contacts.isEmpty()) {
            for (int i = 0; i < contacts.size(); i++) {
                // For example, a contact of type "teacher" named "ann" is shown as "teacher -
                // ann".
                contactsForCbx.add(contacts.get(i).getUserType() + " - " + contacts.get(i).getUsername());
            }
            // Kept last so the send handler can treat the last index as "everyone".
            contactsForCbx.add("--All--");
        }
    }

    // get the inbox mails and convert them into MailForTable to be used for the table
    private synchronized void drawInboxTable() {
        getInboxMails();
        int i;
        mailsForTable = new ArrayList<MailForTable>();
        // The loop walks mails backwards, so the last mail from the server becomes row 0.
        for (i = mails.size() - 1; i >= 0; i--) {
            mft = new MailForTable();
            if (mails.get(i).isIsread()) {
                mft.setIsRead("Yes");
            } else {
                mft.setIsRead("No");
            }
            mft.setDate(new Date(mails.get(i).getDate()));
            mft.setMailId(mails.get(i).getMailId());
            mft.setSenderName(mails.get(i).getSenderName());
            mft.setTitle(mails.get(i).getTitle());

            mailsForTable.add(mft);
        }
        
        // With integer division, a width of 800 gives a table of 400 and a minimum of 100 for each
        // of the four columns.
        int tablewidth = width / 2;
        inboxTbl = new TableView();
        isReadCol = new TableColumn("is read?");
        fromCol = new TableColumn("From");
        titleCol = new TableColumn("Title");
        dateCol = new TableColumn("Date");
        fromCol.setMinWidth(tablewidth / 4);
        titleCol.setMinWidth(tablewidth / 4);
        dateCol.setMinWidth(tablewidth / 4);
        isReadCol.setMinWidth(tablewidth / 4);
        inboxTbl.getColumns().addAll(isReadCol, fromCol, titleCol, dateCol);
        

        ObservableList<MailForTable> data
                = FXCollections.observableArrayList(
                        mailsForTable
                );
        
        // Each PropertyValueFactory name must match a property getter on MailForTable, or the
        // column shows empty cells.
        isReadCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("isRead"));
        fromCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("senderName"));
        titleCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("title"));
        dateCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("date"));
        
        inboxTbl.setItems(data);

    }

    // similar to inbox
    private synchronized void drawSendTable() {

        getSendMails();

        int tablewidth = width / 2;
        sendTbl = new TableView();
        toCol = new TableColumn("To");
        titleCol = new TableColumn("Title");
        dateCol = new TableColumn("Date");
        // With a width of 800 each of the three columns gets a minimum of 400 / 3 = 133.
        toCol.setMinWidth(tablewidth / 3);
        titleCol.setMinWidth(tablewidth / 3);
        dateCol.setMinWidth(tablewidth / 3);
        sendTbl.getColumns().addAll(toCol, titleCol, dateCol);

        mailsForTable = new ArrayList<MailForTable>();
        int i;
        // Same reversal as the inbox, so the index conversion in Select holds for both tables.
        for (i = mails.size() - 1; i >= 0; i--) {

            mft = new MailForTable();
            mft.setDate(new Date(mails.get(i).getDate()));
            mft.setMailId(mails.get(i).getMailId());
            mft.setReceiverName(mails.get(i).getReceiverName());
            mft.setTitle(mails.get(i).getTitle());

            mailsForTable.add(mft);
        }

        ObservableList<MailForTable> data
                = FXCollections.observableArrayList(
                        mailsForTable
                );
        toCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("receiverName"));
        titleCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("title"));
        dateCol.setCellValueFactory(new PropertyValueFactory<MailForTable, String>("date"));
        sendTbl.setItems(data);
    }

    private void getInboxMails() {

        // Starts from an empty list so that mails is not left holding the other box's mails if the
        // call throws.
        mails = new ArrayList<Mail>();
        try {
            mails = port.getInboxMailsG(ticket, userType);
            // A negative id on the first entry is treated as no mails, and the list is replaced
            // with an empty one.
            if (mails.get(0).getMailId() < 0) {
                mails = new ArrayList<Mail>();
            }
        } catch (Exception e) {
            // The loads run in a Task, off the JavaFX thread.
            MessageScreen ms = new MessageScreen("Could not connect to server");
            Platform.runLater(() -> ZenriTra.wall.getChildren().add(ms));
           
        }
    }

    /**
     * Same as getInboxMails, but it fetches the mails this user has sent.
     */
    private void getSendMails() {

        mails = new ArrayList<Mail>();
        try {
            mails = port.getSendMailsG(ticket, userType);
            if (mails.get(0).getMailId() < 0) {
                mails = new ArrayList<Mail>();
            }
        } catch (Exception e) {
            // The loads run in a Task, off the JavaFX thread.
            MessageScreen ms = new MessageScreen("Could not connect to server");
            Platform.runLater(() -> ZenriTra.wall.getChildren().add(ms));
        }
    }

    // Main borders
    private class MailBorders extends BorderPane {

        public Label leftColStatusLbl; // label on the status of left column (inbox or send)
        private Label titleLbl;
        private HBox navigationHb;
        private HBox leftControlsHb;
        private HBox rightControlsHb;
        public Button backBtn, selectBtn, inboxBtn, sendMailsBtn, newMailBtn;
        private VBox leftColVb;
        private VBox rightColVb;
        public StackPane leftContainer;
        public StackPane rightContainer;
        public ScrollPane sp;

        // Class Constructor
        public MailBorders(int _width, int _height) {
            // Pref, max and min are all set to one value, so the pane keeps exactly this size.
            setPrefSize(_width, _height);
            setMaxSize(_width, _height);
            setMinSize(_width, _height);

            // Title label
            titleLbl = new Label();
            // The title takes 15% of the height; at a height of 600 that is 90.
            titleLbl.setPrefSize(_width, _height * 0.15);
            titleLbl.setMaxSize(_width, _height * 0.15);
            titleLbl.setMinSize(_width, _height * 0.15);
            titleLbl.setAlignment(Pos.CENTER);
            titleLbl.setText("Messages");
            titleLbl.getStyleClass().add("mailTitle");

            // navigation Hbox
            setTop(titleLbl);
            navigationHb = new HBox();
            navigationHb.setAlignment(Pos.CENTER_LEFT);
            // At a height of 600 the navigation bar is 60 high.
            navigationHb.setPrefSize(_width, _height / 10);
            navigationHb.setMaxSize(_width, _height / 10);
            navigationHb.setMinSize(_width, _height / 10);
            navigationHb.setPadding(new Insets(15, 10, 15, 10));
            navigationHb.setSpacing(10);
            navigationHb.getStyleClass().add("mailNavigation");

            // Navigation buttons
            backBtn = new Button("Back");
            // Replaces everything on the main wall with a new main menu, which drops this screen.
            backBtn.setOnAction(new EventHandler<ActionEvent>() {
                public void handle(ActionEvent e) {
                    MainMenuScreen mms = new MainMenuScreen();
                    ZenriTra.wall.getChildren().removeAll(ZenriTra.wall.getChildren());
                    ZenriTra.wall.getChildren().add(mms);
                }
            });
            selectBtn = new Button("Select");
            navigationHb.getChildren().addAll(backBtn, selectBtn);
            setBottom(navigationHb);

            // left column of the borderpane.
            leftColVb = new VBox();
            // prefHeight returns the pref height set above, so at 800 by 600 each column is 400
            // wide and 600 - 60 - 90 = 450 high.
            leftColVb.setPrefSize(_width / 2, _height - navigationHb.prefHeight(Double.NEGATIVE_INFINITY) - titleLbl.prefHeight(Double.NEGATIVE_INFINITY));
            leftColVb.setMaxSize(_width / 2, _height - navigationHb.prefHeight(Double.NEGATIVE_INFINITY) - titleLbl.prefHeight(Double.NEGATIVE_INFINITY));
            leftColVb.setMinSize(_width / 2, _height - navigationHb.prefHeight(Double.NEGATIVE_INFINITY) - titleLbl.prefHeight(Double.NEGATIVE_INFINITY));

            setLeft(leftColVb);

            // right column of the borderpane
            rightColVb = new VBox();
            rightColVb.setPrefSize(_width / 2, _height - navigationHb.prefHeight(Double.NEGATIVE_INFINITY) - titleLbl.prefHeight(Double.NEGATIVE_INFINITY));
            rightColVb.setMaxSize(_width / 2, _height - navigationHb.prefHeight(Double.NEGATIVE_INFINITY) - titleLbl.prefHeight(Double.NEGATIVE_INFINITY));
            rightColVb.setMinSize(_width / 2, _height - navigationHb.prefHeight(Double.NEGATIVE_INFINITY) - titleLbl.prefHeight(Double.NEGATIVE_INFINITY));
            setRight(rightColVb);

            // Controls for left container
            leftControlsHb = new HBox();
            // The control bar takes 10% of the height, 60 at a height of 600.
            leftControlsHb.setPrefSize(_width / 2, _height * 0.1);
            leftControlsHb.setMaxSize(_width / 2, _height * 0.1);
            leftControlsHb.setMinSize(_width / 2, _height * 0.1);
            leftControlsHb.setAlignment(Pos.CENTER_LEFT);

            leftColVb.getChildren().add(leftControlsHb);
            leftControlsHb.setPadding(new Insets(15, 10, 15, 10));
            leftControlsHb.setSpacing(10);

            leftColStatusLbl = new Label("--INBOX--");
            inboxBtn = new Button("Inbox");
            sendMailsBtn = new Button("Send");

            leftControlsHb.getChildren().addAll(leftColStatusLbl, inboxBtn, sendMailsBtn);

            // Controls for right container
            rightControlsHb = new HBox();
            rightControlsHb.setPrefSize(_width / 2, _height * 0.1);
            rightControlsHb.setMaxSize(_width / 2, _height * 0.1);
            rightControlsHb.setMinSize(_width / 2, _height * 0.1);
            rightControlsHb.setAlignment(Pos.CENTER_LEFT);
            rightControlsHb.setPadding(new Insets(15, 10, 15, 10));

            rightControlsHb.setSpacing(10);
            rightColVb.getChildren().add(rightControlsHb);
            newMailBtn = new Button("New Mail");
            rightControlsHb.getChildren().add(newMailBtn);

            // Left Container
            leftContainer = new StackPane();
            // The list area gets the column height minus its control bar, 450 - 60 = 390 in the
            // example, so the bar and the list fill the column.
            leftContainer.setPrefSize(_width / 2, leftColVb.prefHeight(Double.NEGATIVE_INFINITY) - leftControlsHb.prefHeight(Double.NEGATIVE_INFINITY));
            leftContainer.setMaxSize(_width / 2, leftColVb.prefHeight(Double.NEGATIVE_INFINITY) - leftControlsHb.prefHeight(Double.NEGATIVE_INFINITY));
            leftContainer.setMinSize(_width / 2, leftColVb.prefHeight(Double.NEGATIVE_INFINITY) - leftControlsHb.prefHeight(Double.NEGATIVE_INFINITY));

            // Right container
            sp = new ScrollPane();
            rightContainer = new StackPane();
            // The right content sits in a ScrollPane of the same size, so a tall form scrolls
            // instead of growing the column.
            sp.setPrefSize(_width / 2, rightColVb.prefHeight(Double.NEGATIVE_INFINITY) - rightControlsHb.prefHeight(Double.NEGATIVE_INFINITY));
            sp.setMaxSize(_width / 2, rightColVb.prefHeight(Double.NEGATIVE_INFINITY) - rightControlsHb.prefHeight(Double.NEGATIVE_INFINITY));
            sp.setMinSize(_width / 2, rightColVb.prefHeight(Double.NEGATIVE_INFINITY) - rightControlsHb.prefHeight(Double.NEGATIVE_INFINITY));

            leftColVb.getChildren().add(leftContainer);
            rightColVb.getChildren().add(sp);
            sp.setContent(rightContainer);

        }
    }

    // View mail form. This form is used to view mail contents
    private class ViewMailForm extends VBox {

        public ChoiceBox fromCbx;
        public TextField titleTf;
        public TextArea contentTa;
        public Label dateLbl;
        public Label fromLbl,  titleLbl, contentLbl;

        public ViewMailForm() {
            super();
            setSpacing(10);
            fromLbl = new Label("From:");
            titleLbl = new Label("Message Title");
            contentLbl = new Label("Message Content");

            // Its items and selection are set by the Select handler after the form is built.
            fromCbx = new ChoiceBox();
            fromCbx.setMaxWidth(width / 2);
            titleTf = new TextField();
            titleTf.setPrefWidth(width / 2);
            titleTf.setMaxWidth(width / 2);
            titleTf.setMinWidth(width / 2);
            contentTa = new TextArea();
            contentTa.setPrefSize(width / 2, 100);
            contentTa.setWrapText(true);
            contentTa.setEditable(false);
            dateLbl = new Label();

            fromCbx.setDisable(true);
            titleTf.setEditable(false);
            contentTa.setEditable(false);

            getChildren().addAll(fromLbl,fromCbx, titleLbl,titleTf, contentLbl, contentTa, dateLbl);
        }
    }
    // New mail form. This is used to compose new mails.
    private class NewMailForm extends VBox {
        public ChoiceBox toCbx;
        public TextField titleTf;
        public TextArea  contentTa;
        public Label toLbl;
        public Label titleLbl,contentLbl,newLbl;
        public Button sendBtn;

        public NewMailForm() {

            super();
            setSpacing(10);
            newLbl = new Label("New Mail");
            toLbl = new Label("To:");
            toCbx = new ChoiceBox();
            titleLbl = new Label("Message title");
            contentLbl = new Label("Message Content");
            
            toLbl.setMaxWidth(width/2);
            titleTf = new TextField();
            titleTf.setPrefWidth(width / 2);
            titleTf.setMaxWidth(width / 2);
            titleTf.setMinWidth(width / 2);
            contentTa = new TextArea();
            contentTa.setPrefSize(width / 2, 100);
            contentTa.setWrapText(true);

            toCbx.setDisable(false);
            titleTf.setEditable(true);
            contentTa.setEditable(true);
            sendBtn = new Button("Send");


            sendBtn.setOnAction(new EventHandler<ActionEvent>() {
                public void handle(ActionEvent e) {
                    // Each load has a wait screen of its own, so a second load cannot leave the first one up.
                    final WaitScreen ws = new WaitScreen();
                    Task task = new Task<Void>(){
                        @Override
                        protected Void call() throws InterruptedException {
                            // The last index is the "--All--" entry, so that case sends one
                            // announcement to the whole contacts list.
                            if (toCbx.getSelectionModel().getSelectedIndex() == contactsForCbx.size() - 1) {
                                sendMailResponse = port.sendAnnouncementG(ticket, userType, contacts, titleTf.getText(), contentTa.getText());
                            } else {
                                // Any other index is also an index into contacts, because both
                                // lists were built in the same order.
                                sendMailResponse = port.sendMailG(ticket, userType, contacts.get(toCbx.getSelectionModel().getSelectedIndex()).getUserType(), contacts.get(toCbx.getSelectionModel().getSelectedIndex()).getUserId(), titleTf.getText(), contentTa.getText());
                            }

                            return null;
                        }
                    };

                    task.stateProperty().addListener(new ChangeListener<State>() {
                        @Override
                        public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                            if (newState == State.RUNNING) {
                                ZenriTra.wall.getChildren().add(ws);
                            }
                        }
                    });
                    
                    task.stateProperty().addListener(new ChangeListener<State>() {
                        @Override
                        public void changed(ObservableValue<? extends State> observableValue, State oldState, State newState) {
                            // SUCCEEDED only means the call returned; the returned code then
                            // decides which message is shown.
                            if (newState == State.SUCCEEDED) {
                                ZenriTra.wall.getChildren().remove(ws);
                                if (sendMailResponse > 0) {
                                    MessageScreen ms = new MessageScreen("Message send");
                                    ZenriTra.wall.getChildren().add(ms);
                                } else {
                                    MessageScreen ms = new MessageScreen("Could not send message");
                                    ZenriTra.wall.getChildren().add(ms);
                                }
                                sendMailResponse = -1;
                            }
                            
                            // FAILED covers an exception thrown by the web service call inside
                            // call.
                            if (newState == State.FAILED) {
                                ZenriTra.wall.getChildren().remove(ws);
                                MessageScreen ms = new MessageScreen("Could not send message");
                                ZenriTra.wall.getChildren().add(ms);
                            }
                        }
                    });
                    
                    new Thread(task).start();

                }
            });

            // The form is only added to the screen by the New Mail handler, which fills toCbx
            // first.
            getChildren().addAll(newLbl,toLbl, toCbx, titleLbl,titleTf, contentLbl,contentTa, sendBtn);
        }
    }
}
