/*
 * Logs in, opens Play and waits for the sections screen's first-visit timeline to stop. It then
 * dismisses the lower assistant's balloon and checks two things: a click on the dragon's image
 * shows the first sections help tip at full opacity, and a click on that balloon hides it.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.animation.Animation;
import javafx.scene.Node;
import javafx.scene.control.Label;

import org.junit.jupiter.api.Test;

/** The dragon's tips for the screen, and the bubble that a click dismisses. */
class AssistantsTest extends Harness {

    @Test
    void aClickOnTheDragonShowsTheScreensFirstTipAndOneOnTheBubbleDismissesIt() {
        click(field(logIn("maria", "maria123"), "playBtn"));
        waitUntil(() -> ZenriTra.sc.sectionsScreen != null && ZenriTra.sc.sectionsScreen.getScene() != null);
        // the first visit's tutorial (16 s) speaks through the assistants; the student clicks after it
        waitUntil(40, () -> ((Animation) field(ZenriTra.sc.sectionsScreen, "timeline")).getStatus() == Animation.Status.STOPPED);
        AssistantsPane.Assistant dragon = ZenriTra.sc.rightRegion.topAssistant;
        Node balloon = field(dragon, "balloon");
        Label words = field(dragon, "balloonLabel");

        // the tutorial ends with the wizard's "click on the bubble to dismiss it", which lies over the dragon
        Node wizardBalloon = field(ZenriTra.sc.rightRegion.bottomAssistant, "balloon");
        // Without this the click on the dragon would land on the other balloon instead.
        click(wizardBalloon);
        waitUntil(5, () -> !wizardBalloon.isVisible());

        click(field(dragon, "image"));
        assertEquals(ZenriTra.constants.sectionsDragonHelp.get(0), fx(() -> words.getText()));
        // Opacity only counts while the balloon is visible: a hidden balloon yields 0, and one
        // still fading in yields less than 1.0, so both fail.
        assertEquals(1.0, fx(() -> balloon.isVisible() ? balloon.getOpacity() : 0));

        click(balloon);
        waitUntil(5, () -> !balloon.isVisible());
    }
}
