/*
 * Handles the end of a login task for a LoginScreen by reading the ticket that the task stored in
 * the shared profile. A negative ticket puts the screen back in its ready state with an error
 * text. Otherwise, with animations off, the login continues at once.
 */
package zenritra;

import javafx.concurrent.WorkerStateEvent;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.image.Image;

/**
 * Handles the result of the login task.
 */
class LoginResultHandler implements EventHandler<WorkerStateEvent> {

    final LoginScreen loginScreen;

    LoginResultHandler(LoginScreen screen) {
        this.loginScreen = screen;
    }

    @Override
    public void handle(final WorkerStateEvent ae) {
        if (ZenriTra.curprof.loginInfo.getTicket().intValue() < 0) {
            loginScreen.enterAn.stop();
            loginScreen.btnLogin.setDisable(false);
            loginScreen.checkVB.setDisable(false);
            loginScreen.btnLogin.setImage(new Image(this.getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/Button up (Login).png")));

            loginScreen.message.setText("Λάθος όνομα χρήστη ή κωδικός.");
            ZenriTra.wall.setCursor(Cursor.DEFAULT);
        } else {
            // With animations on, this does nothing on success, because the screen's pulse
            // animation polls the task state itself.
            if (!ZenriTra.animationsOn) {
                loginScreen.btnLoginPressedCont();
            }
        }

        loginScreen.noConnection.stop();
    }
}
