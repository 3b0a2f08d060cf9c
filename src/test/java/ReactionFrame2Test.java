/*
 * Checks the real-time reaction screen by driving its simulation step by step instead of letting
 * its timer run. Before each test, open() builds a SimulatorFrame and opens the reaction screen
 * from the simulator menu. start() picks the town-store preset, clicks Start and then stops
 * timeTimer, so only tick() moves the simulation on. The tests cover customers searching, joining
 * and leaving a till, the preset fallback, Stop, the search time for each profile and the checkout
 * rate.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReactionFrame2Test {

	ReactionFrame2 reaction;

	@BeforeEach
	void open() {
		SimulatorFrame app = new SimulatorFrame();
		app.simulatorButton.doClick();
		app.reactionButton.doClick();
		reaction = app.reactionFrame;
		assertSame(app.mainFrame.getContentPane(), reaction.getParent());
	}

	void start(String customers) {
		reaction.reactionMenu.setSelectedItem(reaction.townStore);
		reaction.customers.setText(customers);
		reaction.start.doClick();
		// the test drives the ticks itself
		reaction.timeTimer.stop();
	}

	void tick() {
		// Calls the timer's first listener with a null event, so the tick handler must not read
		// its event.
		reaction.timeTimer.getActionListeners()[0].actionPerformed(null);
	}

	int tillCount(int till) {
		// Parses the customer count shown on the given till's panel.
		return Integer.parseInt(reaction.panelArray[till].numberOfCustomersField.getText());
	}

	@Test
	void customersSearchJoinATillAndLeaveOnce() {
		start("3");
		assertFalse(reaction.start.isEnabled());
		// The town-store preset gives 9 tills, each shown as its own panel.
		assertEquals(9, reaction.panelArray.length);
		assertEquals(9, reaction.tillPanel.getComponentCount());
		for (ReactionSimPanel panel : reaction.panelArray) {
			assertEquals("Experienced", panel.typeOfStaffField.getText());
		}
		// every customer goes to till 0, which makes a repeated leave show in its count
		reaction.myRand = new Random() {
			public int nextInt(int bound) {
				return 0;
			}
		};
		// A copy is needed because leaving customers are removed from customerList.
		ArrayList<Customer> customers = new ArrayList<Customer>(reaction.customerList);
		for (int i = 0; i < customers.size(); i++) {
			// Item counts 5, 6 and 7 let each leave be told apart by the items field of the till.
			customers.get(i).setNumberOfItems(5 + i);
		}

		tick();
		assertTrue(customers.get(0).searching);
		for (Customer customer : customers) {
			// Moving timeEntered back by 1,000,000 ms ends the search at once, so the next tick
			// must join this customer; beforeJoining bounds timeTillJoined from below.
			customer.timeEntered -= 1000000;
			long beforeJoining = System.currentTimeMillis();
			tick();
			assertFalse(customer.searching);
			assertTrue(customer.timeTillJoined >= beforeJoining);
			assertEquals(0, customer.getTill());
			assertEquals(customer.getProfileName(), reaction.panelArray[0].typeOfCustomerField.getText());
		}
		assertEquals(3, tillCount(0));

		// the first customer in the list, then the last, then the one left
		int left = 0;
		for (int i : new int[] { 0, 2, 1 }) {
			Customer customer = customers.get(i);
			// Moving timeTillJoined back by 10,000,000 ms makes this customer due to leave on the
			// next tick.
			customer.timeTillJoined -= 10000000;
			tick();
			left++;
			assertEquals(3 - left, tillCount(0));
			assertEquals(Integer.toString(customer.getNumberOfItems()),
					reaction.panelArray[0].numberOfItemsField.getText());
			assertEquals(Integer.toString(3 - left), reaction.customers.getText());
			assertFalse(reaction.customerList.contains(customer));
			// A second tick must not take the same customer off again, which would show as a lower
			// count at till 0.
			tick();
			assertEquals(3 - left, tillCount(0));
			assertEquals(3 - left, reaction.numberOfCustomers);
		}
		assertEquals("0", reaction.customers.getText());
	}

	@Test
	void emptyCustomerFieldTakesPresetAndStopRemovesTills() {
		// as if the screen had been open a long time before Start
		reaction.currentTime = new Date(0);
		long beforeStart = System.currentTimeMillis();
		start("");
		// An empty customer field falls back to the town preset of 200.
		assertEquals("200", reaction.customers.getText());
		assertEquals(200, reaction.customerList.size());
		for (Customer customer : reaction.customerList) {
			assertTrue(customer.timeEntered >= beforeStart);
			// Entry times fall between Start and 20 seconds after, so arrivals are spread over
			// that window.
			assertTrue(customer.timeEntered < System.currentTimeMillis() + 20000);
		}
		assertSame(reaction, reaction.scroller.getParent());

		// Stop drops the till panels and the scroller and unlocks Start and the customer field for
		// a new run.
		reaction.stop.doClick();
		assertNull(reaction.panelArray);
		assertNull(reaction.scroller.getParent());
		assertEquals(0, reaction.tillPanel.getComponentCount());
		assertTrue(reaction.start.isEnabled());
		assertTrue(reaction.customers.isEditable());

		// Text that is not a number also falls back to the preset 200.
		start("abc");
		assertEquals("200", reaction.customers.getText());
		assertEquals(200, reaction.customerList.size());
	}

	@Test
	void searchTimeDependsOnProfile() {
		// Search time depends on the customer count as well as the profile, so it is fixed at 200
		// here.
		reaction.numberOfCustomers = 200;
		Customer customer = new Customer();
		customer.setProfileName("Novice");
		assertEquals(322, reaction.getSearchTime(customer));
		customer.setProfileName("Quick");
		assertEquals(231, reaction.getSearchTime(customer));
		customer.setProfileName("Family");
		assertEquals(231, reaction.getSearchTime(customer));
		customer.setProfileName("Professional");
		assertEquals(230, reaction.getSearchTime(customer));
	}

	@Test
	void checkoutRateDependsOnTillItems() {
		start("1");
		// Till 0 with 13 items gets a rate of 1 item every 10 seconds; till 1 with 12 items gets 1
		// item every 15 seconds; redraw sets both speed and the rate field.
		reaction.tillList.get(0).numberOfItems = 13;
		reaction.tillList.get(1).numberOfItems = 12;
		reaction.redraw();
		assertEquals("1 item every 10 seconds", reaction.panelArray[0].checkoutRateField.getText());
		assertEquals(10, reaction.tillList.get(0).speed);
		assertEquals("1 item every 15 seconds", reaction.panelArray[1].checkoutRateField.getText());
		assertEquals(15, reaction.tillList.get(1).speed);
	}
}
