/*
 * Checks the main simulator window: the welcome screen and its clock, moving between the
 * simulator, about and graph views, and the help viewer. Before each test a new SimulatorFrame is
 * built. waitFor polls for things that change on other threads, and field reads private members of
 * the help window through reflection.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.JEditorPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SimulatorFrameTest {

	SimulatorFrame app;

	@BeforeEach
	void open() {
		app = new SimulatorFrame();
	}

	/**
	 * Polls up to 100 times, 50 ms apart (about 5 seconds), and stops early once the condition
	 * holds; the final assert fails if it never did.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	void startsOnWelcomeScreenAndRefreshesClock() throws Exception {
		assertTrue(app.mainFrame.isVisible());
		assertSame(app.mainFrame.getContentPane(), app.mainPanel.getParent());
		assertSame(app.mainPanel, app.testLabel.getParent());
		assertEquals("Welcome to Buyright Superstores Simulator", app.testLabel.getText());
		// one till counted for each of the 7 normal tills
		assertEquals(7, app.buyrite.numberOfTills);

		// The clock is filled in later, so the test waits until it shows any text.
		waitFor(() -> !app.clock.getText().isEmpty());
		String[] shown = new String[2];
		// Both reads run in one task on the event dispatch thread, so the clock text and the
		// formatted date are compared at the same point.
		SwingUtilities.invokeAndWait(() -> {
			shown[0] = app.clock.getText();
			shown[1] = app.sdf.format(app.buyrite.currentDate);
		});
		assertEquals(shown[1], shown[0]);
		// Before any simulation the customer label holds only its prefix, with no number.
		assertEquals("Customers: ", app.totalCustomers.getText());
	}

	@Test
	void simulatorShowsReactionAndPredictionAndAboutShowsItsText() {
		app.simulatorButton.doClick();
		assertSame(app.mainFrame.getContentPane(), app.mainPanel.getParent());
		assertSame(app.mainPanel, app.reactionButton.getParent());
		assertSame(app.mainPanel, app.predictionButton.getParent());

		// About takes the simulator buttons off the main panel and puts the label back with the
		// credits text.
		app.aboutButton.doClick();
		assertNull(app.reactionButton.getParent());
		assertSame(app.mainPanel, app.testLabel.getParent());
		assertEquals("Buyrite Superstore Simulation, coded by Alex Marlow and Sam Prescott.",
				app.testLabel.getText());
	}

	@Test
	void eachHelpTopicLoadsItsPage() throws Exception {
		app.helpButton.doClick();
		assertTrue(app.help.isVisible());
		// The tree and page pane are private to the help window, so reflection is needed to reach
		// them.
		JTree tree = field(app.help, "tree");
		JEditorPane htmlPane = field(app.help, "htmlPane");
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		assertEquals(4, root.getChildCount());
		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode topic = (DefaultMutableTreeNode) root.getChildAt(i);
			// Selecting a topic loads its page, perhaps later, so the test waits until the URL
			// path, with %20 decoded to a space, ends in "/<topic>.html" and the loaded text names
			// the topic.
			tree.setSelectionPath(new TreePath(topic.getPath()));
			String name = topic.toString();
			waitFor(() -> htmlPane.getPage() != null
					&& htmlPane.getPage().getPath().replace("%20", " ").endsWith("/" + name + ".html")
					&& text(htmlPane).contains(name));
		}
	}

	@Test
	void viewsShowsGraphSectionAndBackShowsWelcome() {
		app.simulatorButton.doClick();
		app.predictionButton.doClick();
		// The views button on the prediction screen swaps the main panel for the graph section.
		app.predictionFrame.views.doClick();
		assertSame(app.mainFrame.getContentPane(), app.graphPanel.getParent());
		assertSame(app.graphPanel, app.testLabel.getParent());
		assertEquals("Welcome to the graph plotting section of the system.", app.testLabel.getText());
		assertSame(app.graphPanel, app.simButtonPanel.getParent());
		assertSame(app.simButtonPanel, app.graphButton.getParent());
		assertSame(app.simButtonPanel, app.welcomeButton.getParent());

		// Welcome removes the graph panel and shows the main welcome panel again.
		app.welcomeButton.doClick();
		assertNull(app.graphPanel.getParent());
		assertSame(app.mainFrame.getContentPane(), app.mainPanel.getParent());
		assertEquals("Welcome to Buyright Superstores Simulator", app.testLabel.getText());
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	/**
	 * Returns the whole document text, or "" if it cannot be read, so waitFor simply keeps
	 * polling.
	 */
	static String text(JEditorPane pane) {
		try {
			return pane.getDocument().getText(0, pane.getDocument().getLength());
		} catch (Exception e) {
			return "";
		}
	}
}
