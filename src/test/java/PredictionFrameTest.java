/*
 * Checks the prediction screen of the simulator through its Swing fields, pressing buttons and
 * firing events directly from the test thread. Before each test, open() builds a new
 * SimulatorFrame and walks from the simulator button to the prediction button, so every test
 * starts from a fresh screen. The tests cover store-size presets filling the inputs, Enter
 * re-splitting customers and staff, simulating and clearing the statistics, key filtering with its
 * warning dialog, and the pie-chart buttons. Each test then reads the results back from the text
 * fields.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PredictionFrameTest {

	/**
	 * Replaced before every test by open(), so no state carries over between tests.
	 */
	PredictionFrame prediction;

	@BeforeEach
	void open() {
		// The simulator button is clicked before the prediction button, as a user would, and the
		// prediction screen is then taken from the frame's field.
		SimulatorFrame app = new SimulatorFrame();
		app.simulatorButton.doClick();
		app.predictionButton.doClick();
		prediction = app.predictionFrame;
		// The prediction screen must be placed straight into the main frame's content pane.
		assertSame(app.mainFrame.getContentPane(), prediction.getParent());
	}

	/**
	 * Throws NumberFormatException on empty or non-digit text, so only use it on fields that must
	 * hold an integer.
	 */
	static int number(JTextField field) {
		return Integer.parseInt(field.getText());
	}

	/**
	 * Sums the four profile counts; tests compare this with the customer count to show that the
	 * split adds back up to the total.
	 */
	int profileTotal() {
		return number(prediction.noviceC) + number(prediction.quickC) + number(prediction.familyC)
				+ number(prediction.professionalC);
	}

	@Test
	void presetFillsInputsAndSplitsCustomersAndStaff() {
		// Blanking the customer count first lets the large-store preset put in its own value: 15
		// tills, 30 staff split 22 experienced and 8 trainee, and 400 customers spread over the
		// profiles.
		prediction.customers.setText("");
		prediction.storeSizeMenu.setSelectedItem(prediction.largeStore);
		assertEquals("15", prediction.normalTills.getText());
		assertEquals("30", prediction.staff.getText());
		assertEquals("400", prediction.customers.getText());
		assertEquals(400, profileTotal());
		assertEquals("22", prediction.experiencedS.getText());
		assertEquals("8", prediction.traineeS.getText());

		// a customer count the user typed survives the next preset
		prediction.customers.setText("123");
		// The busy-store preset still changes tills and staff (15 experienced, 5 trainee), but the
		// profiles are split from the typed 123.
		prediction.storeSizeMenu.setSelectedItem(prediction.busyStore);
		assertEquals("10", prediction.normalTills.getText());
		assertEquals("123", prediction.customers.getText());
		assertEquals(123, profileTotal());
		assertEquals("15", prediction.experiencedS.getText());
		assertEquals("5", prediction.traineeS.getText());
	}

	@Test
	void enterInCustomersAndStaffRedoesTheSplits() {
		prediction.customers.setText("57");
		// postActionEvent fires the field's action listeners just as Enter would.
		prediction.customers.postActionEvent();
		assertEquals(57, profileTotal());

		// 15 staff split as 11 experienced and 4 trainee.
		prediction.staff.setText("15");
		prediction.staff.postActionEvent();
		assertEquals("11", prediction.experiencedS.getText());
		assertEquals("4", prediction.traineeS.getText());

		prediction.staff.setText("");
		prediction.experiencedS.setText("");
		prediction.traineeS.setText("");
		// With staff blank, Enter still leaves the split at 11 and 4, the split from the last
		// valid staff count, rather than failing or leaving the fields empty.
		prediction.staff.postActionEvent();
		assertEquals("11", prediction.experiencedS.getText());
		assertEquals("4", prediction.traineeS.getText());
	}

	@Test
	void simulateFillsStatisticsAndClearAllZeroesFields() {
		prediction.customers.setText("100");
		prediction.simulate.doClick();
		for (JTextField field : new JTextField[] { prediction.avgHappinessT, prediction.NhappinessT,
				prediction.QhappinessT, prediction.FhappinessT, prediction.PhappinessT }) {
			// Every happiness figure, the average and each profile, must parse as a double from 0
			// to 1.
			double happiness = Double.parseDouble(field.getText());
			assertTrue(happiness >= 0 && happiness <= 1, field.getText());
		}
		int items = number(prediction.aItemsT);
		assertTrue(items >= 5 && items <= 60, prediction.aItemsT.getText());

		// Clear should write "0" into each input and happiness field listed below; the items field
		// is checked separately after the next simulate.
		prediction.clearMenusButton.doClick();
		for (JTextField field : new JTextField[] { prediction.noviceC, prediction.normalTills,
				prediction.basketTills, prediction.counters, prediction.staff, prediction.customers,
				prediction.promotions, prediction.quickC, prediction.familyC, prediction.professionalC,
				prediction.traineeS, prediction.experiencedS, prediction.NhappinessT,
				prediction.FhappinessT, prediction.QhappinessT, prediction.PhappinessT,
				prediction.avgHappinessT }) {
			assertEquals("0", field.getText());
		}

		// no customers: nothing to average, and no division by zero
		prediction.simulate.doClick();
		assertEquals("0", prediction.aItemsT.getText());
		// The happiness average is a double 0.0 / 0.0, which gives NaN instead of throwing.
		assertEquals("NaN", prediction.avgHappinessT.getText());
	}

	/**
	 * Calls every key listener directly with a KEY_PRESSED event, so the handlers run at once on
	 * the test thread and no real keystroke edits the text.
	 */
	void press(JTextField field, int keyCode, char keyChar) {
		for (KeyListener listener : field.getKeyListeners()) {
			listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar));
		}
	}

	@Test
	void onlyKeysTypingOtherThanDigitsWarnAndRestoreThePreset() {
		// Every 200 ms on the event thread this disposes any showing JDialog, so a warning raised
		// while a listener runs cannot leave the test stuck.
		Timer closeWarning = new Timer(200, e -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					window.dispose();
				}
			}
		});
		closeWarning.start();
		prediction.staff.setText("25");
		press(prediction.staff, KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
		press(prediction.staff, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		press(prediction.staff, KeyEvent.VK_DELETE, (char) 127);
		press(prediction.staff, KeyEvent.VK_NUMPAD5, '5');
		press(prediction.staff, KeyEvent.VK_5, '5');
		press(prediction.staff, KeyEvent.VK_BACK_SPACE, '\b');
		// Shift, arrows, delete, digits from either keypad and backspace are all accepted, so the
		// typed 25 is kept.
		assertEquals("25", prediction.staff.getText());

		// A letter triggers the warning, and the staff text is replaced with 15.
		press(prediction.staff, KeyEvent.VK_A, 'a');
		closeWarning.stop();
		assertEquals("15", prediction.staff.getText());
	}

	@Test
	void pieChartButtonsChartTheFields() {
		// GraphMainPanel is an inner class, so it is created on the prediction instance.
		PredictionFrame.GraphMainPanel buttons = prediction.new GraphMainPanel();
		buttons.HappinessButton.doClick();
		assertTrue(prediction.chartFrame.isVisible());
		// Before any simulation the happiness chart shows 0 for Novice.
		assertEquals(0, prediction.gPanel.data.getValue("Novice").doubleValue());

		prediction.customers.setText("100");
		// Simulating 100 customers gives the profile and happiness fields values for the charts to
		// match.
		prediction.simulate.doClick();

		buttons.ProfileButton.doClick();
		assertTrue(prediction.chartFrame.isVisible());
		assertEquals("Customer Profiles", prediction.gPanel.chart.getTitle().getText());
		// Each slice of the profile chart must equal the matching customer field.
		assertEquals(number(prediction.noviceC), prediction.gPanel.data.getValue("Novice").intValue());
		assertEquals(number(prediction.quickC), prediction.gPanel.data.getValue("Quick").intValue());
		assertEquals(number(prediction.familyC), prediction.gPanel.data.getValue("Family").intValue());
		assertEquals(number(prediction.professionalC),
				prediction.gPanel.data.getValue("Professional").intValue());

		buttons.HappinessButton.doClick();
		assertTrue(prediction.chartFrame.isVisible());
		assertEquals("Customer Happiness", prediction.gPanel.chart.getTitle().getText());
		// Each slice of the happiness chart must equal the matching happiness field, parsed as a
		// double.
		assertEquals(Double.parseDouble(prediction.NhappinessT.getText()),
				prediction.gPanel.data.getValue("Novice").doubleValue());
		assertEquals(Double.parseDouble(prediction.QhappinessT.getText()),
				prediction.gPanel.data.getValue("Quick").doubleValue());
		assertEquals(Double.parseDouble(prediction.FhappinessT.getText()),
				prediction.gPanel.data.getValue("Family").doubleValue());
		assertEquals(Double.parseDouble(prediction.PhappinessT.getText()),
				prediction.gPanel.data.getValue("Professional").doubleValue());
	}
}
